/*
 * Keeps per-position-type ad caches filled up to a configured minimum and retries after a delay
 * while any type falls short. A config, set by updateBottomConfig or updateHighEcpmConfig,
 * supplies success and error items. fillPools merges these into one queue, and loadConfigItems
 * walks it one item at a time. For each item, loadFirstItem either skips it because the cache is
 * full or records a pending load and builds a loader whose callbacks decrement that count and
 * continue with the rest of the queue. When the queue is empty, refillIfNeeded rechecks every
 * known type and, if any is still short, schedules another pass through startDelay, up to a retry
 * limit. The loading and delayed flags, and the pending-load counts guarded by a read-write lock,
 * are shared between these steps so that fillPools never starts a second pass while one is running
 * or waiting.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

// 底部广告池管理器，负责管理底部广告池的加载和缓存
public class BottomAdPoolManager {

    // 定义常量
    private static final String TAG;
    /**
     * Set to true by startDelay and back to false by onDelayFinished; while it is true, fillPools
     * returns without loading anything.
     */
    private boolean delayed = false;
    // 计算重试次数上限时在最小缓存数上附加的余量
    public static final int PRELOAD_MARGIN = 2;
    // 重试次数上限的初始值
    private static final int BASE_CACHE_LIMIT = 2;
    // 定义重试延迟时间（毫秒）
    private static final int RETRY_DELAY_MS = 30_000;
    // 定义单例实例
    private static final BottomAdPoolManager INSTANCE = new BottomAdPoolManager();
    /**
     * Current config; it stays null until an update method receives a non-null config, and
     * fillPools does nothing until then. getMinCacheCount reads its success and error item lists.
     */
    private BottomAdPoolConfig poolConfig;
    // 定义计数器，用于记录重试次数
    private final AtomicInteger retryCount = new AtomicInteger(0);

    /**
     * Guards loadCounts: isCacheSufficient reads under the read lock, while incrementCount and
     * decrementCount write under the write lock.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Position types taken only from the success items of the current config; refreshPositionTypes
     * rebuilds the set, and refillIfNeeded checks every type in it.
     */
    private final Set<Integer> positionTypes = new HashSet<>();

    // 重试次数上限
    private int maxMinCacheCount = BASE_CACHE_LIMIT;
    /**
     * Number of loads started and not yet finished by a callback, keyed by position type as a
     * decimal string such as "3"; decrementCount keeps each value at zero or above.
     */
    private final Map<String, Integer> loadCounts = new HashMap<>();
    /**
     * True while a queue is being walked; it is set on every non-empty call to loadConfigItems and
     * cleared once the queue is empty.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);


    // 静态初始化块，初始化 TAG
    static {
        TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // 私有构造，仅供单例使用
    private BottomAdPoolManager() {
    }

    public static void decrementCountSafely(BottomAdPoolManager bottomAdPoolManager, String str) {
        // Like every method here, it times its own body with System.currentTimeMillis and prints
        // the elapsed time only when it exceeds a fixed threshold; the result is unaffected.
        long startTime = System.currentTimeMillis();
        // The key is expected to have been counted earlier by incrementCount in loadFirstItem.
        bottomAdPoolManager.decrementCount(str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231135L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 获取已缓存的广告数量
    private int getCachedAdCount(int positionType) {
        long startTime = System.currentTimeMillis();
        // Counts loaders of this type already held in the shared AdLoaderCache, using the type
        // converted to a string as the key.
        int value = AdLoaderCache.getSharedProvider().countLoaders(String.valueOf(positionType), false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231134L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    // 获取广告缓存数量的最小值
    private int getMinCacheCount(int positionType) {
        long startTime = System.currentTimeMillis();
        // Searches the success items first and returns the minCacheAdCount of the first item with
        // the same type, so on a duplicate type the earlier entry wins.
        BottomAdPoolConfig bottomAdPoolConfig = this.poolConfig;
        if (bottomAdPoolConfig != null && bottomAdPoolConfig.poolConfigs != null) {
            for (BottomAdPoolConfig.SuccessPositionConfigItem successPositionConfigItem : bottomAdPoolConfig.poolConfigs) {
                if (positionType == successPositionConfigItem.getAdPositionType()) {
                    int minCacheAdCount = successPositionConfigItem.minCacheAdCount;
                    LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + minCacheAdCount);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231134L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return minCacheAdCount;
                }
            }
        }
        // Reached only when no success item matched; a type found among the error items logs that
        // item's error message and gets a minimum of 0.
        BottomAdPoolConfig bottomAdPoolConfig2 = this.poolConfig;
        if (bottomAdPoolConfig2 != null && bottomAdPoolConfig2.errorPoolConfigs != null) {
            for (BottomAdPoolConfig.ErrorPositionConfigItem errorPositionConfigItem : bottomAdPoolConfig2.errorPoolConfigs) {
                if (positionType == errorPositionConfigItem.getAdPositionType()) {
                    LogUtil.warn(TAG,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + errorPositionConfigItem.getAdPoolId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorPositionConfigItem.errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231134L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return 0;
                }
            }
        }
        // The type is in neither list. A minimum of 0 makes isCacheSufficient true and needsLoad
        // false for any non-negative count, so nothing is loaded for it.
        LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231134L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    // 获取单例实例的方法，返回 BottomAdPoolManager 实例
    public static BottomAdPoolManager getInstance() {
        long startTime = System.currentTimeMillis();
        // INSTANCE is created eagerly when the class initialises, so every call returns the same
        // object.
        BottomAdPoolManager bottomAdPoolManager = INSTANCE;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231134L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bottomAdPoolManager;
    }

    // 判断缓存是否足够
    private boolean isCacheSufficient(String str, int positionType) {
        // Compares the pending-load count for the key with the configured minimum; a key that was
        // never counted counts as 0. For example, with a minimum of 3 and two loads pending, 2 >=
        // 3 is false, so loadFirstItem starts another load.
        long startTime = System.currentTimeMillis();
        try {
            this.lock.readLock().lock();
            Integer integer = this.loadCounts.get(str);
            int intValue = integer != null ? integer : 0;
            // getMinCacheCount runs while the read lock is held; it reads poolConfig, which the
            // lock does not guard.
            int minCacheCount = getMinCacheCount(positionType);
            return intValue >= minCacheCount;
        } finally {
            this.lock.readLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231134L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // 加载列表中的第一个配置项
    private void loadFirstItem(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        long startTime = System.currentTimeMillis();
        // loadConfigItems calls this method only with a non-empty list; the list is the mutable
        // queue built by mergeConfigItems, and both the skip path and the load path remove entries
        // from it.
        BottomAdPoolConfig.BottomAdPoolConfigItem item = items.get(0);

        int positionType = item.getAdPositionType();
        String str = item.getAdPoolId();
        LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType);

        String valueOf = String.valueOf(positionType);
        // Two reasons to skip: the cache already holds enough loaders, or enough loads are already
        // pending. For example, with a minimum of 3 and 1 loader cached, needsLoad is true; 2
        // pending loads still start another, but 3 pending skip the item.
        boolean needsLoad = needsLoad(positionType);
        if (!needsLoad || isCacheSufficient(valueOf, positionType)) {
            String str2 = !needsLoad ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + str2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType);

            // Drops the skipped item and goes straight on with the rest of the queue in the same
            // call, so a long run of skipped items adds one stack level per item.
            items.remove(item);
            loadConfigItems(items);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231134L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The pending count is raised before the loader exists so that the decrement in either
        // callback always finds an entry for this key.
        incrementCount(valueOf);
        TimedStringHolder timedStringHolder = new TimedStringHolder(str);
        // Both callbacks lower the pending count for this type and then pass the same queue back
        // to loadConfigItems, so each finished load, whether it succeeds or fails, moves the walk
        // on to the next item.
        AdPositionLoader adPositionLoader = new AdPositionLoader(AppInitializer2.getApplication(), timedStringHolder, new ViewStateHolder(), new AdLoadListener() {

            @Override
            // unnamed.AdLoadListener
            public void onAdFailed(String str3) {
                long startTime = System.currentTimeMillis();
                super.onAdFailed(str3);
                BottomAdPoolManager.decrementCountSafely(BottomAdPoolManager.this, valueOf);
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType);

                BottomAdPoolManager.loadItemsSafely(BottomAdPoolManager.this, items);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231134L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            // unnamed.AdLoadListener
            public void onAdLoaded() {
                long startTime = System.currentTimeMillis();
                super.onAdLoaded();
                BottomAdPoolManager.decrementCountSafely(BottomAdPoolManager.this, valueOf);
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType);

                BottomAdPoolManager.loadItemsSafely(BottomAdPoolManager.this, items);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231134L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        adPositionLoader.setListener(new AdLoadListener4(item));
        // Removes the item from the shared queue so that the callbacks continue with the next item
        // instead of this one.
        items.remove(item);
        LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231134L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 增加计数，用于记录加载次数
    private void incrementCount(String str) {
        // A key seen for the first time starts at 1; otherwise its count goes up by one.
        long currentTimeMillis = System.currentTimeMillis();
        this.lock.writeLock().lock();
        try {
            Integer num = this.loadCounts.get(str);
            if (num != null) {
                num = Integer.valueOf(num.intValue() + 1);
            } else {
                num = 1;
            }
            this.loadCounts.put(str, num);
        } finally {
            this.lock.writeLock().unlock();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1716955231134L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // 处理重试逻辑
    private void handleRetry() {
        // Counts consecutive passes that ended with a shortfall. With the default limit of 2, the
        // first shortfall gives 1 < 2 and schedules another pass; the second gives 2 >= 2, which
        // logs a warning, resets the counter and schedules nothing, so loading resumes only on the
        // next outside call to fillPools.
        long startTime = System.currentTimeMillis();
        int maxMinCount = this.retryCount.incrementAndGet();
        if (maxMinCount >= this.maxMinCacheCount) {
            LogUtil.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.maxMinCacheCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.retryCount.set(0);
        } else {
            // Waits 30 seconds; startDelay sets delayed, which blocks fillPools until the posted
            // task runs.
            startDelay(30_000L);
            LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + maxMinCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.maxMinCacheCount);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231134L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 刷新广告位置类型
    private void refreshPositionTypes(BottomAdPoolConfig config) {
        // Clears the set and refills it from success items only, so types that appear only among
        // the error items are never rechecked by refillIfNeeded; a null success list leaves the
        // set empty.
        long startTime = System.currentTimeMillis();
        List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs = config.poolConfigs;
        this.positionTypes.clear();
        if (poolConfigs != null) {
            for (BottomAdPoolConfig.SuccessPositionConfigItem successPositionConfigItem : poolConfigs) {
                int posType = successPositionConfigItem.getAdPositionType();
                this.positionTypes.add(posType);
                LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + posType);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231134L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 检查是否已延迟
    private boolean isDelayed() {
        long startTime = System.currentTimeMillis();
        boolean z = this.delayed;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231134L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    // 减少计数，用于记录加载次数
    private void decrementCount(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.lock.writeLock().lock();
        try {
            Integer num = this.loadCounts.get(str);
            // Clamps at zero, so 1 becomes 0 and 0 stays 0.
            this.loadCounts.put(str, Integer.valueOf(Math.max(0, num.intValue() - 1)));
        } finally {
            this.lock.writeLock().unlock();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1716955231134L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // 判断是否需要加载
    private boolean needsLoad(int positionType) {
        // Loading is needed when fewer loaders are cached than the minimum; for example, 2 cached
        // against a minimum of 3 gives true, and 3 cached gives false.
        long startTime = System.currentTimeMillis();
        int cachedCount = getCachedAdCount(positionType);
        int minCount = getMinCacheCount(positionType);
        boolean shouldLoad = cachedCount < minCount;
        LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + minCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + shouldLoad);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231134L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return shouldLoad;
    }

    // 供回调调用的加载入口
    public static void loadItemsSafely(BottomAdPoolManager bottomAdPoolManager, List list) {
        long startTime = System.currentTimeMillis();
        bottomAdPoolManager.loadConfigItems(list);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231135L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 当缓存不足时触发加载
    private void refillIfNeeded() {
        // Runs after a queue is fully walked. It checks every known type without stopping early,
        // so each type's counts are logged, and the result is true if any type is still short.
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean needsLoad = false;
        Iterator<Integer> it = this.positionTypes.iterator();
        while (it.hasNext()) {
            if (needsLoad((Integer) it.next())) {
                needsLoad = true;
            }
        }
        if (needsLoad) {
            handleRetry();
        } else {
            LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // No type is short, so the counter resets and the next shortfall gets the full retry
            // budget again.
            this.retryCount.set(0);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231134L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 启动延迟
    private void startDelay(long delayMillis) {
        // Marks the manager as delayed before posting, so any fillPools call in between is turned
        // away; HandlerDispatcher runs onDelayFinished on the main thread after the given number
        // of milliseconds.
        long startTime = System.currentTimeMillis();
        this.delayed = true;
        HandlerDispatcher.postMainDelayed(() -> {
            onDelayFinished();
        }, delayMillis);
        LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (delayMillis / 1000) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231134L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 检查是否可以加载高ECPM配置
    private boolean canLoadHighEcpm() {
        // True when HighEcpmPreloader reports the cached high-eCPM config as expired, which means
        // a fresh fetch should happen before the pools are filled.
        long startTime = System.currentTimeMillis();
        boolean expired = HighEcpmPreloader.getInstance().isConfigExpired(AdConfigCache.loadHighEcpmConfig());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231134L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    // 检查是否正在加载
    private boolean isLoadingItems() {
        long startTime = System.currentTimeMillis();
        boolean z = this.loading.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231134L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    // 合并配置项
    private List<BottomAdPoolConfig.BottomAdPoolConfigItem> mergeConfigItems(BottomAdPoolConfig config) {
        long startTime = System.currentTimeMillis();
        // Success items come first and error items follow, each list in its own order; a
        // LinkedList is used because items are removed from it one by one as the walk goes on.
        List list = new LinkedList();
        List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs = config.poolConfigs;
        if (poolConfigs != null && !poolConfigs.isEmpty()) {
            list.addAll(poolConfigs);
        }
        List<BottomAdPoolConfig.ErrorPositionConfigItem> errorPoolConfigs = config.errorPoolConfigs;
        if (errorPoolConfigs != null && !errorPoolConfigs.isEmpty()) {
            list.addAll(errorPoolConfigs);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231134L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    // 加载配置项
    private void loadConfigItems(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        // Drives the walk: a non-empty queue marks loading and handles its first item, and an
        // empty queue clears loading and checks whether another pass is needed.
        long startTime = System.currentTimeMillis();
        if (items != null && !items.isEmpty()) {
            this.loading.set(true);
            loadFirstItem(items);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231134L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        this.loading.set(false);
        LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        refillIfNeeded();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231134L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 当延迟结束时触发
    private void onDelayFinished() {
        long startTime = System.currentTimeMillis();
        // The flag has to be cleared before loadHighEcpmConfig runs, otherwise the fillPools call
        // it leads to would be turned away by this same delay.
        this.delayed = false;
        LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadHighEcpmConfig();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231134L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 加载高ECPM配置
    public void loadHighEcpmConfig() {
        // When the high-eCPM config has expired, fetches it asynchronously and fills the pools on
        // either success or error; otherwise it fills the pools at once. Every path ends in
        // fillPools, which loads from poolConfig.
        long startTime = System.currentTimeMillis();
        if (canLoadHighEcpm()) {
            LogUtil.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            HighEcpmPreloader highEcpmPreloader = HighEcpmPreloader.getInstance();
            highEcpmPreloader.fetchConfigAsync(new ResultCallback2<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
                @Override
                public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
                    long startTime = System.currentTimeMillis();
                    loadItems(list);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231133L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(String str) {
                    long startTime = System.currentTimeMillis();
                    fillPools();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231133L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                private void loadItems(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
                    long startTime = System.currentTimeMillis();
                    fillPools();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231133L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            fillPools();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231134L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 填充广告池
    public void fillPools() {
        // Returns without loading when there is no config, when a pass is still walking its queue,
        // or while a retry delay is pending; only when all three checks pass does it start a new
        // pass.
        long startTime = System.currentTimeMillis();
        if (this.poolConfig == null) {
            LogUtil.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231134L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        if (isLoadingItems()) {
            LogUtil.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231134L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        if (isDelayed()) {
            LogUtil.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231134L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // Builds a fresh queue from the current config on every pass, so a config update takes
        // effect at the next pass.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> mergeConfigItems = mergeConfigItems(this.poolConfig);
        if (!mergeConfigItems.isEmpty()) {
            loadConfigItems(mergeConfigItems);
        } else {
            LogUtil.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231134L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 更新底部广告配置
    public void updateBottomConfig(BottomAdPoolConfig config) {
        // A null config is ignored and the previous one is kept; unlike updateHighEcpmConfig, this
        // path leaves the retry limit unchanged.
        long startTime = System.currentTimeMillis();
        if (config == null) {
            long elapsedTimeNoConfig = System.currentTimeMillis() - startTime;
            if (elapsedTimeNoConfig > 1716955231134L) {
                System.out.println(elapsedTimeNoConfig + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            this.poolConfig = config;
            LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            refreshPositionTypes(config);
            long finalElapsed = System.currentTimeMillis() - startTime;
            if (finalElapsed > 1716955231134L) {
                System.out.println(finalElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // 更新高ECPM配置
    public void updateHighEcpmConfig(HighEcpmPositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        if (config == null) {
            long elapsedTimeNoConfig = System.currentTimeMillis() - startTime;
            if (elapsedTimeNoConfig > 1716955231134L) {
                System.out.println(elapsedTimeNoConfig + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // Wraps the bean's success and error lists into a new pool config, which replaces the
            // current one.
            this.poolConfig = new BottomAdPoolConfig(config.bottomAdPoolConfigs, config.errorBottomAdPoolConfigs);
            LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            refreshPositionTypes(this.poolConfig);
            // Raises the retry limit to the largest minimum plus PRELOAD_MARGIN; for example,
            // minimums of 1 and 4 give 3 and 6, so max(2, 3, 6) = 6. The limit only grows and is
            // never lowered by a later config with smaller minimums.
            for (Integer num : this.positionTypes) {
                int minCount = getMinCacheCount(num) + PRELOAD_MARGIN;
                this.maxMinCacheCount = Math.max(this.maxMinCacheCount, minCount);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231134L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // 检查广告是否允许加载
    public boolean isAdAllowed(String str, PositionConfigBean positionConfigBean) {
        // Allows the ad by default when there is no position bean, no config snapshot or no base
        // pools.
        long startTime = System.currentTimeMillis();
        AdConfig4 loadAdConfigSnapshot = AdConfigCache.loadAdConfigSnapshot();
        if (positionConfigBean == null || loadAdConfigSnapshot == null || loadAdConfigSnapshot.basePoolConfigs == null || loadAdConfigSnapshot.basePoolConfigs.size() == 0) {
            LogUtil.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long finalElapsed = System.currentTimeMillis() - startTime;
            if (finalElapsed > 1716955231134L) {
                System.out.println(finalElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // In debug mode, logs every base pool's ad type together with its position ids.
        if (AppInitializer2.isDebugMode()) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdConfig4 adConfig2 = loadAdConfigSnapshot;
            for (AdConfig4.PoolConfig poolConfig : adConfig2.basePoolConfigs) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(poolConfig.adType);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (poolConfig.positionIds != null) {
                    for (String str4 : poolConfig.positionIds) {
                        sb.append(str4);
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            LogUtil.debugChunked(TAG, sb.toString());
        }
        // The first base pool with the same ad type decides the answer: an empty or null id list
        // allows the ad, and otherwise the ad is allowed only if the given id is not in that list.
        // For example, ids ["a", "b"] allow "c" and reject "a".
        int i = positionConfigBean.getAdPositionType();
        AdConfig4 adConfig3 = loadAdConfigSnapshot;
        for (AdConfig4.PoolConfig poolConfig2 : adConfig3.basePoolConfigs) {
            if (i == poolConfig2.adType) {
                if (poolConfig2.positionIds == null || poolConfig2.positionIds.isEmpty()) {
                    LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long finalElapsed2 = System.currentTimeMillis() - startTime;
                    if (finalElapsed2 > 1716955231134L) {
                        System.out.println(finalElapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
                boolean shouldLoad = !poolConfig2.positionIds.contains(str);
                LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + shouldLoad);
                long finalElapsed3 = System.currentTimeMillis() - startTime;
                if (finalElapsed3 > 1716955231134L) {
                    System.out.println(finalElapsed3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return shouldLoad;
            }
        }
        // No base pool matches this type, so the ad is allowed.
        LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long finalElapsed4 = System.currentTimeMillis() - startTime;
        if (finalElapsed4 > 1716955231134L) {
            System.out.println(finalElapsed4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

}
