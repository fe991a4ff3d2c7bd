/*
 * Picks one cached ad loader entry for each ad position from two groups of sorted pools. It then
 * either reports the whole selection to a listener or hands one position's result to a callback on
 * the main thread. Each pool provider keeps the first entry per pool that passes a chain of
 * expiry, floor-price and loading-state filters, keyed by ad position, and CompositeProvider
 * merges the providers' maps so the higher price wins a position. The boolean passed down (true
 * from refresh, false from loadAd) switches on in-use handling, which keeps in-use entries during
 * selection, merges their flag on price ties and finally drops those positions. Filters re-read
 * the ad config snapshot on every check, so floors and cache time follow config changes without
 * rebuilding the manager.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

/**
 * 广告缓存管理器。 从各广告缓存池中按筛选条件选出每个广告位的广告，提供刷新通知和取出功能。
 */
public class CacheManager {
    /**
     * 一秒钟的毫秒数。
     */
    public static final int MILLIS_PER_SECOND = 1000;
    /**
     * 一分钟的毫秒数。
     */
    public static final int MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;
    /**
     * 默认的过期时间（分钟）。
     */
    public static final int DEFAULT_EXPIRE_MINUTES = 10;
    /**
     * 日志标签。
     */

    private static final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * 参数：刷新事件监听器。
     */
    private final CacheListener listener;
    /**
     * 广告筛选链，按如下顺序执行筛选动作。
     * 1. 剔除过期；
     * 2. 根据下发的广告位底价再一次过滤；
     * 3. 剔除加载中；
     */
    private final Filter filter;
    /**
     * 广告数据提供器。
     */
    private final Provider provider;

    /**
     * 构造函数。
     * @param listener 缓存刷新监听。
     */
    public CacheManager(CacheListener listener) {
        // The listener may be null; refresh then still runs the providers and filters but notifies
        // nobody.
        this.listener = listener;

        // Each filter asks its next filter first and skips its own check once that rejects. The
        // innermost ExpiryFilter therefore runs first, then FloorPriceFilter, then
        // LoadedStateFilter, which gives the documented order.
        filter = new LoadedStateFilter(new FloorPriceFilter(new ExpiryFilter(null)));
        // Provider order matters to the merge: SecondaryPoolProvider's entries land in the merged
        // map first and act as the existing entry in price ties. With the in-use flag on, a tie
        // keeps that earlier entry; with it off, the newer load time wins.
        provider = new CompositeProvider(new SecondaryPoolProvider(), new SortedPoolProvider());
    }



    /**
     * Debug dump of a merged selection; CompositeProvider.provide calls it on every result, so it
     * runs on each refresh and each loadAd.
     */
    public static void dumpCache(HashMap<Integer, AdLoaderEntry> loaderMap) {
        long start = System.currentTimeMillis();
        logEntries(loaderMap);
        // Elapsed wall-clock milliseconds are printed only when they exceed the fixed threshold on
        // the next line. The same timing pattern wraps most methods below and never changes any
        // returned value.
        long cost = System.currentTimeMillis() - start;
        if (cost > 1716955230971L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    private static void logEntries(HashMap<Integer, AdLoaderEntry> loaders) {
        long start = System.currentTimeMillis();
        String mediaType;
        // An empty map produces a single log line instead of one line per position.
        if (loaders.size() > 0) {
            for (Integer key : loaders.keySet()) {
                AdLoaderEntry entry = loaders.get(key);
                AdLoader loader = null;
                // Null entries and entries without a loader are skipped silently, so the dump
                // never throws on incomplete map values.
                if (entry != null) {
                    loader = entry.loader;
                }
                if (loader != null) {
                    // The primary check comes first, so a loader reporting both categories gets
                    // the primary label; a loader reporting neither gets the third label.
                    mediaType =
                            loader.isPrimaryCategory() ?
                                    StringDecoder.decode(new byte[] {}, new byte[] {}) :
                                    loader.isSecondaryCategory() ?
                                            StringDecoder.decode(new byte[] {}, new byte[] {}) :
                                            StringDecoder.decode(new byte[] {}, new byte[] {});
                    LogUtil.debugChunked(TAG,
                            StringDecoder.decode(new byte[] {}, new byte[] {}) +
                            mediaType +
                            StringDecoder.decode(new byte[] {}, new byte[] {}) +
                            key +
                            StringDecoder.decode(new byte[] {}, new byte[] {}) +
                            loader.getSourceId() +
                            StringDecoder.decode(new byte[] {}, new byte[] {}) +
                            loader.getMediaName() +
                            StringDecoder.decode(new byte[] {}, new byte[] {}) +
                            loader.getPrice());
                }
            }
        } else {
            LogUtil.debugChunked(TAG,
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1716955230971L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Rebuilds the full per-position selection with in-use handling switched on and hands it to
     * the listener on the calling worker thread.
     */
    @WorkerThread
    public void refresh() {
        long start = System.currentTimeMillis();
        HashMap<Integer, AdLoaderEntry> loaderMap;

        // Passing true keeps in-use entries during selection and lets CompositeProvider remove
        // those positions afterwards. The listener therefore only sees positions whose chosen ad
        // is not currently in use.
        loaderMap = provider.provide(filter, true);
        if (listener != null) {
            // CompositeProvider always returns a new map, but the guard keeps the listener
            // contract of a non-null, possibly empty map for any other Provider.
            if (null == loaderMap) {
                // 如果返回空，需要按照空处理
                loaderMap = new HashMap<>();
            }
            listener.onCacheRefreshed(loaderMap);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1716955230971L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 从缓存取出广告。
     * @param adPosition 广告位id。
     * @param callback 结果回调，在主线程回调，没有广告时回调null。
     */
    @WorkerThread
    public void loadAd(int adPosition, final AdCallback2 callback) {
        long start = System.currentTimeMillis();
        // With false, in-use entries get no special treatment and nothing is removed for being in
        // use, so a position whose ad is in use can still be returned here. Price ties go to the
        // newer load time.
        HashMap<Integer, AdLoaderEntry> entries = provider.provide(filter, false);
        // A position that no pool supplied, or whose every candidate failed a filter, maps to null
        // and takes the empty-result branch.
        final AdLoaderEntry e = entries.get(adPosition);
        if (null == e) {
            LogUtil.debugChunked(TAG,
                    StringDecoder.decode(new byte[] {}, new byte[] {}) + adPosition +
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            // 回调在主线程
            HandlerDispatcher.postToMainThreadAlways(() -> {
                long start2 = System.currentTimeMillis();
                // The callback must be non-null; it is invoked inside the posted runnable, so a
                // null callback would fail on the main thread rather than here.
                callback.onResult(null);
                long cost = System.currentTimeMillis() - start2;
                if (cost > 1716955230971L) {
                    System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            });
        } else {
            // 回调在主线程
            HandlerDispatcher.postToMainThreadAlways(() -> {
                long start2 = System.currentTimeMillis();
                // The values are read when the runnable runs on the main thread, not at lookup
                // time. The remaining time therefore reflects the moment of delivery.
                callback.onResult(new SamplingConfig(
                        e.loader.getAdPosition(),
                        e.loader.getPrice(),
                        e.getRemainingTime()));
                long cost = System.currentTimeMillis() - start2;
                if (cost > 1716955230971L) {
                    System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            });
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1716955230971L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Combines several providers into one map keyed by ad position, resolving collisions through
     * mergeEntry, then optionally removing in-use positions.
     */
    public static final class CompositeProvider implements Provider {
        /**
         * 缓存提供器列表。
         */
        private final List<Provider> providers;

        /**
         * Despite its name, this removes every entry whose isInUse flag is set, logging each
         * removed position with its category label, source id, media name and price.
         */
        private void evictExpired(HashMap<Integer, AdLoaderEntry> loaderMap) {
            long start = System.currentTimeMillis();
            if (loaderMap != null && loaderMap.size() > 0) {
                // 移除正在使用的元素
                List<Integer> removeKeys = new ArrayList<>();
                // Keys are collected first and removed in a second loop. Removing from a HashMap
                // while iterating its entrySet with a for-each loop would throw
                // ConcurrentModificationException.
                for (Map.Entry<Integer, AdLoaderEntry> en : loaderMap.entrySet()) {
                    if (en.getValue().isInUse()) {
                        removeKeys.add(en.getKey());
                    }
                }

                if (removeKeys.size() > 0) {
                    for (Integer k : removeKeys) {
                        // remove returns the removed entry; the null check covers a key that maps
                        // to null.
                        AdLoaderEntry e = loaderMap.remove(k);
                        if (e != null) {
                            String mediaType;
                            AdLoader loader = e.loader;
                            mediaType = loader.isPrimaryCategory() ?
                                    StringDecoder.decode(new byte[] {}, new byte[] {}) :
                                    loader.isSecondaryCategory() ?
                                            StringDecoder.decode(new byte[] {}, new byte[] {}) :
                                            StringDecoder.decode(new byte[] {}, new byte[] {});

                            LogUtil.debugChunked(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                    StringDecoder.decode(new byte[] {}, new byte[] {}) +
                                    mediaType +
                                    StringDecoder.decode(new byte[] {}, new byte[] {}) +
                                    k +
                                    StringDecoder.decode(new byte[] {}, new byte[] {}) +
                                    loader.getSourceId() +
                                    StringDecoder.decode(new byte[] {}, new byte[] {}) +
                                    loader.getMediaName() +
                                    StringDecoder.decode(new byte[] {}, new byte[] {}) +
                                    loader.getPrice() +
                                    StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }
                    }
                }
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955230969L) {
                System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        /**
         * Puts src into dst when the position is new; otherwise keeps the higher price. Ties are
         * broken by flag merge (matchIsInUse) or by newest load time.
         */
        private void mergeEntry(HashMap<Integer, AdLoaderEntry> dst, Integer adPosition, AdLoaderEntry src,
                boolean matchIsInUse) {
            long start = System.currentTimeMillis();
            // containsKey is used rather than get, so a position mapped to null still counts as
            // taken and goes through the price comparison.
            if (!dst.containsKey(adPosition)) {
                dst.put(adPosition, src);
            } else {
                // 原始数据：目的
                AdLoaderEntry dstEntry = dst.get(adPosition);
                // 原始数据：源头
                AdLoaderEntry srcEntry = src;
                // 原始数据：价格
                double srcPrice = srcEntry.loader.getPrice();
                // A missing destination entry or loader counts as price 0. Any positive source
                // price then replaces it.
                double dstPrice = dstEntry == null || dstEntry.loader == null ? 0 : dstEntry.loader.getPrice();
                // 根据价格和时间（可根据flag标识）决定是否覆盖目的Map
                boolean replace = false;
                // Double.compare gives a total order, so NaN ranks above every price and 0.0 ranks
                // above -0.0. Example: src 5.0 against dst 4.5 gives 1 and replaces; 4.5 against
                // 5.0 gives -1 and keeps dst.
                int cmpB = Double.compare(srcPrice, dstPrice);
                if (cmpB > 0) {
                    // 第一优先级：价格最大
                    replace = true;
                } else if (cmpB == 0) {
                    // 第二优先级：当价格相同时，有flag根据flag决定是否替换
                    if (matchIsInUse) {
                        // 当有flag标志时，不替换，只合并flag
                        if (dstEntry.isInUse() || srcEntry.isInUse()) {
                            // On a tie the kept entry stays, but it is marked in use if either
                            // side is. Example: dst 3.0 not in use, src 3.0 in use, so dst becomes
                            // in use and evictExpired later drops the position. The flag is set on
                            // the entry object taken from its pool.
                            dstEntry.setInUse(true);
                        }
                    } else {
                        // 当没有flag时，比较时间
                        replace = dstEntry.getLoadTime() < srcEntry.getLoadTime();
                    }
                }
                // 执行替换
                if (replace) {
                    dst.put(adPosition, src);
                }
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955230969L) {
                System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        /**
         * Queries the providers in constructor order and merges each returned entry into one fresh
         * map.
         */
        @Override
        public HashMap<Integer, AdLoaderEntry> provide(Filter filter, boolean matchIsInUse) {
            long start = System.currentTimeMillis();
            HashMap<Integer, AdLoaderEntry> loaderMap = new HashMap<>();
            for (Provider p : providers) {
                HashMap<Integer, AdLoaderEntry> m = p.provide(filter, matchIsInUse);
                // A provider returning null is skipped rather than treated as an error.
                if (m != null) {
                    for (Map.Entry<Integer, AdLoaderEntry> en : m.entrySet()) {
                        mergeEntry(loaderMap, en.getKey(), en.getValue(), matchIsInUse);
                    }
                }
            }
            // 移除正在使用的元素
            if (matchIsInUse) {
                // Eviction runs after all merging, so in-use flags combined on price ties are
                // taken into account.
                evictExpired(loaderMap);
            }
            dumpCache(loaderMap);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955230969L) {
                System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return loaderMap;
        }

        /**
         * Arrays.asList wraps the varargs array as a fixed-size list, so providers cannot be added
         * or removed after construction.
         */
        private CompositeProvider(Provider... providers) {
            this.providers = Arrays.asList(providers);
        }
    }

    /**
     * Supplies one candidate per pool from AdLoaderCache's type-grouped pools, keyed by the
     * loader's ad position.
     */
    public static final class SortedPoolProvider implements Provider {
        private SortedPoolProvider() {
        }

        @Override
        public HashMap<Integer, AdLoaderEntry> provide(Filter filter, boolean matchIsInUse) {
            long start = System.currentTimeMillis();
            // Each pool is a SortedSet, so entries are visited in its comparator order. "First
            // passing entry" therefore means first in that order.
            Collection<? extends SortedSet<AdLoaderEntry>> pools = AdLoaderCache.getTypeProvider().getAllGroups();
            // An empty pool collection is only logged; the method still returns an empty map.
            if (pools.size() == 0) {
                LogUtil.debugChunked(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            HashMap<Integer, AdLoaderEntry> provides = new HashMap<>();
            for (SortedSet<AdLoaderEntry> pool : pools) {
                for (AdLoaderEntry entry : pool) {
                    // accept runs the whole filter chain, so an entry failing expiry, floor price
                    // or loading state is skipped and the scan moves to the pool's next entry.
                    if (filter.accept(entry)) {
                        // 当广告取出未回收时，需要特殊处理
                        AdLoader loader = entry.loader;
                        int key = loader.getAdPosition();
                        // In in-use mode, an in-use entry overwrites whatever an earlier pool
                        // chose for the same position, so the merge step can see and evict it.
                        if (matchIsInUse && entry.isInUse()) {
                            // 监测到正在播放，直接置入缓存中
                            LogUtil.debugChunked(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                    StringDecoder.decode(new byte[] {}, new byte[] {}) +
                                    loader.getAdPosition() +
                                    StringDecoder.decode(new byte[] {}, new byte[] {}) +
                                    loader.getMediaName() +
                                    StringDecoder.decode(new byte[] {}, new byte[] {}) +
                                    loader.getPrice() +
                                    StringDecoder.decode(new byte[] {}, new byte[] {}));
                            provides.put(key, entry);
                            break;
                        } else {
                            // Otherwise the first pool to supply a position keeps it, even against
                            // a higher price later. Example: pool A gives position 3 at 2.0 and
                            // pool B position 3 at 5.0, so 2.0 is kept unless B's entry is in use
                            // in in-use mode.
                            if (provides.get(key) == null) {
                                // 前面没有迭代相同广告位的结果，应当添加本次扫描的结果
                                LogUtil.debugChunked(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                        StringDecoder.decode(new byte[] {}, new byte[] {}) +
                                        loader.getAdPosition() +
                                        StringDecoder.decode(new byte[] {}, new byte[] {}) +
                                        loader.getMediaName() +
                                        StringDecoder.decode(new byte[] {}, new byte[] {}) +
                                        loader.getPrice());
                                provides.put(key, entry);
                            }
                        }
                        // 每个池只取第一个通过筛选的广告
                        break;
                    }
                }
            }

            // 调试：
            if (provides.size() > 0) {
                // Debug listing of the chosen entry per position; it does not change the returned
                // map.
                for (Integer key : provides.keySet()) {
                    AdLoaderEntry entry = provides.get(key);
                    AdLoader loader = null;
                    if (entry != null) {
                        loader = entry.loader;
                    }
                    if (loader != null) {
                        LogUtil.debugChunked(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                StringDecoder.decode(new byte[] {}, new byte[] {}) +
                                key +
                                StringDecoder.decode(new byte[] {}, new byte[] {}) +
                                loader.getMediaName() +
                                StringDecoder.decode(new byte[] {}, new byte[] {}) +
                                loader.getPrice());
                    }
                }
            } else {
                LogUtil.debugChunked(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955230971L) {
                System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return provides;
        }
    }

    /**
     * Same selection rules as SortedPoolProvider, applied to AdLoaderCache's keyed pool groups
     * instead of the type-grouped ones.
     */
    public static final class SecondaryPoolProvider implements Provider {
        private SecondaryPoolProvider() {
        }

        @Override
        public HashMap<Integer, AdLoaderEntry> provide(Filter filter, boolean matchIsInUse) {
            long start = System.currentTimeMillis();
            // An empty collection of pools is logged and yields an empty map.
            Collection<? extends SortedSet<AdLoaderEntry>> pools = AdLoaderCache.getKeyedProvider().getAllGroups();
            if (pools.size() == 0) {
                LogUtil.debugChunked(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            HashMap<Integer, AdLoaderEntry> provides = new HashMap<>();
            for (SortedSet<AdLoaderEntry> pool : pools) {
                for (AdLoaderEntry entry : pool) {
                    if (filter.accept(entry)) {
                        // 当广告取出未回收时，需要特殊处理
                        AdLoader loader = entry.loader;
                        int key = loader.getAdPosition();
                        // In in-use mode an in-use entry replaces any earlier choice for its
                        // position and ends this pool's scan.
                        if (matchIsInUse && entry.isInUse()) {
                            // 监测到正在播放，直接置入缓存中
                            LogUtil.debugChunked(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                    StringDecoder.decode(new byte[] {}, new byte[] {}) +
                                    loader.getAdPosition() +
                                    StringDecoder.decode(new byte[] {}, new byte[] {}) +
                                    loader.getMediaName() +
                                    StringDecoder.decode(new byte[] {}, new byte[] {}) +
                                    loader.getPrice() +
                                    StringDecoder.decode(new byte[] {}, new byte[] {}));
                            provides.put(key, entry);
                            break;
                        } else {
                            // Without in-use handling, the first pool to supply a position keeps
                            // it and later pools are ignored for that position.
                            if (provides.get(key) == null) {
                                // 前面没有迭代相同广告位的结果，应当添加本次扫描的结果
                                LogUtil.debugChunked(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                        StringDecoder.decode(new byte[] {}, new byte[] {}) +
                                        loader.getAdPosition() +
                                        StringDecoder.decode(new byte[] {}, new byte[] {}) +
                                        loader.getMediaName() +
                                        StringDecoder.decode(new byte[] {}, new byte[] {}) +
                                        loader.getPrice());
                                provides.put(key, entry);
                            }
                        }
                        // 每个池只取第一个通过筛选的广告
                        break;
                    }
                }
            }

            // 调试：
            if (provides.size() > 0) {
                for (Integer key : provides.keySet()) {
                    AdLoaderEntry entry = provides.get(key);
                    AdLoader loader = null;
                    if (entry != null) {
                        loader = entry.loader;
                    }
                    if (loader != null) {
                        LogUtil.debugChunked(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                StringDecoder.decode(new byte[] {}, new byte[] {}) +
                                key +
                                StringDecoder.decode(new byte[] {}, new byte[] {}) +
                                loader.getMediaName() +
                                StringDecoder.decode(new byte[] {}, new byte[] {}) +
                                loader.getPrice());
                    }
                }
            } else {
                LogUtil.debugChunked(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955230970L) {
                System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return provides;
        }
    }

    /**
     * Rejects entries whose price is below the configured floor for their ad position, and also
     * rejects positions with no floor rule at all.
     */
    public static final class FloorPriceFilter extends BaseFilter {
        public FloorPriceFilter(Filter next) {
            super(next);
        }

        @Override
        public boolean accept(AdLoaderEntry entry) {
            long start = System.currentTimeMillis();
            boolean passed = true;
            // The inner filter runs first; once it rejects, the floor check is skipped and false
            // is returned.
            if (next != null && !next.accept(entry)) {
                passed = false;
            }
            if (passed) {
                AdLoader loader = entry.loader;
                int adPosition = loader.getAdPosition();
                double price = loader.getPrice();
                // 是否找到该广告位的底价配置
                boolean found = false;
                // getConfig is called twice here, and each call re-reads the config snapshot. A
                // null config or a null rule list leaves the rule list null.
                List<AdConfig4.FloorRule> floorRules =
                        getConfig() != null ? getConfig().highPriceUnShowRecycleFields : null;
                if (floorRules != null) {
                    for (AdConfig4.FloorRule rule : floorRules) {
                        // Only the first rule matching the position decides; later duplicates for
                        // the same position are ignored. Example: price 3.2 against floor 3.0
                        // passes; 2.9 fails; a price equal to the floor passes.
                        if (adPosition == rule.positionType) {
                            // 开始进行底价过滤
                            passed = price >= rule.price;
                            LogUtil.debugChunked(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                    new StringBuilder()
                                            .append(StringDecoder.decode(new byte[] {}, new byte[] {}))
                                            .append(adPosition)
                                            .append(StringDecoder.decode(new byte[] {}, new byte[] {}))
                                            .append(loader.getMediaName())
                                            .append(StringDecoder.decode(new byte[] {}, new byte[] {}))
                                            .append(price)
                                            .append(StringDecoder.decode(new byte[] {}, new byte[] {}))
                                            .append(rule.price)
                                            .append(StringDecoder.decode(new byte[] {}, new byte[] {}))
                                            .append(passed ?
                                                    StringDecoder.decode(new byte[] {}, new byte[] {}) :
                                                    StringDecoder.decode(new byte[] {}, new byte[] {}))
                                            .toString());
                            found = true;
                            break;
                        }
                    }
                }

                // 没找到配置信息时不展示。
                if (!found) {
                    // Reached when the config, the rule list or a matching rule is missing; the
                    // entry is logged and rejected.
                    LogUtil.debugChunked(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}) +
                            adPosition +
                            StringDecoder.decode(new byte[] {}, new byte[] {}) +
                            loader.getMediaName() +
                            StringDecoder.decode(new byte[] {}, new byte[] {}) +
                            price +
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
                    passed = false;
                }
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955230969L) {
                System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return passed;
        }
    }

    /**
     * Checks each entry against its expired flag and its age compared with the configured cache
     * time in minutes.
     */
    public static final class ExpiryFilter extends BaseFilter {
        public ExpiryFilter(Filter next) {
            super(next);
        }

        @Override
        public boolean accept(AdLoaderEntry entry) {
            long start = System.currentTimeMillis();
            boolean passed = true;
            if (next != null && !next.accept(entry)) {
                passed = false;
            }
            if (passed) {
                // The 10-minute default applies only when there is no config. A present config
                // supplies its own value, even zero.
                int expireMinutes = DEFAULT_EXPIRE_MINUTES;
                if (getConfig() != null) {
                    expireMinutes = getConfig().highPriceCacheTime;
                }
                long loadTime = entry.getLoadTime();
                // The age is elapsedRealtime minus the entry's load time. Example: load time 60000
                // and now 180000 gives 120000 ms, logged as 120 seconds.
                long expiredMillis = SystemClock.elapsedRealtime() - loadTime;
                int adPosition = entry.loader.getAdPosition();
                String mediaName = entry.loader.getMediaName();
                // An entry flagged expired is rejected regardless of its computed age.
                if (entry.isExpired()) {
                    // 该条广告已经过期
                    LogUtil.debugChunked(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}) +
                            adPosition +
                            StringDecoder.decode(new byte[] {}, new byte[] {}) +
                            mediaName +
                            StringDecoder.decode(new byte[] {}, new byte[] {}) +
                            expiredMillis / 1000 +
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
                    passed = false;
                } else {
                    passed = expiredMillis >= expireMinutes * (long) MILLIS_PER_MINUTE;
                    LogUtil.debugChunked(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            new StringBuilder()
                                    .append(StringDecoder.decode(new byte[] {}, new byte[] {}))
                                    .append(adPosition)
                                    .append(StringDecoder.decode(new byte[] {}, new byte[] {}))
                                    .append(mediaName)
                                    .append(StringDecoder.decode(new byte[] {}, new byte[] {}))
                                    .append(expiredMillis / 1000)
                                    .append(StringDecoder.decode(new byte[] {}, new byte[] {}))
                                    .append(expireMinutes)
                                    .append(StringDecoder.decode(new byte[] {}, new byte[] {}))
                                    .append(passed ?
                                            StringDecoder.decode(new byte[] {}, new byte[] {}) :
                                            StringDecoder.decode(new byte[] {}, new byte[] {}))
                                    .toString());
                }
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955230970L) {
                System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return passed;
        }
    }

    /**
     * Outermost filter; it rejects entries whose loader is still loading.
     */
    public static final class LoadedStateFilter extends BaseFilter {
        public LoadedStateFilter(Filter next) {
            super(next);
        }

        @Override
        public boolean accept(AdLoaderEntry entry) {
            long start = System.currentTimeMillis();
            boolean passed = true;
            if (next != null && !next.accept(entry)) {
                passed = false;
            }
            if (passed) {
                // 进行广告加载中的状态过滤
                passed = !entry.loader.isLoading();
                LogUtil.debugChunked(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        new StringBuilder()
                                .append(StringDecoder.decode(new byte[] {}, new byte[] {}))
                                .append(entry.loader.getAdPosition())
                                .append(StringDecoder.decode(new byte[] {}, new byte[] {}))
                                .append(entry.loader.getMediaName())
                                .append(StringDecoder.decode(new byte[] {}, new byte[] {}))
                                .append(entry.loader.isLoading())
                                .append(StringDecoder.decode(new byte[] {}, new byte[] {}))
                                .append(passed ?
                                        StringDecoder.decode(new byte[] {}, new byte[] {}) :
                                        StringDecoder.decode(new byte[] {}, new byte[] {}))
                                .toString());
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955230970L) {
                System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return passed;
        }
    }

    /**
     * 广告缓存过滤器接口。
     */
    public interface Filter {
        /**
         * 进行广告缓存记录的过滤。
         * @param entry 广告缓存入口。
         * @return 是否通过过滤，true表示通过，false表示不通过。
         */
        boolean accept(final AdLoaderEntry entry);
    }

    /**
     * Base for chained filters: next is the filter consulted first, and null marks the end of the
     * chain.
     */
    public static abstract class BaseFilter implements Filter {
        public Filter next;

        public BaseFilter(Filter next) {
            this.next = next;
        }

        /**
         * Reads the current snapshot's request-frequency config on every call. It returns null
         * when no snapshot is available, and callers fall back to their defaults or reject.
         */
        public AdConfig4.AdReqFreqConfig getConfig() {
            long start = System.currentTimeMillis();
            // loadAdConfigSnapshot is called twice: once for the null check, once to read the
            // field.
            AdConfig4.AdReqFreqConfig freqConfig =
                    AdConfigCache.loadAdConfigSnapshot() != null ?
                            AdConfigCache.loadAdConfigSnapshot().adReqFreqConfig :
                            null;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955230969L) {
                System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return freqConfig;
        }
    }

    /**
     * Returns candidates keyed by ad position; the boolean selects in-use handling.
     * CompositeProvider tolerates a null return.
     */
    public interface Provider {
        HashMap<Integer, AdLoaderEntry> provide(Filter filter, boolean matchIsInUse);
    }
}
