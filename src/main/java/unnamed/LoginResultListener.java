/*
 * Every method has an empty default, so an implementer overrides only the login events or
 * login-box messages it cares about and the rest do nothing.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * 防沉迷登录的结果与提示：登录流程的开始、结束与结果，以及登录框要显示的提示。
 * 实现方只处理自己关心的那部分，其余为空操作
 */
public interface LoginResultListener {
    default void onStart() {
    }

    default void onCancel() {
    }

    default void onFail() {
    }

    default void onFinish() {
    }

    default void onResult(String result) {
    }

    /**
     * Receives the dialog that was dismissed, as Android's DialogInterface passes it.
     */
    default void onDismiss(DialogInterface dialog) {
    }

    default void showToast(String msg) {
    }

    default void showMessage(String msg) {
    }

    default void showError(String msg) {
    }

    default void showEmptyError() {
    }

    default void showPasswordError() {
    }

    default void showPrivacyError() {
    }

    default void showRegisterError() {
    }

    default void closeDialog() {
    }

    default void dismissDialog() {
    }

    default void onClose() {
    }
}
