/*
 * Both directions build a key from Base64 text, set up one RSA cipher with PKCS#1 padding and pass
 * the bytes through inBlocks, which runs doFinal on each slice and joins the outputs.
 */
package com.talratra.guang.convert;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA for payloads: text encrypted with the server's public key, answers decrypted with the app's private key
 * (keys as Base64 X.509 / PKCS#8 text; the text goes in blocks; "" when it can't be done).
 */
public final class ConvertR {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private ConvertR() {
    }

    public static String encryptByPublic(String data, String publicKey) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // getOutputSize(0) is the modulus length in bytes and PKCS#1 padding needs 11 of them,
            // so a 2048-bit key gives 256 - 11 = 245 plain bytes per block.
            int block = cipher.getOutputSize(0) - 11;
            byte[] out = inBlocks(cipher, data.getBytes(StandardCharsets.UTF_8), block);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    public static String decryptByPrivate(String data, String privateKey) {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key);
            // Each ciphertext block is exactly one modulus long, 256 bytes for a 2048-bit key;
            // input whose length is not a multiple of that fails in doFinal.
            int block = cipher.getOutputSize(0);
            byte[] out = inBlocks(cipher, Base64.decode(data, Base64.DEFAULT), block);
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static byte[] inBlocks(Cipher cipher, byte[] input, int block) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Empty input skips the loop, so the result is zero bytes and the cipher is never called.
        for (int offset = 0; offset < input.length; offset += block) {
            out.write(cipher.doFinal(input, offset, Math.min(block, input.length - offset)));
        }
        return out.toByteArray();
    }
}
