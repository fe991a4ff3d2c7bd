package unnamed;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts strings with a javax.crypto Cipher whose transformation and key-algorithm
 * names come from StringDecoder, using a 16-character key as raw key bytes. Decryption first
 * decodes the input text through Codecs, and encryption encodes the cipher output back to text
 * through the Codecs encoder. Each method returns an empty string when the key is null or not 16
 * characters long, or when any cipher or codec step throws. Each method also times its own run
 * from entry and prints a message only when the elapsed time exceeds a fixed threshold.
 */
public class UrlMacroUtil {
    /**
     * The arguments are data first and key second, the reverse of encryptAes.
     */
    public static String decryptAes(String encryptedData, String privateKey) {
        long t = System.currentTimeMillis();
        if (privateKey == null) {
            System.out.print(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1716955230677L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        } else if (privateKey.length() != 16) {
            System.out.print(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1716955230677L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        String strContent;
        try {
            byte[] bKey = privateKey.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec skeySpec = new SecretKeySpec(bKey,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            // The text is decoded back to cipher bytes before doFinal, and any decode, key or
            // padding failure is handled by the catch below.
            byte[] decoded = cipher.doFinal(Codecs.getInstance().decode(encryptedData));
            strContent = new String(decoded, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1716955230677L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1716955230677L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return strContent;
    }

    /**
     * The key comes first here, unlike decryptAes.
     */
    public static String encryptAes(String privateKey, String content) {
        long t = System.currentTimeMillis();
        if (privateKey == null) {
            System.out.print(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1716955230677L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        } else if (privateKey.length() != 16) {
            System.out.print(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1716955230677L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        String strContent;
        try {
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 1 = encrypt mode
            cipher.init(1, new SecretKeySpec(privateKey.getBytes(),
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            // Calling getBytes with no charset uses the platform default, and a null content
            // throws NullPointerException, which the catch turns into an empty string.
            byte[] encrypted = cipher.doFinal(content.getBytes());
            // The raw cipher bytes are encoded to text so the result can be passed to decryptAes.
            strContent = Codecs.getEncoder().getCodec().encode(encrypted);
        } catch (Exception e) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1716955230677L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1716955230677L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return strContent;
    }
}
