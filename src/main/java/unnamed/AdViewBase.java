package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Base of the interstitial (interaction) ad styles: a native ad view that also shows a countdown,
 * handed to the countdown presenter the style sets up.
 */
public abstract class AdViewBase extends NativeAdContainer2 implements TextAdView {

    /**
     * Null until setCountdownPresenter; countdown ticks before then are dropped.
     */
    private BaseCountdownPresenter countdownPresenter;

    public AdViewBase(Context context, ViewGroup parent) {
        super(context, parent);
    }

    public int getStyleType() {
        // Base style is 0; subclasses may override it.
        return 0;
    }

    @Override
    public TextView getTitleView3() {
        // No separate title view by default.
        return null;
    }

    public void setCountdownPresenter(BaseCountdownPresenter presenter) {
        countdownPresenter = presenter;
    }

    @Override
    public void setCountdown(int timerOnSecond) {
        if (countdownPresenter != null) {
            countdownPresenter.updateCountdown(timerOnSecond);
        }
    }
}
