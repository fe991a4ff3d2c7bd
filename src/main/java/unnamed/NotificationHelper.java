/*
 * Static helpers that check whether the app may post notifications, check whether a given
 * notification channel is on, and open the system notification settings, choosing a code path by
 * Android API level. isChannelEnabled relies on areNotificationsEnabled2 first. On API 19 to 23
 * that method reads the app-ops state by reflection using the method and field names held in the
 * two static fields. openNotificationSettings picks the intent by device model and API level and
 * falls back to the app details screen when starting it throws. invokeServiceMethod stands alone:
 * it reflectively calls a no-argument method on a system service.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.IntentUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 通知助手類，提供多個歷史版本相容的通知操作API
 * 包含：通知權限判斷、跳轉通知設置等
 */
public class NotificationHelper {

    // AppOpsManager 檢查方法名
    private static final String checkMethodName = StringDecoder.decode(new byte[]{}, new byte[]{});
    // AppOpsManager 操作字段名
    private static final String opFieldName = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 反射調用系統服務上的無參方法
    public static void invokeServiceMethod(Context context) {

        // Returns quietly when the named system service is not available on this device.
        Object service = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (service == null) return;
        try {
            Class<?> serviceClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method;
            // The API level 16 split only chooses which decoded method name is looked up; both
            // lookups take no arguments.
            if (Build.VERSION.SDK_INT <= 16) {
                method = serviceClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                method = serviceClass
                        .getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            method.setAccessible(true);
            method.invoke(service);
        } catch (Exception localException) {
            // Any reflection failure, such as a missing class or method or an exception thrown
            // inside the call, is printed and swallowed, so the caller gets no signal.
            localException.printStackTrace();
        }
    }

    // 判斷某個通知渠道是否已開啟
    public static boolean isChannelEnabled(Context context, String channelId) {
        // App-level permission is checked first: when the whole app is blocked, every channel
        // counts as disabled.
        if (!areNotificationsEnabled2(context)) {
            return false;
        } else if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
            // A channel id that has not been created yet counts as enabled; only importance NONE
            // disables a channel. Below API 26 the app-level answer alone decides.
            if (channel == null) return true;
            return channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        }
        return true;
    }

    // 兼容舊版本判斷通知欄是否被允許彈出
    @SuppressLint("NewApi")
    public static boolean areNotificationsEnabled2(Context context) {
        // Before KitKat there is nothing to query, so notifications are assumed allowed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        } else { // 反射 AppOpsManager 獲取狀態
            AppOpsManager manager = (AppOpsManager) context
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            Class appOpsClass;

            try {
                // The check method and the op constant are looked up by the names held in
                // checkMethodName and opFieldName, not called directly.
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkMethod = appOpsClass.getMethod(
                        checkMethodName, Integer.TYPE, Integer.TYPE, String.class);
                Field opField = appOpsClass
                        .getDeclaredField(opFieldName);

                // Integer.class is passed as the target, which get ignores only for a static
                // field; for an instance field the exception is caught and the result is false.
                int value = (Integer) opField
                        .get(Integer.class);
                // Called with the arguments (op, uid, package); only MODE_ALLOWED counts as
                // enabled, and every other mode returns false.
                return ((Integer) checkMethod.invoke(manager, value,
                        uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached only after a reflection failure, which is reported as notifications
            // disabled.
            return false;
        }
    }

    // 判斷是否為特定機型
    public static boolean isTargetModel() {
        // Exact, case-sensitive match against Build.MODEL.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Build.MODEL);
    }

    // 打開應用的通知設置頁面
    public static void openNotificationSettings(Context context) {

        Intent intent = new Intent();
        // NEW_TASK lets the activity start from a non-Activity context such as an application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (isTargetModel()) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
        } else {
            // The comparison with LOLLIPOP is strict, so API 21 takes the last branch and API 22
            // takes the middle one. Both the O and the middle branch pass the package name and uid
            // as extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else {
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
            }
        }
        try {
            // If no activity handles the intent, the app details screen is opened instead. That
            // fallback call is not wrapped, so an exception from it reaches the caller.
            context.startActivity(intent);
        } catch (Exception e) {
            //兜底 跳到应用信息界面
            context.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(context.getPackageName(), true));
        }
    }
}
