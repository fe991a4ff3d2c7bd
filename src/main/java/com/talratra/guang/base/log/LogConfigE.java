/*
 * Log categories, each holding the fixed string used for matching.
 */
package com.talratra.guang.base.log;

/**
 * 日志分类：标签里含有分类值的日志归入该分类，服务器配置可关闭其中的分类
 */
public enum LogConfigE {
    USER_TAG("user_tag"),
    /**
     * ad_load is a substring of auto_ad_load, so a contains-style match for ad_load also hits
     * auto_ad_load tags.
     */
    AD_LOAD("ad_load"),
    AUTO_AD_LOAD("auto_ad_load"),
    HIGH_ECPM("high_ecpm"),
    AD_SOURCE("ad_source"),
    AD_STATIST_LOG("ad_statist_log"),
    /**
     * The value drops the _TAG suffix of the name, so match on getValue, not name().
     */
    AD_STAT_UPLOAD_TAG("ad_stat_upload"),
    RECORD_AD_SHOW_COUNT("record_ad_show_count"),
    NET_REQUEST("net_request"),
    INNER_SENSORS_DATA("inner_sensors_data"),
    WIND_CONTROL("wind_control"),
    BEHAVIOR("behavior"),
    PUSH("push"),
    AD_LOADER_INTERCEPT("ad_loader_intercept"),
    AD_CACHE_NOTIFY("ad_cache_notify"),
    AD_CACHE_POOL("ad_cache_pool");

    private final String value;

    LogConfigE(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
