// Stand-in for the GDT (Tencent Youlianghui) ad SDK (com.qq.e), which no registry serves: only the members the app calls.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

import adsdk.PlainAdView;

/** A rendered GDT ad: a plain ad inside; on screen, clicked and closed are reported to the express listener. */
public class NativeExpressADView extends FrameLayout implements IBidding {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final Map<String, Object> extra = new HashMap<>();

    NativeExpressADView(Context context, String posId, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        PlainAdView ad = new PlainAdView(context, "GDT " + posId);
        ad.onClick(() -> listener.onADClicked(this)).onClose(() -> listener.onADClosed(this));
        addView(ad);
        PlainAdView.whenShown(this, () -> listener.onADExposure(this));
    }

    public void render() {
        listener.onRenderSuccess(this);
    }

    public AdData getBoundData() {
        return new AdData() {
            @Override
            public int getECPM() {
                return -1;
            }

            @Override
            public String getECPMLevel() {
                return "";
            }
        };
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
