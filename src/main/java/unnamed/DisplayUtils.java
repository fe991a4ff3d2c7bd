package unnamed;

import android.content.res.Resources;

/**
 * Converts dp to pixels by the screen's density.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dpToPx(float dp) {
        // Adds 0.5 before truncating to round to nearest, the same as DensityUtil.dpToPx.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
