/*
 * A plain holder for the fields a WeChat payment order request is built from.
 */
package unnamed;

/**
 * 微信支付的下单参数
 */
public class PaymentParams {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
