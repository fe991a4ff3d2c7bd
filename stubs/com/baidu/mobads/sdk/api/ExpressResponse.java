// Stand-in for the Baidu mobile ads SDK (com.baidu.mobads.sdk), which no registry serves: only the members the app calls.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.view.View;

import java.util.HashMap;

public interface ExpressResponse {
    View getExpressAdView();

    void render();

    void setInteractionListener(ExpressInteractionListener listener);

    void bindInteractionActivity(Activity activity);

    String getECPMLevel();

    int getStyleType();

    boolean isAdAvailable();

    void biddingSuccess(String price);

    void biddingFail(String reason, HashMap<String, Object> info);

    interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String reason, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }
}
