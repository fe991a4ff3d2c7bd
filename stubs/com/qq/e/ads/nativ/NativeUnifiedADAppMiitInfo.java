// Stand-in for the GDT (Tencent Youlianghui) ad SDK (com.qq.e), which no registry serves: only the members the app calls.
package com.qq.e.ads.nativ;

/** The app facts a download ad must show; the plain ads offer no app, so the app's data stays empty. */
public class NativeUnifiedADAppMiitInfo {
    public String getAppName() {
        return "";
    }

    public String getAuthorName() {
        return "";
    }

    public String getVersionName() {
        return "";
    }

    public String getPrivacyAgreement() {
        return "";
    }

    public String getPermissionsUrl() {
        return "";
    }
}
