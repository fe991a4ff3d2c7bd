// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves: only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adsdk.PlainAdView;

/**
 * One plain ad of any kind the app loads. Its view shows the slot's code id; being on screen, a click on it and its
 * close mark drive the listeners the app set. A rewarded ad grants its reward when it is closed.
 */
class PlainTTAd implements TTDrawFeedAd, TTNativeExpressAd, TTRewardVideoAd, TTFullScreenVideoAd, CSJSplashAd {
    private final AdSlot slot;
    private final PlainAdView view;
    private final Map<String, Object> extra = new HashMap<>();
    private ExpressAdInteractionListener expressListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private RewardAdInteractionListener rewardListener;
    private FullScreenVideoAdInteractionListener fullScreenListener;
    private SplashAdListener splashListener;

    PlainTTAd(Context context, AdSlot slot) {
        this.slot = slot;
        this.view = new PlainAdView(context, "CSJ " + slot.getCodeId());
        view.onClick(this::clicked).onClose(this::closed);
        extra.put("code_id", slot.getCodeId());
    }

    private void clicked() {
        if (expressListener != null) expressListener.onAdClicked(view, 1);
        if (rewardListener != null) rewardListener.onAdVideoBarClick();
        if (fullScreenListener != null) fullScreenListener.onAdVideoBarClick();
        if (splashListener != null) splashListener.onSplashAdClick(this);
    }

    private void closed() {
        if (dislikeCallback != null) dislikeCallback.onSelected(0, "close", false);
        if (expressListener instanceof TTNativeExpressAd.AdInteractionListener) {
            ((TTNativeExpressAd.AdInteractionListener) expressListener).onAdDismiss();
        }
        // Closing reports the video complete and grants the reward at once, whether or not
        // anything played. The CSJ SDK grants it only after the video plays through.
        if (rewardListener != null) {
            rewardListener.onVideoComplete();
            rewardListener.onRewardVerify(true, 1, "", 0, "");
            Bundle reward = new Bundle();
            reward.putString(REWARD_EXTRA_KEY_REWARD_NAME, slot.getCodeId());
            reward.putInt(REWARD_EXTRA_KEY_REWARD_AMOUNT, 1);
            rewardListener.onRewardArrived(true, 0, reward);
            rewardListener.onAdClose();
        }
        if (fullScreenListener != null) {
            fullScreenListener.onVideoComplete();
            fullScreenListener.onAdClose();
        }
        if (splashListener != null) splashListener.onSplashAdClose(this, 1);
    }

    @Override
    public String getTitle() {
        return "CSJ " + slot.getCodeId();
    }

    @Override
    public String getDescription() {
        return slot.getCodeId();
    }

    @Override
    public String getButtonText() {
        return "Open";
    }

    @Override
    public String getSource() {
        return "CSJ";
    }

    @Override
    public TTImage getIcon() {
        return new TTImage("");
    }

    @Override
    public List<TTImage> getImageList() {
        return new ArrayList<>();
    }

    @Override
    public int getInteractionType() {
        return 3;
    }

    @Override
    public View getAdView() {
        return view;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return extra;
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           TTNativeAd.AdInteractionListener listener) {
        if (clickViews != null) {
            for (View v : clickViews) v.setOnClickListener(c -> listener.onAdClicked(c, this));
        }
        if (creativeViews != null) {
            for (View v : creativeViews) v.setOnClickListener(c -> listener.onAdCreativeClick(c, this));
        }
        PlainAdView.whenShown(container, () -> listener.onAdShow(this));
    }

    @Override
    public void setActivityForDownloadApp(Activity activity) {
    }

    @Override
    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    @Override
    public View getExpressAdView() {
        return view;
    }

    @Override
    public void render() {
        if (expressListener != null) expressListener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        expressListener = listener;
        PlainAdView.whenShown(view, () -> {
            if (expressListener != null) expressListener.onAdShow(view, 1);
        });
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    @Override
    public void showInteractionExpressAd(Activity activity) {
        view.showOver(activity);
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        rewardListener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        view.showOver(activity);
        if (rewardListener != null) rewardListener.onAdShow();
    }

    @Override
    public long getExpirationTimestamp() {
        // The ad never expires in this stub, while the CSJ SDK gives the time at which a loaded ad
        // goes stale.
        return Long.MAX_VALUE;
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        fullScreenListener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        view.showOver(activity);
        if (fullScreenListener != null) fullScreenListener.onAdShow();
    }

    @Override
    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        showFullScreenVideoAd(activity);
    }

    @Override
    public View getSplashView() {
        return view;
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        splashListener = listener;
        PlainAdView.whenShown(view, () -> {
            if (splashListener != null) splashListener.onSplashAdShow(this);
        });
    }

    /**
     * The listener is dropped, so no click-eye callbacks ever fire. showSplashClickEyeView below
     * just moves the full view into the container instead of showing the SDK's small floating
     * window.
     */
    @Override
    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
    }

    @Override
    public void showSplashClickEyeView(ViewGroup container) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        container.addView(view);
    }

    @Override
    public void showSplashView(ViewGroup container) {
        showSplashClickEyeView(container);
    }

    @Override
    public void destroy() {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
