/*
 * Derives a device key from the MD5 of the unique id that DeviceInfo2 reports.
 */
package unnamed;

import android.content.Context;

/**
 * 设备摘要：设备唯一标识的 MD5，用作设备键
 */
public final class DeviceDigest {

    private DeviceDigest() {
    }

    public static String digest(Context context) {
        return Md5Util.md5(DeviceInfo2.getUniqueId(context));
    }
}
