/*
 * Turns a null string into the empty string and returns any other string, empty ones included,
 * unchanged.
 */
package unnamed;

public class NullSafeStrings {
    public static String nullToEmpty(String str) {
        long begin = System.currentTimeMillis();
        if (str == null) {
            str = "";
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955231559L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }
}
