/*
 * Supplies the interstitial ad layout for AdViewBase. The constructor starts an endless spin on
 * the light background and a pulse on the ad button, when those views exist. The overridden
 * getters look up child views of the container by id, or return null where this layout has no such
 * view. initCallback binds a CountdownUpdater to the countdown text view, which shows the
 * formatted remaining time and hides the view once the count drops below zero. The nested
 * NativeStyle8View does the same for the native style-8 layout, with a marquee that follows title
 * visibility and a BannerImageLoader on its banner container.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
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
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class InterstitialAdView extends AdViewBase {

    private TextView adButton;

    public InterstitialAdView(Context context, ViewGroup container) {
        super(context, container);
        // Lookups use this.container after the base constructor has run. Either view may be
        // missing from the layout, and its animation is then skipped.
        View lightView = this.container.findViewById(R.id.light_bg);
        if (lightView != null) {
            // Pivot type 1 is Animation.RELATIVE_TO_SELF with 0.5f on each axis, so the view turns
            // about its own centre: one full turn every 3000 ms at constant speed, forever.
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setDuration(3000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            lightView.startAnimation(rotateAnimation);
        }
        // Kept in a field because getClickableView returns it; it stays null when the layout has
        // no ad_btn.
        adButton = this.container.findViewById(R.id.ad_btn);
        if (adButton != null) {
            // Scales from 70% to 105% of its size about its own centre. REVERSE mode makes it
            // grow, then shrink, each leg taking 200 ms.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f, 1, 0.5f, 1, 0.5f);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            //Set the number of repetitions
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            //Set the acceleration rate, the motion law is nonlinear change
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200);
            // setAnimation only attaches the animation to the view; the start() call below is what
            // begins the pulse.
            adButton.setAnimation(scaleAnimation);
            //Start scaling
            scaleAnimation.start();
        }
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        // The close button is what the base class gets as the ad view.
        View view = container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231292L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231292L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout has no icon view.
        return null;
    }

    @Override
    public ImageView getCoverImage() {
        long startTime = System.currentTimeMillis();
        // The cover image is the native_interction_ad_tag view.
        ImageView view = container.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231292L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTitleView3() {
        long startTime = System.currentTimeMillis();
        // Returns the countdown text view, which initCallback hands to the CountdownUpdater.
        TextView view = container.findViewById(R.id.countdown_tv);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231292L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup viewGroup = container.findViewById(R.id.banner_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231292L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public  void initCallback() {
        long startTime = System.currentTimeMillis();
        // If the layout has no countdown_tv, the updater gets null and later updates skip setting
        // text.
        setCountdownPresenter(new CountdownUpdater(getTitleView3()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231292L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Selects interstitial style 7 as the layout for this view.
        int layoutId = R.layout.yg_sdk_interction_style_7;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231292L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long startTime = System.currentTimeMillis();
        // Returns the button found in the constructor, so it is null if ad_btn was not in the
        // layout.
        TextView textView = adButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231292L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public int getStyleType() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231292L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This view reports style type 1.
        return 1;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231292L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout has no title view or action button, so both getters return null.
        return null;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231292L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        // The description text is the ad_des view.
        TextView descriptionView = container.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231292L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return descriptionView;
    }

    /**
     * 插屏倒计时器
     */
    public static class CountdownUpdater extends BaseCountdownPresenter {

        public CountdownUpdater(TextView countdownView) {
            super(countdownView);
        }

        @Override
        public void updateCountdown(int countdownTime) {
            long startTime = System.currentTimeMillis();
            // The text view may be null, so the text is set only when it exists.
            TextView countdownView = getTextView();
            if (countdownView != null) {
                // The countdown value is formatted into the decoded pattern and rendered as HTML.
                countdownView.setText(Html.fromHtml(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdownTime)));
            }
            // Only negative counts hide the view: at 0 the text still shows, and at -1 it is
            // hidden.
            if (countdownTime < 0) {
                ViewUtils2.hide(countdownView);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231292L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 原生广告样式 8 的视图
     **/
    public static class NativeStyle8View extends NativeAdContainer2 {

        /**
         * Field initialisers run after the superclass constructor, so container is already set
         * when this lookup runs.
         */
        private final View marqueeView = container.findViewById(R.id.adMarqueeView);

        public NativeStyle8View(Context context, ViewGroup container) {
            super(context, container);
            // The marquee starts hidden and is shown only through setTitleVisible(true).
            if (marqueeView != null) {
                // 默认隐藏跑马灯
                ViewUtils2.hide(marqueeView);
            }
        }

        @Override
        public View getAdView() {
            // As in the interstitial, the close button serves as the ad view.
            return container.findViewById(R.id.close_btn);
        }

        @Override
        public ImageView getIconView() {
            return null;
        }

        @Override
        public ImageView getCoverImage() {
            return container.findViewById(R.id.iv_tag);
        }


        @Override
        public ViewGroup getBannerContainer() {
            return container.findViewById(R.id.fl_ad_img);
        }

        @Override
        public int getLayoutId() {
            return R.layout.yg_sdk_native_ad_style_8;
        }


        @NonNull
        @Override
        public View getClickableView() {
            // The clickable view is tv_ad_btn, which getDescView also returns.
            return container.findViewById(R.id.tv_ad_btn);
        }

        @Override
        public TextView getTitleView2() {
            return container.findViewById(R.id.discount_tag);
        }

        @Override
        public void setTitleVisible(boolean visible) {
            // The base class handles the title first, then the marquee is set to the same
            // visibility.
            super.setTitleVisible(visible);
            if (visible) {
                // 设置跑马灯可见
                ViewUtils2.show(marqueeView);

            } else {
                // 设置跑马灯不可见
                ViewUtils2.hide(marqueeView);
            }
        }
        @Nullable
        @Override
        public ViewGroup getShakeContainer() {
            // May be null when the layout has no fl_shake_group.
            return container.findViewById(R.id.fl_shake_group);
        }

        @Override
        public TextView getTitleView() {
            return null;
        }
        @Override
        public ImageView getLogoView() {
            return null;
        }
        @Override
        public TextView getDescView() {
            // Returns the same tv_ad_btn view as getClickableView.
            return container.findViewById(R.id.tv_ad_btn);
        }
        @Override
        public void initCallback() {
            // Images load into the banner container, fl_ad_img.
            setCallback(new BannerImageLoader(getBannerContainer()));
        }

        @Override
        public TextView getActionButton() {
            // The action button is tv_ad_title.
            return container.findViewById(R.id.tv_ad_title);
        }
    }
}
