/*
 * Interaction-style ad view that supplies layout yg_sdk_interction_style_10 and answers each of
 * the base class's view getters with a view looked up by id in container. The bottom button pulses
 * without end, is the view returned as clickable, and shows the ad's title once data is set. The
 * icon getter returns null. The base class inherits style type 1.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyleView extends AdViewBase {

    private final TextView bottomButton;

    /**
     * container belongs to the superclass and is read here after super(...) has finished, so
     * bottomButton can be found in it.
     */
    public InteractionStyleView(Context context, ViewGroup group) {
        super(context, group);
        bottomButton = container.findViewById(R.id.bottom_btn);

        // Scales from 90% to 105% around the view's centre, since both pivots are 0.5 relative to
        // the view itself.
        ScaleAnimation scaleAnimation =
                new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // REVERSE with INFINITE repeats gives a 200 ms grow and a 200 ms shrink, so one pulse
        // takes 400 ms and never stops by itself.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public View getAdView() {
        return container.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getIconView() {
        // Callers of getIconView must handle null for this style.
        return null;
    }

    @Override
    public ImageView getCoverImage() {
        return container.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getTitleView3() {
        return container.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container.findViewById(R.id.advanced_view_container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_10;
    }

    @NonNull
    @Override
    public View getClickableView() {
        return bottomButton;
    }

    @Override
    public int getStyleType() {
        // Tells the base class and its callers that this view uses layout variant 1.
        return 1;
    }

    @Override
    public TextView getTitleView() {
        return container.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public ImageView getLogoView() {
        return container.findViewById(R.id.ad_icon);
    }

    @Override
    public TextView getActionButton() {
        return container.findViewById(R.id.default_btn);
    }

    @Override
    public TextView getDescView() {
        return container.findViewById(R.id.ad_subtitle);
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeAdData) {
        super.setNativeDate(nativeAdData);
        // With null data the superclass still receives the call, but the button keeps its previous
        // text.
        if (nativeAdData != null) {
            bottomButton.setText(nativeAdData.getTitle());
        }
    }
}
