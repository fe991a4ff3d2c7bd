// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry serves: only the members the app calls.
package com.kwad.sdk.api;

import android.app.Activity;
import android.view.View;

import java.util.Map;

public interface KsSplashScreenAd {
    View getView(Activity activity, SplashScreenAdInteractionListener listener);

    Map<String, Object> getMediaExtraInfo();

    interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
