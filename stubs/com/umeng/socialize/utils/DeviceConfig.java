// Stand-in for Umeng's com.umeng.socialize.utils.DeviceConfig (Umeng's SDK is not served by any registry): the
// device's Android id, and no MAC address (apps can't read it).
package com.umeng.socialize.utils;

import android.content.Context;
import android.provider.Settings;

public final class DeviceConfig {

    private DeviceConfig() {
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getMac(Context context) {
        return "";
    }
}
