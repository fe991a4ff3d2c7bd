/*
 * Holds preload settings: the load-queue size and the ordered list of ad positions to preload.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * 预加载配置：启动后按顺序预加载的广告位，以及加载队列的大小
 */
public class PreLoadBean {
    public int adLoadQueueSize;
    public List<AdConfigBean> positionList;

    /**
     * 一个要预加载的广告位（虚拟广告位 id 为空时按广告位 id 缓存）
     */
    public static class AdConfigBean {
        public String adPosId;
        public String vAdPosId;
    }
}
