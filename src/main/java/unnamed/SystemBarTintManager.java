/*
 * Tints the areas behind translucent system bars by adding plain colored Views to an activity's
 * decor view. The constructor reads theme attributes and window flags to decide whether the status
 * and navigation bars are translucent. It then builds a SystemBarConfig that measures bar sizes
 * and placement, and adds a view only for each translucent bar; a missing navigation bar cancels
 * navigation tinting. Those views start hidden in the default color, and each setter that touches
 * a view first checks the matching translucency flag, since otherwise no view exists.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

public class SystemBarTintManager {
    /**
     * ARGB 0x99000000, a partly transparent black, given to both tint views when they are created.
     */
    public static final int DEFAULT_TINT_COLOR = -1728053248;
    /**
     * Filled once by the static initializer; stays null below API 19 or when the reflective call
     * throws.
     */
    private static String systemProperty;
    private final SystemBarConfig config;
    /**
     * The Enabled flags record what callers asked for; the Translucent flags decide whether a tint
     * view exists at all.
     */
    private boolean navBarEnabled;
    private boolean navBarTranslucent;
    private View navBarView;
    private boolean statusBarEnabled;
    private boolean statusBarTranslucent;
    private View statusBarView;

    /**
     * Snapshot of bar sizes and orientation taken once in its constructor; all fields are final,
     * so the values reflect the orientation at that moment.
     */
    public static class SystemBarConfig {
        /**
         * Names used with getIdentifier below, which returns 0 for an unknown name rather than
         * throwing.
         */
        private static final String EXPECTED_ROM_PROPERTY = StringDecoder.decode(new byte[]{}, new byte[]{});
        private static final String LANDSCAPE_NAV_BAR_RES = StringDecoder.decode(new byte[]{}, new byte[]{});
        private static final String NAV_BAR_WIDTH_RES = StringDecoder.decode(new byte[]{}, new byte[]{});
        private static final String SHOW_NAV_BAR_RES = StringDecoder.decode(new byte[]{}, new byte[]{});
        private static final String PORTRAIT_NAV_BAR_RES = StringDecoder.decode(new byte[]{}, new byte[]{});
        private final int actionBarHeight;
        private final boolean hasNavBar;
        private final boolean isPortrait;
        private final int navBarHeight;
        private final int navBarWidth;
        private final float screenSmallestWidthDp;
        private final int statusBarHeight;
        private final boolean translucentNav;
        private final boolean translucentStatus;

        /**
         * Picks the portrait or landscape height resource by the orientation captured at
         * construction; yields 0 when no bar is reported or the resource is absent, which in turn
         * makes hasNavBar false.
         */
        @TargetApi(14)
        private int measureNavBarHeight(Context context) {
            int i = 0;
            Resources resources = context.getResources();
            if (Build.VERSION.SDK_INT >= 14 && checkNavBarResource(context)) {
                if (this.isPortrait) {
                    i = getDimensionByName(resources, PORTRAIT_NAV_BAR_RES);
                } else {
                    i = getDimensionByName(resources, LANDSCAPE_NAV_BAR_RES);
                }
            }
            return i;
        }

        /**
         * Width of a side-mounted navigation bar, used only when isNavigationAtBottom is false; 0
         * when no bar is reported.
         */
        @TargetApi(14)
        private int measureNavBarWidth(Context context) {
            int i = 0;
            Resources resources = context.getResources();
            if (Build.VERSION.SDK_INT >= 14 && checkNavBarResource(context)) {
                i = getDimensionByName(resources, NAV_BAR_WIDTH_RES);
            }
            return i;
        }

        /**
         * If the boolean resource exists, the system property can override it: a match with the
         * first decoded value forces false, a match with the second forces true, and anything
         * else, including a null property, keeps the resource value. Without the resource, a bar
         * is assumed exactly when the device has no permanent menu key.
         */
        @TargetApi(14)
        private boolean checkNavBarResource(Context context) {
            Resources resources = context.getResources();
            int i = resources.getIdentifier(SHOW_NAV_BAR_RES, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (i != 0) {
                boolean z = resources.getBoolean(i);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(SystemBarTintManager.getSystemProperty())) {
                    return false;
                }
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(SystemBarTintManager.getSystemProperty())) {
                    return z;
                }
                return true;
            }
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }

        /**
         * An identifier of 0 means the name was not found; returning 0 then avoids calling
         * getDimensionPixelSize with an invalid id, which would throw.
         */
        private int getDimensionByName(Resources resources, String name) {
            int resourceId = resources.getIdentifier(name, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId);
            }
            return 0;
        }

        /**
         * Resolves a theme attribute, following references, and converts its complex dimension to
         * pixels with the current display metrics.
         */
        @TargetApi(14)
        private int measureActionBarHeight(Context context) {
            int i = 0;
            if (Build.VERSION.SDK_INT >= 14) {
                TypedValue tv = new TypedValue();
                context.getTheme().resolveAttribute(16843499, tv, true);
                i = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
            }
            return i;
        }

        /**
         * Smallest screen side in dp. Example: 1080x1920 px at density 2.625 gives 411.4 and 731.4
         * dp, so the result is 411.4.
         */
        @SuppressLint({"NewApi"})
        private float measureScreenSmallestWidthDp(Activity activity) {
            DisplayMetrics dm = new DisplayMetrics();
            // getRealMetrics (API 16+) measures the whole display; older levels only offer
            // getMetrics, which may leave out system decoration areas.
            if (Build.VERSION.SDK_INT >= 16) {
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            } else {
                activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            }
            return Math.min(((float) dm.widthPixels) / dm.density, ((float) dm.heightPixels) / dm.density);
        }

        /**
         * Order matters: isPortrait must be set before the navigation height is measured, since
         * that measurement chooses its resource by orientation.
         */
        private SystemBarConfig(Activity activity, boolean statusBarTranslucent, boolean navBarTranslucent) {
            Resources res = activity.getResources();
            this.isPortrait = res.getConfiguration().orientation == 1;
            this.screenSmallestWidthDp = measureScreenSmallestWidthDp(activity);
            this.statusBarHeight = getDimensionByName(res, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.actionBarHeight = measureActionBarHeight(activity);
            this.navBarHeight = measureNavBarHeight(activity);
            this.navBarWidth = measureNavBarWidth(activity);
            this.hasNavBar = this.navBarHeight > 0;
            this.translucentStatus = statusBarTranslucent;
            this.translucentNav = navBarTranslucent;
        }

        /**
         * Example: a translucent 72 px status bar and a 168 px action bar give 240 with the action
         * bar and 72 without; with an opaque status bar the result is 168 or 0.
         */
        public int getPixelInsetTop(boolean withActionBar) {
            int i = 0;
            int i2 = this.translucentStatus ? this.statusBarHeight : 0;
            if (withActionBar) {
                i = this.actionBarHeight;
            }
            return i2 + i;
        }

        public int getStatusBarHeight() {
            return this.statusBarHeight;
        }

        /**
         * Bottom and right insets depend on opposite values of isNavigationAtBottom, so at most
         * one of them is non-zero.
         */
        public int getPixelInsetBottom() {
            if (this.translucentNav && isNavigationAtBottom()) {
                return this.navBarHeight;
            }
            return 0;
        }

        public int getPixelInsetRight() {
            if (this.translucentNav && !isNavigationAtBottom()) {
                return this.navBarWidth;
            }
            return 0;
        }

        public int getActionBarHeight() {
            return this.actionBarHeight;
        }

        public boolean hasNavigtionBar() {
            return this.hasNavBar;
        }

        public int getNavigationBarHeight() {
            return this.navBarHeight;
        }

        public int getNavigationBarWidth() {
            return this.navBarWidth;
        }

        /**
         * Treats the bar as bottom-mounted in portrait or when the smallest width is at least 600
         * dp, else as right-mounted. Example: 411 dp in landscape gives false, 800 dp in landscape
         * gives true.
         */
        public boolean isNavigationAtBottom() {
            return this.screenSmallestWidthDp >= 600.0f || this.isPortrait;
        }
    }

    /**
     * May be null; callers put the decoded constant on the left of equals so a null value never
     * throws.
     */
    public static String getSystemProperty() {
        return systemProperty;
    }

    // Reads a system property through a reflective static getter
    static {
        // The method is invoked with a null receiver, so it must be static; any failure in
        // loading, lookup or invocation is caught and leaves the property null.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Method m = c.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{String.class});
                m.setAccessible(true);
                systemProperty = (String) m.invoke(null, new Object[]{StringDecoder.decode(new byte[]{}, new byte[]{})});
            } catch (Throwable e) {
                systemProperty = null;
            }
        }
    }

    /**
     * The decor view is cast straight to ViewGroup; the tint views are appended to it with
     * addView.
     */
    @TargetApi(19)
    public SystemBarTintManager(Activity activity) {
        ViewGroup decorViewGroup = (ViewGroup) activity.getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= 19) {
            // Indices 0 and 1 follow the order of this array, so the two attributes must stay in
            // status-then-navigation order; recycling sits in finally so it happens even if a read
            // throws.
            TypedArray a = activity.obtainStyledAttributes(new int[]{16843759, 16843760});
            try {
                this.statusBarTranslucent = a.getBoolean(0, false);
                this.navBarTranslucent = a.getBoolean(1, false);
            } finally {
                a.recycle();
            }
            int winFlags = activity.getWindow().getAttributes().flags;
            // Window flags can only switch translucency on, so either the theme or the flag is
            // enough.
            if ((67108864 & winFlags) != 0) {
                this.statusBarTranslucent = true;
            }
            if ((134217728 & winFlags) != 0) {
                this.navBarTranslucent = true;
            }
        }
        this.config = new SystemBarConfig(activity, this.statusBarTranslucent, this.navBarTranslucent);
        // With no navigation bar, no nav view is added and every navigation setter does nothing;
        // this must precede addStatusBarView, which reads navBarTranslucent for its right margin.
        if (!this.config.hasNavigtionBar()) {
            this.navBarTranslucent = false;
        }
        if (this.statusBarTranslucent) {
            addStatusBarView(activity, decorViewGroup);
        }
        if (this.navBarTranslucent) {
            addNavBarView(activity, decorViewGroup);
        }
    }

    /**
     * Creates the status strip: match-parent width, status bar height, top gravity, hidden (GONE)
     * until setStatusBarTintEnabled(true).
     */
    private void addStatusBarView(Context context, ViewGroup decorViewGroup) {
        this.statusBarView = new View(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, this.config.getStatusBarHeight());
        params.gravity = 48;
        // With a translucent right-side navigation bar, this margin ends the status strip where
        // the side tint view begins, so the two do not overlap.
        if (this.navBarTranslucent && !this.config.isNavigationAtBottom()) {
            params.rightMargin = this.config.getNavigationBarWidth();
        }
        this.statusBarView.setLayoutParams(params);
        this.statusBarView.setBackgroundColor(DEFAULT_TINT_COLOR);
        this.statusBarView.setVisibility(8);
        decorViewGroup.addView(this.statusBarView);
    }

    /**
     * Bottom bar: full width, navigation height, bottom gravity. Side bar: navigation width, full
     * height, right gravity. Starts hidden like the status view.
     */
    private void addNavBarView(Context context, ViewGroup decorViewGroup) {
        this.navBarView = new View(context);
        FrameLayout.LayoutParams params;
        if (this.config.isNavigationAtBottom()) {
            params = new FrameLayout.LayoutParams(-1, this.config.getNavigationBarHeight());
            params.gravity = 80;
        } else {
            params = new FrameLayout.LayoutParams(this.config.getNavigationBarWidth(), -1);
            params.gravity = 5;
        }
        this.navBarView.setLayoutParams(params);
        this.navBarView.setBackgroundColor(DEFAULT_TINT_COLOR);
        this.navBarView.setVisibility(8);
        decorViewGroup.addView(this.navBarView);
    }

    /**
     * Stores the request even when no view exists, so isStatusBarTintEnabled can report true while
     * nothing is drawn; visibility switches between VISIBLE and GONE only for a translucent bar.
     */
    public void setStatusBarTintEnabled(boolean enabled) {
        this.statusBarEnabled = enabled;
        if (this.statusBarTranslucent) {
            this.statusBarView.setVisibility(enabled ? 0 : 8);
        }
    }

    public void setNavigationBarTintEnabled(boolean enabled) {
        this.navBarEnabled = enabled;
        if (this.navBarTranslucent) {
            this.navBarView.setVisibility(enabled ? 0 : 8);
        }
    }

    /**
     * Applies one value to both bars; each half is skipped for a bar that is not translucent.
     */
    public void setTintColor(int tintColor) {
        setStatusBarTintColor(tintColor);
        setNavigationBarTintColor(tintColor);
    }

    public void setTintDrawable(Drawable tintDrawable) {
        setStatusBarTintDrawable(tintDrawable);
        setNavigationBarTintDrawable(tintDrawable);
    }

    public void setTintAlpha(float alpha) {
        setStatusBarAlpha(alpha);
        setNavigationBarAlpha(alpha);
    }

    public void setTintResource(int resId) {
        setStatusBarTintResource(resId);
        setNavigationBarTintResource(resId);
    }

    /**
     * The translucency check doubles as a null guard, because the view is only created for a
     * translucent bar.
     */
    public void setStatusBarTintColor(int tintColor) {
        if (this.statusBarTranslucent) {
            this.statusBarView.setBackgroundColor(tintColor);
        }
    }

    public void setStatusBarTintResource(int resId) {
        if (this.statusBarTranslucent) {
            this.statusBarView.setBackgroundResource(resId);
        }
    }

    public void setStatusBarTintDrawable(Drawable drawable) {
        if (this.statusBarTranslucent) {
            this.statusBarView.setBackgroundDrawable(drawable);
        }
    }

    /**
     * View.setAlpha exists from API 11; below that the call does nothing.
     */
    @TargetApi(11)
    public void setStatusBarAlpha(float alpha) {
        if (this.statusBarTranslucent && Build.VERSION.SDK_INT >= 11) {
            this.statusBarView.setAlpha(alpha);
        }
    }

    public void setNavigationBarTintColor(int tintColor) {
        if (this.navBarTranslucent) {
            this.navBarView.setBackgroundColor(tintColor);
        }
    }

    public void setNavigationBarTintResource(int resId) {
        if (this.navBarTranslucent) {
            this.navBarView.setBackgroundResource(resId);
        }
    }

    public void setNavigationBarTintDrawable(Drawable drawable) {
        if (this.navBarTranslucent) {
            this.navBarView.setBackgroundDrawable(drawable);
        }
    }

    @TargetApi(11)
    public void setNavigationBarAlpha(float alpha) {
        if (this.navBarTranslucent && Build.VERSION.SDK_INT >= 11) {
            this.navBarView.setAlpha(alpha);
        }
    }

    public boolean isStatusBarTintEnabled() {
        return this.statusBarEnabled;
    }

    public boolean isNavBarTintEnabled() {
        return this.navBarEnabled;
    }

    public SystemBarConfig getConfig() {
        return this.config;
    }
}
