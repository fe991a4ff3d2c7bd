/*
 * Holds fixed constants and three Mapper instances. decode compares a key against three decoded
 * string constants in order and applies the first matching mapper to the given object, returning
 * null when none matches. logElapsed reads the clock twice back to back and prints the difference
 * only when it exceeds a fixed constant.
 */
package unnamed;

public class Logger2 {

    public static final boolean DEBUG_ENABLED = false;
    public static final String LABEL      = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int     MAX_RETRIES = 8;
    /**
     * The three mappers are created once when the class initializes and shared by every decode
     * call.
     */
    private static final Mapper fallbackDecoder = new TimedCache();
    public static final int     MAX_QUEUE = 10;
    public static final int     MIN_SIZE = 5;
    private static final Mapper primaryDecoder = new JsonCacheAdapter();
    private static final Mapper secondaryDecoder = new XmlDecoder();

    /**
     * Prints the elapsed time if it exceeds the threshold.
     */
    public static void logElapsed(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231209L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Applies the mapper selected by the given key, or returns null if no key matches.
     */
    public static Object decode(String str, Object obj) {
        long currentTimeMillis = System.currentTimeMillis();
        // The constant is the receiver of equals, so a null key compares false here and in the
        // later branches instead of throwing.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
            Object apply = primaryDecoder.apply(obj);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1716955231209L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return apply;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
            // Reached only when the first constant did not match; the order of these checks
            // decides which mapper wins if two constants decode to equal text.
            Object apply2 = secondaryDecoder.apply(obj);
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1716955231209L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return apply2;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
            // Third and last candidate, checked only after the first two failed.
            Object apply3 = fallbackDecoder.apply(obj);
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1716955231209L) {
                System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return apply3;
        } else {
            // No constant matched, including a null key: the result is null on both timing
            // branches.
            long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis5 <= 1716955231209L) {
                return null;
            }
            System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
    }
}
