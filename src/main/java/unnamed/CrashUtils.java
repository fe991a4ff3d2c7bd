/*
 * Wraps the Bugly CrashReport API: version lookup, test crash triggers, posting caught exceptions
 * and a single setup call. initCrashReport() builds a UserStrategy from caller values, limits
 * uploads to the main process by comparing readProcessName(pid) with the package name, and reads
 * the app id from manifest meta-data. CrashExtraProvider lets the caller add key-value data at the
 * moment a crash is handled.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

public class CrashUtils {
    /**
     * Returns null when PackageManager gives no info and "" when the package is not found, so
     * callers can tell the two cases apart.
     */
    public static String getVersionName(Context context) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo == null) {
                return null;
            }

            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void triggerJavaCrash() {
        CrashReport.testJavaCrash();
    }

    public static void triggerNativeCrash() {
        CrashReport.testNativeCrash();
    }

    public static void initCrashReport(Context context, String channelId, String deviceId, String oaid,
                                       String versionName, String versionCode, boolean isDebug,
                                       final CrashExtraProvider extraProvider) {
        try {
            String packageName = context.getPackageName();
            String processName = readProcessName(android.os.Process.myPid());
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
            // Uploads from the main process, or when the process name could not be read (null), so
            // a failed lookup still allows uploading.
            strategy.setUploadProcess(processName == null || processName.equals(packageName));
            strategy.setDeviceID(deviceId);
            // The oaid argument is stored in the device-model field.
            strategy.setDeviceModel(oaid);
            strategy.setAppChannel(channelId);
            // The version string is formatted from a decoded pattern with versionName as the first
            // argument and versionCode as the second.
            strategy.setAppVersion(String.format(StringDecoder.decode(new byte[]{},
                    new byte[]{}), versionName, versionCode));
            strategy.setAppPackageName(packageName);
            // extraProvider is called only when a crash is handled, so passing null fails then
            // rather than here.
            strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
                @Override
                public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                    return extraProvider.getExtraInfo(crashType, errorType, errorMessage, errorStack);
                }
            });
            // The app id comes from manifest meta-data; a missing metaData bundle or any other
            // exception lands in the catch below, which prints it and leaves crash reporting
            // uninitialised.
            CrashReport.initCrashReport(context, context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(StringDecoder.decode(new byte[]{},
                    new byte[]{})), isDebug, strategy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportCaughtException(Throwable exception) {
        CrashReport.postCatchedException(exception);
    }

    public static void triggerAnrCrash() {
        CrashReport.testANRCrash();
    }

    /**
     * Reads the first line of a file whose path is a decoded prefix, the pid and a decoded suffix,
     * returning it trimmed, or null on any failure; the finally block closes the reader in every
     * case.
     */
    public static String readProcessName(int pid) {
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + pid + StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            String processName = bufferedReader.readLine();
            // readLine() returns null at end of file, and isEmpty checks for that before trim() is
            // called.
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public interface CrashExtraProvider {
        Map<String, String> getExtraInfo(int crashType, String errorType, String errorMessage, String errorStack);
    }
}
