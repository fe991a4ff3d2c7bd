/*
 * Base for one ad slot's component: it holds the slot's config and routes a callback into it,
 * while subclasses do the loading, showing, pausing and release.
 */
package unnamed;

import android.app.Activity;

/**
 * 一个广告位的广告组件：持有广告位配置，加载与展示由子类完成（AdViewController）
 */
public abstract class AdComponent {
    private final AdViewConfig config;

    public AdComponent(AdViewConfig config) {
        this.config = config;
    }

    public AdViewConfig getConfig() {
        return config;
    }

    /**
     * The callback is stored on the config object, so every component sharing that config sees the
     * latest one.
     */
    public void setAdCallback(AdCallbackAdapter callback) {
        config.setAdapter(callback);
    }

    public abstract void showAd();

    public abstract void prepareAd();

    public abstract void prepareRewardAd();

    public abstract void pauseAd();

    public abstract void destroyAd();

    public abstract AdInfo2 getAdInfo();

    public abstract void onPauseActivity(Activity activity);

    public abstract void onResumeActivity(Activity activity);

    public abstract void releaseAd();

    public abstract void loadAdWithActivity(Activity activity, AdViewConfig config);

    public abstract boolean isReady();
}
