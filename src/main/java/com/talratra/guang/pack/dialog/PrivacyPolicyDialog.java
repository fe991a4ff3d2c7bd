/*
 * Builds and shows a two-button dialog on the activity given at construction, and returns it so
 * the caller can dismiss it.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.syvetor.idiom.R;

/**
 * 隐私政策对话框：不同意与同意各走一个回调
 */
public class PrivacyPolicyDialog {

    private final Activity activity;

    public PrivacyPolicyDialog(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog show(Runnable onDisagree, Runnable onAgree) {
        // Not cancelable, so back does nothing and only one of the two buttons closes it; each
        // button runs its Runnable, and a null Runnable throws on tap.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_policy_title)
                .setMessage(R.string.privacy_policy_content)
                .setCancelable(false)
                .setNegativeButton(R.string.privacy_policy_disagree, (d, which) -> onDisagree.run())
                .setPositiveButton(R.string.privacy_policy_agree, (d, which) -> onAgree.run())
                .create();
        dialog.show();
        return dialog;
    }
}
