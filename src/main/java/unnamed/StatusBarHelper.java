/*
 * Switches an Activity's status-bar appearance through members looked up once by reflection in the
 * static block and kept in static fields that every method shares. setStatusBarColorMode is the
 * entry point. It calls the looked-up Activity method when one exists. Otherwise it derives a
 * boolean from the color's luminance and routes through setDarkModeCompat, setLightStatusBar and
 * the window layout field. A failed lookup leaves its field null or zero, and the methods check
 * for that before using it.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StatusBarHelper {

    /**
     * Filled once by the static block; null marks a lookup that failed, and the matching branch
     * then skips it.
     */
    private static Method darkModeMethod;
    private static Field layoutFlagsField;
    private static Method extraFlagsMethod;
    /**
     * Mask for a system UI visibility bit; it stays 0 if the lookup fails, so setSystemUiLightFlag
     * then changes nothing.
     */
    private static int lightStatusFlag;

    static {
        try {
            extraFlagsMethod = Activity.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        try {
            darkModeMethod = Activity.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), boolean.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        try {
            layoutFlagsField = WindowManager.LayoutParams.class.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        try {
            // Passing null to getInt works because the field is read as a static one.
            lightStatusFlag = View.class.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).getInt(null);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置flag
     */
    private static boolean modifyFlagField(WindowManager.LayoutParams attributes, String fieldNameStr,
                                           boolean on) {
        try {
            // The named field's own value serves as the bit mask, which is then applied to a
            // second int field of the same params object.
            Field extraFlagField = attributes.getClass().getDeclaredField(fieldNameStr);
            extraFlagField.setAccessible(true);
            int extraFlags = extraFlagField.getInt(attributes);

            Field f = attributes.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            f.setAccessible(true);
            int oldFlags = f.getInt(attributes);
            int newFlags = oldFlags;
            // Example: oldFlags 0b0101 with mask 0b0010 becomes 0b0111 when on; when off it stays
            // 0b0101, so nothing is written and false is returned.
            if (on) {
                newFlags = oldFlags | extraFlags;
            } else {
                newFlags &= ~extraFlags;
            }

            if (oldFlags != newFlags) {
                f.setInt(attributes, newFlags);
                return true;
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Reached both when no bit changed and after any caught throwable, so callers cannot tell
        // these cases apart.
        return false;
    }

    private static void setDarkModeCompat(Activity activity, boolean isBright, boolean isMiui) {
        // The looked-up boolean method takes priority; the isMiui fallback runs only when that
        // method is missing.
        if (darkModeMethod != null) {
            try {
                darkModeMethod.invoke(activity, isBright);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (isMiui) {
            setLightStatusBar(activity.getWindow(), isBright);
        }
    }

    public static void setWindowFlags(Window window, int color) {
        try {
            setWindowLayoutFlags(window, color);

            int apiLevel = Build.VERSION.SDK_INT;
            // Only API 23 and above get the system UI bit here; lower levels get only the layout
            // field write.
            if (apiLevel > 22) {
                setSystemUiLightFlag(window.getDecorView(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void setSystemUiLightFlag(View view, boolean show) {
        int mask = lightStatusFlag;
        int oldVis = view.getSystemUiVisibility();
        int newVis = oldVis;
        if (show) {
            newVis |= mask;
        } else {
            newVis &= ~mask;
        }
        // The setter is skipped when the bits already match.
        if (newVis != oldVis) {
            view.setSystemUiVisibility(newVis);
        }
    }

    private static void setWindowLayoutFlags(Window window, int color) {
        WindowManager.LayoutParams winParams = window.getAttributes();
        if (layoutFlagsField != null) {
            try {
                int bits = layoutFlagsField.getInt(winParams);
                // setAttributes runs only after a real change, so unchanged params are not
                // reapplied to the window.
                if (bits != color) {
                    layoutFlagsField.set(winParams, color);
                    window.setAttributes(winParams);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 设置状态栏字体颜色
     */
    public static void setLightStatusBar(Window window, boolean isBright) {
        int systemVersion = Build.VERSION.SDK_INT;
        // Below API 23 the bit is toggled through modifyFlagField. From 23 on, the decor view bit
        // is set and the layout field is reset to 0.
        if (systemVersion < 23) {
            WindowManager.LayoutParams params = window.getAttributes();
            modifyFlagField(params, StringDecoder.decode(new byte[]{}, new byte[]{}), isBright);
        } else {
            View decorView = window.getDecorView();
            if (decorView != null) {
                setSystemUiLightFlag(decorView, isBright);
                setWindowLayoutFlags(window, 0);
            }
        }
    }

    public static void setStatusBarColorMode(Activity activity, int color) {
        if (extraFlagsMethod != null) {
            try {
                extraFlagsMethod.invoke(activity, color);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            // brighter is true for luminance under 50, meaning dark colors. It is passed as both
            // the isBright and the isMiui argument.
            boolean brighter = isBrighterThan(color, 50);
            if (layoutFlagsField != null) {
                setDarkModeCompat(activity, brighter, brighter);
                setWindowFlags(activity.getWindow(), color);
            } else {
                setDarkModeFallback(activity, brighter);
            }
        }
    }


    public static boolean isBrighterThan(int bgColor, int threshold) {
        // Black (luminance 0) gives true against 50; white (255) gives false.
        return calculateLuminance(bgColor) < threshold;
    }

    public static void setDarkModeFallback(Activity activity, boolean isBright) {
        setDarkModeCompat(activity, isBright, true);
    }


    public static int calculateLuminance(int color) {
        // Weighted sum of the RGB channels, scaled down by 128
        int luminance = (38 * ((color & 0xFF0000) >> 16)) +
                (75 * ((color & 0x00FF00) >> 8)) +
                (15 * ((color & 0x0000FF)));
        // The weights 38+75+15 sum to 128, so shifting by 7 yields 0..255, and alpha is masked
        // off. Example: 0xFF0000 gives 38*255=9690, and 9690>>7=75.
        return luminance >> 7;
    }
}
