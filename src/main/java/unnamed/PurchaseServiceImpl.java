/*
 * Exposes the in-app purchase service as an SDK module by forwarding each call to one
 * InnerBuyManager. init must run first: it runs the base module's init and then builds the manager
 * from the Application. Every other method dereferences that manager, so a call before init throws
 * NullPointerException. The methods cover listing commodities, verifying a code, paying, querying
 * orders and purchase info, and reading or setting the user id. Results reach the caller only
 * through the callbacks handed to the manager, except getUserId, which returns its value directly.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

public final class PurchaseServiceImpl extends BaseSdkModule implements InnerBuyService {
    /**
     * Null until init; a second init replaces it with a new manager instance.
     */
    private InnerBuyManager delegate;

    @Override
    public void requestUserList(SuccessCallback<JSONArray> onSuccess, AdResultListener onFail) {
        // Callbacks are passed straight through; this class never calls them itself.
        long timemilli = System.currentTimeMillis();delegate.requestUserList(onSuccess, onFail);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955230765L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}

    }

    @Override
    public void init(Application context) {
        long timemilli=System.currentTimeMillis();
        super.init(context);
        // The manager is built from the same Application that was given to the base module's init.
        delegate = new InnerBuyManager(context);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955230765L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}

    }

    @Override
    public void verifyCode(String productId, SuccessCallback<String> onSuccess, AdResultListener onFail) {
        long timemilli=System.currentTimeMillis();
        delegate.verifyCode(productId, onSuccess, onFail);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955230765L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}

    }

    /**
     * Unlike payDefault and payInApp, pay needs an Activity; the amount and PayInfo are forwarded
     * as given, with no checks here.
     */
    @Override
    public void pay(Activity context, int amount, FunctionInnerBuy.PayInfo params, SuccessCallback<FunctionInnerBuy.PayResult> onSuccess,
                         AdResultListener onFail) {
        long timemilli=System.currentTimeMillis();
        delegate.pay(context, amount, params, onSuccess, onFail);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955230765L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}

    }

    /**
     * The parameter named projectCode is a PayInfo and goes to the manager unchanged.
     */
    @Override
    public void payDefault(FunctionInnerBuy.PayInfo projectCode, SuccessCallback<FunctionInnerBuy.PayResult> successCallback,
                               AdResultListener errorCallback) {
        long timemilli=System.currentTimeMillis();delegate.payDefault(projectCode, successCallback, errorCallback);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955230765L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}

    }

    @Override
    public void requestDefaultList(SuccessCallback<JSONArray> onSuccess, AdResultListener onFail) {
        long timemilli=System.currentTimeMillis();
        delegate.requestDefaultList(onSuccess, onFail);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955230765L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}

    }

    @Override
    public String getUserId() {
        long timemilli=System.currentTimeMillis();
        // The one synchronous query in this class; the value comes straight from the manager.
        String userId = delegate.getUserId();timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955230765L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}
        return userId;
    }

    @Override
    public void payInApp(FunctionInnerBuy.PayInfo projectCode, SuccessCallback<FunctionInnerBuy.PayResult> successCallback,
                                 AdResultListener errorCallback) {
        long timemilli=System.currentTimeMillis();delegate.payInApp(projectCode, successCallback, errorCallback);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955230765L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    @Override
    public void queryOrderStatus(String orderId, SuccessCallback<FunctionInnerBuy.OrderStatus> onSuccess, AdResultListener onFail) {
        long timemilli=System.currentTimeMillis();delegate.queryOrderStatus(orderId, onSuccess, onFail);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955230765L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    @Override
    public void setUserId(String productId) {
        // The argument named productId is what delegate.setUserId receives as its only input.
        long timemilli=System.currentTimeMillis();delegate.setUserId(productId);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955230765L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    /**
     * Only a success callback is accepted, so no caller-supplied failure listener exists for this
     * query.
     */
    @Override
    public void queryPurchaseInfo(SuccessCallback<FunctionInnerBuy.PurchaseInfo> onSuccess) {
        long timemilli=System.currentTimeMillis();
        delegate.queryPurchaseInfo(onSuccess);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955230765L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    @Override
    public void requestList(@FunctionInnerBuy.CommodityType String type, SuccessCallback<JSONArray> onSuccess,
                                 AdResultListener onFail) {
        long timemilli=System.currentTimeMillis();
        delegate.requestList(type, onSuccess, onFail);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955230765L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }
}
