/*
 * Binds a plain interstitial ad to its layout: each view getter looks up its id inside container
 * on every call, and initCallback attaches a countdown presenter to the countdown text.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * The interstitial (slot) styles that {@link AdViewFactory} names but whose look the code doesn't hold: the plain
 * native views of {@code yg_sdk_interction_style_plain} and a countdown text that {@link CountdownTextPresenter} runs.
 */
public abstract class PlainInteractionAdStyle extends AdViewBase {

    public PlainInteractionAdStyle(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_plain;
    }

    @Override
    public void initCallback() {
        // The base setup runs first, then the presenter is given the view from getTitleView3.
        super.initCallback();
        setCountdownPresenter(new CountdownTextPresenter(getTitleView3()));
    }

    @Override
    public View getAdView() {
        // getAdView gives the close button, not the whole ad.
        return container.findViewById(R.id.naive_interction_ad_close_btn);
    }

    @NonNull
    @Override
    public View getClickableView() {
        // The whole container takes clicks, so a tap anywhere on the ad counts.
        return container;
    }

    @Override
    public TextView getTitleView() {
        // findViewById gives null when the layout lacks that id, and so does each getter here.
        return container.findViewById(R.id.title);
    }

    @Override
    public TextView getTitleView3() {
        // Despite the name, this is the countdown text that initCallback hands to the presenter.
        return container.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public TextView getDescView() {
        return container.findViewById(R.id.des);
    }

    @Override
    public TextView getActionButton() {
        return container.findViewById(R.id.btn);
    }

    @Override
    public ImageView getIconView() {
        return container.findViewById(R.id.little_icon);
    }

    @Override
    public ImageView getCoverImage() {
        // The cover image getter gives the ad tag image view.
        return container.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container.findViewById(R.id.banner_container);
    }
}
