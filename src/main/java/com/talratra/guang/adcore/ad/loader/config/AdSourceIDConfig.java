/*
 * Holds one platform's credentials in public fields; bidType is boxed, so it may be null.
 */
package com.talratra.guang.adcore.ad.loader.config;

/**
 * 一个广告平台的应用 id、key、secret（服务端下发，按平台名保存）
 */
public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;
    public Integer bidType;
}
