/*
 * Declares the anti-addiction login flow: showing the login box, logging in with entered or saved
 * credentials, real-name registration with a password typed twice and a consent flag, the tip
 * dialogs, and an exit request confirmed through a listener.
 */
package unnamed;

/**
 * 防沉迷登录的处理（DefaultLoginHandler）：登录框、自动登录、实名注册与各提示框
 */
public interface LoginHandler {
    /** 已登录时用保存的账号登录 */
    void autoLogin(LoginCallback2 loginCallback);

    /** 弹出登录框 */
    void showLogin(LoginCallback2 loginCallback);

    /** 是否有防沉迷提示框正在显示（此时不进入游戏） */
    boolean isAnyDialogShowing();

    void login(LoginResultListener loginResultListener, String account, String password);

    void loginWithSavedAccount(boolean notify, boolean registerPlayback, LoginCallback2 loginCallback);

    void register(LoginView loginView, String name, String idCard, String account, String password,
                  String passwordAgain, boolean agreed);

    void requestExit(ExitConfirmListener exitConfirmListener);

    void showLoginTip();

    void showRegisterTip();

    void onTipClosed();

    /** 应用设置的回调；DefaultLoginHandler 不使用 */
    default void setListener(LoginListener listener) {
    }
}
