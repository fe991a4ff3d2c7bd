/*
 * Encrypts data with AES in counter mode before passing it to another DataSink. open must come
 * first: it opens the wrapped sink and starts a cipher. The cipher's nonce comes from the DataSpec
 * key, and its counter starts at the spec's offset plus its position. write then encrypts each
 * block, and close drops the cipher.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.upstream.DataSink;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

public final class EncryptingDataSink implements DataSink {
    private final byte[] secretKey;
    private final DataSink wrappedSink;
    @Nullable
    private final byte[] scratch;
    @Nullable
    private AesCtrCipher cipherSession;

    public EncryptingDataSink(byte[] secretKey, DataSink wrappedDataSink) {
        this(secretKey, wrappedDataSink, null);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        // Without a scratch buffer the caller's array is encrypted in place, so its contents
        // change. With one, input is encrypted in scratch-sized chunks: 10000 bytes with a
        // 4096-byte scratch go out as 4096, 4096 and 1808.
        byte[] temp = scratch;
        if (temp == null) {
            Util.castNonNull(cipherSession).cryptInPlace(buffer, offset, length);
            wrappedSink.write(buffer, offset, length);
        } else {
            int processed;
            for (int totalProcessed = 0; totalProcessed < length; totalProcessed += processed) {
                processed = Math.min(length - totalProcessed, temp.length);
                Util.castNonNull(cipherSession).crypt(buffer, offset + totalProcessed, processed, temp, 0);
                wrappedSink.write(temp, 0, processed);
            }
        }
    }

    @Override
    public void close() throws IOException {
        cipherSession = null;
        wrappedSink.close();
    }

    @Override
    public void open(DataSpec dataSpec) throws IOException {
        wrappedSink.open(dataSpec);
        long nonce = NonceUtil.nonceFor(dataSpec.key);
        byte[] key = secretKey;
        long iv = dataSpec.uriPositionOffset;
        long counter = dataSpec.position;
        cipherSession = new AesCtrCipher(1, key, nonce, iv + counter);
    }

    public EncryptingDataSink(byte[] secretKey, DataSink wrappedDataSink, @Nullable byte[] scratch) {
        this.wrappedSink = wrappedDataSink;
        this.secretKey = secretKey;
        this.scratch = scratch;
    }
}
