/*
 * Shows a Lottie animation as a task view, centred in a FrameLayout, and drives it through the
 * TaskBase lifecycle hooks. createView builds the LottieAnimationView and keeps it in a field.
 * doStart, pauseInternal, resumeInternal and doStop then act on that same instance. Each hook does
 * nothing while the field is null, so createView must run first or no animation plays. The
 * animation source comes from getLabel and the image folder from getTag. Both are filled only by
 * the five-argument constructor.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

public class BaseAdView2 extends TaskBase {

    /**
     * Leaves animationPath and imageFolder null, so doStart plays nothing unless getLabel is
     * overridden to return a path.
     */
    public BaseAdView2(long delay, long duration, AdEventListener2 adEvent) {
        super(delay, duration, adEvent);
    }

    /**
     * Asset path handed to setAnimation; getLabel returns it.
     */
    private String animationPath;
    private String imageFolder;
    /**
     * Created in createView; it stays null before that, and every lifecycle hook checks for this.
     */
    private LottieAnimationView animationView;

    /**
     * The tag argument is stored as the image assets folder that doStart passes to
     * setImageAssetsFolder.
     */
    public BaseAdView2(String path, String tag, long delay, long duration, AdEventListener2 adEvent) {
        super(delay, duration, adEvent);
        this.animationPath = path;
        this.imageFolder = tag;
    }

    /**
     * Builds a fresh view on each call and replaces the stored one, so the lifecycle hooks drive
     * only the most recent view.
     */
    @Override
    public View createView(Context context) {
        long startTime = System.currentTimeMillis();
        animationView = new LottieAnimationView(context);

        // A non-zero code makes the animation loop forever, restarting from the first frame. With
        // a zero code the repeat settings stay at Lottie's defaults.
        if (getCode() != 0) {
            animationView.setRepeatCount(LottieDrawable.INFINITE);
            animationView.setRepeatMode(LottieDrawable.RESTART);
        }
        LottieAnimationView view = animationView;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1716955230891L) {
            System.out.println(elapsedTime + BundleUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public String getLabel() {
        long startTime = System.currentTimeMillis();
        String temp = animationPath;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1716955230891L) {
            System.out.println(elapsedTime + BundleUtils.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    @Override
    public String getTag() {
        long startTime = System.currentTimeMillis();
        String temp = imageFolder;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1716955230891L) {
            System.out.println(elapsedTime + BundleUtils.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    /**
     * Sizes the view to its content and centres it in the parent FrameLayout.
     */
    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        long startTime = System.currentTimeMillis();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1716955230891L) {
            System.out.println(elapsedTime + BundleUtils.decode(new byte[]{}, new byte[]{}));
        }
        return params;
    }

    /**
     * Pauses at the current frame so that resumeInternal can continue from there.
     */
    @Override
    public void pauseInternal() {
        long startTime = System.currentTimeMillis();
        if (animationView != null) {
            animationView.pauseAnimation();
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1716955230891L) {
            System.out.println(elapsedTime + BundleUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the path through getLabel rather than the field, so a subclass override of getLabel or
     * getTag changes what is played.
     */
    @Override
    public void doStart() {
        long startTime = System.currentTimeMillis();
        String animationPath = getLabel();
        // Without a view or with an empty path the call returns without playing. For example,
        // after the three-argument constructor the path is null and nothing starts.
        if (animationView != null && !TextUtils.isEmpty(animationPath)) {
            animationView.setAnimation(animationPath);
            String tag = getTag();
            // The folder is optional. It is set only when non-empty, for animations that reference
            // image assets.
            if (!TextUtils.isEmpty(tag)) {
                animationView.setImageAssetsFolder(tag);
            }
            animationView.playAnimation();
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1716955230891L) {
            System.out.println(elapsedTime + BundleUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Cancels playback. A later doStart reloads the animation and plays it again.
     */
    @Override
    public void doStop() {
        long startTime = System.currentTimeMillis();
        if (animationView != null) {
            animationView.cancelAnimation();
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1716955230891L) {
            System.out.println(elapsedTime + BundleUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Continues from the frame where pauseInternal stopped.
     */
    @Override
    public void resumeInternal() {
        long startTime = System.currentTimeMillis();
        if (animationView != null) {
            animationView.resumeAnimation();
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1716955230891L) {
            System.out.println(elapsedTime + BundleUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
