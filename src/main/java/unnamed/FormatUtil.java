/*
 * Static helpers for rounding, finding the largest value in an array, checking digit strings, and
 * formatting numbers and byte sizes with decoded patterns and unit suffixes.
 */
package unnamed;

import java.math.BigDecimal;

public class FormatUtil {
    public static double roundToOneDecimal(double d) {
        // Rounding mode 4 is ROUND_HALF_UP applied to the exact binary value, so 0.25 becomes 0.3
        // but 0.15, which is stored just below, becomes 0.1.
        return new BigDecimal(d).setScale(1, 4).doubleValue();
    }

    public static int max(int[] iArr) {
        // Index 0 is read first, so an empty array throws ArrayIndexOutOfBoundsException.
        int i = iArr[0];
        for (int i2 : iArr) {
            if (i2 > i) {
                i = i2;
            }
        }
        return i;
    }

    public static boolean isDigits(String str) {
        if (str == null) {
            return false;
        }
        // An empty string skips the loop and returns true; isDigit also accepts non-ASCII digits.
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String formatDecimal(double d) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Double.valueOf(d));
    }

    public static String formatNumber(double d) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Double.valueOf(d));
    }

    /**
     * Scales a byte count by powers of 1024 and appends the matching unit suffix.
     */
    public static String formatSize(double d, int i) {
        double d2 = d / 1024.0d;
        if (d2 < 1.0d) {
            // Values below 1024 are returned unscaled in their raw double form, for example 512.0.
            return d + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        double d3 = d2 / 1024.0d;
        if (d3 < 1.0d) {
            // For example, 1536 gives d2 = 1.5, and with i = 1 this returns "1.5" followed by the
            // suffix.
            return new BigDecimal(Double.toString(d2)).setScale(i, 4).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        double d4 = d3 / 1024.0d;
        if (d4 < 1.0d) {
            return new BigDecimal(Double.toString(d3)).setScale(i, 4).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        double d5 = d4 / 1024.0d;
        if (d5 < 1.0d) {
            return new BigDecimal(Double.toString(d4)).setScale(i, 4).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Any larger value stays in this last unit; this branch builds the BigDecimal from the
        // exact double rather than its string form.
        return new BigDecimal(d5).setScale(i, 4).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String formatValue(double d) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Double.valueOf(d));
    }
}
