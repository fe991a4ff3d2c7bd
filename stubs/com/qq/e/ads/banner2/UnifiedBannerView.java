// Stand-in for the GDT (Tencent Youlianghui) ad SDK (com.qq.e), which no registry serves: only the members the app calls.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import adsdk.PlainAdView;

/** A banner that holds a plain ad once loaded; on screen, clicked and closed go to the banner listener. */
public class UnifiedBannerView extends FrameLayout implements IBidding {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private final Map<String, Object> extra = new HashMap<>();

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener,
                             Map<String, String> params, String token) {
        this(activity, posId, listener);
    }

    public void loadAD() {
        Object[] failure = PlainAdView.takeFailure();
        PlainAdView.later(() -> {
            if (failure != null) {
                listener.onNoAD(new AdError((Integer) failure[0], (String) failure[1]));
                return;
            }
            removeAllViews();
            PlainAdView ad = new PlainAdView(getContext(), "GDT " + posId);
            ad.onClick(listener::onADClicked).onClose(listener::onADClosed);
            addView(ad);
            listener.onADReceive();
            PlainAdView.whenShown(this, listener::onADExposure);
        });
    }

    /**
     * The value is ignored in this stub, while the GDT banner uses it as its auto-refresh interval
     * in seconds.
     */
    public void setRefresh(int seconds) {
    }

    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return "";
    }

    public Map<String, Object> getExtraInfo() {
        return extra;
    }

    public void destroy() {
        removeAllViews();
    }

    @Override
    public void sendWinNotification(int price) {
    }

    @Override
    public void sendLossNotification(int price, int reason, String winner) {
    }
}
