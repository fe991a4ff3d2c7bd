// Stand-in for the Sigmob ad SDK (com.sigmob), which no registry serves: only the members the app calls.
package com.sigmob.windad.Splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import adsdk.PlainAdView;

public class WindSplashAD {
    private final WindSplashAdRequest request;
    private final WindSplashADListener listener;
    private PlainAdView view;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        String id = request.getPlacementId();
        WindAds.answerLoad(() -> {
            Activity activity = WindAds.currentActivity();
            if (activity == null) {
                listener.onSplashAdLoadFail(new WindAdError(600100, "no activity"), id);
                return;
            }
            view = new PlainAdView(activity, "Sigmob " + id);
            view.onClick(() -> listener.onSplashAdClick(id)).onClose(() -> {
                listener.onSplashAdSkip(id);
                listener.onSplashAdClose(id);
            });
            listener.onSplashAdLoadSuccess(id);
        }, error -> listener.onSplashAdLoadFail(error, id));
    }

    public void loadAd(String bidToken) {
        // The bid token is ignored and an ordinary load runs, unlike the SDK's bidding load.
        loadAd();
    }

    public boolean isReady() {
        return view != null;
    }

    /** Shows the plain splash in the container. */
    public void show(ViewGroup container) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        container.addView(view);
        listener.onSplashAdShow(request.getPlacementId());
    }

    public void destroy() {
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
