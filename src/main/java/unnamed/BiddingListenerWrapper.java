/*
 * Forwards the countdown and title calls of a TextAdView to the view it wraps.
 */
package unnamed;

import android.widget.TextView;

/**
 * 广点通：把插屏样式视图（{@link TextAdView}）包进 SDK 的 NativeAdContainer，同 {@link NativeAdViewWrapper} 之于原生样式
 */
public class BiddingListenerWrapper extends NativeAdViewWrapper implements TextAdView {

    public BiddingListenerWrapper(TextAdView wrapped) {
        super(wrapped);
    }

    /**
     * The cast relies on wrapped holding the TextAdView given to the constructor.
     */
    @Override
    public void setCountdown(int timerOnSecond) {
        ((TextAdView) wrapped).setCountdown(timerOnSecond);
    }

    @Override
    public TextView getTitleView3() {
        return ((TextAdView) wrapped).getTitleView3();
    }
}
