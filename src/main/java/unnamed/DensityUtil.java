/*
 * Converts between dp and pixels using the system display density, and can copy the system metrics
 * onto an application's resources.
 */
package unnamed;

import android.app.Application;
import android.content.res.Resources;

/**
 * 屏幕密度换算
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5, giving 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The same rounding in reverse: 28 px at density 2.75 is about 10.18, plus 0.5 gives 10.
     */
    public static int pxToDp(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 让应用的密度与系统密度一致
     */
    public static void adaptDensity(Application application) {
        // Overwrites the app's metrics in place with the system's, which replaces any density set
        // on the app's own resources.
        application.getResources().getDisplayMetrics().setTo(Resources.getSystem().getDisplayMetrics());
    }
}
