/*
 * Keeps today's and running counts of ad loads behind one shared instance. The counts sit in three
 * records that AdConfigCache loads lazily: counts by ad type, counts by string key, and counts by
 * source type. Each private accessor fills its field on first use. When SessionStore reports that
 * the record was created on another day, the accessor stamps it with the current time and swaps in
 * empty today maps, so counting restarts each day. recordAdLoad and countKey increment counts and
 * hand the changed record to AdConfigCache for an asynchronous save, while the public getters read
 * counts back and return 0 for anything not recorded.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.ConcurrentHashMap;

public class AdStatistics {
    /**
     * Per-ad-type stats, null until getAdRecord first loads them from AdConfigCache.
     */
    private AdConfigCache.TypeShowStats adRecord;
    /**
     * Per-key daily counts, loaded by getLoaderCounts; countKey saves this field directly, so it
     * must already be loaded by then.
     */
    private AdConfigCache.PositionShowStats dayRecord = null;
    /**
     * Per-source stats, null until getSourceRecord first loads them.
     */
    private AdConfigCache.SourceShowStats sourceRecord;

    @NonNull
    private ConcurrentHashMap<String, Integer> getLoaderCounts() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.dayRecord == null) {
            this.dayRecord = AdConfigCache.loadPositionStats();
        }
        // On day rollover the record object is kept but its counts are dropped: a record stamped
        // on an earlier day comes back with today's time and an empty map.
        if (!SessionStore.isSameDay(System.currentTimeMillis(), this.dayRecord.creationTime)) {
            this.dayRecord.creationTime = System.currentTimeMillis();
            this.dayRecord.adPositionCurrentShowCountMap = new ConcurrentHashMap();
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (this.dayRecord.adPositionCurrentShowCountMap == null) {
            this.dayRecord.adPositionCurrentShowCountMap = new ConcurrentHashMap();
        }
        ConcurrentHashMap<String, Integer> concurrentHashMap = this.dayRecord.adPositionCurrentShowCountMap;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231129L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return concurrentHashMap;
    }

    /**
     * Delegates to SingletonHolder, so every caller gets the same instance and shares its cached
     * records.
     */
    public static AdStatistics getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        AdStatistics instance = SingletonHolder.getInstance();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231128L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Only the two today maps are reset on a new day; totalTypeShowCountMap is left as is, so it
     * keeps accumulating across days.
     */
    private AdConfigCache.TypeShowStats getAdRecord() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.adRecord == null) {
            this.adRecord = AdConfigCache.loadTypeStats();
        }
        if (!SessionStore.isSameDay(System.currentTimeMillis(), this.adRecord.creationTime)) {
            this.adRecord.creationTime = System.currentTimeMillis();
            this.adRecord.todayTypeShowCountMap = new ConcurrentHashMap();
            this.adRecord.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap();
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AdConfigCache.TypeShowStats typeShowStats = this.adRecord;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231129L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return typeShowStats;
    }

    /**
     * Same lazy load and day reset as getAdRecord, applied to the per-source today map.
     */
    private AdConfigCache.SourceShowStats getSourceRecord() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.sourceRecord == null) {
            this.sourceRecord = AdConfigCache.loadSourceStats();
        }
        if (!SessionStore.isSameDay(System.currentTimeMillis(), this.sourceRecord.creationTime)) {
            this.sourceRecord.creationTime = System.currentTimeMillis();
            this.sourceRecord.todaySourcesShowCountMap = new ConcurrentHashMap();
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AdConfigCache.SourceShowStats sourceShowStats = this.sourceRecord;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231129L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceShowStats;
    }

    /**
     * Private, so SingletonHolder is the only place an instance is created.
     */
    private AdStatistics() {
    }

    /**
     * Reads the filtered today map, which recordAdLoad fills only for loads whose source type
     * differs from one fixed decoded value, not the plain today map.
     */
    public int getLoadCountForId(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> concurrentHashMap = getAdRecord().todayTypeShowCountMapExcludeBingomobi;
        // Empty maps, missing keys and null values all fall through to the final return 0, so an
        // unseen type reads as zero instead of failing on unboxing.
        if (!concurrentHashMap.isEmpty()) {
            boolean containsKey = concurrentHashMap.containsKey(Integer.valueOf(i));
            if (containsKey) {
                Integer num = concurrentHashMap.get(Integer.valueOf(i));
                if (num != null) {
                    int intValue = num.intValue();
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1716955231129L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return intValue;
                }
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1716955231129L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Reads the unfiltered today map, which every recordAdLoad call increments for the loader's ad
     * type.
     */
    public int getShowCountForId(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> concurrentHashMap = getAdRecord().todayTypeShowCountMap;
        if (!concurrentHashMap.isEmpty()) {
            boolean containsKey = concurrentHashMap.containsKey(Integer.valueOf(i));
            if (containsKey) {
                Integer num = concurrentHashMap.get(Integer.valueOf(i));
                if (num != null) {
                    int intValue = num.intValue();
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1716955231129L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return intValue;
                }
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1716955231129L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Reads today's count stored by countKey. A null key returns 0 when the map is empty;
     * otherwise ConcurrentHashMap.containsKey throws NullPointerException.
     */
    public int getLoadCountForKey(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> loaderCounts = getLoaderCounts();
        if (!loaderCounts.isEmpty()) {
            boolean containsKey = loaderCounts.containsKey(str);
            if (containsKey) {
                Integer num = loaderCounts.get(str);
                if (num != null) {
                    int intValue = num.intValue();
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1716955231129L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return intValue;
                }
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1716955231129L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Passes the same decoded key that recordAdLoad bumps on every load with request params, so it
     * reads that running entry of today's source map.
     */
    public int getDefaultSourceCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int sourceCountByName = getSourceCountByName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231129L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceCountByName;
    }

    /**
     * Counts one load of the loader's ad type in up to three type maps and saves the type record.
     * When request params exist, it then counts the load in the source map and saves that record
     * too. Each counter is read, increased by one, then put back.
     */
    public void recordAdLoad(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        int adType = adLoader.getAdType();
        AdConfigCache.TypeShowStats adRecord = getAdRecord();
        ConcurrentHashMap<Integer, Integer> concurrentHashMap = adRecord.todayTypeShowCountMap;
        ConcurrentHashMap<Integer, Integer> concurrentHashMap2 = adRecord.todayTypeShowCountMapExcludeBingomobi;
        // Starts at 1, so a first load stores 1; with {3=2} and ad type 3, the map becomes {3=3}.
        int i = 1;
        if (!concurrentHashMap.isEmpty()) {
            boolean containsKey = concurrentHashMap.containsKey(Integer.valueOf(adType));
            if (containsKey) {
                Integer num = concurrentHashMap.get(Integer.valueOf(adType));
                if (num != null) {
                    i = 1 + num.intValue();
                }
            }
        }
        concurrentHashMap.put(Integer.valueOf(adType), i);
        // The filtered map is skipped only when params exist and their source type equals the
        // fixed decoded value; a load with no params is still counted here.
        if (adLoader.getRequestParams() == null || !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adLoader.getRequestParams().getSourceType())) {
            int i2 = 1;
            if (!concurrentHashMap2.isEmpty()) {
                boolean containsKey2 = concurrentHashMap2.containsKey(Integer.valueOf(adType));
                if (containsKey2) {
                    Integer num2 = concurrentHashMap2.get(Integer.valueOf(adType));
                    if (num2 != null) {
                        i2 = 1 + num2.intValue();
                    }
                }
            }
            concurrentHashMap2.put(Integer.valueOf(adType), i2);
        }
        // This map is never cleared by getAdRecord, so 10 loads on earlier days plus one today
        // give 11.
        ConcurrentHashMap<Integer, Integer> concurrentHashMap3 = adRecord.totalTypeShowCountMap;
        int i3 = 1;
        if (!concurrentHashMap3.isEmpty()) {
            boolean containsKey3 = concurrentHashMap3.containsKey(Integer.valueOf(adType));
            if (containsKey3) {
                Integer num3 = concurrentHashMap3.get(Integer.valueOf(adType));
                if (num3 != null) {
                    i3 = 1 + num3.intValue();
                }
            }
        }
        concurrentHashMap3.put(Integer.valueOf(adType), i3);
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + i3);
        // Saved once, after all three type puts, so they are persisted together.
        AdConfigCache.saveTypeStatsAsync(adRecord);
        // Source counting needs params, so loads without them only touch the type stats.
        AdRequestParams requestParams = adLoader.getRequestParams();
        if (requestParams != null) {
            // A null source type would make the ConcurrentHashMap lookups and put below throw
            // NullPointerException.
            String sourceType = requestParams.getSourceType();
            AdConfigCache.SourceShowStats sourceRecord = getSourceRecord();
            ConcurrentHashMap<String, Integer> concurrentHashMap4 = sourceRecord.todaySourcesShowCountMap;
            // i4 becomes the new value under the fixed key and i5 the new value for this source.
            // From an empty map both become 1; from a map holding 4 under the fixed key and 2
            // under this source, they become 5 and 3.
            int i4 = 1;
            int i5 = 1;
            if (!concurrentHashMap4.isEmpty()) {
                boolean containsKey4 = concurrentHashMap4.containsKey(sourceType);
                if (containsKey4) {
                    Integer num4 = concurrentHashMap4.get(sourceType);
                    if (num4 != null) {
                        i5 = 1 + num4.intValue();
                    }
                }
                // The fixed key is only read inside the non-empty branch, since an empty map has
                // nothing to add to the starting value of 1.
                if (concurrentHashMap4.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Integer num5 = concurrentHashMap4.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (num5 != null) {
                        i4 = 1 + num5.intValue();
                    }
                }
            }
            concurrentHashMap4.put(StringDecoder.decode(new byte[]{}, new byte[]{}), i4);
            concurrentHashMap4.put(sourceType, Integer.valueOf(i5));
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + i4);
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceType + StringDecoder.decode(new byte[]{}, new byte[]{}) + i5);
            AdConfigCache.saveSourceStatsAsync(sourceRecord);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231129L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads totalTypeShowCountMap, the running per-type load count that survives day resets, and
     * returns 0 when the type is absent.
     */
    public int getClickCountForId(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> concurrentHashMap = getAdRecord().totalTypeShowCountMap;
        if (!concurrentHashMap.isEmpty()) {
            boolean containsKey = concurrentHashMap.containsKey(Integer.valueOf(i));
            if (containsKey) {
                Integer num = concurrentHashMap.get(Integer.valueOf(i));
                if (num != null) {
                    int intValue = num.intValue();
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1716955231129L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return intValue;
                }
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1716955231129L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Builds one entry per key of today's countKey map: the key, a decoded separator, the count,
     * then two newlines. Order follows ConcurrentHashMap iteration, which is unspecified, and an
     * empty map yields an empty string.
     */
    public String dumpCounts() {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        ConcurrentHashMap<String, Integer> loaderCounts = getLoaderCounts();
        for (String str : loaderCounts.keySet()) {
            // The value is fetched again and null is skipped, so a key removed between the keySet
            // walk and get adds nothing.
            Integer num = loaderCounts.get(str);
            if (num != null) {
                sb.append(str);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(num);
                sb.append("\n");
                sb.append("\n");
            }
        }
        String sb2 = sb.toString();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231129L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sb2;
    }

    /**
     * Reads today's per-source counts filled by recordAdLoad, with the same 0 fallback and
     * null-key rule as getLoadCountForKey.
     */
    public int getSourceCountByName(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> concurrentHashMap = getSourceRecord().todaySourcesShowCountMap;
        if (!concurrentHashMap.isEmpty()) {
            boolean containsKey = concurrentHashMap.containsKey(str);
            if (containsKey) {
                Integer num = concurrentHashMap.get(str);
                if (num != null) {
                    int intValue = num.intValue();
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1716955231129L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return intValue;
                }
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1716955231129L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    public void countKey(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Null keys return before the map is touched, since ConcurrentHashMap rejects null keys.
        if (str == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1716955231129L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // Must run before the save below: it loads dayRecord on first use and applies the day
        // reset, and the save passes this.dayRecord directly.
        ConcurrentHashMap<String, Integer> loaderCounts = getLoaderCounts();
        int i = 1;
        if (!loaderCounts.isEmpty()) {
            boolean containsKey = loaderCounts.containsKey(str);
            if (containsKey) {
                Integer num = loaderCounts.get(str);
                if (num != null) {
                    i = 1 + num.intValue();
                }
            }
        }
        // A key already counted twice today is stored as 3; a new key is stored as 1.
        loaderCounts.put(str, i);
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), str + StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
        AdConfigCache.savePositionStatsAsync(this.dayRecord);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1716955231129L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holder idiom: INSTANCE is built when this nested class is first initialised, which the JVM
     * does exactly once, so the lazy singleton needs no locking.
     */
    public static class SingletonHolder {
        private static final AdStatistics INSTANCE = new AdStatistics();

        private SingletonHolder() {
        }

        public static AdStatistics getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            AdStatistics adStatistics = INSTANCE;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1716955231128L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adStatistics;
        }
    }
}
