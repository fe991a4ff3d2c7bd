/*
 * Array helpers: a guard against oversized lengths and a typed copy.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayUtil {
    private static final int MAX_ARRAY_SIZE = Integer.MAX_VALUE - 8;

    private ArrayUtil() {
    }

    public static void checkLength(int size) {
        // A size equal to the limit also fails, so the largest accepted size is Integer.MAX_VALUE
        // minus 9.
        if (size >= MAX_ARRAY_SIZE) {
            throw new IllegalArgumentException("Stream size exceeds max array size");
        }
    }

    public static <T> T[] copyOf(int size, T[] array) {
        return Arrays.copyOf(array, size);
    }
}
