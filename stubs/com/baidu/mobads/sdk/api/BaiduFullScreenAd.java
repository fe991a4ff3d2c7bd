// Stand-in for the Baidu mobile ads SDK (com.baidu.mobads.sdk), which no registry serves: only the members the app calls.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

import adsdk.PlainAdView;

/** What the Baidu full-screen ads share: the placement, its plain view, a load that answers later, bidding. */
abstract class BaiduFullScreenAd {
    protected final Context context;
    protected final String placementId;
    protected final PlainAdView view;
    protected String appSid;

    BaiduFullScreenAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
        this.view = new PlainAdView(context, "Baidu " + placementId);
    }

    /** Answers on the main thread: loaded, or the failure message a test asked for. */
    protected void answerLoad(Runnable loaded, java.util.function.Consumer<String> failed) {
        Object[] failure = PlainAdView.takeFailure();
        PlainAdView.later(() -> {
            if (failure != null) {
                failed.accept((String) failure[1]);
            } else {
                loaded.run();
            }
        });
    }

    /** Shows over the activity the ad was made with. */
    protected boolean showOverContext() {
        if (!(context instanceof Activity)) return false;
        view.showOver((Activity) context);
        return true;
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason, HashMap<String, Object> info) {
    }
}
