/*
 * Receives the outcome of the type 1 payment that PayResponseHandler starts and, for success or
 * failure alike, first logs it to AdStatReporter, then notifies the caller held by the handler,
 * then uploads a purchase event through InnerBuyManager.reportPurchase.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

/**
 * Passes the outcome of a pay type 1 order to the caller and reports it.
 */
public class OrderPayCallback implements PayCallback {
    /**
     * Supplies the caller's callback and error listener, the manager and the normalized pay type.
     */
    public final PayResponseHandler handler;
    public final String orderNo;

    public OrderPayCallback(PayResponseHandler handler, String orderNo) {
        this.handler = handler;
        this.orderNo = orderNo;
    }

    @Override
    public void onPaySuccess() {
        long startTime = System.currentTimeMillis();
        AdStatReporter.reportMessage(orderNo);
        FunctionInnerBuy.PayResult payResult = new FunctionInnerBuy.PayResult();
        payResult.setOrderNo(orderNo);
        handler.callback.onSuccess(payResult);
        // Code 200 with an empty reason marks a success in the uploaded event.
        InnerBuyManager.reportPurchase(handler.manager, orderNo, handler.payType, 200, "");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230772L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onPayFailed(int errorCode, String errorMessage) {
        long startTime = System.currentTimeMillis();
        AdStatReporter.reportCode(errorCode, errorMessage);
        handler.errorListener.onResult(new ServerErrorInfo(errorCode, errorMessage));
        // The same SDK code and message go to the caller and into the uploaded event.
        InnerBuyManager.reportPurchase(handler.manager, orderNo, handler.payType, errorCode, errorMessage);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230772L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
