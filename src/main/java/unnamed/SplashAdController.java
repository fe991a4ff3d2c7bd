/*
 * Wraps an ad component built by the component manager's ad service and relays its callbacks to a
 * caller's AdCallbackAdapter through the inner ListenerDelegate. The two show methods either hand
 * control to the component or, when a feature flag and a stored preference match, skip it and fire
 * callbacks themselves after a short delay. A timeout posted on the Handler and the shared
 * timedOut flag together drop the first failure or completion that arrives after a timeout has
 * been reported.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.syvetor.basis.componentprovider.ComponentManager;

public class SplashAdController {

    private final AdComponent component;
    private ListenerDelegate listener;
    /**
     * Set by onTimeout, and cleared by showAdWithTimeout or by the first failure or completion
     * that arrives after a timeout.
     */
    private boolean timedOut = false;
    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * creates the controller.
     */
    private Handler handler = new Handler();

    /**
     * This constructor registers no callback, so listener stays null and the controller's own
     * delayed callbacks are skipped until setListener is called.
     */
    public SplashAdController(AdViewConfig adViewConfig) {
        component = ComponentManager.Companion.getInstance().getAdService().createAd(adViewConfig);
    }

    public SplashAdController(Context context,
                              String adId,
                              ViewGroup container,
                              AdCallbackAdapter adCallbackAdapter) {
        AdViewConfig adViewConfig = new AdViewConfig();
        adViewConfig.setContext(context);
        adViewConfig.setPlacementId(adId);
        adViewConfig.setContainer(container);
        component = ComponentManager.Companion.getInstance().getAdService().createAd(adViewConfig);
        listener = new ListenerDelegate(component, adCallbackAdapter);
        component.setAdCallback(listener);
    }

    public SplashAdController(Context context, String adId, AdCallbackAdapter adCallbackAdapter) {
        AdViewConfig adViewConfig = new AdViewConfig();
        adViewConfig.setContext(context);
        adViewConfig.setPlacementId(adId);
        component = ComponentManager.Companion.getInstance().getAdService().createAd(adViewConfig);
        listener = new ListenerDelegate(component, adCallbackAdapter);
        component.setAdCallback(listener);
    }

    public SplashAdController(AdViewConfig adViewConfig, AdCallbackAdapter adCallbackAdapter) {
        component = ComponentManager.Companion.getInstance().getAdService().createAd(adViewConfig);
        listener = new ListenerDelegate(component, adCallbackAdapter);
        component.setAdCallback(listener);
    }
    /**
     * Each call builds a new component from the config and calls prepareRewardAd on it. This
     * happens after delayMillis through MainScheduler, or at once when delayMillis is zero or
     * negative, and the component is not kept.
     */
    public static void showWithDelay(AdViewConfig adViewConfig, int delayMillis){
        if (delayMillis > 0) {
            MainScheduler.runDelayed(() -> {
                // 直接使用传入的adViewConfig创建新的广告组件并播放广告
                AdComponent splashComponent = ComponentManager.Companion.getInstance().getAdService().createAd(adViewConfig);
                splashComponent.prepareRewardAd();
            }, delayMillis);
        } else {
            // 不需要延迟，直接播放
            AdComponent splashComponent = ComponentManager.Companion.getInstance().getAdService().createAd(adViewConfig);
            splashComponent.prepareRewardAd();
        }
    }

    /**
     * 获取广告 View
     * @return {AdInfo2}
     */
    public AdInfo2 getView() {
        return component.getAdInfo();
    }

    /**
     * 广告是否已加载完成
     * @return {boolean}
     */
    public boolean isReady() {
        return component.isReady();
    }

    public AdViewConfig getConfig() {
        return component.getConfig();
    }

    public void release() {
        component.releaseAd();
    }

    /**
     * Unlike the constructors, the new delegate is stored on the component's config through
     * setAdapter rather than registered with setAdCallback.
     */
    public void setListener(AdCallbackAdapter adCallbackAdapter) {
        listener = new ListenerDelegate(component, adCallbackAdapter);
        AdViewConfig config = component.getConfig();
        config.setAdapter(listener);
    }

    public void showAd(Activity activity, String container) {
        // Clearing the handler first cancels any timeout still pending from an earlier
        // showAdWithTimeout.
        handler.removeCallbacksAndMessages(null);
        // 满足条件时不调用广告组件，异步直接回调
        if (FeatureFlags.getSdkReady() && MediaStorePrefs.getInstance().getValue(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // When the SDK is ready and the stored preference equals the decoded value, the
            // component is not shown. Instead, after 1 ms the listener gets onAdClose followed by
            // onAdReady.
            MainScheduler.runDelayed(() -> onShown(), 1);
            return;
        }

        component.onResumeActivity(activity);
    }

    public void showWithDefaultTimeout() {
        this.showAdWithTimeout(5000);
    }

    public void showAdSimple(Activity activity) {
        showAd(activity, null);
    }

    public void load() {
        component.prepareAd();
    }

    public void showIfReady() {
        if (AppSettings.getInstance().isAllowedAndNotBlocked()) {
            component.prepareRewardAd();
        }
    }

    public void showAdWithTimeout(long timeoutMillis) {
        handler.removeCallbacksAndMessages(null);
        // 满足条件时不调用广告组件，异步直接回调
        if (FeatureFlags.getSdkReady() && MediaStorePrefs.getInstance().getValue(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The bypass condition is the same as in showAd, but the listener receives only
            // onAdComplete, 2000 ms later, and no timeout is scheduled.
            MainScheduler.runDelayed(() -> {
                // 延迟2秒回调
                onDelayElapsed();
            }, 2000);
            return;
        }

        component.prepareRewardAd();
        // Reset before posting, so a flag left over from an earlier call cannot swallow the first
        // callback of this attempt.
        timedOut = false;
        
        // 设置超时处理
        handler.postDelayed(() -> {
            onTimeout();
        }, timeoutMillis);
    }

    public void resume() {
        component.pauseAd();
    }

    public void destroy() {
        component.destroyAd();
    }

    private void onShown() {
        if(listener!=null) {
            listener.onAdClose();
            listener.onAdReady();
        }
    }

    /**
     * listener.onAdFailed runs before timedOut is set, so this failure still reaches the delegate,
     * and only later real failures or completions are dropped.
     */
    private void onTimeout() {
        if(listener!=null) {
            listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        timedOut = true;
    }

    private void onDelayElapsed() {
        if(listener!=null) {
            listener.onAdComplete();
        }
    }

    /**
     * Forwards each callback to the wrapped adapter after the superclass handler runs. Only
     * onAdFailed and onAdComplete also cancel the pending timeout and check timedOut.
     */
    public class ListenerDelegate extends AdCallbackAdapter {
        private final AdCallbackAdapter delegate;
        private final AdComponent owner;

        public ListenerDelegate(AdComponent owner, AdCallbackAdapter delegate) {
            this.owner = owner;
            this.delegate = delegate;
        }

        @Override
        public void onAdShow() {
            super.onAdShow();
            delegate.onAdShow();
        }

        @Override
        public void onAdClick() {
            super.onAdClick();
            delegate.onAdClick();
        }

        @Override
        public void onAdClose() {
            super.onAdClose();
            delegate.onAdClose();
        }

        @Override
        public void onAdError(AdError3 error) {
            super.onAdError(error);
            delegate.onAdError(error);
        }

        @Override
        public void onAdSkip() {
            super.onAdSkip();
            delegate.onAdSkip();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            delegate.onAdLoaded();
        }

        @Override
        public void onAdFailed(String msg) {
            super.onAdFailed(msg);
            handler.removeCallbacksAndMessages(null);
            // Example with a 5000 ms timeout: a failure at 3000 ms cancels the timeout and is
            // forwarded. A failure at 6000 ms finds timedOut set, clears it and is dropped,
            // because the caller already got the timeout failure.
            if (timedOut) {
                timedOut = false;  // 重置标记
                return;
            }
            delegate.onAdFailed(msg);
        }

        @Override
        public void onAdReady() {
            super.onAdReady();
            delegate.onAdReady();
        }

        @Override
        public void onAdExpose() {
            super.onAdExpose();
            delegate.onAdExpose();
        }

        @Override
        public void onAdTick() {
            super.onAdTick();
            delegate.onAdTick();
        }

        @Override
        public void onAdReward() {
            super.onAdReward();
            delegate.onAdReward();
        }

        @Override
        public void onAdComplete() {
            super.onAdComplete();
            handler.removeCallbacksAndMessages(null);
            // Same rule as onAdFailed: after a timeout, the first completion only resets the flag
            // and is not forwarded.
            if (timedOut) {
                timedOut = false;  // 重置标记
                return;
            }
            delegate.onAdComplete();
        }
    }
}
