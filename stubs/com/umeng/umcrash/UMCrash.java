// Stand-in for Umeng's com.umeng.umcrash.UMCrash (Umeng's SDK is not served by any registry): keeps the version
// and the callback whose text would go with a crash report.
package com.umeng.umcrash;

public final class UMCrash {

    private static volatile String version;
    private static volatile UMCrashCallback callback;

    private UMCrash() {
    }

    public static void setAppVersion(String versionName, String subVersion, String buildId) {
        version = versionName + "/" + subVersion + "/" + buildId;
    }

    public static void registerUMCrashCallback(UMCrashCallback crashCallback) {
        callback = crashCallback;
    }
}
