/*
 * Plain holder with no logic: seven public string fields, one per payment parameter, all null
 * until filled.
 */
package com.talratra.guang.pack.bean;

/**
 * 服务器下发的微信支付参数
 */
public class AppWXPayBean {
    public String appid;
    public String partnerId;
    public String prepayId;
    public String replacePackage;
    public String nonceStr;
    public String timestamp;
    public String sign;
}
