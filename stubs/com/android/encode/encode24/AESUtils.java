// Stand-in for com.android.encode.encode24.AESUtils (a device-info encryption helper no registry serves):
// AES (ECB, PKCS5 padding) under the stand-in's own key, Base64 without line breaks; null on failure.
package com.android.encode.encode24;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

    private static final byte[] KEY = "encode24-aes-key".getBytes(StandardCharsets.UTF_8);

    public static String encrypt(String content) {
        if (content == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            byte[] out = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
