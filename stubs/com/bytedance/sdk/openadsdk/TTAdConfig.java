// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves: only the members the app calls.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    String appId;
    String appName;
    String data;
    TTCustomController customController;

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        /**
         * These settings are accepted and dropped, up to customController, whereas the CSJ SDK
         * applies them; debug, for example, turns on its logging.
         */
        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder customController(TTCustomController controller) {
            config.customController = controller;
            return this;
        }

        public Builder data(String data) {
            config.data = data;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
