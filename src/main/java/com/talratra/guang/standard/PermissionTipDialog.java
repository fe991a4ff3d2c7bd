/*
 * Shows an OK/Cancel dialog with the caller's title and message, and runs the matching Runnable on
 * tap.
 */
package com.talratra.guang.standard;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * 权限被拒绝后的说明弹窗：确定（去设置）与取消
 */
public class PermissionTipDialog {

    private final Activity activity;

    public PermissionTipDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(String title, String message, final Runnable onConfirm, final Runnable onCancel) {
        // Builder.show() builds and shows the dialog in one step, and nothing is returned; the
        // dialog is cancelable, so back closes it without running either Runnable.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.run())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onCancel.run())
                .show();
    }
}
