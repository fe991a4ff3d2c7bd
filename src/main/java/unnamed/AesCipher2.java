/*
 * Encrypts and decrypts strings with a key and IV built from text the caller passes in. Both
 * public methods first run the secret and the IV through fitTo16Bytes, then build a key spec and a
 * cipher from decoded algorithm names. They differ only in cipher mode and in the Base64 step.
 * Encrypt turns UTF-8 plaintext into unwrapped Base64, and decrypt Base64-decodes the input and
 * returns UTF-8 text. Calls share no state.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher2 {

    /**
     * Inputs longer than 16 characters keep their first 16. Shorter ones get (16 - length) copies
     * of a decoded filler string prepended, so a 10-character input gets 6 copies. A null input
     * throws NullPointerException at length().
     */
    private static String fitTo16Bytes(String input) {
        int len = input.length();

        // String simply padded
        if (len < 16) {
            int paddingLength = 16 - len;
            StringBuilder result = new StringBuilder("");
            for (int i = 0; i < paddingLength; i++) {
                result.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result.append(input).toString();
        }

        // String simply truncated
        if (len > 16)
            return input.substring(0, 16);

        // Input is 16 characters long
        return input;
    }

    public static String encrypt(String rawData, String secret, String ivString) throws Exception {
        String finalIv = fitTo16Bytes(ivString);
        String pwHash = fitTo16Bytes(secret);

        // getBytes() with no argument uses the platform default charset, unlike the explicit UTF-8
        // used for the data.
        SecretKeySpec key = new SecretKeySpec(pwHash.getBytes(),
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[] {}, new byte[] {}));
        IvParameterSpec iv = new IvParameterSpec(finalIv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        byte[] cipherText = cipher.doFinal(rawData.getBytes(StandardCharsets.UTF_8));
        return new String(Base64.encode(cipherText, Base64.NO_WRAP), StandardCharsets.UTF_8).trim();
    }

    public static String decrypt(String initCiphertext, String secret, String ivString) throws Exception {
        String finalIv = fitTo16Bytes(ivString);
        String pwHash = fitTo16Bytes(secret);

        SecretKeySpec key = new SecretKeySpec(pwHash.getBytes(),
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[] {}, new byte[] {}));
        IvParameterSpec iv = new IvParameterSpec(finalIv.getBytes());
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        // Base64.DEFAULT also accepts the unwrapped output that encrypt produces.
        byte[] decryptedBytes = cipher.doFinal(Base64.decode(initCiphertext, Base64.DEFAULT));
        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }
}
