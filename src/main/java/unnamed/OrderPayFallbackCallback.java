/*
 * Receives the outcome of the type 2 payment that PayResponseHandler starts through
 * AuthManager.payOrder and, on completion or error, logs it to AdStatReporter, notifies the caller
 * held by the handler, then uploads a purchase event through InnerBuyManager.reportPurchase.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

/**
 * Passes the outcome of a pay type 2 order to the caller and reports it.
 */
public class OrderPayFallbackCallback implements AdStatusCallback {
    /**
     * Supplies the caller's callback and error listener, the manager and the pay type, which is 2
     * on this path.
     */
    public final PayResponseHandler handler;
    public final String orderNo;

    public OrderPayFallbackCallback(PayResponseHandler handler, String orderNo) {
        this.handler = handler;
        this.orderNo = orderNo;
    }

    @Override
    public void onComplete() {
        long startTime = System.currentTimeMillis();
        AdStatReporter.reportMessage(orderNo);
        FunctionInnerBuy.PayResult result = new FunctionInnerBuy.PayResult();
        result.setOrderNo(orderNo);
        handler.callback.onSuccess(result);
        // Code 200 with an empty reason marks a success in the uploaded event.
        InnerBuyManager.reportPurchase(handler.manager, orderNo, handler.payType, 200, "");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230773L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        long startTime = System.currentTimeMillis();
        AdStatReporter.reportCode(errorCode, errorMessage);
        handler.errorListener.onResult(new ServerErrorInfo(errorCode, errorMessage));
        // The same error code and message go to the caller and into the uploaded event.
        InnerBuyManager.reportPurchase(handler.manager, orderNo, handler.payType, errorCode, errorMessage);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230773L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
