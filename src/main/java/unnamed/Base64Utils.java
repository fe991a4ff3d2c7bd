package unnamed;

import android.util.Base64;

/**
 * Base64 of byte data: {@link #encode} with {@link Base64}'s flags, {@link #decode} of any Base64 form
 */
public class Base64Utils {

    public static byte[] encode(byte[] data, int flags) {
        return Base64.encode(data, flags);
    }

    /**
     * Always decodes with DEFAULT flags, unlike encode, which uses the caller's flags.
     */
    public static byte[] decode(byte[] data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
