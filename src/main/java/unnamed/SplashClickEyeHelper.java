/*
 * Shows a CSJ splash ad's click-eye view over an activity. showClickEye asks the
 * SplashClickEyeManager singleton whether it can show; if not it dismisses the manager and stops.
 * Otherwise createClickEyeView takes the manager's splash ad, attaches a view to the activity's
 * content root, and supplies a callback that renders the ad's click-eye view into that root and
 * dismisses the manager once it is ready. Finally the activity's transition animation is switched
 * off and a ClickEyeListener, holding soft references to the attached view and the ad, is
 * registered; on close it hides and detaches the view and dismisses the manager.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashClickEyeHelper {

    /**
     * Activity whose content root hosts the click-eye view and whose transition animation is
     * turned off.
     */
    private final Activity activity;

    public SplashClickEyeHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Static accessor that the anonymous callback below uses to reach the enclosing helper's
     * activity.
     */
    public static Activity getActivity(SplashClickEyeHelper helper) {
        long previousTimeMillis = System.currentTimeMillis();
        Activity activity = helper.activity;
        long nowTime = System.currentTimeMillis();
        long time = nowTime - previousTimeMillis;
        if (time > 1716955231432L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return activity;
    }

    /**
     * Returns null when the manager holds no splash ad, and showClickEye then stops before
     * touching the transition or registering a listener.
     */
    private View createClickEyeView() {

        long previousTimeMillis = System.currentTimeMillis();
        final SplashClickEyeManager manager = SplashClickEyeManager.getInstance();
        final CSJSplashAd mSplashClickEyeAd = manager.getSplashAd();
        if (mSplashClickEyeAd == null) {
            long nowTime = System.currentTimeMillis();
            long time = nowTime - previousTimeMillis;
            if (time > 1716955231432L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // android.R.id.content is the activity's content frame, the root the click-eye view is
        // attached to.
        ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);

        // The manager attaches its view under rootView; the ViewGroup it returns is the one
        // ClickEyeListener later hides and removes.
        ViewGroup clickEyeRoot = manager.attachClickEye(rootView, new SplashClickEyeManager.ClickEyeCallback() {

            // Progress updates are ignored.
            @Override
            public void onProgress(int time) {
                long previousTimeMillis = System.currentTimeMillis();
                long nowTime = System.currentTimeMillis();
                long time2 = nowTime - previousTimeMillis;
                if (time2 > 1716955231432L) {
                    System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Looks the content root up again through the outer helper, has the ad draw its
            // click-eye view there, then dismisses the manager.
            @Override
            public void onShowReady() {
                long previousTimeMillis = System.currentTimeMillis();
                mSplashClickEyeAd.showSplashClickEyeView((ViewGroup) SplashClickEyeHelper.getActivity(SplashClickEyeHelper.this).findViewById(android.R.id.content));
                manager.dismiss();
                long nowTime = System.currentTimeMillis();
                long time2 = nowTime - previousTimeMillis;
                if (time2 > 1716955231432L) {
                    System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long nowTime = System.currentTimeMillis();
        long time = nowTime - previousTimeMillis;
        if (time > 1716955231432L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clickEyeRoot;
    }

    /**
     * Order matters: the manager check comes first, then view creation, and only when both succeed
     * is the transition disabled and the listener registered.
     */
    public void showClickEye() {
        long previousTimeMillis = System.currentTimeMillis();
        SplashClickEyeManager manager = SplashClickEyeManager.getInstance();
        // The manager is dismissed even though nothing will be shown.
        if (!manager.canShowClickEye()) {
            manager.dismiss();
            long nowTime = System.currentTimeMillis();
            long time = nowTime - previousTimeMillis;
            if (time > 1716955231432L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        View clickEyeRoot = createClickEyeView();
        if (clickEyeRoot == null) {
            long nowTime = System.currentTimeMillis();
            long time = nowTime - previousTimeMillis;
            if (time > 1716955231432L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Passing 0 for both enter and exit animations turns off the activity's next transition
        // animation.
        activity.overridePendingTransition(0, 0);
        // The ad is fetched again; if it is null here, the listener is built but never registered.
        CSJSplashAd csjSplashAd = manager.getSplashAd();
        ClickEyeListener listener = new ClickEyeListener(clickEyeRoot, csjSplashAd);
        if (csjSplashAd != null) {
            csjSplashAd.setSplashClickEyeListener(listener);
        }
        long nowTime = System.currentTimeMillis();
        long time = nowTime - previousTimeMillis;
        if (time > 1716955231432L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Close listener for the click-eye view; soft references let the view and ad be reclaimed
     * under memory pressure, in which case only the manager dismissal runs on close.
     */
    public static class ClickEyeListener implements CSJSplashAd.SplashClickEyeListener {

        private SoftReference<View> viewRef;
        private SoftReference<CSJSplashAd> adRef;

        public ClickEyeListener(View view, CSJSplashAd ad) {
            viewRef = new SoftReference<>(view);
            adRef = new SoftReference<>(ad);
        }

        /**
         * Nothing is done when the ad reports it is ready to show.
         */
        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd csjSplashAd) {
            long previousTimeMillis = System.currentTimeMillis();
            long nowTime = System.currentTimeMillis();
            long time = nowTime - previousTimeMillis;
            if (time > 1716955231432L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Clicks need no handling here.
         */
        @Override
        public void onSplashClickEyeClick() {
            long previousTimeMillis = System.currentTimeMillis();
            long nowTime = System.currentTimeMillis();
            long time = nowTime - previousTimeMillis;
            if (time > 1716955231432L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * If the view is still reachable it is hidden and removed from its parent; the manager is
         * dismissed in every case.
         */
        @Override
        public void onSplashClickEyeClose() {
            long previousTimeMillis = System.currentTimeMillis();
            // 关闭CSJ 开屏视频
            if (viewRef != null && viewRef.get() != null) {
                viewRef.get().setVisibility(View.GONE);
                ScreenUtils2.removeFromParent(viewRef.get());
                // Dropping both references makes a repeated close call skip the view cleanup and
                // only dismiss the manager.
                viewRef = null;
                adRef = null;
            }
            SplashClickEyeManager.getInstance().dismiss();
            long nowTime = System.currentTimeMillis();
            long time = nowTime - previousTimeMillis;
            if (time > 1716955231432L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

}
