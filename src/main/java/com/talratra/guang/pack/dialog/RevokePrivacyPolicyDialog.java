/*
 * Static helper that shows a two-button confirmation and returns it.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.syvetor.idiom.R;

/**
 * 撤销隐私政策同意的确认框：取消与确认撤销各走一个回调
 */
public final class RevokePrivacyPolicyDialog {

    private RevokePrivacyPolicyDialog() {
    }

    public static AlertDialog show(Activity activity, Runnable onCancel, Runnable onRevoke) {
        // Left cancelable, unlike the privacy policy dialog, so back closes it without running
        // either Runnable.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_policy_revoke_title)
                .setMessage(R.string.privacy_policy_revoke_content)
                .setNegativeButton(R.string.privacy_policy_revoke_cancel, (d, which) -> onCancel.run())
                .setPositiveButton(R.string.privacy_policy_revoke_confirm, (d, which) -> onRevoke.run())
                .create();
        dialog.show();
        return dialog;
    }
}
