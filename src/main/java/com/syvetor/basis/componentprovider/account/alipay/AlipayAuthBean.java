package com.syvetor.basis.componentprovider.account.alipay;

/**
 * 支付宝授权结果：授权得到的 open id 与 user id（HttpClient 绑定支付宝账号时上报）
 */
public class AlipayAuthBean {
    public String aliOpenId;
    public String aliUserId;

    public AlipayAuthBean(String aliOpenId, String aliUserId) {
        this.aliOpenId = aliOpenId;
        this.aliUserId = aliUserId;
    }
}
