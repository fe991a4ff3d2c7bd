// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry serves: only the members the app calls.
package com.kwad.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import adsdk.PlainAdView;

/** Loads answer on the main thread with plain ads made from the scene, or with the failure a test asked for. */
class PlainKsLoadManager implements KsLoadManager {
    private final Context context;

    PlainKsLoadManager(Context context) {
        this.context = context;
    }

    private interface Failure {
        void failed(int code, String msg);
    }

    private static void answer(Failure failure, Runnable loaded) {
        Object[] fail = PlainAdView.takeFailure();
        PlainAdView.later(() -> {
            if (fail != null) {
                failure.failed((Integer) fail[0], (String) fail[1]);
            } else {
                loaded.run();
            }
        });
    }

    private <T> List<T> ads(KsScene scene) {
        List<T> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, scene.getAdNum()); i++) {
            @SuppressWarnings("unchecked")
            T ad = (T) new PlainKsAd(context, scene);
            ads.add(ad);
        }
        return ads;
    }

    @Override
    public String getBidRequestToken(KsScene scene) {
        // This stub builds the token from the position id alone, while the Kuaishou SDK returns a
        // token it generates for server bidding.
        return "ks:" + scene.getPosId();
    }

    @Override
    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        answer(listener::onError, () -> {
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new PlainKsAd(context, scene));
        });
    }

    @Override
    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        answer(listener::onError, () -> {
            List<KsRewardVideoAd> ads = ads(scene);
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    @Override
    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        answer(listener::onError, () -> {
            List<KsFullScreenVideoAd> ads = ads(scene);
            listener.onFullScreenVideoResult(ads);
            listener.onFullScreenVideoAdLoad(ads);
        });
    }

    @Override
    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        answer(listener::onError, () -> {
            listener.onRequestResult(1);
            listener.onInterstitialAdLoad(ads(scene));
        });
    }

    @Override
    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        answer(listener::onError, () -> listener.onFeedAdLoad(ads(scene)));
    }

    @Override
    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        answer(listener::onError, () -> listener.onNativeAdLoad(ads(scene)));
    }

    @Override
    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        answer(listener::onError, () -> listener.onDrawAdLoad(ads(scene)));
    }
}
