/*
 * Picks an ad placement for a slot from cached remote configuration. findConfig finds one
 * Library.Record in the store from AdConfigCache, by normalized type code when the lookup mode is
 * 5 and by label otherwise. When that record has no groups, saveConfig asks the shared
 * AdStrategyManager to fetch and store config for its label. selectAd then scans the record's
 * groups by tag and by a half-open value range, and selectAdOrDefault wraps it so callers always
 * get a placement. pickAtPosition then chooses one Sample inside a placement's rule, with each
 * sample range shifted by the placement's weight.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdSlotResolver {

    /**
     * Lazily set by getConfigStore and shared by every static caller; read it only through that
     * synchronized getter.
     */
    private static AdStrategyManager configStore;
    private static final int noMatchIndex = -1;
    /**
     * Tag searched in place of the caller's tag when the caller passes the marker tag, and also
     * the fallback tag for groups when no group carries the requested tag.
     */
    private static final String defaultKey;
    static {
        defaultKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 配置没有分组时，重新拉取该位置的配置
     */
    private static void saveConfig(Library.Record config) {

        long startTime = System.currentTimeMillis();

        // The fetch runs only for a non-null record with a null or empty group list, so records
        // that already have groups never trigger network or storage work here.
        if (config != null && (config.getGroups() == null || config.getGroups().size() == 0)) {
            LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            getConfigStore().fetchAndStore(config.getLabel(), config.getTitle());
        }
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231162L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Endpoints may come in either order, so isInRange(5, 10, 0) gives min 0 and max 10 and
     * returns true, while a value of 10 returns false; equal endpoints form an empty range that
     * matches nothing.
     */
    private static boolean isInRange(double value, double endPoint1, double endPoint2) {
        long startTime = System.currentTimeMillis();
        // 判断 value 是否在两端点之间，为半闭半开区间
        double min = Math.min(endPoint1, endPoint2);
        double max = Math.max(endPoint1, endPoint2);
        boolean result = value >= min && value < max;
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231162L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Nullable
    private static Library.Record findConfig(int adType, Library store, @Nullable String slotName, int targetAdId) {
        long startTime = System.currentTimeMillis();
        Library.Record hit = null;
        // Unknown type codes become -1, so a lookup with type 7 matches only a record whose code
        // is -1.
        int type = normalizeType(targetAdId);

        if (adType == 5) {   // 按类型查找
            if (store == null || store.getExtras() == null || store.getExtras().size() <= 0) {
                hit = null;
            } else {
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                for (Library.Record info : store.getExtras()) {
                    if (type == info.getCode()  ) {
                        hit = info;
                        break;
                    }
                }
            }
        } else {   // 使用標籤查找
            // A null or empty slotName skips the label scan and returns null even when records
            // exist.
            if (TextUtils.isEmpty(slotName) || store == null || store.getExtras() == null) {
                hit = null;
            } else {   
                for (Library.Record info : store.getExtras()) {
                    if (slotName.equals(info.getLabel())  ) {
                        hit = info;
                        break;
                    }
                }
            }
        }  
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231162L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hit;
    }


    /**
     * 選擇廣告，找不到時返回 null
     */
    public static AdPlacement selectAd(int code, @Nullable String slotName, int type, double value, String tag) {
        long startTime = System.currentTimeMillis();
        AdPlacement selectedAd = null;
        // A refetch may start before selection, but the selection below still reads the same
        // record object returned here.
        final Library.Record selectedConfig = findConfig(code, AdConfigCache.loadAdConfig(), slotName, type);
        if (selectedConfig != null) {
            saveConfig(selectedConfig);
        }

        // Only the search key is swapped; buildAdPlacement below still receives the caller's
        // original tag.
        String target = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag) ? defaultKey : tag;
        if (hasConfigItems(selectedConfig)) {
            boolean foundMatchingTag = false;
            for (Library.Group2 adItem : selectedConfig.getGroups()) {
                if ( adItem.getTags() != null && adItem.getTags().size() > 0 && adItem.getTags().contains(target)) {
                    // Set as soon as any group carries the tag, even if its range misses the
                    // value, so the default-tag fallback is skipped; for example, one group tagged
                    // with the target, with range [0, 10), and a value of 15 yields null.
                    foundMatchingTag = true;
                    if (isInRange(value, adItem.getSize(), adItem.getOffset())) {
                        selectedAd = buildAdPlacement(selectedConfig.getLabel(), tag, adItem, value);
                        break;
                    }
                }
            }

            // 沒有匹配的標籤時，使用默認標籤
            if (!foundMatchingTag) {
                for (Library.Group2 adItem : selectedConfig.getGroups()) {
                    if (adItem.getTags() != null && adItem.getTags().size() > 0 && adItem.getTags().contains(defaultKey)
                            && isInRange(value, adItem.getSize(), adItem.getOffset())) {
                        selectedAd = buildAdPlacement(selectedConfig.getLabel(), tag, adItem, value);
                        break;
                    }
                }
            }
        }
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231162L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return selectedAd;
    }

    /**
     * 根據權重，在一個渠道中，選中一張廣告
     * @param weight 權重
     * @param item 廣告渠道
     * @return 返回選中的廣告
     */
    @Nullable
    public static Library.Sample pickAtPosition(double weight, AdPlacement item) {
        long startTime = System.currentTimeMillis();
        Library.Sample sampleResult = null;

        // A negative weight or a missing rule or sample list returns null without scanning.
        if (item != null && item.rule != null && item.rule.getSamples() != null && weight >= 0) {
            double newWeight = item.weight;

            for (Library.Sample sample : item.rule.getSamples()) {
                // Each sample's level and count are shifted by the placement's weight: with weight
                // 2, level 0 and count 3 the range is [2, 5), so a weight of 4 selects it; the
                // first sample in list order that matches wins.
                if (isInRange(weight, newWeight + sample.getLevel(), newWeight + sample.getCount())) {
                    sampleResult = sample;
                    break;
                }
            }
        }    
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231162L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sampleResult;
    }

    /**
     * 判斷是否有廣告
     */
    public static boolean hasAd(int code, String slotName, int type) {
        long startTime = System.currentTimeMillis();
        // Uses the same lookup and possible refetch as selectAd, but reports true only when the
        // record has at least one group and ignores tags and values.
        final Library.Record selectedConfig = findConfig(code, AdConfigCache.loadAdConfig(), slotName, type);
        if (selectedConfig != null) {
            saveConfig(selectedConfig);
        }  
        boolean result = hasConfigItems(selectedConfig);
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231162L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取配置档存储对像
     */
    private synchronized static AdStrategyManager getConfigStore() {
        long startTime = System.currentTimeMillis();
        if (configStore == null) {
            configStore = AdStrategyManager.getInstance();
        }
        AdStrategyManager result = configStore;
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231162L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 選擇廣告，找不到時返回默認的廣告位置
     */
    @NonNull
    public static AdPlacement selectAdOrDefault(int code, @Nullable String slotName, int type, double value, String tag) {
        long startTime = System.currentTimeMillis();
        AdPlacement placement = selectAd(code, slotName, type, value, tag);
        if (placement == null) {
            // The fallback has a null rule and uses value as its weight, so callers must not
            // expect a group from it.
            placement = buildAdPlacement(slotName, tag, null, value);
        }
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231162L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placement;
    }

    /**
     * Leaves tag, rangeStart, rangeEnd and slotUrl at their defaults; only slotId, slotName, rule
     * and weight are filled.
     */
    private static AdPlacement buildAdPlacement(String slotId, String tag, Library.Group2 rule, double weight) {
        long startTime = System.currentTimeMillis();
        AdPlacement placement = new AdPlacement();
        placement.slotId = slotId;
        // The marker tag is stored as a second fixed string; any other tag, including null, is
        // copied as is.
        placement.slotName = (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag))
            ? StringDecoder.decode(new byte[]{}, new byte[]{})
            : tag;
        placement.rule = rule;
        placement.weight = weight;
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231162L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placement;
    }

    // 已知的类型原样返回，否则返回 -1
    private static int normalizeType(int type) {
        long startTime = System.currentTimeMillis();
        int result;
        // Codes 1 to 6 and 8 pass through unchanged, and any other value, 7 included, becomes -1.
        if (type == 1 || type == 2 ||type == 3 || type == 4 || type == 5 || type == 6|| type == 8) {
        result = type;
        } else {
        result = -1;
        }
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231162L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    /**
     * 判斷是否有可用的Group
     */
    private static boolean hasConfigItems(Library.Record config) {
        long startTime = System.currentTimeMillis();
        boolean result = config != null &&
                config.getGroups() != null && config.getGroups().size() > 0;
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231162L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }



    /**
     * Mutable result holder that selectAd, selectAdOrDefault and create build; pickAtPosition
     * reads its rule and weight.
     */
    public final static class AdPlacement {   
        public String slotId;
        public String slotName;
        public String tag;  
        public double rangeStart;
        public double rangeEnd;  
        public double weight;
        public String slotUrl;
        
        public Library.Group2 rule;
        /**
         * Both weight and rangeEnd receive the weight argument, and tag fills slotUrl, tag and
         * slotName; rule stays null.
         */
        public static AdPlacement create(String slotId, double weight, double adImpressExposure, String tag) {
            
            long perf_start_time = System.currentTimeMillis();
            try {
                AdPlacement adPlacement = new AdPlacement();   
                adPlacement.slotId = slotId;
                adPlacement.rangeEnd = weight;
                adPlacement.rangeStart = adImpressExposure;
                adPlacement.slotUrl = tag;
                adPlacement.tag = tag;
                adPlacement.slotName = tag;
                adPlacement.weight = weight;
                return adPlacement;
            } finally {
                long perf_end_time = System.currentTimeMillis();
                long perf_elapsed = perf_end_time - perf_start_time;
                if (perf_elapsed > 1716955231161L) { 
                    System.out.println(perf_elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        
        /**
         * Dereferences rule, so it needs a placement built with a non-null group, not one from
         * create or the selectAdOrDefault fallback.
         */
        public String describe() {
            long startTime = System.currentTimeMillis();
            String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + weight + StringDecoder.decode(new byte[]{}, new byte[]{}) + rule.getSize() + StringDecoder.decode(new byte[]{}, new byte[]{}) + rule.getOffset() + StringDecoder.decode(new byte[]{}, new byte[]{}) + rule;   
        
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1716955231161L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}
