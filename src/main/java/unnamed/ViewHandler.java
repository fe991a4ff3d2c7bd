package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The handler a {@link ViewStateHolder} keeps for its ad view: it builds the view that renders a native ad
 * (AdViewController sets it from the caller's {@link PlayerViewHolder}).
 */
public interface ViewHandler {
    /**
     * The data's type argument is a wildcard, so one handler serves any kind of native ad data.
     */
    NativeAdViewHolder createView(int index, Context context, ViewGroup parent, NativeAdData<?> data);
}
