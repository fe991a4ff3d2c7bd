/*
 * Holds the global ad settings as plain public fields, with nested types for per-type rules,
 * impression limits, pools, request frequency and parallel loading. Each field starts at Java's
 * default (0, false or null) until filled, so readers must cope with null lists and null nested
 * objects.
 */
package unnamed;

import java.util.List;

/**
 * 全局广告配置（服务端下发的全局配置，AdConfigConverter 由 protobuf 应答转换而来，AdConfigCache 缓存）
 */
public class AdConfig4 {
    public String appSourceConfig;
    public int userMustang;
    public String projectId;
    public String wiPrice;
    public String faPrice;
    public int uploadRate;
    public List<String> uploadMissPositionList;
    public List<String> closePositionList;
    public List<String> filterEventList;
    public int bidCacheTime;
    public List<AdTypeRule> positionAdTypes;
    public List<ImpressionLimit> impressionLimits;
    public AdReqFreqConfig adReqFreqConfig;
    /**
     * Base and high pools share the PoolConfig shape; either list may be null.
     */
    public List<PoolConfig> basePoolConfigs;
    public List<PoolConfig> highPoolConfigs;
    public String ip;
    public String ksMediaId;
    public RiskShow riskShowEcpm;
    public int bidCacheLimit;
    public int presetStrategyTimeout;
    /**
     * AdPriorityUtils treats priorities from 1 up to this value as in range, so 0 or less puts
     * none in range.
     */
    public int waterfallDropNum;
    public WaterfallParallel waterfallParallel;
    /** AdConfigManager 读取的其余设置：下发的配置里没有看得出对应的字段，转换器不填，保持默认 */
    public List<String> whitelist;
    /**
     * An Integer rather than an int, so it stays null rather than 0 when unset.
     */
    public Integer sampleRate;
    public String priceFactor;
    public String ratio;
    public String configKey;
    /**
     * Left unset, this reads as 0.
     */
    public int maxRetries;
    /** GlobalConfigEvent 读取的总开关（转换器不填，保持默认） */
    public Settings settings;

    public static class Settings {
        public int status;
    }

    /**
     * 某类广告位的缓存有效时间与加载超时
     */
    public static class AdTypeRule {
        public int adType;
        public int expireTime;
        public int overTime;

        /**
         * Returns a fresh rule with adType, expireTime and overTime all at 0.
         */
        public static AdTypeRule create() {
            return new AdTypeRule();
        }
    }

    /**
     * 某广告平台的展示限制
     */
    public static class PlatformLimit {
        public int limitedBidding;
        public String limitedPlatform;
        public int limitedTime;
    }

    /**
     * 某类广告位下各平台的展示限制
     */
    public static class ImpressionLimit {
        public int adPositionType;
        /**
         * Null when no limits were filled in, not an empty list.
         */
        public List<PlatformLimit> platformLimits;
    }

    /**
     * 高价未展示回收的价格线
     */
    public static class FloorRule {
        public double price;
        public int positionType;
    }

    /**
     * 风险展示的 eCPM
     */
    public static class RiskShow {
        /**
         * A double at 0.0 until filled.
         */
        public double riskEcpm;
    }

    /**
     * 各平台并行加载的个数
     */
    public static class WaterfallParallel {
        public int csjParallelNum;
        public int gdtParallelNum;
        public int baiduParallelNum;
        public int ksParallelNum;
        public int elsePlatformParallelNum;
    }

    /**
     * 广告池：池 id、广告类型及其广告位
     */
    public static class PoolConfig {
        public int adType;
        public String poolId;
        /**
         * May be null when the pool lists no positions.
         */
        public List<String> positionIds;
    }

    /**
     * 广告请求频率与缓存共享的配置
     */
    public static class AdReqFreqConfig {
        public double fillSkipRate;
        public List<String> fillAudienceList;
        public int freqTime;
        public int freqAdIdCeil;
        public double shareEcpm;
        public int shareStatus;
        public int mergeStatus;
        public int firstUnshowRecycleStatus;
        /**
         * Each entry pairs a price with a position type; the list is null when unset.
         */
        public List<FloorRule> highPriceUnShowRecycleFields;
        public int highPriceCacheTime;
        public int highPriceBackendNotify;
        public int highPriceUnshowRecycleStatus;
        public int bidCacheStatus;
        public List<String> unusedSharePoolPositionList;
        public int clientBid;
        /** AdConfigManager 读取的其余开关：下发的配置里没有看得出对应的字段，转换器不填，保持默认 */
        public List<String> blockedIds;
        /**
         * A primitive boolean, so an unset switch reads as false.
         */
        public boolean priceOn;
        public int batchLimit;
        public int batchCount;
        public int batchTimeout;
        /**
         * Null when unset, like the other list fields here.
         */
        public List<String> batchItems;
    }
}
