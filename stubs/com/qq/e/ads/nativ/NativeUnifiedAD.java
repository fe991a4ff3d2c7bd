// Stand-in for the GDT (Tencent Youlianghui) ad SDK (com.qq.e), which no registry serves: only the members the app calls.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adsdk.PlainAdView;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * The token is ignored here; the SDK uses it to load the ad it was bid for.
     */
    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        this(context, posId, listener);
    }

    /** Answers on the main thread with plain image ads (pattern 1) for the position, or a test's failure. */
    public void loadData(int count) {
        Object[] failure = PlainAdView.takeFailure();
        PlainAdView.later(() -> {
            if (failure != null) {
                listener.onNoAD(new AdError((Integer) failure[0], (String) failure[1]));
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) ads.add(new PlainData(posId));
            listener.onADLoaded(ads);
        });
    }

    private static class PlainData implements NativeUnifiedADData {
        private final String posId;
        private final Map<String, Object> extra = new HashMap<>();
        private NativeADEventListener eventListener;

        PlainData(String posId) {
            this.posId = posId;
        }

        @Override
        public String getTitle() {
            return "GDT " + posId;
        }

        @Override
        public String getDesc() {
            return posId;
        }

        @Override
        public String getIconUrl() {
            // Icon and image addresses are empty here; SDK ads give URLs for the app to load.
            return "";
        }

        @Override
        public String getImgUrl() {
            return "";
        }

        @Override
        public List<String> getImgList() {
            return new ArrayList<>();
        }

        @Override
        public int getAdPatternType() {
            return 1;
        }

        @Override
        public boolean isAppAd() {
            return false;
        }

        @Override
        public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
            return null;
        }

        @Override
        public int getECPM() {
            return -1;
        }

        @Override
        public String getECPMLevel() {
            return "";
        }

        @Override
        public Map<String, Object> getExtraInfo() {
            return extra;
        }

        /** Clicks on the given views report a click; the container being on screen reports the exposure. */
        @Override
        public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
                                 List<View> clickViews) {
            if (clickViews != null) {
                for (View v : clickViews) {
                    v.setOnClickListener(c -> {
                        if (eventListener != null) eventListener.onADClicked();
                    });
                }
            }
            PlainAdView.whenShown(container, () -> {
                if (eventListener != null) eventListener.onADExposed();
            });
        }

        @Override
        public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
        }

        @Override
        public void setNativeAdEventListener(NativeADEventListener listener) {
            eventListener = listener;
        }

        @Override
        public void resume() {
        }

        @Override
        public void destroy() {
        }

        @Override
        public void sendWinNotification(int price) {
        }

        @Override
        public void sendLossNotification(int price, int reason, String winner) {
        }
    }
}
