/*
 * Reads details of an installed package through the PackageManager, and opens pages without
 * letting a failure escape. Version code and version name share one PackageInfo lookup that yields
 * null on NameNotFoundException, and each falls back to 0 or an empty string. The app label uses a
 * separate ApplicationInfo lookup with the same empty-string fallback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * 应用信息与页面跳转
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    /**
     * Flags 0 asks for no extra package data; null stands for a package that is not installed.
     */
    private static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getVersionCode(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAppName(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return String.valueOf(pm.getApplicationLabel(info));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 设备标识（android id）
     */
    public static String getDeviceId(Context context, String packageName) {
        // packageName is not used: the id comes from the secure settings, and a null result
        // becomes an empty string.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void startActivity(Context context, Intent intent) {
        try {
            // Any exception, such as no activity matching the intent, is printed and swallowed, so
            // the caller gets no sign that nothing opened.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
