package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** The feed style that {@link AdViewFactory} builds for its types 21 and 22 (style 3 and 2); see {@link PlainNativeAdStyle}. */
public class FeedAdView extends PlainNativeAdStyle {

    /**
     * Context and container go to PlainNativeAdStyle, which builds the view.
     */
    public FeedAdView(Context context, ViewGroup container, int style) {
        super(context, container);
    }
}
