/*
 * Computes screen and view sizes, converts between dp and pixels, puts an activity's window into a
 * full-screen system-UI mode, and detects whether the display has a notch. Size helpers read
 * DisplayMetrics either from resources or, from SDK 17, from the default display's real metrics.
 * Conversions multiply or divide by density and round by adding 0.5. hasNotch combines a
 * DisplayCutout check with several reflective and package-manager checks whose names come from
 * StringDecoder.decode. getContentHeightDp joins these: it applies immersive mode, reads the real
 * height, subtracts the status bar only when a notch is found, and converts the result to dp.
 * Every member is static and no state is shared.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.lang.reflect.InvocationTargetException;

/**
 * Screen, display and view size helpers.
 */
public class ScreenUtils2 {
    /**
     * Same value as the visibility mask setImmersiveMode sets on SDK 12 to 18, though that method
     * writes the literal rather than reading this field.
     */
    public static final int LEGACY_UI_FLAGS = 8;
    /**
     * Same value as the argument checkReflectedFlag32 passes to its reflected method.
     */
    public static final int CHECK_FLAG = 32;

    public static int dpToPx(Context context, float dp) {
        // The start time taken here and the elapsed check before return only print to standard
        // output past a fixed threshold and never change the result. Every method in this class
        // repeats this pattern.
        long currentTimeMillis = System.currentTimeMillis();
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive input, e.g. 10
        // dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28. Negative dp truncates toward zero
        // instead.
        int dpToPx = (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231433L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dpToPx;
    }

    public static int getStatusBarAdjustedHeight(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        // Adds the status bar height to the resource-reported display height, e.g. 2200 + 63.0 =
        // 2263. The float sum is truncated by the cast.
        int displayHeightPixels = (int) (getDisplayHeightPixels(context) + getStatusBarHeight(context));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231433L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return displayHeightPixels;
    }

    public static int[] getScreenSize(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        // Index 0 holds the width and index 1 the height. The array stays {0, 0} when context is
        // null.
        int[] size = {0, 0};
        if (context == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231433L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return size;
        }
        Display defaultDisplay = ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // From SDK 17, getRealMetrics reports the full display including system decorations. Older
        // levels fall back to getMetrics, which reports the app's usable area.
        if (Build.VERSION.SDK_INT >= 17) {
            defaultDisplay.getRealMetrics(displayMetrics);
        } else {
            defaultDisplay.getMetrics(displayMetrics);
        }
        size[0] = displayMetrics.widthPixels;
        size[1] = displayMetrics.heightPixels;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231433L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return size;
    }

    public static int getDisplayHeightPixels(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads the application context's resource metrics, so the value can be smaller than
        // getRealDisplayHeight, which uses the display's real metrics.
        int heightPixels = context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231433L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return heightPixels;
    }

    public static boolean hasSystemFeature2(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        // The feature name is whatever normalizeText returns for the decoded string, so it is
        // empty when neither of normalizeText's tokens matches.
        boolean hasSystemFeature = context.getPackageManager().hasSystemFeature(normalizeText(StringDecoder.decode(new byte[]{}, new byte[]{})));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231433L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasSystemFeature;
    }

    public static int getSystemPropertyInt(String str, Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Stays 0 unless the class check passes and the reflective call succeeds, so 0 is both the
        // default and the failure result.
        int i = 0;
        if (isClassAvailable()) {
            try {
                Class<?> loadClass = activity.getClassLoader().loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The method is invoked as static with the key and a default of 0. Only the five
                // reflective exceptions below are caught, so a result that is not an Integer still
                // throws a ClassCastException to the caller.
                i = ((Integer) loadClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, Integer.TYPE).invoke(loadClass, new String(str), new Integer(0))).intValue();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231433L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public static void removeFromParent(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Does nothing for a null view, a detached view, or a parent that is not a ViewGroup.
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231433L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static float getScreenWidthDp(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        float density = context.getResources().getDisplayMetrics().density;
        // Unlike pxToDp, the result is not truncated, so the added 0.5 stays in the value, e.g.
        // 1080 px at density 2.625 gives 411.43 + 0.5 = 411.93. A density of zero or below is
        // treated as 1 to avoid dividing by it.
        float screenWidth = (((context.getResources().getDisplayMetrics().widthPixels / (density <= 0.0f ? 1.0f : density )) + 0.5f));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231433L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return screenWidth;
    }

    public static void setImmersiveMode(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null activity returns without touching any window.
        if (activity == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231433L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            // SDK levels 12 to 18 get a single fixed visibility mask. SDK 19 and above get a wider
            // mask plus an extra window flag. Levels 11 and below are left unchanged.
            if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
                activity.getWindow().getDecorView().setSystemUiVisibility(8);
            } else if (Build.VERSION.SDK_INT >= 19) {
                activity.getWindow().getDecorView().setSystemUiVisibility(3842);
                activity.getWindow().addFlags(134217728);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231433L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void setViewSize(final View view, int width, int height) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only FrameLayout, RelativeLayout and LinearLayout parents, including subclasses such as
        // ScrollView, are resized. Any other parent, or no parent, leaves the view unchanged. Each
        // branch casts the existing layout params to the parent's type, so params of another type
        // throw a ClassCastException.
        if (view.getParent() instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
            // The new params are set and a layout pass is requested so the size change is measured
            // on the next frame.
            view.requestLayout();
        } else if (view.getParent() instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams2.width = width;
            layoutParams2.height = height;
            view.setLayoutParams(layoutParams2);
            view.requestLayout();
        } else if (view.getParent() instanceof LinearLayout) {
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams3.width = width;
            layoutParams3.height = height;
            view.setLayoutParams(layoutParams3);
            view.requestLayout();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231433L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Returns an empty string when neither known token is present.
    public static String normalizeText(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Null and empty input both return the empty string.
        if (TextUtils.isEmpty(str)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231433L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        String result = "";
        String replacement = StringDecoder.decode(new byte[]{}, new byte[]{});
        String alternateReplacement = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The first token is checked before the second, so when both are present only the first is
        // replaced. Every occurrence of the matched token is replaced.
        if(str.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            result = str.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), replacement);
        } else if(str.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            result = str.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), alternateReplacement);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231433L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static float getContentHeightDp(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Immersive mode is applied before measuring, so the window's system-UI state is changed
        // as a side effect of this query.
        setImmersiveMode(activity);
        int realDisplayHeight = getRealDisplayHeight(activity);
        // For example, a real height of 2340 px, a status bar of 80 px and density 3 give (2340 -
        // 80) / 3 = 753.3, rounded to 753 with a notch, and 2340 / 3 = 780 without one. pxToDp
        // returns an int, so the float always holds a whole number.
        float pxToDp = hasNotch(activity) ? pxToDp(activity, realDisplayHeight - getStatusBarHeight(activity)) : pxToDp(activity, realDisplayHeight);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231433L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pxToDp;
    }

    public static boolean isClassAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Any Exception from the lookup, such as ClassNotFoundException, makes the result
            // false.
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231433L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } catch (Exception e) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231433L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    public static int pxToDp(Context context, float px) {
        long currentTimeMillis = System.currentTimeMillis();
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds half up for non-negative input, e.g. 100 px at density 3 gives 33.33 + 0.5 =
        // 33.83, truncated to 33. A density of zero or below falls back to 1.
        int pxToDp = (int) ((px / (density <= 0.0f ? 1.0f : density)) + 0.5f);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231433L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pxToDp;
    }

    // Any of the cutout checks being positive counts as a notch.
    public static boolean hasNotch(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // The checks short-circuit left to right. The platform cutout check runs first, so on a
        // device that reports a cutout none of the reflective or package-manager lookups run. The
        // property check counts as positive only when it returns exactly 1.
        if (hasDisplayCutout(activity) || getSystemPropertyInt(StringDecoder.decode(new byte[]{}, new byte[]{}), activity) == 1 || isReflectiveFlagSet(activity) || hasSystemFeature2(activity) || checkReflectedFlag32(activity)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231433L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231433L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public static boolean hasDisplayCutout(final Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean hasCutout = false;
        // Below SDK 28 the result is always false, because DisplayCutout is only queried from SDK
        // 28.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                WindowInsets rootWindowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                DisplayCutout displayCutout = null;
                // Root window insets can be null when the decor view is not attached yet, which
                // yields false rather than an exception.
                if (rootWindowInsets != null) {
                    displayCutout = rootWindowInsets.getDisplayCutout();
                }
                if (displayCutout != null) {
                    hasCutout = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231433L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasCutout;
    }

    public static float getStatusBarHeight(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        // Looks up a dimension resource by name, type and package. An identifier of 0 means no
        // such resource, so the height falls back to 0.0f.
        int identifier = context.getApplicationContext().getResources().getIdentifier(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        float dimensionPixelSize = identifier > 0 ? context.getApplicationContext().getResources().getDimensionPixelSize(identifier) : 0.0f;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231433L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dimensionPixelSize;
    }

    public static boolean isReflectiveFlagSet(final Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Loads the class through the context's class loader and calls a no-argument static
            // method expected to return a Boolean.
            Class<?> loadClass = context.getClassLoader().loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean booleanValue = ((Boolean) loadClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(loadClass)).booleanValue();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231433L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return booleanValue;
        } catch (ClassNotFoundException e) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231433L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } catch (NoSuchMethodException e) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231433L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } catch (Exception e) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231433L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } catch (Throwable e) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231433L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    public static int getDisplayWidthPixels(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        int widthPixels = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231433L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return widthPixels;
    }

    public static int getRealDisplayHeight(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        // Unlike getScreenSize, this has no null guard, so a null context throws. The SDK branch
        // matches getScreenSize, so both report the same height.
        Display defaultDisplay = ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 17) {
            defaultDisplay.getRealMetrics(displayMetrics);
        } else {
            defaultDisplay.getMetrics(displayMetrics);
        }
        int heightPixels = displayMetrics.heightPixels;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231433L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return heightPixels;
    }

    public static boolean checkReflectedFlag32(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            Class<?> loadClass = context.getClassLoader().loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Calls a static one-int-argument method with 32 and unboxes its Boolean result. A
            // null return fails the unboxing and, like every other failure below, yields false.
            boolean booleanValue = ((Boolean) loadClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.TYPE).invoke(loadClass, 32)).booleanValue();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231433L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return booleanValue;
        } catch (ClassNotFoundException e) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231433L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } catch (NoSuchMethodException e) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231433L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } catch (Exception e) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231433L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } catch (Throwable e) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231433L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }
}
