// Stand-in for the Umeng crash SDK's UMCrash: keeps the app version and the callback it is given.
package com.umeng.umcrash;

public class UMCrash {

    private static String versionName;
    private static String subVersion;
    private static String buildId;
    private static UMCrashCallback callback;

    public static void setAppVersion(String version, String sub, String build) {
        versionName = version;
        subVersion = sub;
        buildId = build;
    }

    public static void registerUMCrashCallback(UMCrashCallback crashCallback) {
        callback = crashCallback;
    }
}
