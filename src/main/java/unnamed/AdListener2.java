/*
 * Callback for ad lifecycle events; of its ten methods, only onAdFailed carries data, an error
 * message.
 */
package unnamed;

public interface AdListener2 {

     void onError();

     void onAdLoaded();

     void onAdFailed(String errorMsg);

     void onAdShow();

     void onAdClicked();

     void onAdDismiss();

     void onAdClosed();

     void onAdRewarded();

     void onSkippedVideo();

     void onAdTimeout();

}
