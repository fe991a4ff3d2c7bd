// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves: only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdManager manager;
    private static TTAdConfig config;

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        manager = new TTAdManager(context.getApplicationContext());
    }

    /** Starts the SDK that init set up; it answers at once. */
    public static void start(Callback callback) {
        if (manager == null) {
            callback.fail(4000, "init first");
        } else {
            callback.success();
        }
    }

    public static void updateAdConfig(TTAdConfig adConfig) {
        if (config != null) config.data = adConfig.data;
    }

    public static boolean isInitSuccess() {
        return manager != null;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }

    public interface Callback {
        void success();

        void fail(int code, String message);
    }
}
