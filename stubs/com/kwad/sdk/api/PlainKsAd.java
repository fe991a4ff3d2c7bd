// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry serves: only the members the app calls.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import adsdk.PlainAdView;

/**
 * One plain ad of any kind the app loads. Its view shows the scene's position id; being on screen, a click on it
 * and its close mark drive the listeners the app set. A rewarded ad grants its reward when it is closed.
 */
class PlainKsAd implements KsSplashScreenAd, KsRewardVideoAd, KsFullScreenVideoAd, KsInterstitialAd, KsFeedAd,
        KsDrawAd, KsNativeAd {
    private final KsScene scene;
    private final PlainAdView view;
    private final Map<String, Object> extra = new HashMap<>();
    private SplashScreenAdInteractionListener splashListener;
    private RewardAdInteractionListener rewardListener;
    private FullScreenVideoAdInteractionListener fullScreenListener;
    private KsInterstitialAd.AdInteractionListener interstitialListener;
    private KsFeedAd.AdInteractionListener feedListener;
    private KsDrawAd.AdInteractionListener drawListener;

    PlainKsAd(Context context, KsScene scene) {
        this.scene = scene;
        this.view = new PlainAdView(context, "KS " + scene.getPosId());
        view.onClick(this::clicked).onClose(this::closed);
        PlainAdView.whenShown(view, this::shown);
    }

    private void shown() {
        if (splashListener != null) splashListener.onAdShowStart();
        if (feedListener != null) feedListener.onAdShow();
        if (drawListener != null) {
            drawListener.onAdShow();
            drawListener.onVideoPlayStart();
        }
    }

    private void clicked() {
        if (splashListener != null) splashListener.onAdClicked();
        if (rewardListener != null) rewardListener.onAdClicked();
        if (fullScreenListener != null) fullScreenListener.onAdClicked();
        if (interstitialListener != null) interstitialListener.onAdClicked();
        if (feedListener != null) feedListener.onAdClicked();
        if (drawListener != null) drawListener.onAdClicked();
    }

    private void closed() {
        if (splashListener != null) splashListener.onSkippedAd();
        if (rewardListener != null) {
            rewardListener.onVideoPlayEnd();
            // This stub grants the reward on any close, even right after the ad appears, while the
            // Kuaishou SDK calls onRewardVerify only once the reward conditions are met.
            rewardListener.onRewardVerify();
            rewardListener.onPageDismiss();
        }
        if (fullScreenListener != null) {
            fullScreenListener.onVideoPlayEnd();
            fullScreenListener.onPageDismiss();
        }
        if (interstitialListener != null) {
            interstitialListener.onVideoPlayEnd();
            interstitialListener.onAdClosed();
            interstitialListener.onPageDismiss();
        }
        if (feedListener != null) feedListener.onDislikeClicked();
        if (drawListener != null) drawListener.onVideoPlayEnd();
    }

    @Override
    public View getView(Activity activity, SplashScreenAdInteractionListener listener) {
        splashListener = listener;
        return view;
    }

    @Override
    public boolean isAdEnable() {
        // This is always true in this stub, while the Kuaishou SDK reports false once an ad can no
        // longer be shown.
        return true;
    }

    @Override
    public int getECPM() {
        // This is always 0 in this stub, while the Kuaishou SDK returns the ad's price.
        return 0;
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        rewardListener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        view.showOver(activity);
        if (rewardListener != null) rewardListener.onVideoPlayStart();
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        fullScreenListener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        view.showOver(activity);
        if (fullScreenListener != null) fullScreenListener.onVideoPlayStart();
    }

    @Override
    public void setAdInteractionListener(KsInterstitialAd.AdInteractionListener listener) {
        interstitialListener = listener;
    }

    @Override
    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        view.showOver(activity);
        if (interstitialListener != null) {
            interstitialListener.onAdShow();
            interstitialListener.onVideoPlayStart();
        }
    }

    @Override
    public View getFeedView(Context context) {
        return view;
    }

    @Override
    public void setAdInteractionListener(KsFeedAd.AdInteractionListener listener) {
        feedListener = listener;
    }

    /**
     * The flag is ignored in this stub, while the Kuaishou SDK turns the feed video's sound on or
     * off.
     */
    @Override
    public void setVideoSoundEnable(boolean enable) {
    }

    @Override
    public View getDrawView(Context context) {
        return view;
    }

    @Override
    public void setAdInteractionListener(KsDrawAd.AdInteractionListener listener) {
        drawListener = listener;
    }

    @Override
    public String getAdDescription() {
        return String.valueOf(scene.getPosId());
    }

    @Override
    public String getAppName() {
        return "KS " + scene.getPosId();
    }

    @Override
    public String getAppIconUrl() {
        return "";
    }

    @Override
    public String getActionDescription() {
        return "Open";
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return extra;
    }
}
