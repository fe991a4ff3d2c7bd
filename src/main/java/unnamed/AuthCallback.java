/*
 * Three outcomes: success with the auth bean, cancel with nothing, and error with a message.
 */
package unnamed;

import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

/**
 * 支付宝授权的结果
 */
public interface AuthCallback {
    void onSuccess(AlipayAuthBean authBean);

    void onCancel();

    void onError(String message);
}
