package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * Whether an activity's screen has a notch (a display cutout), and how tall it is.
 */
public final class NotchHelper {

    private NotchHelper() {
    }

    public static boolean hasNotch(Activity activity) {
        WindowInsets insets = insets(activity);
        // The answer is false when there is no window or the insets are not available yet.
        return insets != null && NotchDetector.hasNotch(activity, insets);
    }

    /** The cutout's height at the top of the screen in px, 0 without one. */
    public static int getNotchHeight(Activity activity) {
        WindowInsets insets = insets(activity);
        // DisplayCutout exists only from API 28 (P); below that the height is always 0.
        if (insets == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return 0;
        DisplayCutout cutout = insets.getDisplayCutout();
        // getSafeInsetTop is 0 when the cutout is not at the top edge.
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    private static WindowInsets insets(Activity activity) {
        if (activity == null || activity.getWindow() == null) return null;
        View decor = activity.getWindow().getDecorView();
        // Null until the decor view is attached to a window, so call this only after the activity
        // is shown.
        return decor.getRootWindowInsets();
    }
}
