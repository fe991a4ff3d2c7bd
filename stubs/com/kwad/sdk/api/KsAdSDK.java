// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry serves: only the members the app calls.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static KsLoadManager loadManager;
    private static boolean personalRecommend = true;

    /**
     * Always true here and the config is unused; the Kuaishou SDK's init can report failure as
     * false.
     */
    public static boolean init(Context context, SdkConfig config) {
        loadManager = new PlainKsLoadManager(context.getApplicationContext());
        return true;
    }

    /** Null until init ran. */
    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    public static void setPersonalRecommend(boolean enabled) {
        personalRecommend = enabled;
    }
}
