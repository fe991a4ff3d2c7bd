/*
 * Before a page is set up, aligns the application's screen density through DensityUtil.
 */
package unnamed;

import android.app.Activity;

/**
 * 页面创建前的处理：让页面的屏幕密度与系统一致
 */
public final class ActivityHook {

    private ActivityHook() {
    }

    public static void attach(Activity activity) {
        DensityUtil.adaptDensity(activity.getApplication());
    }
}
