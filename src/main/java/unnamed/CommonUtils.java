package unnamed;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.Locale;

public class CommonUtils {
    public static boolean isNullOrEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Counts how many decimal digits a positive int has
     *
     * @param value the number
     * @return how many digits it contains, 0 for zero and negative values
     */
    public static int countIntDigits(int value) {
        if (value <= 0) return 0;
        return (int) (1 + Math.log10(value));
    }

    /**
     * Counts how many decimal digits a positive long has
     *
     * @param value the number
     * @return how many digits it contains, 0 for zero and negative values
     */
    public static int countLongDigits(long value) {
        if (value <= 0) return 0;
        return (int) (1 + Math.log10(value));
    }

    /**
     * Clamps an int to the given range [min, max]
     *
     * @param value the int value to be clamped
     * @param min   the min of the interval
     * @param max   the max of the interval
     * @return the clamped value
     */
    public static int clampInt(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    /**
     * Clamps a float to the given range [min, max]
     *
     * @param value the float value to be clamped
     * @param min   the min of the interval
     * @param max   the max of the interval
     * @return the clamped value
     */
    public static float clampFloat(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    /**
     * Formats a double to a String using {@link Locale#CHINESE}
     *
     * @param value the double to be formatted
     * @return the string representation of the double
     */
    public static String formatDouble(double value) {
        return String.format(Locale.CHINESE, StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    /**
     * Closes the closeable if it is not null. Catches IOExceptions.
     *
     * @param closeable the closeable object that should be closed
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the number as text, or a text built from fixed parts when the number has more digits than allowed
     *
     * @param digits    the number to format
     * @param maxDigits the most digits the number may have to be shown as itself
     * @return the string representation of the formatted number
     */
    public static String formatWithLimit(int digits, int maxDigits) {
        if (countIntDigits(digits) <= maxDigits) return String.valueOf(digits);
        StringBuilder builder = new StringBuilder();
        for (int i = 1; i <= maxDigits; i++) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return builder.toString();
    }

    /**
     * Formats a float to a String using {@link Locale#CHINESE}
     *
     * @param value the float to be formatted
     * @return the string representation of the float
     */
    public static String formatFloat(float value) {
        return String.format(Locale.CHINESE, StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    /**
     * Returns whether the objects a and b are equal
     *
     * @param a object of any type
     * @param b object of any type
     * @return true if they are equal
     */
    public static boolean equalsSafe(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
