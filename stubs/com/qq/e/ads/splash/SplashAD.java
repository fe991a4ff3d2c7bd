// Stand-in for the GDT (Tencent Youlianghui) ad SDK (com.qq.e), which no registry serves: only the members the app calls.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.ads.LiteAbstractAD;

public class SplashAD extends LiteAbstractAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        super(context, posId);
        this.listener = listener;
        view.onClick(listener::onADClicked).onClose(listener::onADDismissed);
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
        this(context, posId, listener, fetchDelay);
    }

    public void fetchAdOnly() {
        // Never expires here; the SDK gives a real expiry time.
        answerLoad(() -> listener.onADLoaded(Long.MAX_VALUE), listener::onNoAD);
    }

    /** Shows the plain splash in the container; on screen it is presented and exposed. */
    public void showAd(ViewGroup container) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        container.addView(view);
        listener.onADPresent();
        adsdk.PlainAdView.whenShown(view, listener::onADExposure);
    }
}
