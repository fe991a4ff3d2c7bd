package com.syvetor.basis.componentprovider.account.alipay;

/**
 * 支付宝授权得到的账号：openId 与 userId
 */
public class AlipayAuthBean {
    public String aliOpenId;
    public String aliUserId;

    public AlipayAuthBean(String aliOpenId, String aliUserId) {
        this.aliOpenId = aliOpenId;
        this.aliUserId = aliUserId;
    }
}
