/*
 * Static helper that shows a one-button dialog whose message is the caller's text, and returns it.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.syvetor.idiom.R;

/**
 * 隐私政策变更提醒：显示服务端给的变更内容
 */
public final class PrivacyPolicyVChangeDialog {

    private PrivacyPolicyVChangeDialog() {
    }

    public static AlertDialog show(Activity activity, String content) {
        // A null listener lets the button just close the dialog; the dialog stays cancelable, so
        // back closes it too.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_policy_changed_title)
                .setMessage(content)
                .setPositiveButton(R.string.privacy_policy_ok, null)
                .create();
        dialog.show();
        return dialog;
    }
}
