// Stand-in for the Baidu mobile ads SDK (com.baidu.mobads.sdk), which no registry serves: only the members the app calls.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import adsdk.PlainAdView;

public class BaiduNativeManager {
    private final Context context;
    private final String placementId;
    private String appSid;

    public BaiduNativeManager(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /**
     * This stub ignores cacheVideo and stores nothing for it.
     */
    public BaiduNativeManager(Context context, String placementId, boolean cacheVideo) {
        this(context, placementId);
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    /** Answers on the main thread with one plain native ad, or with the failure a test asked for. */
    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        // Unlike Baidu's SDK, which asks Baidu's servers for ads, this stub makes no network
        // request and answers with one ad for the placement. A failure set with
        // PlainAdView.failNextLoad is taken right away and reported through onNoAd, never through
        // onNativeFail.
        Object[] failure = PlainAdView.takeFailure();
        PlainAdView.later(() -> {
            if (failure != null) {
                listener.onNoAd((Integer) failure[0], (String) failure[1]);
                return;
            }
            List<NativeResponse> ads = new ArrayList<>();
            ads.add(new XAdNativeResponse(placementId));
            listener.onNativeLoad(ads);
        });
    }

    /** Answers on the main thread with one plain rendered ad, or with the failure a test asked for. */
    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        Object[] failure = PlainAdView.takeFailure();
        PlainAdView.later(() -> {
            if (failure != null) {
                listener.onNoAd((Integer) failure[0], (String) failure[1]);
                return;
            }
            List<ExpressResponse> ads = new ArrayList<>();
            ads.add(new PlainExpress(new PlainAdView(context, "Baidu " + placementId)));
            listener.onNativeLoad(ads);
        });
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    private static class PlainExpress implements ExpressResponse {
        private final PlainAdView view;
        private ExpressInteractionListener listener;

        PlainExpress(PlainAdView view) {
            this.view = view;
            view.onClick(() -> {
                if (listener != null) listener.onAdClick();
            });
            PlainAdView.whenShown(view, () -> {
                if (listener != null) listener.onAdExposed();
            });
        }

        @Override
        public View getExpressAdView() {
            return view;
        }

        @Override
        public void render() {
            if (listener != null) listener.onAdRenderSuccess(view, view.getWidth(), view.getHeight());
        }

        @Override
        public void setInteractionListener(ExpressInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void bindInteractionActivity(Activity activity) {
        }

        @Override
        public String getECPMLevel() {
            return "";
        }

        @Override
        public int getStyleType() {
            return 0;
        }

        @Override
        public boolean isAdAvailable() {
            return true;
        }

        @Override
        public void biddingSuccess(String price) {
        }

        @Override
        public void biddingFail(String reason, HashMap<String, Object> info) {
        }
    }
}
