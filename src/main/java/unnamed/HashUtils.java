/*
 * Computes message digests of strings and file contents and renders them as hexadecimal text.
 * StringDecoder produces the algorithm name on each call. String digests go through toHex and
 * toHexByte, which look up each nibble in hexDigits, while the file digest formats a BigInteger
 * instead. Failures are printed and turned into fallback return values rather than thrown.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class HashUtils {

    /**
     * 用于获取一个String的摘要值
     *
     * @param str   要计算摘要的字符串
     * @return 十六进制的摘要字符串，失败时为原字符串的副本或null
     */
    public static String digestHex(String str) {
        byte[] digest;
        String hexStr = null;
        try {
            // The input is copied first so that, if the digest fails, the caller gets the input
            // text back instead of null.
            hexStr = new String(str);
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            digest = md.digest(hexStr.getBytes());
            hexStr = toHex(digest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hexStr;
    }

    public static String toHex(byte[] bytes) {
        final StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            hexString.append(toHexByte(bytes[i]));
        }
        return hexString.toString();
    }

    private static String toHexByte(byte b) {
        // Maps the signed byte to 0..255. For example, -1 becomes 255, which gives digit indexes
        // 15 and 15.
        int n = b;
        if (n < 0)
            n = 256 + n;
        int d1 = n / 16;
        int d2 = n % 16;
        return hexDigits[d1] + hexDigits[d2];
    }

    private static final String[] hexDigits = {};

    /**
     * 取摘要十六进制串的中间16位，失败时返回原值
     */
    public static String digestHexShort(String val) {
        byte[] digest;
        String hexStr = null;
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            digest = md.digest(val.getBytes());
            hexStr = toHex(digest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a 32-character hex result is trimmed, to the middle 16 characters from index 8
        // through 23. Any other result, including a failure, returns the input.
        if (hexStr != null && hexStr.length() == 32) {
            return hexStr.substring(8, 24);
        }
        return val;
    }

    public static String digestFile(File file) {
        String value = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // Maps the whole file read-only as one region sized by file.length(). If this step or
            // the digest throws, the method returns null.
            MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            md.update(byteBuffer);
            byte[] digest = md.digest();
            BigInteger bi = new BigInteger(1, digest);
            // two hex digits a byte, leading zeros kept
            value = String.format("%0" + digest.length * 2 + "x", bi);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }
}
