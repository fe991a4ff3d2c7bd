/*
 * Preloads high-eCPM ad positions: it gets the position config list from AdConfigCache while that
 * is fresh and from AdRequestExecutor otherwise, queues the merged items in pendingItems, and
 * starts loads through AdPositionLoader in batches. cachedPositionKeys holds the keys of positions
 * whose load has started but not reported back. The loading flag stays true from startPreload
 * until the queue is drained and no such load remains, and then control passes to
 * AdPreloadManager.startAutoLoad. Load results go to scheduleLoad, which keeps rescheduling a
 * position on MainScheduler with growing delays until hasEnoughCache holds; those retries run
 * through loadAdForPositionAsync and loadSingleAd, outside the queue. requestAd and
 * preloadPosition start on-demand loads for one position, and listeners receive an AdSourceConfig
 * for each loaded ad.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 高eCPM广告预加载器。
 * <p>
 * 负责拉取高eCPM广告配置，并按照配置逐个请求广告。
 * 加载过程中会根据缓存数量和请求结果调度下一次加载。
 * </p>
 */
public final class HighEcpmPreloader {

    /**
     * Tag for the LogUtil calls that use the class's own tag; it is resolved once through
     * MiddleManSingleton.decode when the class initializes.
     */
    private static final String logTag = MiddleManSingleton.decode(new byte[]{}, new byte[]{});
    /**
     * Set whenever a config becomes usable (a cache hit, a network success, or the fallback after
     * a network failure), and passed with syncStartTime to every AdPositionLoader.configure call.
     */
    private long loadStartTime;
    /**
     * Set on entry to fetchConfig and fetchConfigAsync, before any config is read, so it marks
     * when the config request began rather than when it finished.
     */
    private long syncStartTime;
    /**
     * Time of the last successful network config fetch; only the handleConfig callbacks set it. It
     * starts at 0, so isConfigExpired reports expired on the first check after construction even
     * when AdConfigCache holds a config, and a network fetch is made.
     */
    private long lastUpdateTime;
    /**
     * Queue of config items still to start in the current preload round. loadPosition takes items
     * from the front and removes them, and loadNextBatch drops items whose cache is already
     * enough. setPendingItems replaces the reference outright.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> pendingItems =
            new ArrayList<>();

    /**
     * Keys (adPositionType as a decimal string) of positions whose loader has been configured but
     * has not yet reported loaded or failed. loadPosition and loadSingleAd skip a key found here,
     * and loadFirstPending can end the round only when the set is empty. Guarded by cacheLock.
     */
    private final Set<String> cachedPositionKeys = new HashSet<>();
    /**
     * Retry step for each position key, fed to calculateDelay. It is reset to 0 on success or when
     * the cache is enough, and executeLoad stores the step its task carried, so each attempt in a
     * row without success goes one step higher.
     */
    private final Map<String, Integer> requestCounts = new HashMap<>();
    /**
     * Keys that have a delayed executeLoad queued on MainScheduler that has not yet run.
     * scheduleLoad and requestAd refuse to act on a key in this set, so a position never has two
     * delayed attempts queued. It is a synchronized set and is touched from scheduled tasks as
     * well as loader callbacks.
     */
    private final Set<String> inFlightPositions = Collections.synchronizedSet(new HashSet<>());
    /**
     * Read/write lock over cachedPositionKeys only: isCached and hasCachedAds take the read lock,
     * and addCached and removeCached take the write lock.
     */
    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();
    /**
     * Receivers of an AdSourceConfig for each ad loaded by loadPosition or loadSingleAd; managed
     * by addListener and removeListener.
     */
    private final List<Listener2<AdSourceConfig>> listeners = new ArrayList<>();
    /**
     * True while a preload round started by startPreload is running, and requestAd does nothing
     * while it is set. It is cleared when the queue empties with no outstanding load, or when no
     * config can be obtained.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * 立即执行一次加载请求。
     *
     * @param item         广告配置项
     * @param positionKey  广告位ID字符串
     * @param requestCount 当前请求次数
     */
    private void executeLoad(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item,
            String positionKey, int requestCount) {

        // Runs as the delayed task queued by scheduleLoad. The cache is checked again because ads
        // may have arrived during the delay: if it is enough, the step goes back to 0 and nothing
        // loads. Otherwise the step carried by the task is stored, so the next scheduleLoad
        // continues from it, and loadAdForPositionAsync fetches the config and loads the position.
        // In both branches the key leaves inFlightPositions before any new load starts, so the
        // result of that load can queue the next retry.
        long t1 = System.currentTimeMillis();
        LogUtil.debugChunked(logTag, MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));

        // 检查缓存是否足够
        if (hasEnoughCache(item)) {
            LogUtil.debugChunked(logTag, MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
            resetRequestCount(positionKey);

            inFlightPositions.remove(positionKey);
            long t2 = System.currentTimeMillis();
            long dur = t2 - t1;
            if (dur > 1716955231111L) {
                System.out.println(
                        dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        setRequestCount(positionKey, requestCount);
        inFlightPositions.remove(positionKey);
        loadAdForPositionAsync(positionKey);

        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long setLastUpdateTime(HighEcpmPreloader preloader, long value) {

        long t1 = System.currentTimeMillis();
        preloader.lastUpdateTime = value;
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * 获取加载中标志。
     *
     * @return AtomicBoolean 实例
     */
    public static AtomicBoolean getLoading(HighEcpmPreloader preloader) {

        // Returns the shared flag itself, not its value, so callers such as the startPreload error
        // callback can change it with compareAndSet.
        long t1 = System.currentTimeMillis();
        AtomicBoolean result = preloader.loading;
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 检查广告位是否已有缓存的广告。
     *
     * @param positionKey 广告位ID字符串
     * @return true表示已有缓存
     */
    private boolean isCached(String positionKey) {

        // Membership test in cachedPositionKeys under the read lock; true means a loader for the
        // key has started and has not yet reported back.
        long t1 = System.currentTimeMillis();
        try {
            cacheLock.readLock().lock();
            return cachedPositionKeys.contains(positionKey);
        } finally {
            cacheLock.readLock().unlock();
            long t2 = System.currentTimeMillis();
            long dur = t2 - t1;
            if (dur > 1716955231111L) {
                System.out.println(
                        dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Static entry used by the loader callbacks to start the next queued item, or to end the round
     * when the queue and the outstanding loads are both empty.
     */
    public static void triggerNextLoad(HighEcpmPreloader preloader) {

        long t1 = System.currentTimeMillis();
        preloader.loadFirstPending();
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理广告加载结果：成功时重置请求计数，缓存不足时延迟调度下一次加载。
     *
     * @param success     是否加载成功
     * @param positionKey 广告位ID
     * @param item        广告配置项
     */
    private void scheduleLoad(boolean success, String positionKey,
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {

        // Retry step for every load result it receives. The count is reset before the cache check,
        // so a success always starts the next back-off from step 1. A cache already at
        // minCacheCount stops the loop for this position. A key already in inFlightPositions is
        // left alone, so the position never gets a second delayed attempt.
        long t1 = System.currentTimeMillis();
        if (success) {
            resetRequestCount(positionKey);
        }
        if (hasEnoughCache(item)) {
            LogUtil.debugChunked(logTag, MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
            long t2 = System.currentTimeMillis();
            long dur = t2 - t1;
            if (dur > 1716955231111L) {
                System.out.println(
                        dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (inFlightPositions.contains(positionKey)) {
            LogUtil.warn(logTag, MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + positionKey + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
            long t2 = System.currentTimeMillis();
            long dur = t2 - t1;
            if (dur > 1716955231111L) {
                System.out.println(
                        dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Worked example: after a success the stored count is 0, so this attempt is step 1 and
        // gets the minimum delay; executeLoad then stores 1, and if that load fails the next
        // attempt here is step 2.
        int requestCount = getRequestCount(positionKey) + 1;
        int delay = calculateDelay(requestCount, item);
        LogUtil.info(logTag, MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + positionKey + MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + delay + MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + requestCount);
        MainScheduler.runDelayed(() -> executeLoad(item, positionKey, requestCount), delay);
        // Marked right after queuing; executeLoad removes the mark when the task runs.
        inFlightPositions.add(positionKey);
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks a position as having an outstanding load, under the write lock; adding a key that is
     * already present leaves the set unchanged.
     */
    private void addCached(String positionKey) {

        long t1 = System.currentTimeMillis();
        cacheLock.writeLock().lock();
        try {
            cachedPositionKeys.add(positionKey);
        } finally {
            cacheLock.writeLock().unlock();
            long t2 = System.currentTimeMillis();
            long dur = t2 - t1;
            if (dur > 1716955231111L) {
                System.out.println(
                        dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Static entry that lets loader callbacks clear the outstanding mark of a finished load,
     * whether it succeeded or failed.
     */
    public static void removeCachedPosition(HighEcpmPreloader preloader, String positionKey) {

        long t1 = System.currentTimeMillis();
        preloader.removeCached(positionKey);
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ensures requestCounts maps the key to a non-null Integer by inserting 0 when the key is
     * absent or mapped to null, so getRequestCount can unbox the value without a
     * NullPointerException.
     */
    private void ensureCountEntry(String positionKey) {

        long t1 = System.currentTimeMillis();
        boolean containsKey = requestCounts.containsKey(positionKey);
        Integer zero = 0;
        if (containsKey) {
            if (requestCounts.get(positionKey) == null) {
                requestCounts.put(positionKey, zero);
            }
        } else {
            requestCounts.put(positionKey, zero);
        }
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static setter for loadStartTime used from the config callbacks; returns the value it stored.
     */
    public static long setLoadStartTime(HighEcpmPreloader preloader, long value) {

        long t1 = System.currentTimeMillis();
        preloader.loadStartTime = value;
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * 触发下一个待加载项（加载第一个待加载项）。
     */
    private void loadFirstPending() {

        // Moves the queue forward by one item. When the queue is empty, the round ends only once
        // hasCachedAds is false, meaning no started load is still waiting for its result. So the
        // last load to finish clears loading and hands over to AdPreloadManager.startAutoLoad.
        // While a load is still outstanding nothing happens here, and that load's own callback
        // calls back in later.
        long t1 = System.currentTimeMillis();
        if (!pendingItems.isEmpty()) {
            loadPosition(pendingItems.get(0));
        } else if (!hasCachedAds()) {
            LogUtil.debugChunked(logTag, MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
            // compareAndSet(true, false) leaves the flag alone if it is already false, so reaching
            // this point twice is harmless.
            loading.compareAndSet(true, false);
            AdPreloadManager.getInstance().startAutoLoad();
        }
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取单例实例。
     *
     * @return 预加载器实例
     */
    public static HighEcpmPreloader getInstance() {

        // Delegates to InstanceHolder, so the instance is created on first use and every caller
        // shares it.
        long t1 = System.currentTimeMillis();
        HighEcpmPreloader result = InstanceHolder.getInstance();
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 通知监听器广告已加载。
     *
     * @param config 加载到的广告信息
     * @param type   广告位类型
     */
    public static void notifyListeners(HighEcpmPreloader preloader, AdConfig config, int type) {

        // Static bridge that the loader callbacks use to reach dispatchListeners.
        long t1 = System.currentTimeMillis();
        preloader.dispatchListeners(config, type);
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查缓存中是否有广告。
     *
     * @return true表示有任何缓存广告
     */
    private boolean hasCachedAds() {

        // True when any position has a started load with no result yet; loadFirstPending uses
        // false as the signal to end the round.
        long t1 = System.currentTimeMillis();
        try {
            cacheLock.readLock().lock();
            return cachedPositionKeys.size() > 0;
        } finally {
            cacheLock.readLock().unlock();
            long t2 = System.currentTimeMillis();
            long dur = t2 - t1;
            if (dur > 1716955231111L) {
                System.out.println(
                        dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 通知所有监听器广告已加载。
     *
     * @param adInfo     广告信息
     * @param positionId 广告位类型
     */
    private void dispatchListeners(AdConfig adInfo, int positionId) {

        // Builds a new AdSourceConfig for each listener from the ad info, the constant 2 and the
        // position type. The listeners are called in registration order on the caller's thread.
        // With no listeners, nothing happens.
        long t1 = System.currentTimeMillis();
        for (Listener2<AdSourceConfig> listener : listeners) {
            AdSourceConfig eventConfig =
                    new AdSourceConfig(adInfo, 2, positionId);
            listener.onEvent(eventConfig);
        }
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored retry step for the key. It returns 0 the first time a key is asked for,
     * because ensureCountEntry inserts that default.
     */
    private int getRequestCount(String positionKey) {

        long t1 = System.currentTimeMillis();
        ensureCountEntry(positionKey);
        int result = requestCounts.get(positionKey);
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Static bridge to collectPoolConfigs for the anonymous callbacks; the raw List it returns
     * holds HighEcpmPositionConfigItem elements.
     */
    public static List collectConfigItems(HighEcpmPreloader preloader,
            HighEcpmPositionConfigBean bean) {

        long t1 = System.currentTimeMillis();
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result =
                preloader.collectPoolConfigs(bean);
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 设置待加载项列表。
     *
     * @param items 新的待加载项列表
     */
    public static List setPendingItems(HighEcpmPreloader preloader, List items) {

        // Stores the given list itself, not a copy, so the later removals by loadPosition and
        // loadNextBatch change the caller's list. The list from collectPoolConfigs is a new
        // ArrayList each time, so it can be modified.
        long t1 = System.currentTimeMillis();
        preloader.pendingItems = items;
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
        return items;
    }

    /**
     * 从缓存中查找指定广告位的配置项。
     *
     * @param positionId 广告位ID
     * @return 配置项，未找到返回null
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findConfigItem(
            String positionId) {

        // Looks up a position synchronously from the stored config only, never from the network.
        // An expired config, including the case where no network fetch has succeeded since the
        // instance was created, yields null, and requestAd treats null as a reason to preload. The
        // first item whose adPositionType, as a decimal string, equals the argument is returned.
        long t1 = System.currentTimeMillis();
        HighEcpmPositionConfigBean config = AdConfigCache.loadHighEcpmConfig();
        if (isConfigExpired(config)) {
            long t2 = System.currentTimeMillis();
            long dur = t2 - t1;
            if (dur > 1716955231111L) {
                System.out.println(
                        dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configs =
                collectPoolConfigs(config);
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : configs) {
            // Positions are compared as strings, so a key of "7" matches adPositionType 7 but "07"
            // does not.
            if (String.valueOf(item.getAdPositionType()).equals(positionId)) {
                long t3 = System.currentTimeMillis();
                long dur = t3 - t1;
                if (dur > 1716955231111L) {
                    System.out.println(
                            dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                }
                return item;
            }
        }
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }


    /**
     * Produces the merged config list for the callback. A fresh stored config is used directly,
     * and the callback runs before this method returns. Otherwise the config comes from
     * AdRequestExecutor, and the callback runs when that request completes. On a network failure
     * the stored config, if any, is still used; the caller sees an error only when neither source
     * has a config.
     */
    private void fetchConfig(
            ResultCallback2<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {

        long t1 = System.currentTimeMillis();
        // Marks the start of the config request; configure later receives it as the sync start.
        syncStartTime = System.currentTimeMillis();

        HighEcpmPositionConfigBean cachedConfig = AdConfigCache.loadHighEcpmConfig();
        boolean expired = isConfigExpired(cachedConfig);

        if (expired) {
            // Network result handler. On success the new config goes to BottomAdPoolManager before
            // the caller sees the items, and it is saved to AdConfigCache only after the callback
            // returns.
            ResultCallback2 configCallback = new ResultCallback2() {

                public void handleConfig(HighEcpmPositionConfigBean configBean) {

                    long t1 = System.currentTimeMillis();
                    // Refreshing lastUpdateTime here is what lets later isConfigExpired calls
                    // accept the stored config until the expiry window passes.
                    HighEcpmPreloader.setLastUpdateTime(HighEcpmPreloader.this,
                            System.currentTimeMillis());
                    HighEcpmPreloader.setLoadStartTime(HighEcpmPreloader.this,
                            System.currentTimeMillis());

                    BottomAdPoolManager poolManager = BottomAdPoolManager.getInstance();
                    poolManager.updateHighEcpmConfig(configBean);

                    List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configs =
                            HighEcpmPreloader.collectConfigItems(HighEcpmPreloader.this, configBean);
                    callback.onSuccess(configs);
                    // Saved after the callback, so loads begun inside callback.onSuccess start
                    // before the new config is persisted.
                    AdConfigCache.saveHighEcpmConfig(configBean);
                    long t2 = System.currentTimeMillis();
                    long dur = t2 - t1;
                    if (dur > 1716955231110L) {
                        System.out.println(
                                dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object result) {

                    long t1 = System.currentTimeMillis();
                    handleConfig((HighEcpmPositionConfigBean) result);
                    long t2 = System.currentTimeMillis();
                    long dur = t2 - t1;
                    if (dur > 1716955231110L) {
                        System.out.println(
                                dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(String errorMessage) {

                    // The error is always reported through EventReporter2. Then the stored config
                    // that was read before the request is used as a fallback, even if it is stale.
                    // lastUpdateTime is not touched, so the next fetch tries the network again.
                    long t1 = System.currentTimeMillis();
                    HighEcpmPreloader.setLoadStartTime(HighEcpmPreloader.this,
                            System.currentTimeMillis());

                    ErrorEvent errorReport = new ErrorEvent();
                    errorReport.type =
                            MiddleManSingleton.decode(new byte[]{}, new byte[]{});
                    errorReport.message = errorMessage;
                    EventReporter2.sendSerialized(errorReport);

                    // Only a missing stored config reaches the caller as an error.
                    if (cachedConfig != null) {
                        BottomAdPoolManager poolManager = BottomAdPoolManager.getInstance();
                        poolManager.updateHighEcpmConfig(cachedConfig);

                        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configs =
                                HighEcpmPreloader.collectConfigItems(HighEcpmPreloader.this, cachedConfig);
                        callback.onSuccess(configs);
                    } else {
                        callback.onError(errorMessage);
                    }
                    long t2 = System.currentTimeMillis();
                    long dur = t2 - t1;
                    if (dur > 1716955231110L) {
                        System.out.println(
                                dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            AdRequestExecutor executor =
                    AdRequestExecutor.getInstance(AppInitializer2.getApplication());
            executor.loadHighEcpm(configCallback);
        } else {
            // Cache hit: no network request is made, and the callback runs synchronously on the
            // caller's thread.
            loadStartTime = System.currentTimeMillis();
            BottomAdPoolManager poolManager = BottomAdPoolManager.getInstance();
            poolManager.updateHighEcpmConfig(cachedConfig);

            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configs =
                    collectPoolConfigs(cachedConfig);
            callback.onSuccess(configs);
        }
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Linear back-off from item.minDuration up to item.maxDuration over item.stepCount steps; the
     * result is multiplied by 1000 before it goes to MainScheduler.runDelayed. Integer division
     * sets the step size. With min 5, max 30 and stepCount 6, the interval is 25 / 5 = 5. Step 1
     * then gives 5000, step 3 gives 15000, and step 7 gives 35, capped to 30, so 30000.
     */
    public static int calculateDelay(int step, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {

        long t1 = System.currentTimeMillis();
        // A stepCount of 0, 1 or 2 gives a divisor of 1. With min 5 and max 30, the delay then
        // jumps from 5 at step 1 to the cap of 30 at step 2.
        int modifier = Math.max(1, item.stepCount - 1);
        int range = item.maxDuration - item.minDuration;
        int intervalPerStep = range / modifier;

        // Step 1 always yields minDuration, because (step - 1) is 0.
        int rawDelay = item.minDuration + (step - 1) * intervalPerStep;
        // Only the upper end is clamped.
        int actualDelay = Math.min(rawDelay, item.maxDuration);

        LogUtil.debugChunked(logTag, MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + item.minDuration + MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + item.maxDuration + MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + item.stepCount + MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + intervalPerStep + MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + actualDelay + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        int timeToDelay = actualDelay * 1000;

        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
        return timeToDelay;
    }

    /**
     * 加载指定广告位。
     *
     * @param item 广告配置项
     */
    private void loadPosition(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {

        // Starts the queued load for one item, and in both branches removes the item from
        // pendingItems so the queue always moves on. A key that already has an outstanding load is
        // skipped, and the next item is tried at once. Otherwise an AdPositionLoader is created,
        // its listener is attached with beginLoad, the scene and config are set, and the key is
        // marked as outstanding.
        long t1 = System.currentTimeMillis();
        String positionKey = String.valueOf(item.getAdPositionType());
        String adPoolId = item.getAdPoolId();

        if (isCached(positionKey)) {
            LogUtil.info(logTag, MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + positionKey + MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + adPoolId);
            // The item must be removed before loadFirstPending, which reads get(0); otherwise the
            // same item would be picked again without end. Through this recursion, a run of
            // already-outstanding keys is skipped within one call.
            this.pendingItems.remove(item);
            loadFirstPending();
        } else {
            TimedStringHolder adInfo = new TimedStringHolder(adPoolId);
            AdPositionLoader loader =
                    new AdPositionLoader(AppInitializer2.getApplication(), adInfo, new ViewStateHolder());
            loader.beginLoad(new AdLoadListener() {

                @Override
                public void onAdLoaded() {

                    long t1 = System.currentTimeMillis();
                    LogUtil.info(
                            MiddleManSingleton.decode(new byte[]{}, new byte[]{}),
                            MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + positionKey + MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + adPoolId);
                    // The outstanding mark is cleared before triggerNextLoad. If this was the last
                    // load and the queue is empty, hasCachedAds then sees an empty set and the
                    // round can end.
                    HighEcpmPreloader.removeCachedPosition(HighEcpmPreloader.this, positionKey);
                    HighEcpmPreloader.triggerNextLoad(HighEcpmPreloader.this);
                    AdConfig adInfo = loader.getAdInfo();
                    // Listeners are notified after the next queued load has been started.
                    HighEcpmPreloader.notifyListeners(HighEcpmPreloader.this, adInfo, item.getAdPositionType());
                    // Reporting success starts the back-off loop for this position, which runs
                    // until its cache reaches minCacheCount.
                    HighEcpmPreloader.notifyAdResult(HighEcpmPreloader.this, true, positionKey, item);

                    long t2 = System.currentTimeMillis();
                    long dur = t2 - t1;
                    if (dur > 1716955231109L) {
                        System.out.println(
                                dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdFailed(String reason) {

                    long t1 = System.currentTimeMillis();
                    LogUtil.warn(
                            MiddleManSingleton.decode(new byte[]{}, new byte[]{}), MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + positionKey + MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + adPoolId);
                    HighEcpmPreloader.removeCachedPosition(HighEcpmPreloader.this, positionKey);
                    HighEcpmPreloader.triggerNextLoad(HighEcpmPreloader.this);

                    ArrayList<PositionConfigBean.PositionConfigItem> standardConfigs =
                            item.getAdConfig();
                    ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = item.getBidConfigs();
                    // A failed position goes to scheduleLoad only when the item has at least one
                    // standard or bid config. If both lists are null or empty, nothing here
                    // retries it.
                    boolean canRetry =
                            (standardConfigs != null && !standardConfigs.isEmpty()) ||
                                    (bidConfigs != null && !bidConfigs.isEmpty());

                    if (canRetry) {
                        HighEcpmPreloader.notifyAdResult(HighEcpmPreloader.this, false, positionKey, item);
                    }
                    long t2 = System.currentTimeMillis();
                    long dur = t2 - t1;
                    if (dur > 1716955231109L) {
                        System.out.println(
                                dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            LogUtil.info(logTag, MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + positionKey + MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + adPoolId);
            // The scene is a decoded prefix followed by the pool id.
            loader.setScene(MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + adPoolId);
            loader.configure(item, syncStartTime, loadStartTime);

            // The item leaves the queue and the key is marked as outstanding only after beginLoad
            // and configure have returned.
            this.pendingItems.remove(item);
            addCached(positionKey);
        }
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 按配置顺序加载一批广告位，跳过缓存已足够的项。
     *
     * @param maxLoads 本批最多加载的数量
     */
    private void loadNextBatch(int maxLoads) {

        // Starts up to maxLoads queued items at the start of a round; every finished load then
        // starts the next item through triggerNextLoad. Items whose cache is already enough are
        // removed first. If that empties the queue, or if the queue was null or empty, the round
        // ends at once and auto-load takes over. Example: with 5 items, 2 already satisfied and
        // maxLoads 4, the queue shrinks to 3, maxLoads becomes 3, and at most three loadPosition
        // calls are made.
        long t1 = System.currentTimeMillis();
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = pendingItems;
        if (items != null && !items.isEmpty()) {
            // Satisfied items are collected first and removed afterwards, because removing from
            // pendingItems while iterating over it would throw ConcurrentModificationException.
            List satisfied = new ArrayList<>();
            for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : pendingItems) {
                if (hasEnoughCache(item)) {
                    satisfied.add(item);
                }
            }
            pendingItems.removeAll(satisfied);
            if (pendingItems.isEmpty()) {
                LogUtil.info(logTag, MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                AdPreloadManager.getInstance().startAutoLoad();
                loading.compareAndSet(true, false);
                long t2 = System.currentTimeMillis();
                long dur = t2 - t1;
                if (dur > 1716955231111L) {
                    System.out.println(
                            dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // maxLoads is capped at the queue size; a maxLoads of 0 or less starts no load here.
            if (pendingItems.size() < maxLoads) {
                maxLoads = pendingItems.size();
            }
            for (int index = 0; index < maxLoads; index++) {
                // Checked on each pass, because a skipped key inside loadPosition can use up
                // several items in one call.
                if (pendingItems.isEmpty()) {
                    long t2 = System.currentTimeMillis();
                    long dur = t2 - t1;
                    if (dur > 1716955231111L) {
                        System.out.println(
                                dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                loadPosition(pendingItems.get(0));
            }
            long t2 = System.currentTimeMillis();
            long dur = t2 - t1;
            if (dur > 1716955231111L) {
                System.out.println(
                        dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Reached when the queue was null or empty: the round ends without loading anything.
        LogUtil.info(logTag, MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        loading.compareAndSet(true, false);
        AdPreloadManager.getInstance().startAutoLoad();
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears the outstanding mark for a key under the write lock; removing an absent key has no
     * effect.
     */
    private void removeCached(String positionKey) {

        long t1 = System.currentTimeMillis();
        cacheLock.writeLock().lock();
        try {
            cachedPositionKeys.remove(positionKey);
        } finally {
            cacheLock.writeLock().unlock();
            long t2 = System.currentTimeMillis();
            long dur = t2 - t1;
            if (dur > 1716955231111L) {
                System.out.println(
                        dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Static bridge to hasEnoughCache for the anonymous config callbacks.
     */
    public static boolean checkEnoughCache(HighEcpmPreloader preloader,
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {

        long t1 = System.currentTimeMillis();
        boolean result = preloader.hasEnoughCache(item);
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 单独加载一个广告位，不影响待加载队列。
     *
     * @param item 广告配置项
     */
    private void loadSingleAd(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {

        // Loads one position outside the queue. pendingItems is never touched and triggerNextLoad
        // is never called, so this path cannot end or advance a preload round. It shares
        // cachedPositionKeys with queued loads, so a key already loading by either path is
        // skipped. Unlike loadPosition, the loader gets null instead of a ViewStateHolder, no
        // scene is set, and every failure goes to scheduleLoad without the config-list check.
        long t1 = System.currentTimeMillis();
        String positionKey = String.valueOf(item.getAdPositionType());
        String adPoolId = item.getAdPoolId();
        TimedStringHolder adInfo = new TimedStringHolder(adPoolId);
        if (isCached(positionKey)) {
            LogUtil.info(logTag, MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + positionKey + MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + adPoolId);
            long t2 = System.currentTimeMillis();
            long dur = t2 - t1;
            if (dur > 1716955231111L) {
                System.out.println(
                        dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdPositionLoader loader =
                new AdPositionLoader(AppInitializer2.getApplication(), adInfo, null);
        loader.beginLoad(new AdLoadListener() {

            @Override
            public void onAdLoaded() {

                long t1 = System.currentTimeMillis();
                LogUtil.info(
                        MiddleManSingleton.decode(new byte[]{}, new byte[]{}),
                        MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + adPoolId);
                HighEcpmPreloader.removeCachedPosition(HighEcpmPreloader.this, positionKey);
                HighEcpmPreloader.notifyListeners(HighEcpmPreloader.this, loader.getAdInfo(), item.getAdPositionType());
                HighEcpmPreloader.notifyAdResult(HighEcpmPreloader.this, true, positionKey, item);
                long t2 = System.currentTimeMillis();
                long dur = t2 - t1;
                if (dur > 1716955231110L) {
                    System.out.println(
                            dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String reason) {

                long t1 = System.currentTimeMillis();
                LogUtil.info(
                        MiddleManSingleton.decode(new byte[]{}, new byte[]{}),
                        MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + adPoolId);
                HighEcpmPreloader.removeCachedPosition(HighEcpmPreloader.this, positionKey);
                HighEcpmPreloader.notifyAdResult(HighEcpmPreloader.this, false, positionKey, item);
                long t2 = System.currentTimeMillis();
                long dur = t2 - t1;
                if (dur > 1716955231110L) {
                    System.out.println(
                            dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        LogUtil.info(logTag, MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + adPoolId);
        loader.configure(item, syncStartTime, loadStartTime);
        // Marked as outstanding after configure, as in loadPosition.
        addCached(positionKey);
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the key's step to 0, so the next scheduleLoad computes step 1, the minimum delay.
     */
    private void resetRequestCount(String positionKey) {

        long t1 = System.currentTimeMillis();
        requestCounts.put(positionKey, 0);
        LogUtil.debugChunked(logTag, MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + positionKey + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a new list with poolConfigs first and errorPoolConfigs after, so queued loads start
     * with the poolConfigs items. Null or empty parts are skipped and the result is never null.
     * config itself is read without a null check; fetchConfig and findConfigItem reach this method
     * only after isConfigExpired has ruled out null.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectPoolConfigs(
            HighEcpmPositionConfigBean config) {

        long t1 = System.currentTimeMillis();
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> merged = new ArrayList<>();

        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> success = config.poolConfigs;
        if (success != null && !success.isEmpty()) {
            merged.addAll(success);
        }

        List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> error = config.errorPoolConfigs;
        if (error != null && !error.isEmpty()) {
            merged.addAll(error);
        }
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
        return merged;
    }

    /**
     * Static bridge to loadSingleAd for the config callbacks.
     */
    public static void requestSingleAd(HighEcpmPreloader preloader,
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {

        long t1 = System.currentTimeMillis();
        preloader.loadSingleAd(item);
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理广告加载结果，并按需调度下一次加载。
     *
     * @param success      是否加载成功
     * @param positionKey  广告位ID
     * @param item         广告配置项
     */
    public static void notifyAdResult(HighEcpmPreloader preloader, boolean success,
            String positionKey, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {

        // Static bridge to scheduleLoad for the loader callbacks.
        long t1 = System.currentTimeMillis();
        preloader.scheduleLoad(success, positionKey, item);
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge to loadNextBatch, called once the config list for a round has been stored.
     */
    public static void scheduleBatch(HighEcpmPreloader preloader, int maxLoads) {

        long t1 = System.currentTimeMillis();
        preloader.loadNextBatch(maxLoads);
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查缓存中是否有足够的广告源。
     *
     * @param item 广告配置项
     * @return true表示缓存量达到最小值
     */
    private boolean hasEnoughCache(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {

        // The value that AdLoaderCache's keyed provider returns for this key is compared with
        // item.minCacheCount. For example, with minCacheCount 2, a value of 1 is not enough and a
        // value of 2 is.
        long t1 = System.currentTimeMillis();
        String positionKey = String.valueOf(item.getAdPositionType());
        int currentCount = AdLoaderCache.getKeyedProvider().getLoaderIndex(positionKey, true);
        boolean result = currentCount >= item.minCacheCount;
        LogUtil.debugChunked(logTag, MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + positionKey + MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + currentCount + MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + item.minCacheCount);

        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the step carried by a delayed task, so the next scheduleLoad adds one to it.
     */
    private void setRequestCount(String positionKey, int count) {

        long t1 = System.currentTimeMillis();
        requestCounts.put(positionKey, count);
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Removes the first registration equal to the listener; returns false when it was not
     * registered.
     */
    public boolean removeListener(Listener2<AdSourceConfig> listener) {

        long t1 = System.currentTimeMillis();
        boolean result = listeners.remove(listener);
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Like fetchConfig, but always asks the network and ignores expiry. The stored config is read
     * before the request and used only as the fallback on failure. On success, the new config
     * updates lastUpdateTime, BottomAdPoolManager and AdConfigCache in the same order as in
     * fetchConfig, and the callback runs only when the request completes.
     */
    public void fetchConfigAsync(
            ResultCallback2<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {

        long t1 = System.currentTimeMillis();
        syncStartTime = System.currentTimeMillis();

        HighEcpmPositionConfigBean cachedConfig = AdConfigCache.loadHighEcpmConfig();

        ResultCallback2 configCallback = new ResultCallback2() {

            public void handleConfig(HighEcpmPositionConfigBean configBean) {

                long t1 = System.currentTimeMillis();
                HighEcpmPreloader.setLastUpdateTime(HighEcpmPreloader.this,
                        System.currentTimeMillis());
                HighEcpmPreloader.setLoadStartTime(HighEcpmPreloader.this,
                        System.currentTimeMillis());

                BottomAdPoolManager poolManager = BottomAdPoolManager.getInstance();
                poolManager.updateHighEcpmConfig(configBean);

                List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configs =
                        HighEcpmPreloader.collectConfigItems(HighEcpmPreloader.this, configBean);
                callback.onSuccess(configs);
                AdConfigCache.saveHighEcpmConfig(configBean);
                long t2 = System.currentTimeMillis();
                long dur = t2 - t1;
                if (dur > 1716955231110L) {
                    System.out.println(
                            dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object result) {

                long t1 = System.currentTimeMillis();
                handleConfig((HighEcpmPositionConfigBean) result);
                long t2 = System.currentTimeMillis();
                long dur = t2 - t1;
                if (dur > 1716955231110L) {
                    System.out.println(
                            dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String errorMessage) {

                long t1 = System.currentTimeMillis();
                HighEcpmPreloader.setLoadStartTime(HighEcpmPreloader.this,
                        System.currentTimeMillis());

                ErrorEvent errorReport = new ErrorEvent();
                errorReport.type =
                        MiddleManSingleton.decode(new byte[]{}, new byte[]{});
                errorReport.message = errorMessage;
                EventReporter2.sendSerialized(errorReport);

                // Fallback: a stale stored config still yields items, so an on-demand preload can
                // go ahead while the network fails.
                if (cachedConfig != null) {
                    LogUtil.info(
                            MiddleManSingleton.decode(new byte[]{}, new byte[]{}),
                            MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                    BottomAdPoolManager poolManager = BottomAdPoolManager.getInstance();
                    poolManager.updateHighEcpmConfig(cachedConfig);

                    List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configs =
                            HighEcpmPreloader.collectConfigItems(HighEcpmPreloader.this, cachedConfig);
                    callback.onSuccess(configs);
                } else {
                    LogUtil.info(
                            MiddleManSingleton.decode(new byte[]{}, new byte[]{}),
                            MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                    callback.onError(errorMessage);
                }
                long t2 = System.currentTimeMillis();
                long dur = t2 - t1;
                if (dur > 1716955231110L) {
                    System.out.println(
                            dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        AdRequestExecutor executor = AdRequestExecutor.getInstance(AppInitializer2.getApplication());
        executor.loadHighEcpm(configCallback);
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查指定广告位是否允许使用某个广告源。
     * <p>
     * 未配置时允许所有广告源。
     * 如果广告位对应的配置中包含该广告源名称，则该广告源被禁止使用。
     *
     * @param sourceName    广告源名称
     * @param item 广告配置项
     * @return true表示允许加载
     */
    public boolean checkPositionAllowed(String sourceName, PositionConfigBean item) {

        // Decides whether the named source may load for the item's position type, using the high
        // pool configs in the AdConfigCache snapshot. The first pool config whose adType equals
        // item.getAdPositionType() decides, and its positionIds list works as a block list.
        // Example: adType 3 with positionIds [a, b] blocks "a" and allows "c". The source is also
        // allowed if the item or snapshot is missing, there are no high pool configs, no adType
        // matches, or the list is empty.
        long t1 = System.currentTimeMillis();
        AdConfig4 snapshot = AdConfigCache.loadAdConfigSnapshot();
        if (item == null || snapshot == null || snapshot.highPoolConfigs == null ||
                snapshot.highPoolConfigs.size() == 0) {
            LogUtil.warn(logTag, MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
            long t2 = System.currentTimeMillis();
            long dur = t2 - t1;
            if (dur > 1716955231111L) {
                System.out.println(
                        dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // In debug mode the whole high pool config is written to the log before the check; this
        // does not affect the result.
        if (AppInitializer2.isDebugMode()) {
            StringBuilder sb = new StringBuilder();
            sb.append(MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
            for (AdConfig4.PoolConfig config : snapshot.highPoolConfigs) {
                sb.append(MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                sb.append(config.adType);
                sb.append(MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                List<String> names = config.positionIds;
                if (names != null) {
                    for (String name : names) {
                        sb.append(name).append(MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                    }
                }
                sb.append(MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
            }
            LogUtil.debugChunked(logTag, sb.toString());
        }

        int adPositionType = item.getAdPositionType();

        // Only the first matching entry is consulted; later entries with the same adType are
        // ignored.
        for (AdConfig4.PoolConfig config : snapshot.highPoolConfigs) {
            if (adPositionType == config.adType) {
                List<String> names = config.positionIds;
                if (names == null || names.isEmpty()) {
                    LogUtil.debugChunked(logTag, MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + adPositionType + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                    long t2 = System.currentTimeMillis();
                    long dur = t2 - t1;
                    if (dur > 1716955231111L) {
                        System.out.println(
                                dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
                // Matching uses List.contains, so names must be equal strings; case and whitespace
                // count.
                boolean allowed = !config.positionIds.contains(sourceName);
                LogUtil.debugChunked(logTag, MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + sourceName + MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + adPositionType + MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + allowed);
                long t2 = System.currentTimeMillis();
                long dur = t2 - t1;
                if (dur > 1716955231111L) {
                    System.out.println(
                            dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                }
                return allowed;
            }
        }
        LogUtil.debugChunked(logTag, MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + adPositionType + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Appends the listener; adding the same one twice makes it receive each event twice.
     */
    public void addListener(Listener2<AdSourceConfig> listener) {

        long t1 = System.currentTimeMillis();
        listeners.add(listener);
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Retry path for one position, run from executeLoad. Nothing happens unless AdPreloadManager
     * reports that it is preloading. Otherwise fetchConfig supplies the list, either synchronously
     * from cache or later from the network. The first item whose position type matches is loaded
     * with loadSingleAd if its cache is still short. A missing item or a config error only logs,
     * and since no load starts, the retry loop for that position stops there.
     */
    public void loadAdForPositionAsync(String positionId) {

        long t1 = System.currentTimeMillis();
        if (!AdPreloadManager.getInstance().isPreloading()) {
            LogUtil.warn(logTag, MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + positionId + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
            long t2 = System.currentTimeMillis();
            long dur = t2 - t1;
            if (dur > 1716955231111L) {
                System.out.println(
                        dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        LogUtil.info(logTag, MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + positionId);

        fetchConfig(new ResultCallback2() {

            public void handleConfigItems(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configs) {

                long t1 = System.currentTimeMillis();
                // An empty list means the config had neither poolConfigs nor errorPoolConfigs.
                if (configs == null || configs.isEmpty()) {
                    LogUtil.info(
                            MiddleManSingleton.decode(new byte[]{}, new byte[]{}),
                            MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + positionId + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                    long t2 = System.currentTimeMillis();
                    long dur = t2 - t1;
                    if (dur > 1716955231109L) {
                        System.out.println(
                                dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : configs) {
                    if (positionId.equals(String.valueOf(item.getAdPositionType()))) {
                        // The cache is checked again against the fetched item, whose minCacheCount
                        // governs from here on.
                        if (!HighEcpmPreloader.checkEnoughCache(HighEcpmPreloader.this, item)) {
                            HighEcpmPreloader.requestSingleAd(HighEcpmPreloader.this, item);
                        } else {
                            String positionKey = String.valueOf(item.getAdPositionType());
                            LogUtil.debugChunked(
                                    MiddleManSingleton.decode(new byte[]{}, new byte[]{}),
                                    MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + positionKey + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                        }
                        long t2 = System.currentTimeMillis();
                        long dur = t2 - t1;
                        if (dur > 1716955231109L) {
                            System.out.println(
                                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }
                LogUtil.info(
                        MiddleManSingleton.decode(new byte[]{}, new byte[]{}),
                        MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + positionId + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                long t2 = System.currentTimeMillis();
                long dur = t2 - t1;
                if (dur > 1716955231109L) {
                    System.out.println(
                            dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object result) {

                long t1 = System.currentTimeMillis();
                // The ResultCallback2 here is raw, so the list arrives as Object and is cast back.
                handleConfigItems((List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>) result);
                long t2 = System.currentTimeMillis();
                long dur = t2 - t1;
                if (dur > 1716955231109L) {
                    System.out.println(
                            dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String errorMessage) {

                long t1 = System.currentTimeMillis();
                LogUtil.info(
                        MiddleManSingleton.decode(new byte[]{}, new byte[]{}),
                        MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + errorMessage);
                long t2 = System.currentTimeMillis();
                long dur = t2 - t1;
                if (dur > 1716955231109L) {
                    System.out.println(
                            dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Also reports expired when cachedConfig is null, so callers can pass the result of
     * AdConfigCache.loadHighEcpmConfig directly. Age is measured from lastUpdateTime, not from
     * when the stored config was written. While lastUpdateTime is still 0, the difference is the
     * whole current epoch time, so the stored config counts as expired.
     */
    public boolean isConfigExpired(HighEcpmPositionConfigBean cachedConfig) {

        long t1 = System.currentTimeMillis();
        // 配置缓存12小时后过期
        boolean result =
                (System.currentTimeMillis() - lastUpdateTime > 43200000L) ||
                        cachedConfig == null;
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Begins a preload round: sets loading, gets the config list, stores it as the queue, and
     * starts up to totalToLoad items. The result of compareAndSet(false, true) is not checked, so
     * a call during a running round still fetches the config again and replaces pendingItems. If
     * no config can be obtained, loading is cleared and no load starts.
     */
    public void startPreload(int totalToLoad) {

        long t1 = System.currentTimeMillis();
        LogUtil.info(logTag, MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        loading.compareAndSet(false, true);

        fetchConfig(new ResultCallback2() {

            public void handleConfigItems(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configs) {

                long t1 = System.currentTimeMillis();
                // The queue is replaced before the batch starts, because loadNextBatch reads
                // pendingItems.
                HighEcpmPreloader.setPendingItems(HighEcpmPreloader.this, configs);
                HighEcpmPreloader.scheduleBatch(HighEcpmPreloader.this, totalToLoad);
                long t2 = System.currentTimeMillis();
                long dur = t2 - t1;
                if (dur > 1716955231108L) {
                    System.out.println(
                            dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object result) {

                long t1 = System.currentTimeMillis();
                handleConfigItems((List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>) result);
                long t2 = System.currentTimeMillis();
                long dur = t2 - t1;
                if (dur > 1716955231108L) {
                    System.out.println(
                            dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String errorMessage) {

                long t1 = System.currentTimeMillis();
                LogUtil.info(
                        MiddleManSingleton.decode(new byte[]{}, new byte[]{}),
                        MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + errorMessage);
                // No queue was set up, so clearing the flag here is what lets requestAd act again.
                HighEcpmPreloader.getLoading(HighEcpmPreloader.this).compareAndSet(true, false);
                long t2 = System.currentTimeMillis();
                long dur = t2 - t1;
                if (dur > 1716955231108L) {
                    System.out.println(
                            dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * On-demand request for one position. It is ignored during a preload round and while a delayed
     * retry for the key is queued. Otherwise the stored config is consulted without a network
     * call, and a position that is unknown there, or whose cache is short, is preloaded. adPoolId
     * is used only for logging.
     */
    public void requestAd(String positionKey, String adPoolId) {

        long t1 = System.currentTimeMillis();
        if (loading.get()) {
            LogUtil.warn(logTag, MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
            long t2 = System.currentTimeMillis();
            long dur = t2 - t1;
            if (dur > 1716955231111L) {
                System.out.println(
                        dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (inFlightPositions.contains(positionKey)) {
            LogUtil.warn(logTag, MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + positionKey + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
            long t2 = System.currentTimeMillis();
            long dur = t2 - t1;
            if (dur > 1716955231111L) {
                System.out.println(
                        dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Null here covers both an expired stored config and a position missing from it.
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem cfg = findConfigItem(positionKey);
        if (cfg == null || !hasEnoughCache(cfg)) {
            LogUtil.debugChunked(logTag, MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + adPoolId + MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + positionKey + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
            // The call goes through the singleton, which is this same object whenever this
            // instance came from getInstance.
            HighEcpmPreloader.getInstance().preloadPosition(positionKey);
        }
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Loads one position from freshly fetched config. fetchConfigAsync always asks the network,
     * and then the first item whose position type matches goes to loadSingleAd if its cache is
     * short. Unlike loadAdForPositionAsync, it does not check AdPreloadManager.isPreloading. An
     * empty config, no matching item or a config error only logs.
     */
    public void preloadPosition(String positionId) {

        long t1 = System.currentTimeMillis();
        LogUtil.info(logTag, MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + positionId);

        fetchConfigAsync(new ResultCallback2() {

            public void handleConfigItems(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configs) {

                long t1 = System.currentTimeMillis();
                if (configs == null || configs.isEmpty()) {
                    LogUtil.info(
                            MiddleManSingleton.decode(new byte[]{}, new byte[]{}),
                            MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + positionId + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                    long t2 = System.currentTimeMillis();
                    long dur = t2 - t1;
                    if (dur > 1716955231109L) {
                        System.out.println(
                                dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : configs) {
                    if (positionId.equals(String.valueOf(item.getAdPositionType()))) {
                        if (!HighEcpmPreloader.checkEnoughCache(HighEcpmPreloader.this, item)) {
                            HighEcpmPreloader.requestSingleAd(HighEcpmPreloader.this, item);
                        } else {
                            LogUtil.debugChunked(
                                    MiddleManSingleton.decode(new byte[]{}, new byte[]{}),
                                    MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + positionId + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                        }
                        long t2 = System.currentTimeMillis();
                        long dur = t2 - t1;
                        if (dur > 1716955231109L) {
                            System.out.println(
                                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }
                LogUtil.info(
                        MiddleManSingleton.decode(new byte[]{}, new byte[]{}),
                        MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + positionId + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                long t2 = System.currentTimeMillis();
                long dur = t2 - t1;
                if (dur > 1716955231109L) {
                    System.out.println(
                            dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object result) {

                long t1 = System.currentTimeMillis();
                handleConfigItems((List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>) result);
                long t2 = System.currentTimeMillis();
                long dur = t2 - t1;
                if (dur > 1716955231109L) {
                    System.out.println(
                            dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String errorMessage) {

                long t1 = System.currentTimeMillis();
                LogUtil.info(
                        MiddleManSingleton.decode(new byte[]{}, new byte[]{}),
                        MiddleManSingleton.decode(new byte[]{}, new byte[]{}) + errorMessage);
                long t2 = System.currentTimeMillis();
                long dur = t2 - t1;
                if (dur > 1716955231109L) {
                    System.out.println(
                            dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long t2 = System.currentTimeMillis();
        long dur = t2 - t1;
        if (dur > 1716955231111L) {
            System.out.println(
                    dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 高eCPM预加载器的静态内部类单例持有者。
     */
    public static class InstanceHolder {

        /**
         * Created when InstanceHolder is first initialized; the JVM does that on first access and
         * only once, even with several threads.
         */
        private static final HighEcpmPreloader instance = new HighEcpmPreloader();

        /**
         * Returns the single shared instance; HighEcpmPreloader.getInstance delegates here.
         */
        public static HighEcpmPreloader getInstance() {

            long t1 = System.currentTimeMillis();
            HighEcpmPreloader result = instance;
            long t2 = System.currentTimeMillis();
            long dur = t2 - t1;
            if (dur > 1716955231110L) {
                System.out.println(
                        dur + MiddleManSingleton.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}
