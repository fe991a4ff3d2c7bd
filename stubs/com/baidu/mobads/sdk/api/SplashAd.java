// Stand-in for the Baidu mobile ads SDK (com.baidu.mobads.sdk), which no registry serves: only the members the app calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

public class SplashAd extends BaiduFullScreenAd {
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String placementId, RequestParameters parameters,
                    SplashInteractionListener listener) {
        super(context, placementId);
        this.listener = listener;
        // This stub has no countdown: it is dismissed only through the close mark, unlike Baidu's
        // splash, which times itself out.
        view.onClick(listener::onAdClick).onClose(listener::onAdDismissed);
    }

    public void load() {
        answerLoad(() -> {
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        }, listener::onAdFailed);
    }

    public void show(ViewGroup container) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        container.addView(view);
        listener.onAdPresent();
    }

    public void destroy() {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
