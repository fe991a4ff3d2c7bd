/*
 * No-op version of every NativeAdCallback method, so subclasses override only what they need, and
 * calling super triggers nothing.
 */
package unnamed;

/**
 * 广告回调的空实现：子类只覆盖关心的回调（覆盖时可先调 super）
 */
public class AdLoadListener implements NativeAdCallback {
    @Override
    public void onError() {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed(String errorMsg) {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdDismiss() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdRewarded() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onAdTimeout() {
    }

    /**
     * The error-bearing callbacks are empty too, so reward-check errors and second clicks are
     * dropped unless overridden.
     */
    @Override
    public void onAdLoaded4(AdError2 adError) {
    }

    @Override
    public void onAdFailed2(AdError2 adError) {
    }

    @Override
    public void onAdClicked2(AdEvent adInfos) {
    }
}
