/*
 * Static Android helpers for permission checks in which stored overrides can beat the system
 * answer, for dialogs tied to permission flows and the settings screen, for intents that open
 * files, share text or open settings, and for device identity values. Several helpers take their
 * context from getApplication, which reads it from AppRuntime's core, rather than from the caller.
 * checkPermission is the shared core of the four hasXPermission wrappers, and showAlertDialog's
 * positive button leads into openAppSettings. getOrCreateDeviceId builds its value with
 * createRandomToken and stores it, so later calls return the same identifier.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AppUtils3 {
    /**
     * Private constructor, since every member is static and no instance is needed.
     */
    private AppUtils3() {
    }

    /**
     * Appends five random decimal digits to the current millisecond count; for example, a 13-digit
     * count plus the digits 3,0,8,1,5 gives an 18-character string ending in "30815". Two calls in
     * the same millisecond differ only in those five digits.
     */
    public static String createRandomToken() {
        StringBuilder sb = new StringBuilder();
        sb.append(String.valueOf(System.currentTimeMillis()));
        Random random = new Random();
        for (int i = 0; i < 5; ++i) {
            sb.append(random.nextInt(10));
        }

        return sb.toString();
    }

    /**
     * FileOpener fills the intent's data from the file and a decoded string, and ActivityHelper
     * starts it from the given context. FLAG_ACTIVITY_NEW_TASK is set first so the launch also
     * works when context is not an Activity.
     */
    public static void openFile(String filePath, Context context) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file2 = new File(filePath);
        FileOpener.setIntentData(context, intent, StringDecoder.decode(new byte[]{}, new byte[]{}), file2, false);
        ActivityHelper.startActivity(context, intent);
    }

    /**
     * Resolves a permission in two layers. When FeatureFlags.getSdkReady() is true, a status
     * stored in MediaStorePrefs for one of four recognised permissions can force the answer;
     * otherwise, or when no override applies, ActivityHelper.isPermissionGranted decides.
     */
    public static boolean checkPermission(Context context, String permission) {
        if (FeatureFlags.getSdkReady()) {
            String status = "";
            int index = -1;
            // Maps the permission to index 0 to 3 by hash code and then by exact equality, so a
            // different string whose hash collides still leaves index at -1.
            switch (permission.hashCode()) {
                case -973170826:
                    if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case -69877540:
                    if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                case 1855462465:
                    if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 2049668591:
                    if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                default:
                    break;
            }

            // Each index reads its own stored entry; a permission that matched none of the four
            // leaves status as its initial empty string.
            switch (index) {
                case 0:
                    status = MediaStorePrefs.getInstance().getValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 1:
                    status = MediaStorePrefs.getInstance().getValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 2:
                    status = MediaStorePrefs.getInstance().getValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 3:
                    status = MediaStorePrefs.getInstance().getValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                default:
                    break;
            }

            // One stored value forces a grant and another forces a denial; any other status falls
            // through to the live system check below.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(status)) {
                return true;
            }

            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(status)) {
                return false;
            }
        }

        return ActivityHelper.isPermissionGranted(context, permission);
    }

    /**
     * Runs the storage check against the application context, not a caller's context.
     */
    public static boolean hasStoragePermission() {
        return checkPermission(getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The dialog's buttons answer the pending permission request: positive calls
     * request.again(true) and negative calls request.again(false). Each click is reported to
     * SensorsDataAutoTrackHelper after the callback has run.
     */
    public static void showRationaleDialog(Activity activity, String message, final PermissionUtils.OnRationaleListener.ShouldRequest request) {
        (new AlertDialog.Builder(activity)).setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setMessage(message).setPositiveButton(StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                request.again(true);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }).setNegativeButton(StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                request.again(false);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }).show();
    }

    /**
     * Returns a map from package name to label for installed non-system packages; a null context
     * yields an empty map.
     */
    public static Map<String, String> getUserAppLabels(Context context) {
        Map<String, String> apkLabels = new HashMap<>();
        if (context != null) {
            PackageManager packageManager = context.getPackageManager();
            List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);

            for(int i = 0; i < packageInfos.size(); ++i) {
                PackageInfo packageInfo = packageInfos.get(i);
                // Skip system apps
                if ((packageInfo.applicationInfo.flags & 1) <= 0) {
                    String packageName = packageInfo.packageName;
                    CharSequence label = packageManager.getApplicationLabel(packageInfos.get(i).applicationInfo);
                    // Entries whose label is identical to the package name are left out, so only
                    // apps with a distinct label appear.
                    if (!label.equals(packageName)) {
                        String labelStr = String.valueOf(label);
                        apkLabels.put(packageName, labelStr);
                    }
                }
            }
        }

        return apkLabels;
    }

    /**
     * Phone-state check against the application context.
     */
    public static boolean hasPhoneStatePermission() {
        return checkPermission(getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Both buttons dismiss the dialog and, when isExitActivity is true, finish the Activity found
     * behind context if there is one; the positive button then also calls openAppSettings.
     */
    public static void showAlertDialog(final Context context, String message, final boolean isExitActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.setMessage(message);
        builder.setNegativeButton(StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (isExitActivity) {
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    if (activity != null) {
                        activity.finish();
                    }
                }

                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.setPositiveButton(StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (isExitActivity) {
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    if (activity != null) {
                        activity.finish();
                    }
                }

                // openAppSettings starts from the application context, so it still works after the
                // Activity was finished just above.
                openAppSettings();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        // With cancelling disabled, neither the back key nor an outside touch closes the dialog,
        // so one of the two button paths always runs.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Reads the stored identifier from KeyValueStore, and only when it is null or empty creates
     * one with createRandomToken, stores it and commits it; from then on later calls return that
     * stored value.
     */
    public static String getOrCreateDeviceId() {
        KeyValueStore store = KeyValueStore.getInstance(getApplication());
        String deviceId = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = createRandomToken();
            store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
            store.commit2();
        }

        return deviceId;
    }

    /**
     * Returns the Application held by AppRuntime's core, for the helpers that take no context from
     * their caller.
     */
    public static Application getApplication() {
        AppRuntime instance = AppRuntime.getInstance();
        VirtualCore core = instance.getCore();
        return core.getApplication();
    }

    /**
     * Shorthand for showAlertDialog that leaves the Activity open.
     */
    public static void showSimpleAlert(Context activity, String message) {
        showAlertDialog(activity, message, false);
    }

    /**
     * The context argument is not used; the check runs against getApplication().
     */
    public static boolean hasWritePermission(Context context) {
        return checkPermission(getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sends subject and content through a system chooser that has no title. The flag goes on the
     * chooser intent because it is started from the application context, which has no task of its
     * own.
     */
    public static void shareText(String content, String subject) {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), subject);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
        intent.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intent shareIntent = Intent.createChooser(intent, null);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Context applicationContext = getApplication();
        applicationContext.startActivity(shareIntent);
    }

    public static boolean hasCameraPermission() {
        return checkPermission(getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns {deviceId, mac} from DeviceConfig. Entries stay null when context is null or a call
     * throws; if only getMac throws, index 0 is already filled.
     */
    public static String[] getDeviceInfo(Context context) {
        String[] device = new String[2];
        if (context != null) {
            try {
                String device_id = DeviceConfig.getDeviceId(context);
                device[0] = device_id;
                String mac = DeviceConfig.getMac(context);
                device[1] = mac;
            } catch (Exception e) {
            }
        }

        return device;
    }

    /**
     * The data URI is a decoded prefix joined with this package's name. NEW_TASK is required
     * because a non-Activity context starts the intent.
     */
    public static void openAppSettings() {
        Context context = getApplication();
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
