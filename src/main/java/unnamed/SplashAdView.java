/*
 * Shows a splash ad from a fixed layout and maps the base container's view hooks to its child
 * views. It runs a three-second countdown ring that clicks the close button when it ends.
 * setNativeDate finds the ring, close button and background image, builds the animator, passes the
 * data to the superclass, then calls showAdLayout. showAdLayout posts startAd so the countdown
 * begins after layout. The loader from initCallback fills the background with a blurred, tinted
 * copy of the banner bitmap, which is shown only on containers taller than 16:9.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.CircleProgressView2;

import java.util.concurrent.TimeUnit;

public class SplashAdView extends NativeAdContainer2 {

    /**
     * Runs from 0 to 1 over three seconds. It is created in setNativeDate and set to null by
     * releaseAnimator, which is why startAd checks it.
     */
    private ValueAnimator animator;

    private CircleProgressView2 closeProgress;

    private View closeButton;

    /**
     * The blurred backdrop filled by the loader from initCallback; startAd shows or hides it based
     * on the container's aspect ratio.
     */
    private ImageView backgroundImage;

    public SplashAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_splash_style_layout_1;
    }

    @NonNull
    @Override
    public View getClickableView() {
        return container.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
    }

    @Override
    public ImageView getLogoView() {
        return container.findViewById(R.id.ad_icon);
    }

    @Override
    public TextView getTitleView() {
        return container.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public TextView getDescView() {
        return container.findViewById(R.id.default_btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container.findViewById(R.id.fl_ad_img);
    }

    @Override
    public ImageView getCoverImage() {
        return container.findViewById(R.id.ad_tag);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getActionButton() {
        return container.findViewById(R.id.ad_subtitle);
    }

    @Override
    public View getAdView() {
        // This stays null until setNativeDate runs, since the field is assigned only there.
        return this.closeButton;
    }

    @Override
    public void initCallback() {
        BannerImageLoader imageLoader = new BannerImageLoader(getBannerContainer()) {

            @Override
            public void applyBitmap(Bitmap bitmap, ImageView view) {
                // The superclass call places the sharp bitmap in the banner. The blurred copy goes
                // to the background, and a null result hides the background instead.
                super.applyBitmap(bitmap, view);
                Bitmap blurBitmap = blurBitmap(view.getContext(), bitmap);
                if (blurBitmap != null) {
                    getBackgroundImage(SplashAdView.this).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    getBackgroundImage(SplashAdView.this).setImageBitmap(blurBitmap);
                } else {
                    ViewUtils2.hide(getBackgroundImage(SplashAdView.this));
                }
            }
        };
        imageLoader.setImageStyle(1);
        setCallback(imageLoader);
    }

    /**
     * Returns a new ARGB_8888 bitmap the size of source, blurred with radius 5 and then filled
     * over with a colour parsed from a StringCipher string. Any exception, including a colour
     * string Color.parseColor rejects, returns null.
     */
    public Bitmap blurBitmap(Context context, Bitmap source) {
        Bitmap blurredBitmap = null;
        RenderScript rs = null;

        try {
            // Create a new ARGB_8888 Bitmap with the same dimensions as the source bitmap
            blurredBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

            // Initialize RenderScript
            rs = RenderScript.create(context.getApplicationContext());

            // Create input and output Allocations
            Allocation input = Allocation.createFromBitmap(rs, source);
            Allocation output = Allocation.createFromBitmap(rs, blurredBitmap);

            // Create a ScriptIntrinsicBlur instance
            ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

            // Set the blur radius (0-25)
            scriptIntrinsicBlur.setRadius(5);

            // Apply the blur effect
            scriptIntrinsicBlur.setInput(input);
            scriptIntrinsicBlur.forEach(output);

            // Copy the output back to the blurredBitmap
            output.copyTo(blurredBitmap);
            // Tint the blurred image with an overlay color
            Canvas canvas = new Canvas(blurredBitmap);
            canvas.drawColor(Color.parseColor(StringCipher.decrypt(new byte[]{},
                    new byte[]{})));
        } catch (Exception e) {
            return null;
        } finally {
            // Release resources
            if (rs != null) {
                // The RenderScript context is destroyed in finally, so it is released on both the
                // success path and the null-return path; copyTo has already filled the returned
                // bitmap by then.
                rs.destroy();
            }
        }
        return blurredBitmap;
    }

    @Override
    public void setNativeDate(NativeAdData<?> adData) {
        closeProgress = container.findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        closeButton = container.findViewById(R.id.close_btn);
        backgroundImage = container.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);
        // The stroke dimension and ring colour come from the ring view's context, so the layout
        // must contain that view or this line throws.
        Context context = closeProgress.getContext();
        int strokeWidth = context.getResources().getDimensionPixelOffset(R.dimen.yg_sdk_splash_style_close_progress_width);
        closeProgress.setProcessColor(ContextCompat.getColor(context,
                R.color.yg_sdk_splash_style_close_progress_color));
        closeProgress.setProcessWidth(strokeWidth);
        ViewGroup.LayoutParams mParams = closeButton.getLayoutParams();
        if (mParams instanceof ViewGroup.MarginLayoutParams) {
            // The close button is inset by half the ring's stroke on every side; e.g. a 5 px
            // stroke gives 2.5, truncated to 2 px.
            int margin = (int) (strokeWidth / 2.0F);
            ((ViewGroup.MarginLayoutParams) mParams).setMargins(margin, margin, margin, margin);
            closeButton.setLayoutParams(mParams);
        }
        animator = ValueAnimator.ofFloat(0F, 1F);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentFraction = (float) animation.getAnimatedValue();
                // The animated value goes straight to the ring as its progress fraction, from 0 to
                // 1.
                getCloseProgress(SplashAdView.this).updateProcess(currentFraction);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Android also calls onAnimationEnd after a cancel, which is why releaseAnimator
                // removes the listeners before cancelling, so no click happens then.
                getCloseButton(SplashAdView.this).performClick();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setDuration(TimeUnit.SECONDS.toMillis(3));

        // The superclass runs after the views and animator exist but before the ring receives the
        // animator and the countdown is scheduled.
        super.setNativeDate(adData);
        closeProgress.setAnimator(animator);
        showAdLayout();
    }

    public void showAdLayout() {
        ViewGroup adContainer = getBannerContainer();
        container.findViewById(R.id.sceneadsdk_splash_ad_layout_other).setVisibility(View.VISIBLE);
        // 确保广告栏已在屏幕上可见后再开始动画
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                startAd();
            }
        });
    }

    public void startAd() {
        if (container != null) {
            // Height over width: 1080x2400 gives about 2.22, above 16/9 ≈ 1.78, so the backdrop
            // shows; 1080x1800 gives about 1.67, so it hides. With a measured width of 0, a
            // positive height gives infinity and shows it, while 0/0 gives NaN and hides it.
            float ratio = container.getMeasuredHeight() * 1.0F / container.getMeasuredWidth();
            if (ratio > (16.0F / 9.0F)) {
                ViewUtils2.show(backgroundImage);
            } else {
                ViewUtils2.hide(backgroundImage);
            }
        }
        if (animator != null) {
            animator.start();
        }
    }

    /**
     * Listeners are removed before cancel so the end callback does not click close; once the field
     * is null, repeated calls do nothing.
     */
    public void releaseAnimator() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    /**
     * These static accessors let the anonymous listeners and loader reach the private views.
     */
    public static View getCloseButton(SplashAdView splashAdView) {
        return splashAdView.closeButton;
    }

    public static CircleProgressView2 getCloseProgress(SplashAdView splashAdView) {
        return splashAdView.closeProgress;
    }

    public static ImageView getBackgroundImage(SplashAdView splashAdView) {
        return splashAdView.backgroundImage;
    }
}
