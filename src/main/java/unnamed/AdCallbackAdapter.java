/*
 * Gives empty default bodies for every ad lifecycle callback, so a subclass overrides only the
 * events it cares about and the rest do nothing.
 */
package unnamed;

/**
 * 简化回调的实现
 */
public class AdCallbackAdapter {
    public void onAdShow() {
    }

    @Deprecated
    public void onAdClick() {
    }

    public void onAdClose() {
    }

    public void onAdError(AdError3 error) {
    }

    public void onAdSkip() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailed(String error) {
    }

    public void onAdReady() {
    }

    public void onAdExpose() {
    }

    public void onAdTick() {
    }

    public void onAdReward() {
    }

    public void onAdComplete() {
    }
}
