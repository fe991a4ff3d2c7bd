/*
 * Lets registration show its validation errors and close the registration box.
 */
package unnamed;

/**
 * 实名注册框：注册校验失败与完成时的显示
 */
public interface LoginView {
    void showEmptyError();

    void showError(String msg);

    void showPrivacyError();

    void dismissDialog();

    void dismiss();
}
