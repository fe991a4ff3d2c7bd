// Stand-in for the Baidu mobile ads SDK (com.baidu.mobads.sdk), which no registry serves: only the members the app calls.
package com.baidu.mobads.sdk.api;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import adsdk.PlainAdView;

/** A plain native ad: text from the placement id, no pictures; clicks and showing go to the listener. */
public class XAdNativeResponse implements NativeResponse {
    private final String placementId;

    XAdNativeResponse(String placementId) {
        this.placementId = placementId;
    }

    public void preloadVideoMaterial() {
    }

    @Override
    public String getTitle() {
        return "Baidu " + placementId;
    }

    @Override
    public String getDesc() {
        return placementId;
    }

    @Override
    public String getIconUrl() {
        return "";
    }

    @Override
    public String getImageUrl() {
        return "";
    }

    @Override
    public List<String> getMultiPicUrls() {
        return new ArrayList<>();
    }

    @Override
    public String getBrandName() {
        return "Baidu";
    }

    @Override
    public String getBaiduLogoUrl() {
        return "";
    }

    @Override
    public int getAdActionType() {
        return 1;
    }

    @Override
    public int getStyleType() {
        return 0;
    }

    @Override
    public String getECPMLevel() {
        return "";
    }

    /**
     * Reports no bidding win here, while the Baidu SDK sends the winning price to its ad server;
     * biddingFail below likewise sends nothing.
     */
    @Override
    public void biddingSuccess(String price) {
    }

    @Override
    public void biddingFail(String reason, HashMap<String, Object> info) {
    }

    /**
     * Records nothing in this stub, where the Baidu SDK reports an impression for the view. Here
     * exposure is reported only once the container is shown.
     */
    @Override
    public void recordImpression(View view) {
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        if (clickViews != null) {
            for (View v : clickViews) v.setOnClickListener(c -> listener.onAdClick());
        }
        if (creativeViews != null) {
            for (View v : creativeViews) v.setOnClickListener(c -> listener.onAdClick());
        }
        PlainAdView.whenShown(container, listener::onADExposed);
    }
}
