package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * An AES-CTR cipher that supports random access.
 */
public final class AesCtrCipher {

    private final Cipher cipher;
    private final int blockSize;

    private final byte[] zeroBlock;
    private final byte[] keystream;

    private int remaining;

    /**
     * @param mode A cipher mode; either {@link Cipher#ENCRYPT_MODE} or {@link Cipher#DECRYPT_MODE}.
     * @param key The encryption/decryption key.
     * @param nonce A 64-bit nonce.
     * @param offset The absolute offset of the data in the stream being processed.
     */
    public AesCtrCipher(int mode, byte[] key, long nonce, long offset) {
        try {
            cipher = Cipher.getInstance("AES/CTR/NoPadding");
            blockSize = cipher.getBlockSize();
            zeroBlock = new byte[blockSize];
            keystream = new byte[blockSize];

            long counter = offset / blockSize;
            int skipBytes = (int) (offset % blockSize);

            cipher.init(
                    mode,
                    new SecretKeySpec(key, Util.split(cipher.getAlgorithm(), "/")[0]),
                    new IvParameterSpec(buildCounterBlock(nonce, counter)));
            if (skipBytes != 0) {
                byte[] temp = new byte[skipBytes];
                cryptInPlace(temp, 0, skipBytes);
            }
        } catch (NoSuchAlgorithmException
                | NoSuchPaddingException
                | InvalidKeyException
                | InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }
    }

    private byte[] buildCounterBlock(long nonce, long counter) {
        return ByteBuffer.allocate(16).putLong(nonce).putLong(counter).array();
    }

    private int updateCipher(byte[] in, int inOffset, int length, byte[] out, int outOffset) {
        try {
            return cipher.update(in, inOffset, length, out, outOffset);
        } catch (ShortBufferException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Encrypts/decrypts the data provided.
     *
     * @param in The in buffer.
     * @param inOffset The offset in {@code in} where the input data starts.
     * @param length The length of the input data in bytes.
     * @param out The out buffer.
     * @param outOffset The offset in {@code out} where the result should be written.
     */
    public void crypt(byte[] in, int inOffset, int length, byte[] out, int outOffset) {
        int result;
        while (remaining > 0) {
            out[outOffset++] = (byte) (in[inOffset++] ^ keystream[blockSize - remaining]);
            remaining--;
            length --;
            if (length == 0) {
                return;
            }
        }

        result = updateCipher(in, inOffset, length, out, outOffset);
        if (length == result) {
            // We output everything in one go.
            return;
        }

        // Flush the held-back input with zeros; the rest of the block is kept as keystream.
        length = length - result;
        Assertions.checkState(length < blockSize);

        outOffset += result;
        remaining = blockSize - length;
        result = updateCipher(zeroBlock, 0, remaining, keystream, 0);
        Assertions.checkState(result == blockSize);
        for (int i = 0; i < length; i++) {
            out[outOffset++] = keystream[i];
        }
    }

    /**
     * Encrypts/decrypts the data in-place.
     *
     * @param inOut The in/out buffer.
     * @param offset The offset in {@code inOut} where the input starts and output should be
     *     written.
     * @param length The length of the input data in bytes.
     */
    public void cryptInPlace(byte[] inOut, int offset, int length) {
        crypt(inOut, offset, length, inOut, offset);
    }
}
