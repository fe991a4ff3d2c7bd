/*
 * Declares the in-app purchase service contract. Each request returns nothing and hands its result
 * to a SuccessCallback typed by what it yields, and every request method except queryPurchaseInfo
 * also takes an AdResultListener for failures. A setter and getter pair exposes a user id, and the
 * nested beans carry the order input, the returned order number and the purchase state.
 */
package com.talratra.guang.base.services.function;

import android.app.Activity;

import org.json.JSONArray;

import unnamed.AdResultListener;
import unnamed.SuccessCallback;

/**
 * 应用内购买：商品列表、下单支付（微信 / 支付宝）、兑换码校验、订单状态与会员到期时间
 */
public interface FunctionInnerBuy {

    void setUserId(String userId);

    String getUserId();

    void requestDefaultList(SuccessCallback<JSONArray> callback, AdResultListener errorListener);

    /**
     * Takes an order id, unlike the other two list requests; all three yield a JSONArray the
     * caller must parse itself.
     */
    void requestList(String orderId, SuccessCallback<JSONArray> callback, AdResultListener errorListener);

    void requestUserList(SuccessCallback<JSONArray> callback, AdResultListener errorListener);

    /**
     * Takes no error listener, so a failure has no path back through this method's parameters.
     */
    void queryPurchaseInfo(SuccessCallback<PurchaseInfo> callback);

    /**
     * Only this pay variant takes an Activity and a payment type code; payDefault and payInApp
     * take neither.
     */
    void pay(Activity activity, int payType, PayInfo info, SuccessCallback<PayResult> callback, AdResultListener errorListener);

    void payDefault(PayInfo info, SuccessCallback<PayResult> callback, AdResultListener errorListener);

    void payInApp(PayInfo info, SuccessCallback<PayResult> callback, AdResultListener errorListener);

    void verifyCode(String code, SuccessCallback<String> callback, AdResultListener errorListener);

    void queryOrderStatus(String orderId, SuccessCallback<OrderStatus> statusCallback, AdResultListener errorListener);

    /** 商品类型 */
    @interface CommodityType {
    }

    /** 下单的商品 */
    class PayInfo {
        private String productId;
        private int amount;
        private String remark;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /** 支付结果：订单号 */
    class PayResult {
        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }

    /** 购买信息：到期时间与订单号 */
    class PurchaseInfo {
        private long expireTime;
        private String orderId;

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }

    /** 服务器返回的订单状态（fastjson 按字段名解析） */
    class OrderStatus {
    }
}
