/*
 * Static Android helpers that convert between px, dp and sp, set and test full-screen window
 * flags, and measure the screen, the action bar and the navigation bar. Screen width and height
 * start from getScreenSize, which takes DisplayMetrics and then overrides those values with
 * reflective Display calls and, on API 17 and later, the real display size. The width and height
 * methods then subtract insets, chosen by a cutout flag from CutoutHelper and by DeviceFeatures
 * checks. Navigation-bar height comes from a system dimension resource looked up by decoded name,
 * or else from screen height minus content height. The other helpers read Settings values, the
 * locale, the network, storage and package state; only hasSystemNavigationFeature keeps state,
 * caching its answer in a static field.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

public class ScreenUtil {

    /**
     * Setting keys decoded once when the class loads and read by the Settings helpers below.
     */
    private final static String vendorHookKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final static String navBarSecureKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final static String navBarHiddenSecureKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final static String animatorScaleGlobalKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final static String navBarGlobalKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Captured once at class load from the system Resources, not from any Context; the helpers
     * that take no Context use it.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    public static boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static void exitFullScreen(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clearing both flags undoes enterFullScreen, which adds this same pair.
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    public static int getActionBarHeight(Context context) {
        // Calculate ActionBar height
        TypedValue tv = new TypedValue();
        // With resolveRefs set to true, theme references are followed to the final value.
        // complexToDimensionPixelSize then unpacks the dimension, so 56dp at density 3 gives
        // 168px. A theme without the attribute yields 0.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        } else {
            // attribute not found
            return 0;
        }
    }

    public static boolean isSecureSettingDisabled(Context context) {
        // A missing setting reads as 0, so an absent key counts as disabled and returns true.
        return Settings.Secure.getInt(context.getContentResolver(), navBarHiddenSecureKey, 0) == 0;
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int pxToDp(Context context, int px) {
        // Adding 0.5 before the int cast rounds positive values to the nearest integer: 101px at
        // density 2 gives 50.5 + 0.5 = 51, and 100px at density 3 gives 33.8, which becomes 33.
        // Negative values truncate toward zero instead.
        return (int) (px / getDensity(context) + 0.5);
    }

    public static void enterFullScreen(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * A non-Activity context has no window to inspect, so it is reported as not full-screen.
     */
    public static boolean isNotFullScreen(Context context) {
        if (context instanceof Activity) {
            return (((Activity) context).getWindow().getAttributes().flags &
            WindowManager.LayoutParams.FLAG_FULLSCREEN) != WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            return true;
        }
    }

    /**
     * Uses the static system density rather than a context's density.
     */
    public static int pxToDpWithDefaultDensity(float px) {
        return (int) (px / density + 0.5f);
    }

    public static String getLocaleTag(Context context) {
        Configuration config = context.getResources().getConfiguration();
        Locale locale;

        // On API 24 and later the first locale in the configured list is used; older releases have
        // only the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = config.getLocales().get(0);
        } else {
            locale = config.locale;
        }

        // Language and country are joined by a decoded separator. A locale with no country gives
        // an empty country part.
        return locale.getLanguage() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + locale.getCountry();
    }

    private static int getNavigationBarResourceHeight(Context context) {
        // Get the height from a system dimension resource, -1 if not found
        int result = -1;
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getIdentifier returns 0 when no resource matches.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static boolean hasPermanentMenuKey2(Context context) {
        // Three cases: below API 11 the answer is true, API 11 to 13 give false, and from API 14
        // ViewConfiguration is asked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return ViewConfiguration.get(context).hasPermanentMenuKey();
        } else {
            return false;
        }
    }

    private static int[] getScreenSize(Context context) {
        int[] result = new int[2];
        // The Display comes from a system service whose name is decoded at runtime.
        Display display = ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        // Each later step overwrites the size only if it succeeds, and failures are swallowed, so
        // the DisplayMetrics values remain the fallback. If the first reflective call succeeds and
        // the second throws, only the width is replaced.
        try {
            screenWidth = (Integer) Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(display);
            screenHeight = (Integer) Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(display);
        } catch (Exception e) {
        }
        // The real size from getRealSize includes areas covered by system decorations, so it can
        // be larger than the DisplayMetrics size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                android.graphics.Point realSize = new Point();
                display.getRealSize(realSize);
                Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Point.class).invoke(display, realSize);
                screenWidth = realSize.x;
                screenHeight = realSize.y;
            } catch (Exception e) {
            }
        }
        // Index 0 holds the width and index 1 the height, both in pixels for the current
        // orientation.
        result[0] = screenWidth;
        result[1] = screenHeight;
        return result;
    }

    public static boolean isGlobalSettingOn(Context context) {
        // A missing key reads as 0, which gives false.
        return Settings.Global.getInt(context.getContentResolver(), navBarGlobalKey, 0) != 0;
    }

    public static boolean hasSoftNavigationBar(Context context) {
        boolean result = false;
        // Only a device with neither a permanent menu key nor a back key counts as having a soft
        // bar; a device with just a back key returns false.
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        if (!hasMenuKey && !hasBackKey) {
            // no hardware menu or back key: the device has a soft navigation bar
            result = true;
        }
        return result;
    }

    public static boolean isSecureSettingOn(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), navBarSecureKey, 0) != 0;
    }

    public static boolean isChinaLocale(Context context) {
        Configuration config = context.getResources().getConfiguration();
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? config.getLocales().get(0) : config.locale;
        return locale.getCountry().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Three cases: if the vendor flag is false the answer is false; if the device uses the secure
     * setting, that setting decides; otherwise the answer is true.
     */
    public static boolean isNavigationBarEnabled(Context context) {
        if (!hasVendorNavigationFlag()) {
            return false;
        } else if (DeviceFeatures.usesSecureNavigationSetting()) {
            return isSecureSettingOn(context);
        } else {
            // default return true
            return true;
        }
    }

    public static int getScreenWidth(Activity activity) {
        // The cutout flag chooses which inset rule getScreenWidthWithoutNav applies.
        return getScreenWidthWithoutNav(activity, CutoutHelper.hasCutoutForActivity(activity));
    }

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidthForView(View view) {
        return getScreenWidthWithoutNav(view.getContext(), CutoutHelper.hasCutoutForView(view));
    }

    public static int getNavigationBarHeight(Context context) {
        // DeviceFeatures picks one of two lookup routes: by resource name, or by reading a field
        // reflectively from a class named at runtime. Both return 0 on failure, unlike
        // getNavigationBarResourceHeight, which returns -1.
        if (DeviceFeatures.usesNavigationBarResource()) {
            int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (resourceId > 0) {
                return context.getResources().getDimensionPixelSize(resourceId);
            }
            return 0;
        }
        try {
            // read the dimension id reflectively and resolve it
            Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // newInstance needs an accessible no-argument constructor. The field value is parsed
            // from its string form and used as a dimension resource id.
            Object obj = c.newInstance();
            Field field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int i = Integer.parseInt(field.get(obj).toString());
            if (i > 0) {
                return context.getResources().getDimensionPixelSize(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * t is the cutout flag. Without a cutout, in landscape on an edge-inset device below API 26,
     * the inset is subtracted from both sides, so 2340 - 2 * 40 = 2260. With a cutout, in
     * landscape on a cutout device whose secure setting is nonzero, element 1 of the cutout size
     * is subtracted once. In portrait the width is returned unchanged.
     */
    public static int getScreenWidthWithoutNav(Context context, boolean t) {
        int width = getScreenSizeArray(context)[0];
        int orientation = context.getResources().getConfiguration().orientation;
        boolean isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE;

        // in landscape, subtract the device-specific insets from the width
        if (!t) {
            if (isLandscape && DeviceFeatures.hasEdgeInsets() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                width -= ScreenEdgeHelper.getEdgeInset(context) * 2;
            }
        } else {
            if (isLandscape && DeviceFeatures.hasCutout() && !isSecureSettingDisabled(context)) {
                width -= CutoutHelper.getCutoutSize(context)[1];
            }
        }
        return width;
    }

    public static int dpToPx(Context context, int dp) {
        return (int) (getDensity(context) * dp + 0.5);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean isAnimatorDisabled(Context context) {
        // A missing key reads as 0 and counts as disabled. Settings.Global exists only from API
        // 17, which explains the annotation.
        return Settings.Global.getInt(context.getContentResolver(), animatorScaleGlobalKey, 0) == 0;
    }

    /**
     * A reflective chain: a static no-argument method on a class named at runtime returns an
     * object, and a no-argument method on that object's class returns the boolean. Any exception
     * along the way is logged and leaves the result false.
     */
    private static boolean hasVendorNavigationFlag() {
        boolean result = false;
        try {
            Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method m = c.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            m.setAccessible(true);
            Object sysProp = m.invoke(null);
            m = sysProp.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            m.setAccessible(true);
            // The cast to boolean unboxes the result and throws if the method does not return a
            // Boolean; the catch below handles that.
            result = (boolean) m.invoke(sysProp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Mirrors the width logic for portrait, but only the non-cutout edge-inset case exists. When t
     * is true the full height is returned.
     */
    private static int getScreenHeightWithoutNav(Context context, boolean t) {
        int screenHeight = getScreenSizeArray(context)[1];
        boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        // in portrait, subtract the device-specific insets from the height
        if (!t) {
            if (isPortrait && DeviceFeatures.hasEdgeInsets() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                screenHeight -= ScreenEdgeHelper.getEdgeInset(context) * 2;
            }
        }
        return screenHeight;
    }

    public static int getScreenHeightForView(View view) {
        return getScreenHeightWithoutNav(view.getContext(), CutoutHelper.hasCutoutForView(view));
    }

    public static boolean isFullScreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags &
                WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    public static int spToPx(Context context, int sp) {
        return (int) (getScaledDensity(context) * sp + 0.5);
    }

    public static boolean isExternalStorageMounted() {
        // The external storage state string is compared with a decoded constant.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState());
    }

    public static int getDisplayWidth(Context context) {
        return getDisplayMetrics2(context).widthPixels;
    }

    public static int getScreenHeightForActivity(Activity activity) {
        return getScreenHeightWithoutNav(activity, CutoutHelper.hasCutoutForActivity(activity));
    }

    /**
     * Returns 0 when hardware keys exist, and the resource height when the resource is found, even
     * if that height is 0. Otherwise it returns the real screen height minus the content height,
     * so 2340 - 2200 = 140.
     */
    public static int getSoftNavigationBarHeight(Context context) {
        if (!hasSoftNavigationBar(context)) {
            return 0;
        }

        int result = getNavigationBarResourceHeight(context);
        if (result >= 0) {
            return result;
        } else {
            return getScreenSizeArray(context)[1] - getContentHeight(context);
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            // getPackageInfo throws NameNotFoundException for an absent package, which leads to
            // false.
            if (info != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }

    public static int pxToSp(Context context, int px) {
        return (int) (px / getScaledDensity(context) + 0.5);
    }

    /**
     * A null value means not yet computed. The field is unsynchronized, so concurrent first calls
     * may each compute it.
     */
    private static Boolean cachedSystemNavigationFeature = null;

    public static final boolean hasSystemNavigationFeature(Context context) {
        // The context passed on the first call decides the cached value for as long as the class
        // stays loaded.
        if (cachedSystemNavigationFeature == null) {
            final PackageManager packageManager = context.getPackageManager();
            boolean miuiNav = packageManager.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean freeFormNav = packageManager.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The result is true if either of two decoded feature names is present.
            cachedSystemNavigationFeature = miuiNav || freeFormNav;
        }
        return cachedSystemNavigationFeature;
    }

    public static int[] getScreenSizeArray(Context context) {
        return getScreenSize(context);
    }

    public static float getScaledDensity(Context context) {
        return context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Same rounding as dpToPx, but uses the static system density.
     */
    public static int dpToPxNoContext(int dp) {
        return (int) (dp * ScreenUtil.density + 0.5f);
    }

    @SuppressLint("MissingPermission")
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The only check is that an active NetworkInfo exists; its connection state is not
        // examined.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null;
    }

    public static int getContentHeight(Context context) {
        DisplayMetrics metrics = getDisplayMetrics2(context);
        int height = metrics.heightPixels;
        // The navigation-bar resource height is added back only on resource-route devices whose
        // global setting is nonzero.
        if (DeviceFeatures.usesNavigationBarResource() && isGlobalSettingOn(context)) {
            height += getNavigationBarResourceHeight(context);
        }
        return height;
    }
}
