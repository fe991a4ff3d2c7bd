package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** A native style that {@link AdViewFactory} builds; see {@link PlainNativeAdStyle}. */
public class NativeAdTemplate2 extends PlainNativeAdStyle {

    /**
     * Adds nothing of its own; the layout and all views come from PlainNativeAdStyle.
     */
    public NativeAdTemplate2(Context context, ViewGroup container) {
        super(context, container);
    }
}
