// Stand-in for the Baidu mobile ads SDK (com.baidu.mobads.sdk), which no registry serves: only the members the app calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    private static boolean initialized;
    String appName;
    String appsid;

    public void init() {
        initialized = true;
    }

    public static class Builder {
        private final BDAdConfig config = new BDAdConfig();

        public Builder setAppName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder setAppsid(String appsid) {
            config.appsid = appsid;
            return this;
        }

        public BDAdConfig build(Context context) {
            return config;
        }
    }
}
