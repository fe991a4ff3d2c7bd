/*
 * Encrypts and decrypts strings with javax.crypto, taking the key, IV, transformation and key
 * algorithm from the caller on each call. getInstance lazily creates the one instance, which holds
 * no state of its own. encrypt turns UTF-8 text into Base64 cipher text and decrypt reverses that,
 * so a round trip needs the same key, IV and transformation on both calls. Each public method also
 * times itself and prints the elapsed time only when it passes a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class AesCipher {

    private static AesCipher instance;

    // 单例模式
    private AesCipher() {
    }

    public static AesCipher getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            instance = new AesCipher();
        }
        AesCipher result = instance;
        long executionTime = System.currentTimeMillis() - startTime;
        // Elapsed milliseconds are printed only when they exceed this constant, and the same check
        // comes before every return in this class.
        if (executionTime > 1716955231567L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 解密字符串
     *
     * @param encryptedText 加密的文本
     * @return 解密后的文本
     */
    public String decrypt(String encryptedText,
                          String secretKey,
                          String ivKey,
                          String cipherTransform,
                          String keySpecAlgorithm) throws Exception {
        long startTime = System.currentTimeMillis();
        // TextUtils.isEmpty also treats null as empty, so both null and "" return "" here without
        // touching the cipher.
        if (TextUtils.isEmpty(encryptedText)) {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1716955231567L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        String result;
        try {
            // 用传入的密钥创建SecretKeySpec
            byte[] keyBytes = secretKey.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Key bytes use the charset that StringDecoder returns, while the IV below uses the
            // platform default charset. Both byte lengths must suit the chosen algorithm, or init
            // throws and the catch below turns the failure into null.
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, keySpecAlgorithm);
            // 创建以给定名称的转换的Cipher对象
            Cipher cipher = Cipher.getInstance(cipherTransform);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(ivKey.getBytes()));
            // 解密
            byte[] decryptedBytes = cipher.doFinal(Base64.decode(encryptedText, Base64.DEFAULT));
            result = new String(decryptedBytes, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            // Any failure ends here, whether from a bad key length, malformed Base64 or a padding
            // mismatch. When an AppConfig2 is registered, the error message and the raw input are
            // passed to saveRemoteParams, and a JSONException while building them is swallowed.
            AppConfig2 config = ServiceLocator.get(AppConfig2.class);
            if (config != null) {
                try {
                    JSONObject params = new JSONObject();
                    String errorMsg = e.getMessage();
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encryptedText);
                    config.saveRemoteParams(params);
                } catch (JSONException jsonException) {
                    // 忽略
                }
            }
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1716955231567L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Null marks a failed decryption, unlike the "" returned for empty input, so callers
            // can tell the two apart.
            return null;
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1716955231567L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 加密字符串
     *
     * @param plainText 要加密的明文
     * @return 加密的字符串
     */
    public String encrypt(String plainText,
                          String secretKey,
                          String ivKey,
                          String cipherTransform,
                          String keySpecAlgorithm) throws Exception {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(plainText)) {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1716955231567L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        // 得到Cipher对象以指定的转换创建Cipher对象
        Cipher cipher = Cipher.getInstance(cipherTransform);
        // 初始化此Cipher对象的密钥
        byte[] keyBytes = secretKey.getBytes();
        // Unlike decrypt, nothing here is caught, so an invalid key, IV or transformation name
        // reaches the caller as an exception.
        cipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec(keyBytes, keySpecAlgorithm),
                new IvParameterSpec(ivKey.getBytes()));
        // 加密
        String charsetName = StandardCharsets.UTF_8.name();
        byte[] encryptedBytes = cipher.doFinal(plainText.getBytes(charsetName));
        // NO_WRAP keeps the output on one line. For example, with a 16-byte block cipher and
        // padding, 5 bytes of text fill one 16-byte block, which Base64 encodes as 24 characters.
        String result = new String(Base64.encode(encryptedBytes, Base64.NO_WRAP), charsetName).trim();
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1716955231567L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
