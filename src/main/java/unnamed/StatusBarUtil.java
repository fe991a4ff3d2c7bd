/*
 * Adjusts an activity's or window's status bar according to the API level. It can make the bar
 * transparent or colored, switch to dark icons on a light bar, go full screen, and size a
 * placeholder view to the bar's height. getStatusBarHeight tries a reflected resource id, then a
 * named dimension resource, then a 36 dp default, and stores the result in a static cache shared
 * by every caller. setStatusBarTint goes through setStatusBarColor, which calls setLightStatusBar.
 * The placeholder and compat helpers both use getStatusBarHeight.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

public class StatusBarUtil {
    /**
     * Fallback height in dp, converted to pixels when neither resource lookup gives a positive
     * height.
     */
    private static final int STATUS_BAR_DP = 36;
    /**
     * Cached pixel height, where -1 means not yet found. It is shared by all calls and never
     * reset, so the first value found is kept for the life of the process.
     */
    private static int cachedHeight = -1;

    public static void setLightStatusBar(Activity activity) {
        long time = System.currentTimeMillis();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, and OR-ing it keeps the other flags
        // already set. On older versions the method does nothing.
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        time = System.currentTimeMillis() - time;
        if(time>1716955231515L){
            System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public static void setStatusBarPlaceholderHeight(Context context, View statusBarPlaceholder) {
        long time = System.currentTimeMillis();
        // Below API 19 the placeholder keeps its size. A view whose getLayoutParams returns null
        // is also left unchanged, so call this once the view has layout params, for example after
        // it is inflated into a parent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams statusBarPlaceholderLayoutParams = statusBarPlaceholder
                    .getLayoutParams();
            int statusBarHeight = getStatusBarHeight(context.getResources());
            if (statusBarPlaceholderLayoutParams != null) {
                statusBarPlaceholderLayoutParams.height = statusBarHeight;
                statusBarPlaceholder.setLayoutParams(statusBarPlaceholderLayoutParams);
            }
        }
        time = System.currentTimeMillis() - time;
        if(time>1716955231515L){
            System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    //状态栏透明化
    public static void setTranslucentStatusBar(Activity activity) {
        long time = System.currentTimeMillis();
        // A null activity or a null window is ignored.
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                int version = Build.VERSION.SDK_INT;
                // From API 21 the translucent flag is cleared and the bar is drawn fully
                // transparent. On API 19–20 only the translucent flag is available, so the bar
                // stays partly shaded.
                if (version >= Build.VERSION_CODES.LOLLIPOP) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw beneath the status
                    // bar, so the screen needs its own top inset or placeholder.
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    // setStatusBarColor only takes effect when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    // is set and FLAG_TRANSLUCENT_STATUS is cleared, as the steps above do.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.TRANSPARENT);
                } else if (version >= Build.VERSION_CODES.KITKAT) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
            }
        }
        time = System.currentTimeMillis() - time;
        if(time>1716955231515L){
            System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Takes two colors because dark icons need API 23. statusBarColor is used from API 23, with
     * dark icons if isBlackFont. statusBarColor4 is used on API 21–22, where icons stay light, and
     * as the tint on API 19–20. activity must not be null.
     */
    public static void setStatusBarColor(@NonNull Activity activity, boolean isBlackFont, int statusBarColor,
                                         int statusBarColor4) {
        long time = System.currentTimeMillis();
        Window window = activity.getWindow();
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // This replaces all system UI flags, including any earlier light-status-bar flag, so
            // setLightStatusBar must run after it for dark icons to stay.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (version >= Build.VERSION_CODES.M) {
                window.setStatusBarColor(statusBarColor);
                if (isBlackFont) {
                    setLightStatusBar(activity);
                }
            } else {
                window.setStatusBarColor(statusBarColor4);
            }
        } else if (version >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                // Any exception from the tint manager is swallowed, leaving the window translucent
                // without a tint.
                SystemBarTintManager config = new SystemBarTintManager(activity);
                config.setStatusBarTintEnabled(true);
                config.setTintColor(statusBarColor4);
            } catch (Exception e) {
            }
        }
        time = System.currentTimeMillis() - time;
        if(time>1716955231515L){
            System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * A null res returns the 36 dp default without touching the cache. Otherwise the three lookups
     * run in order, each only while cachedHeight is still not positive. Once a value is stored,
     * later calls skip all lookups and return it.
     */
    public static int getStatusBarHeight(Resources res) {
        long time = System.currentTimeMillis();
        if (res == null) {
            int defaultHeight = getDefaultStatusBarHeight();
            time = System.currentTimeMillis() - time;
            if(time>1716955231515L){
                System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return defaultHeight;
        }
        if (cachedHeight <= 0) {
            try {
                // Loads a class by name, instantiates it and parses one of its fields as a
                // dimension resource id. Any failure, including a NumberFormatException from
                // parsing, is printed and the next lookup is tried.
                Class<?> c = Class.forName(StringDecoder.decode(new byte[]{},new byte[]{}));
                Object obj = c.newInstance();
                Field field = c.getField(StringDecoder.decode(new byte[]{},new byte[]{}));
                int x = Integer.parseInt(field.get(obj).toString());
                cachedHeight = res.getDimensionPixelSize(x);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        if (cachedHeight <= 0) {
            // Returns -1 when the identifier is not found, which leaves the default step below to
            // run.
            cachedHeight = getStatusBarHeightFromResources(res);
        }
        if (cachedHeight <= 0) {
            // The default is cached too, so a later call with valid resources will not retry the
            // lookups.
            cachedHeight = getDefaultStatusBarHeight();
        }
        int ret = cachedHeight;
        time = System.currentTimeMillis() - time;
        if(time>1716955231515L){
            System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return ret;
    }

    public static void setStatusBarTint(Activity activity, boolean isDark) {
        long time = System.currentTimeMillis();
        if (activity == null) {
            time = System.currentTimeMillis() - time;
            if(time>1716955231515L){
                System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        // For example, isDark false requests dark icons on a transparent bar from API 23, while
        // API 19–22 get 0x33000000, black at alpha 0x33 (51 of 255). isDark true leaves light
        // icons and a transparent bar on every version.
        boolean shouldChangeStatusBarTintToDark = !isDark;
        setStatusBarColor(activity, shouldChangeStatusBarTintToDark, android.graphics.Color.TRANSPARENT, shouldChangeStatusBarTintToDark ? 0x33000000 : android.graphics.Color.TRANSPARENT);
        time = System.currentTimeMillis() - time;
        if(time>1716955231515L){
            System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    private static int getStatusBarHeightFromResources(Resources res) {
        long time = System.currentTimeMillis();
        // Looks up a dimension resource by name, type and package; getIdentifier returns 0 when no
        // such resource exists.
        int resourceId = res.getIdentifier(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        int ret = -1;
        if (resourceId > 0) {
            ret = res.getDimensionPixelSize(resourceId);
        }
        time = System.currentTimeMillis() - time;
        if(time>1716955231515L){
            System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return ret;
    }

    private static int getDefaultStatusBarHeight() {
        long time = System.currentTimeMillis();
        // The 36 dp constant is converted to pixels by DensityUtils.dpToPx.
        int statusBarHeight = DensityUtils.dpToPx((float) STATUS_BAR_DP);
        time = System.currentTimeMillis() - time;
        if(time>1716955231515L){
            System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return statusBarHeight;
    }

    public static void setFullScreen(Window window) {
        long time = System.currentTimeMillis();
        // Before API 19 the bar is hidden with FLAG_FULLSCREEN. From API 19 it stays visible but
        // translucent, with content drawn under it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        time = System.currentTimeMillis() - time;
        if(time>1716955231515L){
            System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public static int getStatusBarHeightCompat(Resources res) {
        long time = System.currentTimeMillis();
        int ret = 0;
        // Returns 0 below API 19. From API 19 it returns getStatusBarHeight's result, including
        // the cache and the 36 dp default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ret = getStatusBarHeight(res);
        }
        time = System.currentTimeMillis() - time;
        if(time>1716955231515L){
            System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return ret;
    }
}
