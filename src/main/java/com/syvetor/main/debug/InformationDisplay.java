/*
 * Builds the debug panel's run-information entry. createDebugModel wraps display as the entry's
 * action, and display shows an alert whose message comes from getInformation. getInformation fills
 * one format string resource with the package, version, channel, server, debug flag, device,
 * screen and Wi-Fi values. All three methods are static and keep no state.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;

import com.syvetor.idiom.R;
import com.talratra.guang.debugtools.model.DebugModel;

import unnamed.AppInitializer2;
import unnamed.CrashUtils;
import unnamed.DeviceInfo;

/**
 * 调试面板的“运行信息”：包名、版本、渠道、服务器、设备与网络
 */
public class InformationDisplay {

    public static DebugModel createDebugModel(final Activity activity) {
        return DebugModel.newDebugModel(activity, activity.getString(R.string.debug_information_title),
                () -> display(activity));
    }

    public static String getInformation(Context context) {
        // Arguments are matched to the format resource by position, so adding or reordering one
        // means changing the resource as well. The screen size is joined as width x height; for
        // example, 1080 and 2340 give 1080x2340.
        return context.getString(R.string.debug_information_format,
                context.getPackageName(),
                CrashUtils.getVersionName(context),
                DeviceInfo.getAppVersionCode(context),
                AppInitializer2.getChannelName(),
                AppInitializer2.getServerUrl(),
                AppInitializer2.isDebugMode(),
                Build.MANUFACTURER, Build.MODEL,
                Build.VERSION.RELEASE, Build.VERSION.SDK_INT,
                context.getResources().getDisplayMetrics().widthPixels + "x"
                        + context.getResources().getDisplayMetrics().heightPixels,
                DeviceInfo.isWifiConnected(context));
    }

    public static AlertDialog display(Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.debug_information_title)
                .setMessage(getInformation(activity))
                .setPositiveButton(android.R.string.ok, null)
                .create();
        // Shown before it is returned, so callers get a dialog that is already visible and can
        // dismiss it.
        dialog.show();
        return dialog;
    }
}
