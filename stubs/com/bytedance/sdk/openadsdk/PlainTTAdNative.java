// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves: only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import adsdk.PlainAdView;

/** Loads answer on the main thread with plain ads made from the slot, or with the failure a test asked for. */
class PlainTTAdNative implements TTAdNative {
    private final Context context;

    PlainTTAdNative(Context context) {
        this.context = context;
    }

    private <T> List<T> ads(AdSlot slot) {
        List<T> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
            @SuppressWarnings("unchecked")
            T ad = (T) new PlainTTAd(context, slot);
            ads.add(ad);
        }
        return ads;
    }

    private interface Answer {
        void loaded();
    }

    private interface Failure {
        void failed(int code, String message);
    }

    /**
     * Nothing is fetched here, and a load fails only when a test has queued a failure. The real
     * SDK fetches the ad over the network.
     */
    private static void answer(Failure failure, Answer answer) {
        Object[] fail = PlainAdView.takeFailure();
        PlainAdView.later(() -> {
            if (fail != null) {
                failure.failed((Integer) fail[0], (String) fail[1]);
            } else {
                answer.loaded();
            }
        });
    }

    /**
     * This stub ignores the timeout. The real SDK fails the splash load when no ad arrives within
     * it.
     */
    @Override
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        answer((code, message) -> listener.onSplashLoadFail(new CSJAdError(code, message)), () -> {
            listener.onSplashLoadSuccess();
            listener.onSplashRenderSuccess(new PlainTTAd(context, slot));
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        answer(listener::onError, () -> {
            PlainTTAd ad = new PlainTTAd(context, slot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        answer(listener::onError, () -> {
            PlainTTAd ad = new PlainTTAd(context, slot);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    @Override
    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        answer(listener::onError, () -> listener.onNativeAdLoad(ads(slot)));
    }

    @Override
    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        answer(listener::onError, () -> listener.onFeedAdLoad(ads(slot)));
    }

    @Override
    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        answer(listener::onError, () -> listener.onDrawFeedAdLoad(ads(slot)));
    }

    @Override
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        answer(listener::onError, () -> listener.onNativeExpressAdLoad(ads(slot)));
    }

    @Override
    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        answer(listener::onError, () -> listener.onNativeExpressAdLoad(ads(slot)));
    }

    @Override
    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        answer(listener::onError, () -> listener.onNativeExpressAdLoad(ads(slot)));
    }

    @Override
    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        answer(listener::onError, () -> listener.onNativeExpressAdLoad(ads(slot)));
    }
}
