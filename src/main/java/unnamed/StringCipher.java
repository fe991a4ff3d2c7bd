/*
 * Wraps Convert's string encryption and decryption with handling for empty input and printing of
 * elapsed time. It also offers two byte-array overloads that both pass straight to
 * StringDecoder.decode. Null or empty input returns "" without calling Convert. Exceptions thrown
 * by Convert pass through to the caller.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

public class StringCipher {

    /**
     * 字符串解密
     */
    public static String decrypt(String data) throws Exception {
        long startTime7 = System.currentTimeMillis();
        if (TextUtils.isEmpty(data)) {
            long endTime7 = System.currentTimeMillis();
            long diff7 = endTime7 - startTime7;
            if (diff7 > 1716955231568L) {
                String output = diff7 + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(output);
            }
            return "";
        }
        // Non-empty input goes to Convert unchanged, and its result is returned as is.
        String decrypted = Convert.aDe1(data);
        long endTime8 = System.currentTimeMillis();
        long diff8 = endTime8 - startTime7;
        if (diff8 > 1716955231568L) {
            String output = diff8 + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(output);
        }
        return decrypted;
    }

    /**
     * 字符串加密
     */
    public static String encrypt(String data) throws Exception {
        long startTime5 = System.currentTimeMillis();
        if (TextUtils.isEmpty(data)) {
            long endTime5 = System.currentTimeMillis();
            long diff5 = endTime5 - startTime5;
            if (diff5 > 1716955231568L) {
                String output = diff5 + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(output);
            }
            return "";
        }
        // Same flow as decrypt, calling Convert.aEn1 instead.
        String encrypted = Convert.aEn1(data);
        long endTime6 = System.currentTimeMillis();
        long diff6 = endTime6 - startTime5;
        if (diff6 > 1716955231568L) {
            String output = diff6 + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(output);
        }
        return encrypted;
    }

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }

    /**
     * Despite its name, this overload behaves exactly like decode(byte[], byte[]).
     */
    public static String decrypt(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
