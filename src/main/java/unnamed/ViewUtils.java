package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Watches an ad view put into a frame: once the frame leaves the screen, the ad is released.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Runs onGone once the frame holding the ad view is taken off the screen. */
    public static void trackExposure(ViewGroup frame, View adView, Runnable onGone) {
        // A null frame or callback registers nothing.
        if (frame == null || onGone == null) return;
        frame.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The listener removes itself before running onGone, so onGone runs at most once
                // even if the frame is attached and detached again.
                v.removeOnAttachStateChangeListener(this);
                onGone.run();
            }
        });
    }
}
