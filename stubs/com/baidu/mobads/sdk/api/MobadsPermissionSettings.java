// Stand-in for the Baidu mobile ads SDK (com.baidu.mobads.sdk), which no registry serves: only the members the app calls.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    private static boolean readDeviceId;
    private static boolean location;
    private static boolean storage;
    private static boolean appList;

    public static void setPermissionReadDeviceID(boolean permit) {
        readDeviceId = permit;
    }

    public static void setPermissionLocation(boolean permit) {
        location = permit;
    }

    public static void setPermissionStorage(boolean permit) {
        storage = permit;
    }

    public static void setPermissionAppList(boolean permit) {
        appList = permit;
    }
}
