/*
 * Turns two protobuf responses into the SDK's config objects: convertGlobalConfig builds an
 * AdConfig4 from the global response, and convertAdConfig builds a PositionConfigBean from a
 * per-position response. Each entry point hands its nested messages to private helpers. Each
 * helper returns null for null input and otherwise builds a fresh object or list field by field.
 * All methods are static and keep no state between calls. Each method times itself in a finally
 * block and prints the elapsed time only when it exceeds a fixed constant.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Converts protobuf config responses into the SDK's config objects.
 */
public class AdConfigConverter {
    /**
     * Returns null for a null response; otherwise copies scalars and lists directly and delegates
     * each nested message to its matching helper. A NumberFormatException from
     * convertPositionAdTypes escapes as a RuntimeException, so one bad ad type fails the whole
     * global config.
     */
    public static AdConfig4 convertGlobalConfig(GlobalConfigBeanPb.Resp conf) {
        long start = System.currentTimeMillis();
        try {
            if(conf == null) {
                return null;
            }
            AdConfig4 ac4 = new AdConfig4();
            ac4.appSourceConfig = conf.getAppSourceConfig();
            ac4.userMustang = conf.getUserMustang();
            ac4.projectId = conf.getProjectId();
            // The two prices are stored as strings. String.valueOf gives the decimal text of the
            // protobuf value, so 12 becomes "12".
            ac4.wiPrice = String.valueOf(conf.getWiPrice());
            ac4.faPrice = String.valueOf(conf.getFaPrice());
            ac4.uploadRate = conf.getUploadRate();
            // These lists from the response are assigned as returned, with no copy.
            // adReqFreqConfig's list fields, by contrast, are wrapped in new ArrayLists.
            ac4.uploadMissPositionList = conf.getUploadMissPositionList();
            ac4.closePositionList = conf.getClosePositionListList();
            ac4.filterEventList = conf.getFilterEventListList();
            ac4.bidCacheTime = conf.getBidCacheTime();
            ac4.positionAdTypes = convertPositionAdTypes(conf.getPositionAdTypeConfigsList());
            ac4.impressionLimits = convertImpressionLimits(conf.getImpressionLimitsList());
            ac4.adReqFreqConfig = convertAdReqFreqConfig(conf.getAdReqFreqConfigDto());
            // The same converter serves both pools, so base and high pool entries share one shape
            // and differ only in which AdConfig4 field holds them.
            ac4.basePoolConfigs = convertPoolConfigs(conf.getBasePoolConfigListList());
            ac4.highPoolConfigs = convertPoolConfigs(conf.getHighPoolConfigListList());
            ac4.ip = conf.getIp();
            ac4.ksMediaId = conf.getKsMediaId();
            ac4.riskShowEcpm = convertRiskShow(conf.getRiskShowEcpm());
            ac4.bidCacheLimit = conf.getBidCacheLimit();
            ac4.presetStrategyTimeout = conf.getPresetStrategyTimeout();
            ac4.waterfallDropNum = conf.getWaterfallDropNum();
            ac4.waterfallParallel = convertWaterfallParallel(conf.getWaterfallParallelNum());
            // The JSON dump runs only in debug mode and on AsyncExecutor, so serializing the whole
            // config with fastjson does not delay the caller. The task reads ac4 after this method
            // has returned it, so it may see later changes made to that object.
            if(AppInitializer2.isDebugMode()) {
                AsyncExecutor.execute(() -> {
                    long st = System.currentTimeMillis();
                    try {
                        LogUtil.debugChunked(StringDecoder.decode(
                                        new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(ac4));
                    } finally {
                        long total = System.currentTimeMillis() - st;
                        // Only the lambda's own run time is measured here, not the time the task
                        // waited to start.
                        if (total > 1716955230980L) {
                            System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            }
            // The outer finally still runs after this return and measures the whole conversion,
            // including scheduling the debug task but not running it.
            return ac4;
        } finally {
            // The elapsed time is printed only when it exceeds this fixed constant.
            long total = System.currentTimeMillis() - start;
            if (total > 1716955230980L) {
                System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Builds one AdTypeRule per entry, in the order of the response.
     */
    private static List<AdConfig4.AdTypeRule> convertPositionAdTypes(List<GlobalConfigBeanPb.PositionAdTypeConfig> positionAdTypesResp) {
        long start = System.currentTimeMillis();
        try {
            if(positionAdTypesResp == null) {
                return null;
            }
            List<AdConfig4.AdTypeRule> adTypes = new ArrayList<>();
            for (GlobalConfigBeanPb.PositionAdTypeConfig c : positionAdTypesResp) {
                // Rules come from AdTypeRule.create(), so any expireTime or overTime that create()
                // presets stays in place when the response gives zero.
                AdConfig4.AdTypeRule adTypeRule = AdConfig4.AdTypeRule.create();
                try {
                    // The ad type arrives as text and is parsed to an int: "3" gives 3. Text such
                    // as "" or "banner" throws NumberFormatException, which is rethrown unchecked.
                    // That aborts the loop and the whole convertGlobalConfig call, and no partial
                    // list is returned.
                    adTypeRule.adType = Integer.parseInt(c.getAdType());
                } catch (NumberFormatException e) {
                    throw new RuntimeException(e);
                }

                // Only positive values overwrite the rule. A time of 0, which is also the protobuf
                // default for an unset field, or a negative one keeps the preset from create().
                if(c.getExpireTime() > 0) {
                    adTypeRule.expireTime = c.getExpireTime();
                }
                if(c.getOverTime() > 0) {
                    adTypeRule.overTime = c.getOverTime();
                }
                adTypes.add(adTypeRule);
            }
            return adTypes;
        } finally {
            long total = System.currentTimeMillis() - start;
            if (total > 1716955230980L) {
                System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Called only from convertImpressionLimits, once per impression limit entry. It maps each
     * platform limit's bidding flag, platform and time one to one.
     */
    private static List<AdConfig4.PlatformLimit> convertPlatformLimits(List<GlobalConfigBeanPb.PlatformLimitVO> platformLimitsVO) {
        long start = System.currentTimeMillis();
        try {
            if(platformLimitsVO == null) {
                return null;
            }
            List<AdConfig4.PlatformLimit> platformLimits = new ArrayList<>();
            for (GlobalConfigBeanPb.PlatformLimitVO plv : platformLimitsVO) {
                AdConfig4.PlatformLimit platformLimit = new AdConfig4.PlatformLimit();
                platformLimit.limitedBidding = plv.getLimitedBidding();
                platformLimit.limitedPlatform = plv.getLimitedPlatform();
                platformLimit.limitedTime = plv.getLimitedTime();
                platformLimits.add(platformLimit);
            }
            return platformLimits;
        } finally {
            long total = System.currentTimeMillis() - start;
            if (total > 1716955230980L) {
                System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Each impression limit pairs a position type with its own nested platform limit list,
     * converted by convertPlatformLimits. An entry with no platform limits gets an empty list
     * rather than null, as long as the getter returns a list.
     */
    private static List<AdConfig4.ImpressionLimit> convertImpressionLimits(List<GlobalConfigBeanPb.ImpressionLimitVO> impressionLimitsVO) {
        long start = System.currentTimeMillis();
        try {
            if(impressionLimitsVO == null) {
                return null;
            }
            List<AdConfig4.ImpressionLimit> impressionLimits = new ArrayList<>();
            for (GlobalConfigBeanPb.ImpressionLimitVO ilv : impressionLimitsVO) {
                AdConfig4.ImpressionLimit impressionLimit = new AdConfig4.ImpressionLimit();
                impressionLimit.adPositionType = ilv.getAdPositionType();
                impressionLimit.platformLimits = convertPlatformLimits(ilv.getPlatformLimitsList());
                impressionLimits.add(impressionLimit);
            }
            return impressionLimits;
        } finally {
            long total = System.currentTimeMillis() - start;
            if (total > 1716955230980L) {
                System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Converts one ad rule for convertAdConfig. Text fields are set only when non-empty:
     * TextUtils.isEmpty is true for null and for "". adStyle is set only when it is non-zero. In
     * both cases the item keeps its own default instead of being overwritten with a blank.
     */
    private static PositionConfigBean.PositionConfigItem convertAdRule(AdConfigProto.AdConfigResp.AdRuleConfig ac) {
        long start = System.currentTimeMillis();
        try {
            if (ac == null) {
                return null;
            }
            PositionConfigBean.PositionConfigItem positionConfigItem = new PositionConfigBean.PositionConfigItem();
            if (!TextUtils.isEmpty(ac.getAdId())) {
                positionConfigItem.setAdId(ac.getAdId());
            }

            if (!TextUtils.isEmpty(ac.getAdName())) {
                positionConfigItem.setAdName(ac.getAdName());
            }

            if (!TextUtils.isEmpty(ac.getAdPlatform())) {
                positionConfigItem.setAdPlatform(ac.getAdPlatform());
            }

            if (ac.getAdStyle() != 0) {
                positionConfigItem.setAdStyle(ac.getAdStyle());
            }

            // adType and the fields below are copied unconditionally, so a zero or false in the
            // response does replace the item's default.
            positionConfigItem.setAdType(ac.getAdType());
            if (!TextUtils.isEmpty(ac.getAdTypeName())) {
                positionConfigItem.setAdTypeName(ac.getAdTypeName());
            }

            positionConfigItem.setOpenShare(ac.getOpenShare());
            // The response and bean use different names here: outSort feeds priorityS, ecpm feeds
            // thirdEcpm, and inSort feeds weightL.
            positionConfigItem.setPriorityS(ac.getOutSort());
            positionConfigItem.setProperty(ac.getProperty());
            positionConfigItem.setRevealEcpm(ac.getRevealEcpm());
            positionConfigItem.setShakeStatus(ac.getShakeStatus());
            positionConfigItem.setThirdEcpm(ac.getEcpm());
            positionConfigItem.setUseIcon(ac.getUseIcon());
            positionConfigItem.setWeightL(ac.getInSort());
            return positionConfigItem;
        } finally {
            long total = System.currentTimeMillis() - start;
            if (total > 1716955230979L) {
                System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Maps each high-price unshown-recycle entry to a FloorRule, taking its ecpm as the price
     * alongside the position type. It is called from convertAdReqFreqConfig.
     */
    private static List<AdConfig4.FloorRule> convertHighPriceRecycleFields(List<GlobalConfigBeanPb.HighPriceUnShowRecycleField> resp) {
        long start = System.currentTimeMillis();
        try {
            if(resp == null) {
                return null;
            }
            List<AdConfig4.FloorRule> rules = new ArrayList<>();
            for (GlobalConfigBeanPb.HighPriceUnShowRecycleField h : resp) {
                AdConfig4.FloorRule floorRule = new AdConfig4.FloorRule();
                floorRule.price = h.getEcpm();
                floorRule.positionType = h.getPositionType();
                rules.add(floorRule);
            }
            return rules;
        } finally {
            long total = System.currentTimeMillis() - start;
            if (total > 1716955230980L) {
                System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns null for a null response. Otherwise it fills a new PositionConfigBean, skipping
     * empty lists, empty strings and a zero module id so the bean's defaults survive for those
     * fields. Ad rules and bid rules go through convertAdRule separately.
     */
    public static PositionConfigBean convertAdConfig(AdConfigProto.AdConfigResp resp) {
        long start = System.currentTimeMillis();
        try {
            if (resp == null) {
                return null;
            }
            PositionConfigBean beanPb = new PositionConfigBean();
            // The config list is set only when it is non-empty. For an empty list setAdConfig is
            // never called, and the bean keeps whatever its default is.
            if (resp.getConfigsList() != null && resp.getConfigsList().size() > 0) {
                ArrayList<PositionConfigBean.PositionConfigItem> configItems = new ArrayList<>();
                for (AdConfigProto.AdConfigResp.AdRuleConfig e : resp.getConfigsList()) {
                    PositionConfigBean.PositionConfigItem pci = convertAdRule(e);
                    // convertAdRule returns null only for a null element, and the result is added
                    // unchecked, so the list keeps the response's order and count.
                    configItems.add(pci);
                }
                beanPb.setAdConfig(configItems);
            }

            beanPb.setAdPositionType(resp.getAdPositionType());
            if (!TextUtils.isEmpty(resp.getAdPositionTypeName())) {
                beanPb.setAdPositionTypeName(resp.getAdPositionTypeName());
            }

            if (!TextUtils.isEmpty(resp.getAdPosName())) {
                beanPb.setAdPosName(resp.getAdPosName());
            }

            // A non-empty crowdId is written twice, here as the audience id and again below as the
            // crowd id.
            if (!TextUtils.isEmpty(resp.getCrowdId())) {
                beanPb.setAudienceId(resp.getCrowdId());
            }

            // Bid rules use the same conversion as the main configs but go to a separate list,
            // again only when non-empty.
            if (resp.getBidConfigsList() != null && resp.getBidConfigsList().size() > 0) {
                ArrayList<PositionConfigBean.PositionConfigItem> configItems = new ArrayList<>();
                for (AdConfigProto.AdConfigResp.AdRuleConfig adRuleConfig : resp.getBidConfigsList()) {
                    PositionConfigBean.PositionConfigItem pci = convertAdRule(adRuleConfig);
                    configItems.add(pci);
                }
                beanPb.setBidConfigs(configItems);
            }

            // Several flags are renamed on the way: cacheAfterShow feeds cacheEmptyAutoPush,
            // priceRatioStatus feeds cacheNotEmptyAutoBidding, supportCacheStatus feeds
            // enableCache, and highStatus feeds enableCacheHighEcpmAdPool.
            beanPb.setCacheEmptyAutoPush(resp.getCacheAfterShow());
            beanPb.setCacheNotEmptyAutoBidding(resp.getPriceRatioStatus());
            if (!TextUtils.isEmpty(resp.getCpAdPosId())) {
                beanPb.setCpAdPosId(resp.getCpAdPosId());
            }

            if (!TextUtils.isEmpty(resp.getCrowdId())) {
                beanPb.setCrowdId(resp.getCrowdId());
            }

            beanPb.setEnableCache(resp.getSupportCacheStatus());
            beanPb.setEnableCacheHighEcpmAdPool(resp.getHighStatus());
            // The cast to int keeps only the low 32 bits of the value. 5000 stays 5000, but a
            // value above Integer.MAX_VALUE wraps.
            beanPb.setIntervalTime((int) resp.getIntervalTime());
            if (resp.getLimitAdIdList() != null && resp.getLimitAdIdList().size() > 0) {
                // Non-empty limit lists are copied into new ArrayLists, so the bean holds its own
                // mutable lists rather than the response's.
                beanPb.setLimitAdId(new ArrayList<>(resp.getLimitAdIdList()));
            }

            if (resp.getLimitPlatformList() != null && resp.getLimitPlatformList().size() > 0) {
                beanPb.setLimitPlatform(new ArrayList<>(resp.getLimitPlatformList()));
            }

            if (!TextUtils.isEmpty(resp.getLimitStg())) {
                beanPb.setLimitStg(resp.getLimitStg());
            }

            // A module id of 0 counts as unset. Any other value is stored as its decimal string,
            // so 42 becomes "42".
            if (resp.getModuleId() != 0) {
                beanPb.setModuleId(String.valueOf(resp.getModuleId()));
            }

            if (!TextUtils.isEmpty(resp.getModuleName())) {
                beanPb.setModuleName(resp.getModuleName());
            }

            beanPb.setMuted(resp.getMuted());
            if (!TextUtils.isEmpty(resp.getStgId())) {
                beanPb.setStgId(resp.getStgId());
            }

            if (!TextUtils.isEmpty(resp.getStgName())) {
                beanPb.setStgName(resp.getStgName());
            }

            beanPb.setUsePreStg(resp.getUsePreStg());
            if (!TextUtils.isEmpty(resp.getVrAdPosId())) {
                beanPb.setVAdPosId(resp.getVrAdPosId());
            }

            if (!TextUtils.isEmpty(resp.getVrAdPosName())) {
                beanPb.setVadPosName(resp.getVrAdPosName());
            }

            beanPb.setAlgStrategy(resp.getAlgStrategy());
            // The predicted eCPM map is copied into a new HashMap only when it has at least one
            // entry.
            if (resp.getPredictEcpmMapMap() != null && resp.getPredictEcpmMapCount() > 0) {
                beanPb.setPredictEcpmMap(new HashMap<>(resp.getPredictEcpmMapMap()));
            }

            beanPb.setPredictId(resp.getPredictId());
            // The fill target is clamped to at least 1: a response of 0 or -2 gives 1, and 3 stays
            // 3.
            beanPb.setFillAdTargetNum(Math.max(1, resp.getFillAdTargetNum()));
            // bidShowTargetEcpm feeds bidEcpmLimit, strategyAudienceType feeds autoStrategyType,
            // and realTimeBidType feeds bidStrategyType.
            beanPb.setBidEcpmLimit(resp.getBidShowTargetEcpm());
            beanPb.setAutoStrategyType(resp.getStrategyAudienceType());
            beanPb.setAutoStrategyId(resp.getAutoStrategyId());
            beanPb.setIp(resp.getIp());
            beanPb.setBidStrategyType(resp.getRealTimeBidType());
            return beanPb;
        } finally {
            long total = System.currentTimeMillis() - start;
            if (total > 1716955230979L) {
                System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Wraps the single riskEcpm value in a RiskShow, or returns null for a null message.
     */
    private static AdConfig4.RiskShow convertRiskShow(GlobalConfigBeanPb.RiskShowVo resp) {
        long start = System.currentTimeMillis();
        try {
            if(resp == null) {
                return null;
            }
            AdConfig4.RiskShow riskShow = new AdConfig4.RiskShow();
            riskShow.riskEcpm = resp.getRiskEcpm();
            return riskShow;
        } finally {
            long total = System.currentTimeMillis() - start;
            if (total > 1716955230980L) {
                System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Copies the per-platform parallel counts one to one, with a separate count for all remaining
     * platforms.
     */
    private static AdConfig4.WaterfallParallel convertWaterfallParallel(GlobalConfigBeanPb.WaterfallParallel resp) {
        long start = System.currentTimeMillis();
        try {
            if(resp == null) {
                return null;
            }
            AdConfig4.WaterfallParallel waterfallParallel = new AdConfig4.WaterfallParallel();
            waterfallParallel.csjParallelNum = resp.getCsjParallelNum();
            waterfallParallel.gdtParallelNum = resp.getGdtParallelNum();
            waterfallParallel.baiduParallelNum = resp.getBaiduParallelNum();
            waterfallParallel.ksParallelNum = resp.getKsParallelNum();
            waterfallParallel.elsePlatformParallelNum = resp.getElsePlatformParallelNum();
            return waterfallParallel;
        } finally {
            long total = System.currentTimeMillis() - start;
            if (total > 1716955230980L) {
                System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Used for both the base and the high pool lists. Each pool keeps its ad type, pool id and
     * position ids. The position id list is assigned as the getter returns it, with no copy.
     */
    private static List<AdConfig4.PoolConfig> convertPoolConfigs(List<GlobalConfigBeanPb.PoolConfig> list) {
        long start = System.currentTimeMillis();
        try {
            if(list == null) {
                return null;
            }
            List<AdConfig4.PoolConfig> pools = new ArrayList<>();
            for (GlobalConfigBeanPb.PoolConfig config : list) {
                AdConfig4.PoolConfig pc = new AdConfig4.PoolConfig();
                pc.adType = config.getAdType();
                pc.poolId = config.getPoolId();
                pc.positionIds = config.getPositionIdList();
                pools.add(pc);
            }
            return pools;
        } finally {
            long total = System.currentTimeMillis() - start;
            if (total > 1716955230980L) {
                System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Builds the request-frequency settings. The high-price recycle entries are nested, so they
     * are converted through convertHighPriceRecycleFields.
     */
    private static AdConfig4.AdReqFreqConfig convertAdReqFreqConfig(GlobalConfigBeanPb.AdReqFreqConfigDto config) {
        long start = System.currentTimeMillis();
        try {
            if(config == null) {
                return null;
            }
            AdConfig4.AdReqFreqConfig adReqFreqConfig = new AdConfig4.AdReqFreqConfig();
            adReqFreqConfig.fillSkipRate = config.getFillSkipRate();
            // fillAudienceList is always copied into a new ArrayList, even when empty, so it is an
            // empty list rather than null when there is no audience.
            adReqFreqConfig.fillAudienceList = new ArrayList<>(config.getFillAudienceList());
            adReqFreqConfig.freqTime = config.getFreqTime();
            adReqFreqConfig.freqAdIdCeil = config.getFreqAdIdCeil();
            adReqFreqConfig.shareEcpm = config.getShareEcpm();
            adReqFreqConfig.shareStatus = config.getShareStatus();
            adReqFreqConfig.mergeStatus = config.getMergeStatus();
            adReqFreqConfig.firstUnshowRecycleStatus = config.getFirstUnshowRecycleStatus();
            adReqFreqConfig.highPriceUnShowRecycleFields = convertHighPriceRecycleFields(config.getHighPriceUnShowRecycleFieldsList());
            adReqFreqConfig.highPriceCacheTime = config.getHighPriceCacheTime();
            adReqFreqConfig.highPriceBackendNotify = config.getHighPriceBackendNotify();
            adReqFreqConfig.highPriceUnshowRecycleStatus = config.getHighPriceUnshowRecycleStatus();
            adReqFreqConfig.bidCacheStatus = config.getBidCacheStatus();
            // Unlike fillAudienceList, this list is assigned only when it has entries. With a
            // count of 0 the field keeps the default of AdReqFreqConfig.
            if(config.getUnusedSharePoolPositionListCount() > 0) {
                adReqFreqConfig.unusedSharePoolPositionList = new ArrayList<>(config.getUnusedSharePoolPositionListList());
            }
            adReqFreqConfig.clientBid = config.getClientBid();
            return adReqFreqConfig;
        } finally {
            long total = System.currentTimeMillis() - start;
            if (total > 1716955230980L) {
                System.out.println(total + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
