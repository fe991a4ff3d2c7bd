/*
 * Holds the high-price pool positions and the floor-pool positions, each split into success and
 * error lists. The floor lists reuse BottomAdPoolConfig's item types.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * 高价广告池配置：服务端下发的高价池、打底池广告位（成功的与出错的）
 */
public class HighEcpmPositionConfigBean {
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBottomAdPoolConfigs;

    /**
     * 高价池中的一个广告位：补充缓存的数量与节奏
     */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        /** 配置出错时的说明，成功的配置为空 */
        public String errorMsg;
        /** 最少缓存个数 */
        public int minCacheCount;
        /** 补充加载的最短、最长间隔（毫秒） */
        public int minDuration;
        /**
         * Used with minDuration and stepCount; nothing here checks that the minimum is below the
         * maximum.
         */
        public int maxDuration;
        /** 间隔从最短到最长的步数 */
        public int stepCount;

        /**
         * As in the floor-pool item, a null or empty errorMsg gives true whatever subclass the
         * item is.
         */
        public boolean isSuccess() {
            return errorMsg == null || errorMsg.isEmpty();
        }
    }

    public static class SuccessPositionConfigItem extends HighEcpmPositionConfigItem {
    }

    public static class ErrorPositionConfigItem extends HighEcpmPositionConfigItem {
    }
}
