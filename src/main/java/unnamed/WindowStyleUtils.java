/*
 * Adjusts Activity windows for notched screens and immersive layout. setImmersive first sets the
 * short-edges cutout mode on API 28 and above. It then routes through applyWindowFlags to a
 * reflective window call, which acts only on API 26 and 27 devices of one brand with a matching
 * system property. Cutout height comes from NotchHelper and is kept in a static field.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class WindowStyleUtils {
    public static final int FLAG_LAYOUT_IN_SCREEN = 256;
    public static final int FLAG_LAYOUT_NO_LIMITS = 512;

    public static final int FLAG_FULLSCREEN = 1024;
    private static int cachedCutoutState = -1;
    // On API 26/27 devices matching the brand and system property, reflectively applies flag 768 to the window.
    public static void setWindowFlagCompat(Window window) {
        int sdkver = Build.VERSION.SDK_INT;
        if (sdkver == 26 || sdkver == 27) {
            if (Build.BRAND.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String os_version = invokeSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (os_version.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    try {
                        Class<?> clazz = Window.class;
                        Method m = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
                        // 768 equals FLAG_LAYOUT_IN_SCREEN plus FLAG_LAYOUT_NO_LIMITS (256 + 512).
                        m.invoke(window, 768);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }

    public static boolean isNotchDevice(Activity activity) {
        return NotchHelper.hasNotch(activity);
    }

    /**
     * Reads a system property through reflection on a class looked up by name; on any exception
     * the stack trace is printed and the default is returned instead.
     */
    private static String invokeSystemProperty(String key, String defaultValue) {
        String value = defaultValue;
        try {
            Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method get = c.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            value = (String) get.invoke(c, key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }
    public static void enableCutoutMode(Window window) {
        // The cutout-mode field exists only from API 28 (P), so older versions leave the window
        // untouched.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }
    public static void setImmersive(Activity activity) {
        enableCutoutModeFor(activity);
        applyStatusBarFlags(activity);
    }

    public static int getCutoutHeight(Activity activity) {
        // A null activity returns 0 without reading or filling the cache.
        if(activity == null) return 0;
        // -1 means not yet measured, so the first result is reused for every later activity; if
        // NotchHelper itself returns -1, the next call measures again.
        if (cachedCutoutState == -1) {
            cachedCutoutState = NotchHelper.getNotchHeight(activity);
        }
        return cachedCutoutState;
    }
    public static void applyStatusBarFlags(Activity activity) {
        applyWindowFlags(activity.getWindow());
    }
    public static void enableCutoutModeFor(Activity activity) {
        enableCutoutMode(activity.getWindow());
    }

    public static void applyWindowFlags(Window window) {
        setWindowFlagCompat(window);
    }

}
