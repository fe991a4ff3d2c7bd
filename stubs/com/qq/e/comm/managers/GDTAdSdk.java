// Stand-in for the GDT (Tencent Youlianghui) ad SDK (com.qq.e), which no registry serves: only the members the app calls.
package com.qq.e.comm.managers;

import android.content.Context;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

import java.util.Map;

public class GDTAdSdk {
    private static GDTAdManager manager;

    public static void init(Context context, String appId) {
        manager = new GDTAdManager(appId);
    }

    public static GDTAdManager getGDTAdManger() {
        return manager;
    }

    public static class GDTAdManager {
        private final String appId;

        GDTAdManager(String appId) {
            this.appId = appId;
        }

        public String getBuyerId(Map<String, Object> extra) {
            return "gdt:" + appId;
        }

        /** No app download waits to be opened or installed here, so no dialog shows: 0. */
        public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
            return 0;
        }
    }
}
