/*
 * An interstitial ad style: a light view spins without end, the bottom button pulses in scale, and
 * each getter maps a view in its layout to an ad slot. The constructor needs the inherited
 * container to already hold that layout. setNativeDate copies the call-to-action text onto the
 * pulsing button. initCallback attaches CountdownTextUpdater to the countdown text view so that
 * countdown values are written there.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 插屏样式9：光效持续旋转，底部按钮循环缩放
 */
public class BannerCountdownAd extends AdViewBase {
    private final TextView bottomButton;

    public BannerCountdownAd(Context view, ViewGroup viewGroup) {
        super(view, viewGroup);
        bottomButton = container.findViewById(R.id.bottom_btn);

        View foLight = container.findViewById(R.id.fo_light);

        // Pivots at the view's centre; with the linear interpolator below, one full turn takes
        // 6000 ms at constant speed.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(6000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);

        rotateAnimation.setInterpolator(new LinearInterpolator());
        foLight.startAnimation(rotateAnimation);

        // Scales between 90% and 105% about the centre; REVERSE makes each 200 ms pass alternate
        // growing and shrinking, so one pulse lasts 400 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);

        bottomButton.setAnimation(scaleAnimation);

        scaleAnimation.start();


    }

    @Override
    public View getAdView() {

        // The slot is filled with the close button view, not the ad body.
        View view = container.findViewById(R.id.close_btn);
        return view;
    }

    @Override
    public ImageView getIconView() {

        // This style has no icon slot, so callers must accept null here and in getTitleView.
        return null;
    }

    @Override
    public ImageView getCoverImage() {
        ImageView viewById = container.findViewById(R.id.ad_tag);
        return viewById;
    }

    @Override
    public TextView getTitleView3() {
        TextView viewById = container.findViewById(R.id.native_interction_countdown_text);
        return viewById;
    }

    @Override
    public ViewGroup getBannerContainer() {
        ViewGroup viewById = container.findViewById(R.id.advanced_view_container);
        return viewById;
    }

    @Override
    public void initCallback() {
        // Must run after the layout is in place, since getTitleView3 looks the countdown view up
        // in container.
        CountdownTextUpdater countdownTextUpdater = new CountdownTextUpdater(getTitleView3());
        setCountdownPresenter(countdownTextUpdater);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_9;
    }


    @Override
    @NonNull
    public View getClickableView() {
        return bottomButton;
    }

    @Override
    public int getStyleType() {
        // Returns the fixed value 1 for this style.
        return 1;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public ImageView getLogoView() {
        ImageView viewById = container.findViewById(R.id.icon);
        return viewById;
    }

    @Override
    public TextView getActionButton() {
        return bottomButton;
    }

    @Override
    public TextView getDescView() {
        TextView viewById = container.findViewById(R.id.sub_title);
        return viewById;
    }

    @Override
    public void setNativeDate(NativeAdData<?> adapter) {
        super.setNativeDate(adapter);

        String ctaText = adapter.getButtonText();
        if (null != bottomButton) {
            // Text of two characters or fewer is ignored and the button keeps its layout text.
            if (null != ctaText && ctaText.length() > 2) {
                String buttonText = adapter.getButtonText().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Strips one trailing newline, so "Open\n" becomes "Open".
                if (buttonText.lastIndexOf("\n") == buttonText.length() - 1) {
                    buttonText = buttonText.substring(0, buttonText.length() - 1);
                }
                bottomButton.setText(buttonText);
            }
        }
    }

    /**
     * Converts countdown ticks into the text of the view passed to its constructor.
     */
    public static class CountdownTextUpdater extends BaseCountdownPresenter {
        @Override
        public void updateCountdown(int value) {
            TextView bottomButton = getTextView();
            if (null != bottomButton) {
                // Positive values are formatted into the text; zero and negative values show a
                // fixed text instead.
                if (value > 0) {
                    bottomButton.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value));
                } else {
                    bottomButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        public CountdownTextUpdater(TextView textView) {
            super(textView);
        }
    }
}
