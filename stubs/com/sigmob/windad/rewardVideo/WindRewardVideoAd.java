// Stand-in for the Sigmob ad SDK (com.sigmob), which no registry serves: only the members the app calls.
package com.sigmob.windad.rewardVideo;

import android.app.Activity;
import android.view.ViewGroup;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import java.util.HashMap;

import adsdk.PlainAdView;

/** A rewarded ad: closing its plain view ends the play and grants the reward. */
public class WindRewardVideoAd {
    private final WindRewardAdRequest request;
    private WindRewardVideoAdListener listener;
    private boolean ready;
    private PlainAdView view;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        this.request = request;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        String id = request.getPlacementId();
        WindAds.answerLoad(() -> {
            ready = true;
            listener.onRewardAdPreLoadSuccess(id);
            listener.onRewardAdLoadSuccess(id);
        }, error -> listener.onRewardAdLoadError(error, id));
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
            listener.onRewardAdPlayError(new WindAdError(600101, "no activity"), id);
            return;
        }
        ready = false;
        view = new PlainAdView(activity, "Sigmob " + id);
        view.onClick(() -> listener.onRewardAdClicked(id)).onClose(() -> {
            listener.onRewardAdPlayEnd(id);
            listener.onRewardAdRewarded(new WindRewardInfo(true), id);
            listener.onRewardAdClosed(id);
        });
        view.showOver(activity);
        listener.onRewardAdPlayStart(id);
    }

    public void destroy() {
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
