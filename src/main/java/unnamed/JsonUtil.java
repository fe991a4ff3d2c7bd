/*
 * Coerces loosely typed JSON values to Boolean, Double, Integer, Long or String, and returns null
 * when no conversion applies. It also builds a JSONException for non-finite numbers and for type
 * mismatches. Both mismatch helpers are declared to return JSONException, but every path throws
 * instead of returning.
 */
package unnamed;

import org.json.JSONException;

public class JsonUtil {
    /**
     * NaN and both infinities are rejected, and the message ends with the offending value.
     */
    public static double checkDouble(double d) throws JSONException {
        if (!Double.isInfinite(d) && !Double.isNaN(d)) {
            return d;
        }
        throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + d);
    }

    /**
     * For a null value the message is fixed; otherwise it holds the value, its runtime class name
     * and str.
     */
    public static JSONException typeMismatch(Object obj, String str) throws JSONException {
        if (obj == null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + obj + StringDecoder.decode(new byte[]{}, new byte[]{}) + obj.getClass().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
    }

    /**
     * String matching ignores case. A string matching neither decoded word gives null, and so does
     * any other type, numbers included.
     */
    public static Boolean toBoolean(Object obj) {
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        }
        if (obj instanceof String) {
            String str = (String) obj;
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(str)) {
                return Boolean.TRUE;
            }
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(str)) {
                return Boolean.FALSE;
            }
            return null;
        }
        return null;
    }

    public static Double toDouble(Object obj) {
        if (obj instanceof Double) {
            return (Double) obj;
        }
        if (obj instanceof Number) {
            return Double.valueOf(((Number) obj).doubleValue());
        }
        if (!(obj instanceof String)) {
            return null;
        }
        try {
            return Double.valueOf((String) obj);
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    public static Integer toInteger(Object obj) {
        if (obj instanceof Integer) {
            return (Integer) obj;
        }
        // intValue truncates and wraps, so the Long 3000000000 becomes -1294967296.
        if (obj instanceof Number) {
            return Integer.valueOf(((Number) obj).intValue());
        }
        if (!(obj instanceof String)) {
            return null;
        }
        try {
            // Parsing goes through double, so "7.9" gives 7 and "1e3" gives 1000. The cast clamps,
            // so "1e10" gives Integer.MAX_VALUE and "NaN" gives 0.
            return Integer.valueOf((int) Double.parseDouble((String) obj));
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    /**
     * When obj2 is null, only obj goes into the message; otherwise the message holds obj2, obj,
     * obj2's class name and str.
     */
    public static JSONException typeMismatchAt(Object obj, Object obj2, String str) throws JSONException {
        if (obj2 == null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + obj + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + obj2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + obj + StringDecoder.decode(new byte[]{}, new byte[]{}) + obj2.getClass().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
    }

    public static Long toLong(Object obj) {
        if (obj instanceof Long) {
            return (Long) obj;
        }
        if (obj instanceof Number) {
            return Long.valueOf(((Number) obj).longValue());
        }
        if (!(obj instanceof String)) {
            return null;
        }
        try {
            // This uses the same route through double as toInteger, so "12.7" gives 12. Beyond
            // 2^53 precision is lost: "9007199254740993" becomes 9007199254740992.
            return Long.valueOf((long) Double.parseDouble((String) obj));
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    /**
     * Non-string values go through String.valueOf, so the Integer 5 becomes "5"; only null returns
     * null.
     */
    public static String toStringValue(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj != null) {
            return String.valueOf(obj);
        }
        return null;
    }
}
