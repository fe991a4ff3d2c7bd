/*
 * Computes message digests with the algorithm named by a decoded string. hash digests a string's
 * default-charset bytes and turns them into hex through bytesToHex, which calls byteToHex for each
 * byte. fileHash memory-maps a file and renders its digest through BigInteger instead, so its hex
 * can drop leading zeros. Failures are printed and give a fallback value rather than an exception.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class HashUtil {

    public static String hash(String info) {
        final long enter = System.currentTimeMillis();
        String resultString = null;
        try {
            // Assigned before the digest, so if the algorithm lookup or digest throws, the method
            // returns a copy of the input instead of null. A null input throws here, and the
            // method returns null.
            resultString = new String(info);
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            resultString = bytesToHex(md.digest(resultString.getBytes()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        final long elapsed = System.currentTimeMillis() - enter;
        if (elapsed > 1716955231562L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultString;
    }

    private static final String[] HEX_DIGITS = {
    };

    private static String byteToHex(byte b) {
        int ret = b;
        final long enter = System.currentTimeMillis();
        // Moves the signed byte into 0..255; for example -1 becomes 255, which splits into 15 and
        // 15 below.
        if (ret < 0) {
            ret += 256;
        }
        int m = ret / 16;
        int n = ret % 16;

        // HEX_DIGITS must hold at least 16 entries, because both indexes range from 0 to 15.
        String hex = HEX_DIGITS[m] + HEX_DIGITS[n];
        final long elapsed = System.currentTimeMillis() - enter;
        if (elapsed > 1716955231562L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hex;
    }

    /**
     * 计算文件内容的摘要
     *
     * @param file 要计算摘要的文件
     * @return 十六进制的摘要，失败时为 null
     */
    public static String fileHash(File file) {
        final long enter = System.currentTimeMillis();
        String fileEntity = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);

            // Maps the whole file read-only. A missing file fails earlier, when the stream opens,
            // and the method returns null.
            MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            digest.update(byteBuffer);
            // Signum 1 makes the digest read as positive. toString(16) drops leading zeros, so a
            // digest starting with byte 0x0A gives "a..." rather than "0a...".
            BigInteger integer = new BigInteger(1, digest.digest());
            fileEntity = integer.toString(16);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The stream is closed whether the digest worked or not; a close failure is only
            // printed.
            if (null != in) {
                try {
                    in.close();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
        }
        final long elapsed = System.currentTimeMillis() - enter;
        if (elapsed > 1716955231562L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fileEntity;
    }

    public static String bytesToHex(byte[] bytes) {
        final long enter = System.currentTimeMillis();
        StringBuffer sb = new StringBuffer();
        // Appends two characters per byte; an empty array gives an empty string.
        for (int i = 0; i < bytes.length; i++) {
            sb.append(byteToHex(bytes[i]));
        }
        String hex = sb.toString();
        final long elapsed = System.currentTimeMillis() - enter;
        if (elapsed > 1716955231562L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hex;
    }
}
