/*
 * Extends AdListener2 with callbacks for a loaded ad, a failed ad and a clicked ad.
 */
package unnamed;

public interface NativeAdCallback extends AdListener2 {

    void onAdLoaded4(AdError2 adError);

    void onAdFailed2(AdError2 adError);

    void onAdClicked2(AdEvent adInfos);

}
