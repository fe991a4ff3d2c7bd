/*
 * One shared instance does Base64 without line breaks, and every accessor returns that instance.
 */
package unnamed;

import android.util.Base64;

/**
 * AES 宏值的 Base64 编解码（不换行），同 {@link AesCipher} 的密文
 */
public class Codecs {
    private static final Codecs INSTANCE = new Codecs();

    public static Codecs getInstance() {
        return INSTANCE;
    }

    public static Codecs getEncoder() {
        return INSTANCE;
    }

    public Codecs getCodec() {
        return this;
    }

    public byte[] decode(String text) {
        // Android's Base64 throws IllegalArgumentException on malformed input.
        return Base64.decode(text, Base64.NO_WRAP);
    }

    public String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
