/*
 * Non-instantiable holder for the login dialogs' shared ItemClickListener interface and its four
 * callbacks.
 */
package com.talratra.guang.support.login.dialogs;

/**
 * 登录弹框的公共部分：框内各按钮的点击回调
 */
public final class BaseMinWidthDialog {

    private BaseMinWidthDialog() {
    }

    public interface ItemClickListener {
        void onBack();

        void onCancel();

        void onRegisterClosed();

        void onExitClick();
    }
}
