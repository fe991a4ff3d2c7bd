/*
 * Told whether a payment succeeded or failed, with a code and a message.
 */
package unnamed;

/**
 * 一次支付的结果
 */
public interface PayCallback {
    void onPaySuccess();

    void onPayFailed(int errorCode, String errorMessage);
}
