package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * Keeps the CSJ splash ad that may shrink into a small floating window ("click eye") after the splash ends, and
 * moves its view there.
 */
public final class SplashClickEyeManager {

    /**
     * One instance for the process, so the kept ad and view outlive the splash page.
     */
    private static final SplashClickEyeManager INSTANCE = new SplashClickEyeManager();

    private CSJSplashAd splashAd;
    private View splashView;
    private View decorView;
    private boolean ready;
    private ViewGroup shownIn;

    private SplashClickEyeManager() {
    }

    public static SplashClickEyeManager getInstance() {
        return INSTANCE;
    }

    /** Keeps the splash ad, its view and the window it shows in. */
    public void bind(CSJSplashAd ad, View view, View decor) {
        splashAd = ad;
        splashView = view;
        decorView = decor;
    }

    public CSJSplashAd getSplashAd() {
        return splashAd;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /** A click eye can show when the ad said it is ready and its view is kept. */
    public boolean canShowClickEye() {
        // setReady(true) alone is not enough. bind must also have kept the ad and its view.
        return ready && splashAd != null && splashView != null;
    }

    public boolean isShowing() {
        return shownIn != null;
    }

    /** Moves the splash view into the container as the small window, then tells the callback it is ready. */
    public void showWithCallback(View view, ViewGroup container, ClickEyeCallback callback) {
        // Without a view or container nothing moves and the callback is not called.
        if (view == null || container == null) return;
        moveInto(view, container);
        if (callback != null) {
            // Progress is reported as 100 at once, since the move has already happened.
            callback.onProgress(100);
            callback.onShowReady();
        }
    }

    /** Puts the kept splash view into the root (another activity's content) and returns the window holding it. */
    public ViewGroup attachClickEye(ViewGroup root, ClickEyeCallback callback) {
        if (root == null || splashView == null) return null;
        FrameLayout window = new FrameLayout(root.getContext());
        // A third of the root's width and height, e.g. 1080x1920 gives 360x640. A root not yet
        // laid out gives 0x0.
        root.addView(window, new ViewGroup.LayoutParams(root.getWidth() / 3, root.getHeight() / 3));
        moveInto(splashView, window);
        if (callback != null) {
            callback.onProgress(100);
            callback.onShowReady();
        }
        return window;
    }

    /** Takes the small window away and forgets the ad. */
    public void dismiss() {
        // Detached from its parent so it leaves the screen before the references are dropped.
        if (splashView != null && splashView.getParent() instanceof ViewGroup) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
        shownIn = null;
        splashAd = null;
        splashView = null;
        decorView = null;
        ready = false;
    }

    private void moveInto(View view, ViewGroup container) {
        // A view can have only one parent. addView throws IllegalStateException if it still has
        // one.
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        container.addView(view);
        // isShowing stays true from here until dismiss.
        shownIn = container;
    }

    public interface ClickEyeCallback {
        void onProgress(int progress);

        void onShowReady();
    }
}
