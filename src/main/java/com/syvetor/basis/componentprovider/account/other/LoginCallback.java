/*
 * Callback for the login flow; WEIXIN is the only style in LOGIN_STYLE.
 */
package com.syvetor.basis.componentprovider.account.other;

/**
 * 登录过程的回调：开始（带登录方式）与失败
 */
public interface LoginCallback {

    enum LOGIN_STYLE {
        WEIXIN
    }

    void onLoginStart(LOGIN_STYLE style);

    void onError();
}
