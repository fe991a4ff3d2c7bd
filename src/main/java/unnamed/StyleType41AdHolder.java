package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** A native style that {@link AdViewFactory} builds; see {@link PlainNativeAdStyle}. */
public class StyleType41AdHolder extends PlainNativeAdStyle {

    public StyleType41AdHolder(Context context, ViewGroup container) {
        // Adds nothing to PlainNativeAdStyle. Context and container pass straight through.
        super(context, container);
    }
}
