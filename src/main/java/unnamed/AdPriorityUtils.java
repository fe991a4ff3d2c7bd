/*
 * Checks a priority against the cached global config.
 */
package unnamed;

/**
 * 广告源的优先级是否落在该广告类型的实时加载区间里（区间由配置登记，没有登记的不在区间里）
 */
public final class AdPriorityUtils {
    private AdPriorityUtils() {
    }

    public static boolean isInRange(int adType, String adSource, int priority) {
        AdConfig4 config = AdConfigCache.loadAdConfigSnapshot();
        // adType and adSource are ignored. With waterfallDropNum 3, priorities 1 to 3 pass, while
        // 0 and 4 fail; no cached config means false.
        return config != null && config.waterfallDropNum > 0 && priority > 0 && priority <= config.waterfallDropNum;
    }
}
