/*
 * Carries a WeChat payment result's code and message as an event.
 */
package unnamed;

/**
 * 微信支付结果的事件
 */
public class PayResultEvent {
    public int code;
    public String message;
}
