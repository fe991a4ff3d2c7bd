package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

public final class PurchaseServiceImpl extends BaseSdkModule implements InnerBuyService {
    private InnerBuyManager delegate;

    @Override
    public void queryOwnedGoods(SuccessCallback<JSONArray> onSuccess, AdResultListener onFail) {
        long timemilli = System.currentTimeMillis();delegate.queryOwnedGoods(onSuccess, onFail);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955230765L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}

    }

    @Override
    public void initialize(Application context) {
        long timemilli=System.currentTimeMillis();
        super.initialize(context);
        delegate = new InnerBuyManager(context);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955230765L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}

    }

    @Override
    public void createOrder(String productId, SuccessCallback<String> onSuccess, AdResultListener onFail) {
        long timemilli=System.currentTimeMillis();
        delegate.createOrder(productId, onSuccess, onFail);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955230765L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}

    }

    @Override
    public void purchase(Activity context, int amount, FunctionInnerBuy.BuyRequest params, SuccessCallback<FunctionInnerBuy.BuyResult> onSuccess,
                         AdResultListener onFail) {
        long timemilli=System.currentTimeMillis();
        delegate.purchase(context, amount, params, onSuccess, onFail);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955230765L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}

    }

    @Override
    public void verifyPurchase(FunctionInnerBuy.BuyRequest projectCode, SuccessCallback<FunctionInnerBuy.BuyResult> successCallback,
                               AdResultListener errorCallback) {
        long timemilli=System.currentTimeMillis();delegate.verifyPurchase(projectCode, successCallback, errorCallback);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955230765L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}

    }

    @Override
    public void queryAllGoods(SuccessCallback<JSONArray> onSuccess, AdResultListener onFail) {
        long timemilli=System.currentTimeMillis();
        delegate.queryAllGoods(onSuccess, onFail);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955230765L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}

    }

    @Override
    public String getUserId() {
        long timemilli=System.currentTimeMillis();
        String userId = delegate.getUserId();timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955230765L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}
        return userId;
    }

    @Override
    public void restorePurchases(FunctionInnerBuy.BuyRequest projectCode, SuccessCallback<FunctionInnerBuy.BuyResult> successCallback,
                                 AdResultListener errorCallback) {
        long timemilli=System.currentTimeMillis();delegate.restorePurchases(projectCode, successCallback, errorCallback);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955230765L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    @Override
    public void queryOrderStatus(String orderId, SuccessCallback<FunctionInnerBuy.OrderStatus> onSuccess, AdResultListener onFail) {
        long timemilli=System.currentTimeMillis();delegate.queryOrderStatus(orderId, onSuccess, onFail);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955230765L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    @Override
    public void consumeOrder(String productId) {
        long timemilli=System.currentTimeMillis();delegate.consumeOrder(productId);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955230765L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    @Override
    public void queryCommodityList(SuccessCallback<FunctionInnerBuy.CommodityInfo> onSuccess) {
        long timemilli=System.currentTimeMillis();
        delegate.queryCommodityList(onSuccess);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955230765L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    @Override
    public void queryGoodsByType(@FunctionInnerBuy.CommodityType String type, SuccessCallback<JSONArray> onSuccess,
                                 AdResultListener onFail) {
        long timemilli=System.currentTimeMillis();
        delegate.queryGoodsByType(type, onSuccess, onFail);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955230765L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }
}
