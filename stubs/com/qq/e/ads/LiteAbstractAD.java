// Stand-in for the GDT (Tencent Youlianghui) ad SDK (com.qq.e), which no registry serves: only the members the app calls.
package com.qq.e.ads;

import android.content.Context;

import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import adsdk.PlainAdView;

/** What the full-screen GDT ads share: the position asked for, its plain view, and a load that answers later. */
public abstract class LiteAbstractAD implements IBidding {
    protected final String posId;
    protected final PlainAdView view;
    protected final Map<String, Object> extraInfo = new HashMap<>();
    protected int winPrice = -1;

    protected LiteAbstractAD(Context context, String posId) {
        this.posId = posId;
        this.view = new PlainAdView(context, "GDT " + posId);
        extraInfo.put("request_id", posId);
    }

    /** Answers on the main thread: loaded, or the failure a test asked for. */
    protected void answerLoad(Runnable loaded, java.util.function.Consumer<AdError> failed) {
        Object[] failure = PlainAdView.takeFailure();
        PlainAdView.later(() -> {
            if (failure != null) {
                failed.accept(new AdError((Integer) failure[0], (String) failure[1]));
            } else {
                loaded.run();
            }
        });
    }

    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return "";
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    @Override
    public void sendWinNotification(int price) {
        winPrice = price;
    }

    @Override
    public void sendLossNotification(int price, int reason, String winner) {
    }
}
