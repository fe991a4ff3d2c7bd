/*
 * Returns single-line Base64 of the text's bytes in the platform default charset; NO_WRAP leaves
 * out line breaks.
 */
package unnamed;

import android.util.Base64;

public class Hasher {

    public static String hash(String text) {
        return Base64.encodeToString(text.getBytes(), Base64.NO_WRAP);
    }
}
