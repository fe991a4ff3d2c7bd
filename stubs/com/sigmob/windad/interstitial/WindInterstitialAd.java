// Stand-in for the Sigmob ad SDK (com.sigmob), which no registry serves: only the members the app calls.
package com.sigmob.windad.interstitial;

import android.app.Activity;
import android.view.ViewGroup;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import java.util.HashMap;

import adsdk.PlainAdView;

public class WindInterstitialAd {
    private final WindInterstitialAdRequest request;
    private WindInterstitialAdListener listener;
    private boolean ready;
    private PlainAdView view;

    public WindInterstitialAd(WindInterstitialAdRequest request) {
        this.request = request;
    }

    public void setWindInterstitialAdListener(WindInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        String id = request.getPlacementId();
        WindAds.answerLoad(() -> {
            ready = true;
            listener.onInterstitialAdPreLoadSuccess(id);
            listener.onInterstitialAdLoadSuccess(id);
        }, error -> listener.onInterstitialAdLoadError(error, id));
    }

    public void loadAd(String bidToken) {
        loadAd();
    }

    public boolean isReady() {
        return ready;
    }

    /** Shows over the activity on screen. */
    public void show(HashMap<String, String> options) {
        String id = request.getPlacementId();
        Activity activity = WindAds.currentActivity();
        if (activity == null) {
            listener.onInterstitialAdPlayError(new WindAdError(600101, "no activity"), id);
            return;
        }
        ready = false;
        view = new PlainAdView(activity, "Sigmob " + id);
        view.onClick(() -> listener.onInterstitialAdClicked(id)).onClose(() -> {
            listener.onInterstitialAdPlayEnd(id);
            listener.onInterstitialAdClosed(id);
        });
        view.showOver(activity);
        listener.onInterstitialAdPlayStart(id);
    }

    public void destroy() {
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
