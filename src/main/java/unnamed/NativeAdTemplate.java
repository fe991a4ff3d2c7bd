/*
 * Binds an AdViewBase to the layout yg_sdk_interction_style_5 and maps the base class's view slots
 * onto views looked up in container. The constructor starts two endless animations: a slow spin on
 * light_bg and a fast scale pulse on ad_btn. adButton serves as the action button and the
 * clickable view, and setNativeDate writes the ad description onto it. initCallback attaches a
 * CountdownTextUpdater to the countdown_tv view that getTitleView3 returns. The icon and title
 * slots return null, and the close button fills the ad-view slot.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class   NativeAdTemplate
        extends
        AdViewBase {

    /**
     * The constructor reads container right after super(...), so the base constructor must already
     * have set it up. A view missing from the layout is skipped by the null checks instead of
     * failing.
     */
    public NativeAdTemplate(Context context,
                            ViewGroup viewGroup) {
        super(context, viewGroup);

        View light_bg = container.findViewById(R.id.light_bg);
        if (light_bg != null) {
            // Pivots of 0.5 relative to self turn the view about its own centre, through 0 to 360
            // degrees every 3000 ms, repeating forever at an even speed.
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(3000);
            rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            light_bg.startAnimation(rotateAnimation);
        }

        adButton = container.findViewById(R.id.ad_btn);
        if (adButton != null) {
            // Scales between 70% and 105% of the view's size around its centre. REVERSE with
            // INFINITE makes it grow for 200 ms and shrink for 200 ms, eased at both ends.
            ScaleAnimation scaleAnim = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f,
                    ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            scaleAnim.setRepeatMode(ScaleAnimation.REVERSE);
            scaleAnim.setRepeatCount(ScaleAnimation.INFINITE);
            scaleAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnim.setDuration(200);
            // setAnimation only attaches the animation to the view; the start() call that follows
            // begins it.
            adButton.setAnimation(scaleAnim);
            scaleAnim.start();
        }
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        // The ad-view slot resolves to close_btn, not to the whole container.
        View closeButton = container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231292l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return closeButton;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231292l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        // This style has no icon, so callers of getIconView must handle null.
        return null;
    }

    @Override
    public ImageView getCoverImage() {
        long startTime = System.currentTimeMillis();
        // The cover-image slot is backed by native_interction_ad_tag and is looked up afresh on
        // every call.
        ImageView adTagView = container.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231292l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return adTagView;
    }

    @Override
    public TextView getTitleView3() {
        long startTime = System.currentTimeMillis();
        // Each call runs a new findViewById and returns null if the layout has no countdown_tv.
        TextView countdownView = container.findViewById(R.id.countdown_tv);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231292l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return countdownView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup bannerContainer = container.findViewById(R.id.banner_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231292l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public void initCallback() {
        long startTime = System.currentTimeMillis();
        // The presenter receives whatever getTitleView3 finds; if that is null, updateCountdown
        // skips the text update.
        setCountdownPresenter(new CountdownTextUpdater(getTitleView3()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231292l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_5;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231292l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return layoutId;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231292l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        // Returns the same adButton as getActionButton, so clicks and the description text go to
        // one view. It is null if ad_btn was not found.
        return adButton;
    }

    @Override
    public int getStyleType() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231292l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        // Fixed style number 1 for this template.
        return 1;
    }


    /**
     * Set once in the constructor from ad_btn; it is the action button, the clickable view and the
     * description display.
     */
    private TextView adButton;

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231292l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231292l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }

        return adButton;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView adDescView = container.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231292l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return adDescView;
    }

    @Override
    public void setNativeDate(NativeAdData<?> data) {
        long startTime = System.currentTimeMillis();
        // The base class handles the data first, and only then is the button text overwritten. A
        // null data throws at getDescription.
        super.setNativeDate(data);
        String description = data.getDescription();
        // Only descriptions longer than two characters are shown; for example, "OK" leaves the
        // button text unchanged. The description is read again for replaceAll, which applies a
        // decoded pattern and replacement.
        if (adButton != null && description != null && description.length() > 2) {
            description = data.getDescription().replaceAll(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            //去掉末尾换行
            int lastNewline = description.lastIndexOf("\n");
            // Only one trailing newline is removed, so "Go\n\n" becomes "Go\n". When there is no
            // newline, lastIndexOf returns -1, which cannot equal length - 1 here.
            if (lastNewline == description.length() - 1) {
                description = description.substring(0, description.length() - 1);
            }
            adButton.setText(description);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231292l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * Countdown presenter that writes each count into its TextView as HTML built from a decoded
     * format string.
     */
    public static class CountdownTextUpdater
            extends
            BaseCountdownPresenter {

        public CountdownTextUpdater(TextView tv) {
            super(tv);
        }

        @Override
        public void updateCountdown(int countdown) {
            long startTime = System.currentTimeMillis();
            TextView textView = getTextView();
            if (textView != null) {
                // String.format puts the count into the format, and Html.fromHtml turns the markup
                // into styled text.
                textView.setText(Html.fromHtml(String.format(StringDecoder.decode(new byte[]{},
                        new byte[]{}), countdown)));
            }
            // A negative count still updates the text first and then hides the view; for example,
            // -1 hides it while 0 stays visible.
            if (countdown < 0) {
                ViewUtils2.hide(textView);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231291l) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }
}
