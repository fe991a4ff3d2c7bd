/*
 * View holder that can show a countdown in seconds and exposes a title TextView.
 */
package unnamed;

import android.widget.TextView;

public interface TextAdView extends NativeAdViewHolder {
    void setCountdown(int timerOnSecond);

    TextView getTitleView3();
}
