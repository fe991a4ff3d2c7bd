/*
 * Decides whether the device screen has a notch or cutout, first from the platform DisplayCutout
 * and then, if none is reported, from one manufacturer-specific check chosen by matching
 * Build.MANUFACTURER. The vendor checks look up classes and methods by decoded names through
 * reflection, query a system feature, or read a static boolean, and any reflective exception
 * becomes a default result. Every method is static and keeps no shared state. Each method times
 * itself and prints the elapsed milliseconds only above a fixed threshold. queryPropertyString and
 * getReflectedDimensions stand apart from the hasNotch chain.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.lang.reflect.Method;
import java.util.List;

public class NotchDetector {

    /**
     * Instantiates the loaded class through its no-argument constructor and calls a one-String
     * method on it with a decoded key; any failure, including a failed cast, leaves the
     * empty-string result.
     */
    public static String queryPropertyString() {
        long start = System.currentTimeMillis();
        String result = "";
        try {
            Class<?> c = Class.forName(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            Method get = c.getMethod(StringDecoder.decode(new byte[]{},
                    new byte[]{}), String.class);
            result = (String) get.invoke(c.newInstance(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        // The same timing guard closes every method: output happens only when elapsed time exceeds
        // this fixed value, and it never changes the return value.
        if (cost > 1716955230899L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean querySystemFlag(Context context) {
        long start = System.currentTimeMillis();
        boolean result = false;
        try {
            Class c = context.getClassLoader().loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method get = c.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            // Passing the Class object as receiver only works if the looked-up method is static,
            // because reflection ignores the receiver for static methods; otherwise invoke throws
            // and the catch keeps false.
            Object obj = get.invoke(c, 0x00000020);
            // A null or non-Boolean return value leaves the result false rather than failing.
            if (obj instanceof Boolean) {
                result = (Boolean) obj;
            }
        } catch (Exception e) {
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1716955230899L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // Falls back to vendor-specific checks when the platform reports no cutout.
    public static boolean hasNotch(Context context, WindowInsets insets) {
        long start = System.currentTimeMillis();
        boolean ret = false;
        // Below API 26 no check runs at all, so SDK 25 returns false.
        if (26 <= Build.VERSION.SDK_INT) {
            // Since hasDisplayCutout itself needs API 28, on API 26 and 27 it always reports false
            // and the vendor branch alone decides.
            ret = hasDisplayCutout(insets);
            if (!ret) {
                String manufacturer = Build.MANUFACTURER.toLowerCase();
                // Lowercasing makes the match case-insensitive; branches are tried in order and
                // the first containing match wins, while an unmatched manufacturer leaves false.
                if (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ret = checkReflectedBoolean(context);
                } else if (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ret = hasNamedFeature(context);
                } else if (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ret = querySystemFlag(context);
                } else if (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ret = checkStaticBoolean();
                }
            }
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1716955230899L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public static boolean hasDisplayCutout(WindowInsets insets) {
        long start = System.currentTimeMillis();
        boolean ret = false;
        if (Build.VERSION.SDK_INT >= 28) {
            if (insets != null) {
                DisplayCutout cutout = insets.getDisplayCutout();
                if (cutout != null) {
                    List<Rect> rects = cutout.getBoundingRects();
                    // A cutout object with an empty or null list of bounding rects counts as no
                    // cutout.
                    if (rects != null && rects.size() > 0) {
                        ret = true;
                    }
                }
            }
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1716955230899L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public static boolean checkReflectedBoolean(Context context) {
        long start = System.currentTimeMillis();
        boolean result = false;
        try {
            Class c = context.getClassLoader().loadClass(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            Method get = c.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // As with querySystemFlag, the Class object as receiver succeeds only for a static
            // method; otherwise the exception is swallowed and false is returned.
            Object obj = get.invoke(c);
            if (obj instanceof Boolean) {
                result = (Boolean) obj;
            }
        } catch (Exception e) {
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1716955230899L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean checkStaticBoolean() {
        long start = System.currentTimeMillis();
        boolean ret = false;
        try {
            Class<?> forName = Class.forName(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            Method getBoolean = forName.getMethod(StringDecoder.decode(new byte[]{},
                    new byte[]{}), String.class, boolean.class);
            // A null receiver means the target must be static; Boolean.FALSE is passed as the
            // second, boolean argument.
            Object obj = getBoolean.invoke(null,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.FALSE);
            if (obj instanceof Boolean) {
                ret = (Boolean) obj;
            }
        } catch (Exception e) {
            // The failure path repeats the timing guard before returning false, so both exits
            // report timing the same way.
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1716955230899L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1716955230899L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public static int[] getReflectedDimensions(Context context) {
        long start = System.currentTimeMillis();
        // Starts as {0, 0} so a failed lookup, invoke or cast still returns a two-element array.
        int[] result = new int[]{0, 0};
        try {
            Class c = context.getClassLoader().loadClass(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            Method get = c.getMethod(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // If the invoked method returns null, the cast succeeds and null replaces the default
            // array, so callers can receive null.
            result = (int[]) get.invoke(c);
        } catch (Exception e) {
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1716955230899L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean hasNamedFeature(Context context) {
        long start = System.currentTimeMillis();
        // Unlike the reflective checks, this call has no exception handling, so anything it throws
        // reaches the caller.
        boolean result = context.getPackageManager().hasSystemFeature(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1716955230899L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
