/*
 * A process-wide holder for the one callback of the WeChat payment in progress; setting a new
 * callback replaces the old one.
 */
package unnamed;

/**
 * 保存正在进行的微信支付的回调
 */
public class PayCallbackHolder {
    private static final PayCallbackHolder INSTANCE = new PayCallbackHolder();

    private PayCallback2 callback;

    public static PayCallbackHolder getInstance() {
        return INSTANCE;
    }

    public PayCallback2 getCallback() {
        return callback;
    }

    public void setCallback(PayCallback2 callback) {
        this.callback = callback;
    }
}
