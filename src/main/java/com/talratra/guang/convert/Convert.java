package com.talratra.guang.convert;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.StringDecoder;

/**
 * The payload codec shared with the server: bodies and tokens go out AES encrypted (Base64 text), answers
 * come back the same way, and request parameters carry an MD5 signature over their values and the app secret.
 * The secret is one of the app's hidden strings.
 */
public final class Convert {
    private static final String SECRET = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private Convert() {
    }

    /** Encrypts a request body for the server. */
    public static String encode(String plain) {
        // Failures yield null instead of throwing; encodeString and aEn1 throw instead.
        try {
            return crypt(Cipher.ENCRYPT_MODE, plain);
        } catch (Exception e) {
            return null;
        }
    }

    /** Decrypts an answer of the server; null when it is not an encrypted body. */
    public static String decode(String encoded) {
        try {
            return crypt(Cipher.DECRYPT_MODE, encoded);
        } catch (Exception e) {
            return null;
        }
    }

    /** Encrypts a token the device info carries. */
    public static String encodeString(String plain) throws Exception {
        return crypt(Cipher.ENCRYPT_MODE, plain);
    }

    public static String aEn1(String plain) throws Exception {
        return crypt(Cipher.ENCRYPT_MODE, plain);
    }

    public static String aDe1(String encoded) throws Exception {
        return crypt(Cipher.DECRYPT_MODE, encoded);
    }

    /** Signature over the parameters in their own order. */
    public static String encode(JSONObject params) {
        // Parameters are joined as key=value with '&', the secret is appended with no separator,
        // and the result is MD5'd to lowercase hex. Example: {b:2, a:1} sorted gives "a=1&b=2"
        // followed by the secret.
        return md5(join(params, false) + SECRET);
    }

    /** Signature over the parameters sorted by name. */
    public static String encodeSorted(JSONObject params) {
        return md5(join(params, true) + SECRET);
    }

    public static String sign(JSONObject params) {
        return encodeSorted(params);
    }

    public static String toSignedString(JSONObject params) {
        return encodeSorted(params);
    }

    public static String toUnsignedString(JSONObject params) {
        return encode(params);
    }

    /** The digest form an app signature is compared in. */
    public static String convert(String signature) {
        return md5(signature);
    }

    private static String crypt(int mode, String text) throws Exception {
        // The key is the MD5 of the secret, which is 16 bytes and so AES-128. The same bytes serve
        // as the IV, so the server must derive both the same way.
        byte[] key = MessageDigest.getInstance("MD5").digest(SECRET.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        if (mode == Cipher.ENCRYPT_MODE) {
            byte[] out = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the output on one line; decoding uses DEFAULT, which also accepts line
            // breaks.
            return Base64.encodeToString(out, Base64.NO_WRAP);
        }
        return new String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }

    private static String join(JSONObject params, boolean sorted) {
        List<String> keys = new ArrayList<>();
        Iterator<String> it = params.keys();
        while (it.hasNext()) {
            keys.add(it.next());
        }
        // Unsorted order is the JSONObject's iteration order, and the signature depends on it.
        if (sorted) {
            Collections.sort(keys);
        }
        StringBuilder builder = new StringBuilder();
        for (String key : keys) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            // opt gives each value's string form; a JSON null is written as the text null.
            builder.append(key).append('=').append(params.opt(key));
        }
        return builder.toString();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x pads each byte to two lowercase digits, so the digest is always 32
                // characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // If MD5 is unavailable this returns "", so a signature can come back empty.
            return "";
        }
    }
}
