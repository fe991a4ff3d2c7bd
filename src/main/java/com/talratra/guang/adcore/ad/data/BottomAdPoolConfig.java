/*
 * Groups floor-pool ad positions into a success list and an error list. Each item is a
 * PositionConfigBean plus an error message and a minimum cache count.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * 打底广告池配置：成功的与出错的打底池广告位
 */
public class BottomAdPoolConfig {
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;

    public BottomAdPoolConfig() {
    }

    /**
     * Stores both lists as given, null included.
     */
    public BottomAdPoolConfig(List<SuccessPositionConfigItem> poolConfigs, List<ErrorPositionConfigItem> errorPoolConfigs) {
        this.poolConfigs = poolConfigs;
        this.errorPoolConfigs = errorPoolConfigs;
    }

    /**
     * 打底池中的一个广告位
     */
    public static class BottomAdPoolConfigItem extends PositionConfigBean {
        /** 配置出错时的说明 */
        public String errorMsg;
        /** 最少缓存的广告个数 */
        public int minCacheAdCount;

        /**
         * Only errorMsg decides, not which list or subclass holds the item; an
         * ErrorPositionConfigItem with no message still reports success.
         */
        public boolean isSuccess() {
            return errorMsg == null || errorMsg.isEmpty();
        }
    }

    public static class SuccessPositionConfigItem extends BottomAdPoolConfigItem {
    }

    public static class ErrorPositionConfigItem extends BottomAdPoolConfigItem {
    }
}
