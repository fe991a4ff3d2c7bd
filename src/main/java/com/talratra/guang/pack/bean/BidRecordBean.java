/*
 * Mutable holder of one bid's data; the full constructor sets every field except isShowed, which
 * stays false until assigned, and the empty constructor leaves all fields at Java defaults (null,
 * 0, false).
 */
package com.talratra.guang.pack.bean;

/**
 * 一次竞价的记录：会话、广告源、价格、请求时间，以及是否已展示
 */
public class BidRecordBean {
    public String sessionId;
    public String sourceSessionId;
    public String net;
    public String sourceType;
    public int adType;
    public double ecpm;
    public String sourceId;
    public boolean isCache;
    public long requestTime;
    public boolean isShowed;

    public BidRecordBean() {
    }

    public BidRecordBean(String sessionId, String sourceSessionId, String net, String sourceType, int adType,
                         double ecpm, String sourceId, boolean isCache, long requestTime) {
        this.sessionId = sessionId;
        this.sourceSessionId = sourceSessionId;
        this.net = net;
        this.sourceType = sourceType;
        this.adType = adType;
        this.ecpm = ecpm;
        this.sourceId = sourceId;
        this.isCache = isCache;
        this.requestTime = requestTime;
    }
}
