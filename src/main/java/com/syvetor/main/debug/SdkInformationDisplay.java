/*
 * Shows the debug panel's SDK-information dialog. getInformation fills a format resource with the
 * crash-report library version, the open SDK version constant and the stored OAID, and display
 * puts that text in an alert.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.syvetor.idiom.R;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.constants.Build;

import unnamed.OaidStore;

/**
 * 调试面板的“SDK 信息”：崩溃上报、微信 SDK 的版本与设备 OAID
 */
public class SdkInformationDisplay {

    public static String getInformation(Context context) {
        // The Build used here is the SDK's constants class, not android.os.Build, so it supplies
        // the SDK's version name.
        return context.getString(R.string.debug_sdk_information_format,
                CrashReport.getBuglyVersion(context),
                Build.SDK_VERSION_NAME,
                OaidStore.getInstance().getValue());
    }

    public static AlertDialog display(Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.debug_sdk_information_title)
                .setMessage(getInformation(activity))
                .setPositiveButton(android.R.string.ok, null)
                .create();
        // Shown before it is returned, as in the run-information dialog.
        dialog.show();
        return dialog;
    }
}
