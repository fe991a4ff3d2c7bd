/*
 * Subclasses give a layout id and bind the inflated view in initDialog; show() builds the dialog
 * lazily and reuses it, while dismiss() and isShowing() also work when no dialog was ever built.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * 防沉迷弹窗的基类：在当前最上层的 Activity 上以子类给出的布局弹出，不可点外部关闭
 */
public abstract class BaseAntiDialog {

    protected AlertDialog dialog;

    public abstract int getLayoutId();

    public abstract void initDialog(View view);

    public void show() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Rebuilt when the top activity has changed since the last build, because a dialog is tied
        // to the window of the activity that created it; initDialog then runs again on the new
        // view.
        if (dialog == null || dialog.getOwnerActivity() != activity) {
            View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
            dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(false).create();
            dialog.setOwnerActivity(activity);
            dialog.setCanceledOnTouchOutside(false);
            // Sends every dismissal to the overridable onDismiss hook, which does nothing here.
            dialog.setOnDismissListener(this::onDismiss);
            initDialog(view);
        }
        dialog.show();
    }

    public void onDismiss(DialogInterface dialogInterface) {
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
