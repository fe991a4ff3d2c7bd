/*
 * Plain row object with one public field per column of the stat table created in
 * StatDatabase_Impl, where the two booleans map to INTEGER columns; toString leaves out both
 * upload flags.
 */
package com.talratra.guang.statistics.cache.repository;

import androidx.annotation.NonNull;

/**
 * 缓存在本地数据库、等待上报的一条统计事件
 */
public class Stat {
    public int id;
    public String sessionId;
    public String eventName;
    public String content;
    public long statCacheTime;
    public boolean uploadEnable;
    public boolean uploadSuccess;

    @NonNull
    @Override
    public String toString() {
        return "Stat{id=" + id + ", sessionId=" + sessionId + ", eventName=" + eventName + ", content=" + content
                + ", statCacheTime=" + statCacheTime + "}";
    }
}
