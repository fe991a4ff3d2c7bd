/*
 * Preloads ads for the positions listed in a server-provided PreLoadBean and also reloads single
 * positions on request. fetchPositionConfig requests the bean once, and its success callback
 * passes it to preloadBean, which starts up to queueSize loads from the front of the bean's
 * position list. When a load finishes, its callback clears the slot key, drops the config from
 * pendingConfigs, starts the next config and calls fetchConfig. Once nothing is left in flight,
 * fetchConfig hands over to HighEcpmPreloader through beginPreload. pendingIds, guarded by a
 * read/write lock, is shared with preloadPosition so the same slot key is never loaded twice at
 * once, and three atomic flags make config fetching, preloading and auto-loading one-shot.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdPreloadManager {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Keys of slots whose load has started but not finished. HashSet is not thread-safe, so every
     * access in this class goes through lock: the read lock in isPending and the write lock in
     * addPendingId and removePendingId. A key is added before its load starts and removed in both
     * the success and the failure callback.
     */
    private final Set<String> pendingIds = new HashSet<>();
    /**
     * Configs whose load preloadConfig has started and whose callback has not yet run. The list is
     * copy-on-write because load callbacks remove from it and call toString on it while other code
     * may be reading it. fetchConfig treats an empty list as a sign that the preload round is
     * drained.
     */
    private final List<PreLoadBean.AdConfigBean> pendingConfigs = new CopyOnWriteArrayList<>();
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Set to true only by beginPreload's compareAndSet and never cleared here, so
     * HighEcpmPreloader.startPreload runs at most once per manager.
     */
    private final AtomicBoolean preloading = new AtomicBoolean(false);
    /**
     * Claimed by fetchPositionConfig before it sends the request. onError resets it so a later
     * call can retry, while success leaves it set so repeat calls only log a warning.
     */
    private final AtomicBoolean configRequested = new AtomicBoolean(false);
    /**
     * One-shot guard for startAutoLoad, so fillPools is triggered at most once.
     */
    private final AtomicBoolean started = new AtomicBoolean(false);

    /**
     * Maximum number of loads preloadBean starts in its first pass. It defaults to 3, is
     * overwritten by every bean preloadBean accepts, and is passed to HighEcpmPreloader in
     * beginPreload.
     */
    private int queueSize = 3;

    /**
     * Holder idiom: INSTANCE is built when this nested class is first initialized, which the JVM
     * does once and thread-safely, on the first getInstance call.
     */
    public static class InstanceHolder {
        private static final AdPreloadManager INSTANCE = new AdPreloadManager();

        private InstanceHolder() {
        }

        public static AdPreloadManager getInstance() {
            long begin = System.currentTimeMillis();
            AdPreloadManager result = INSTANCE;
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1716955231126L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Static entry to the private preloadBean, used by the config-request callback in
     * fetchPositionConfig.
     */
    public static void timedPreload(AdPreloadManager manager, PreLoadBean preLoadBean, boolean isFirstLaunch) {
        long begin = System.currentTimeMillis();
        manager.preloadBean(preLoadBean, isFirstLaunch);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955231127L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry to fetchConfig, used by the load callbacks in preloadConfig after they have
     * started the next config.
     */
    public static void timedFetchConfig(AdPreloadManager manager, boolean flag4Launch) {
        long begin = System.currentTimeMillis();
        manager.fetchConfig(flag4Launch);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955231127L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to the holder, so every caller shares the same manager and its pending state.
     */
    public static AdPreloadManager getInstance() {
        long begin = System.currentTimeMillis();
        AdPreloadManager result = InstanceHolder.getInstance();
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955231127L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Tries only the head of the list. Every path through preloadConfig removes the config it was
     * given, so repeated calls walk the list from front to back. An empty list ends the chain
     * without starting anything.
     */
    private void preloadFirstConfig(List<PreLoadBean.AdConfigBean> configs, boolean isFirstLaunch) {
        long begin = System.currentTimeMillis();
        if (!configs.isEmpty()) {
            preloadConfig(configs, configs.get(0), isFirstLaunch);
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955231127L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Decides whether the preload round is over. With flag4Launch true and no config in flight, it
     * starts the high-eCPM preload. The callbacks call preloadFirstConfig before this method, so a
     * newly started config is already in pendingConfigs here. The list therefore becomes empty
     * only after the source list is used up and the last load has returned. With flag4Launch
     * false, this method only logs.
     */
    private void fetchConfig(boolean flag4Launch) {
        long begin = System.currentTimeMillis();
        if (flag4Launch && pendingConfigs.isEmpty()) {
            beginPreload();
        } else if (!flag4Launch) {
            LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955231127L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void timedRemovePendingId(AdPreloadManager manager, String unitId) {
        long begin = System.currentTimeMillis();
        manager.removePendingId(unitId);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955231127L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs under the write lock. Removing a key that is absent leaves the set unchanged, so the
     * callbacks can call it without checking first.
     */
    private void removePendingId(String unitId) {
        long begin = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            pendingIds.remove(unitId);
        } finally {
            lock.writeLock().unlock();
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1716955231127L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Runs under the write lock so the addition cannot interleave with isPending or a removal on
     * another thread.
     */
    private void addPendingId(String unitId) {
        long begin = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            pendingIds.add(unitId);
        } finally {
            lock.writeLock().unlock();
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1716955231127L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the live field rather than a copy, so removals made through it by the callbacks
     * change the manager's own in-flight list.
     */
    public static List getPendingConfigs(AdPreloadManager manager) {
        long begin = System.currentTimeMillis();
        List result = manager.pendingConfigs;
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955231127L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the live flag so the onError callback can reset it on this manager.
     */
    public static AtomicBoolean getConfigRequested(AdPreloadManager manager) {
        long begin = System.currentTimeMillis();
        AtomicBoolean result = manager.configRequested;
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955231127L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // Loads one config; slots that are already cached or in flight are skipped and the next config is tried.
    private void preloadConfig(List<PreLoadBean.AdConfigBean> pendingConfigList,
                               PreLoadBean.AdConfigBean config,
                               boolean isFirstLaunch) {
        // The slot key prefers the virtual position id and falls back to the real one. With
        // adPosId "p1" and vAdPosId null the key is "p1"; with vAdPosId "v1" it is "v1".
        // Deduplication and the cache check both use this key, so configs that share a virtual id
        // count as one slot.
        long begin = System.currentTimeMillis();
        String posId = config.adPosId;
        String virtualPosId = config.vAdPosId;
        String slotKey;
        if (TextUtils.isEmpty(virtualPosId)) {
            slotKey = posId;
        } else {
            slotKey = virtualPosId;
        }
        // A loader is already cached for this slot, so nothing is loaded. The config is dropped
        // and the next head of the list is tried in the same call, which may in turn skip and move
        // on again.
        if (AdLoaderCache.getNamedProvider().hasLoader(slotKey)) {
            LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + posId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + virtualPosId);
            pendingConfigList.remove(config);
            preloadFirstConfig(pendingConfigList, isFirstLaunch);
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1716955231127L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Another load for the same key is in flight, either from this list or from
        // preloadPosition, so this config is skipped the same way as a cached one.
        if (isPending(slotKey)) {
            LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + posId + StringDecoder.decode(new byte[]{}, new byte[]{}) + virtualPosId);
            pendingConfigList.remove(config);
            preloadFirstConfig(pendingConfigList, isFirstLaunch);
        } else {
            // The key is marked pending before the loader is created, so a later config with the
            // same key is skipped while this load runs.
            addPendingId(slotKey);
            TimedStringHolder request = new TimedStringHolder(posId);
            // Both callbacks do the same cleanup and continuation. Because preloadConfig starts at
            // most one load per call, each finished load starts at most one new one, so the number
            // in flight does not grow past what preloadBean first started.
            AdPositionLoader positionLoader = new AdPositionLoader(AppInitializer2.getApplication(), request, new ViewStateHolder(), new AdLoadListener() {
                @Override
                public void onAdFailed(String errorMsg) {
                    long onFailBegin = System.currentTimeMillis();
                    super.onAdFailed(errorMsg);
                    // The key is cleared before the next config is tried, so a later config that
                    // shares this key is not skipped as pending.
                    AdPreloadManager.timedRemovePendingId(AdPreloadManager.this, slotKey);
                    AdPreloadManager.getPendingConfigs(AdPreloadManager.this).remove(config);
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                            + posId + StringDecoder.decode(new byte[]{}, new byte[]{}) + virtualPosId);
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                            + AdPreloadManager.getPendingConfigs(AdPreloadManager.this).size() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + AdPreloadManager.getPendingConfigs(AdPreloadManager.this).toString());
                    // Moves on to the head of the same source list the first pass consumed, then
                    // checks whether the round is drained.
                    AdPreloadManager.timedPreloadFirst(AdPreloadManager.this, pendingConfigList, isFirstLaunch);
                    AdPreloadManager.timedFetchConfig(AdPreloadManager.this, isFirstLaunch);
                    long onFailCost = System.currentTimeMillis() - onFailBegin;
                    if (onFailCost > 1716955231125L) {
                        System.out.println(onFailCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdLoaded() {
                    long onLoadedBegin = System.currentTimeMillis();
                    // Same sequence as onAdFailed, so a success and a failure advance the queue
                    // the same way.
                    super.onAdLoaded();
                    AdPreloadManager.timedRemovePendingId(AdPreloadManager.this, slotKey);
                    AdPreloadManager.getPendingConfigs(AdPreloadManager.this).remove(config);
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                            + posId + StringDecoder.decode(new byte[]{}, new byte[]{}) + virtualPosId);
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                            + AdPreloadManager.getPendingConfigs(AdPreloadManager.this).size() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + AdPreloadManager.getPendingConfigs(AdPreloadManager.this).toString());
                    // Starts the next queued config before fetchConfig runs, so that call sees the
                    // new config in pendingConfigs.
                    AdPreloadManager.timedPreloadFirst(AdPreloadManager.this, pendingConfigList, isFirstLaunch);
                    AdPreloadManager.timedFetchConfig(AdPreloadManager.this, isFirstLaunch);
                    long onLoadedCost = System.currentTimeMillis() - onLoadedBegin;
                    if (onLoadedCost > 1716955231125L) {
                        System.out.println(onLoadedCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // The config moves from the source list to pendingConfigs before the loader is
            // configured. It is then in the list that the callbacks remove it from.
            pendingConfigList.remove(config);
            this.pendingConfigs.add(config);
            // A config with a virtual id takes the small-cache setup, and one without takes the
            // large-cache setup.
            if (!TextUtils.isEmpty(virtualPosId)) {
                positionLoader.configureSmallCache();
            } else {
                positionLoader.configureLargeCache();
            }
            String tag = TAG;
            LogUtil.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + posId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + virtualPosId);
            LogUtil.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.pendingConfigs.size()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.pendingConfigs.toString());
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955231127L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Accepts a fetched preload bean and runs its first pass. If the app is not initialized, it
     * returns after a warning, and neither queueSize nor any pending state is changed.
     */
    private void preloadBean(PreLoadBean preLoadBean, boolean isFirstLaunch) {
        long begin = System.currentTimeMillis();
        if (!AppInitializer2.isInitialized()) {
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1716955231127L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        int size = preLoadBean.adLoadQueueSize;
        // Taken from the bean without checks. A queue size of 0 makes limit 0 for a non-empty
        // list, so no load starts and fetchConfig is not reached.
        queueSize = size;
        String tag = TAG;
        LogUtil.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + queueSize);

        List<PreLoadBean.AdConfigBean> list = preLoadBean.positionList;
        LogUtil.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + list.toString());
        // With no positions to preload, the round is already drained, so fetchConfig is called
        // directly and may start the high-eCPM preload at once.
        if (list.isEmpty()) {
            LogUtil.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            fetchConfig(isFirstLaunch);
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1716955231127L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // limit is the smaller of the list size and queueSize. Each pass takes list.get(0) because
        // preloadConfig removes the head it handles. One pass can use up several configs when
        // heads are skipped, so the isEmpty check stops early. Example: with [a,b,c,d], queueSize
        // 2 and a already cached, pass 1 drops a and starts b, pass 2 starts c, and d waits for a
        // callback.
        int limit = list.size() < queueSize ? list.size() : queueSize;
        for (int i = 0; i < limit; i++) {
            if (list.isEmpty()) {
                break;
            }
            PreLoadBean.AdConfigBean config = list.get(0);
            preloadConfig(list, config, isFirstLaunch);
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955231127L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * A membership check under the read lock, so several readers can check keys at once while
     * writers are held off.
     */
    private boolean isPending(String unitId) {
        long begin = System.currentTimeMillis();
        try {
            lock.readLock().lock();
            return pendingIds.contains(unitId);
        } finally {
            lock.readLock().unlock();
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1716955231127L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * compareAndSet lets only the first caller start HighEcpmPreloader, even if several callbacks
     * find pendingConfigs empty at the same moment.
     */
    private void beginPreload() {
        long begin = System.currentTimeMillis();
        if (preloading.compareAndSet(false, true)) {
            LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            HighEcpmPreloader.getInstance().startPreload(queueSize);
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955231127L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry to preloadFirstConfig for the load callbacks. The raw List is the same source
     * list that preloadBean received.
     */
    public static void timedPreloadFirst(AdPreloadManager manager, List list, boolean flag4Launch) {
        long begin = System.currentTimeMillis();
        manager.preloadFirstConfig(list, flag4Launch);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955231127L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reloads one chain's position with the launch checks enabled.
     */
    public void requestPreload(AdLoaderChain chain) {
        long begin = System.currentTimeMillis();
        preloadPosition(chain, true);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955231127L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports whether beginPreload has already handed over to HighEcpmPreloader.
     */
    public boolean isPreloading() {
        long begin = System.currentTimeMillis();
        boolean result = preloading.get();
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955231127L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * compareAndSet makes fillPools run on the first call only.
     */
    public void startAutoLoad() {
        long begin = System.currentTimeMillis();
        if (started.compareAndSet(false, true)) {
            LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            BottomAdPoolManager.getInstance().fillPools();
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955231127L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Requests the preload config with fetchNow true, which later lets fetchConfig start the
     * high-eCPM preload.
     */
    public void requestPositionConfig() {
        long begin = System.currentTimeMillis();
        fetchPositionConfig(true);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955231127L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the preload-config request only if no request has been claimed yet, reporting a launch
     * first. fetchNow is passed on as isFirstLaunch, which decides whether fetchConfig may start
     * the high-eCPM preload.
     */
    public void fetchPositionConfig(boolean fetchNow) {
        long begin = System.currentTimeMillis();
        if (configRequested.compareAndSet(false, true)) {
            AdStatReporter.reportLaunch();
            AdRequestExecutor.getInstance(AppInitializer2.getApplication())
                    .loadPreLoad(new ResultCallback2() {
                        @Override
                        public void onSuccess(Object result2) {
                            long innerBegin = System.currentTimeMillis();
                            // The result is cast without a check. Any object that is not a
                            // PreLoadBean throws ClassCastException here.
                            PreLoadBean bean = (PreLoadBean) result2;
                            handlePreloadBean(bean);
                            long innerCost = System.currentTimeMillis() - innerBegin;
                            if (innerCost > 1716955231125L) {
                                System.out.println(innerCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        // Forwards the bean to preloadBean through the static bridge, carrying the
                        // captured fetchNow value.
                        public void handlePreloadBean(PreLoadBean preLoadBean) {
                            long begin = System.currentTimeMillis();
                            timedPreload(AdPreloadManager.this, preLoadBean, fetchNow);
                            long cost = System.currentTimeMillis() - begin;
                            if (cost > 1716955231125L) {
                                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onError(String e) {
                            long begin = System.currentTimeMillis();
                            // Clears the claim so a later fetchPositionConfig call can send the
                            // request again.
                            getConfigRequested(AdPreloadManager.this).set(false);
                            long cost = System.currentTimeMillis() - begin;
                            if (cost > 1716955231125L) {
                                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
        } else {
            // A request is already claimed or has succeeded, so the call only logs.
            LogUtil.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955231127L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void startPreload() {
        long begin = System.currentTimeMillis();
        beginPreload();
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955231127L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks for a cached loader for this loader's position and records that loader's strategy on a
     * fresh copy. It does nothing for a null loader, a position with no cached config, or a config
     * whose isCacheNotEmptyAutoBidding is false.
     */
    public void bidFromCache(AdPositionLoader loader) {
        long begin = System.currentTimeMillis();
        if (loader == null) {
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1716955231127L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String posKey = loader.getPositionKey();
        PositionConfigBean cfg = AdConfigCache.getPositionConfig(posKey);
        if (cfg != null) {
            if (cfg.isCacheNotEmptyAutoBidding()) {
                // First lookup goes by retry count, position key and ad unit id. If it finds
                // nothing, the named provider's default loader for the effective position id is
                // tried, and if both are null the method returns.
                AdLoader loader2 = AdLoaderCache.getTypeProvider().fetchLoaderWithFlag(loader.getRetryCount(), loader.getPositionKey(), loader.getAdUnitId(), false);
                if (loader2 != null) {
                    LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    String tag = TAG;
                    LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loader2 = AdLoaderCache.getNamedProvider().obtainDefaultLoader(loader.getEffectivePosId());
                    if (loader2 != null) {
                        LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                if (loader2 == null) {
                    long cost = System.currentTimeMillis() - begin;
                    if (cost > 1716955231127L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + posKey,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + loader2.getAdSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader2.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader2.getWeight());
                // The copy gets a StatusRecord built from the found loader's label, source type,
                // weight, source info and timestamp.
                AdPositionLoader clonedLoader = AdPositionLoader.copyForRetry(loader);
                StatusRecord record = new StatusRecord();
                record.setLabel(loader2.getLabel());
                record.setTag(loader2.getAdSource().getSourceType());
                record.setWeight(loader2.getWeight());
                record.setSource(loader2.getSourceInfo().getSourceType());
                record.setTimestamp(loader2.getTimestamp());
                LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader2.getWeight());
                clonedLoader.setStrategy(record);
            } else {
                LogUtil.debugChunked(TAG,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955231127L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports whether fetchPositionConfig's request is claimed. The flag goes back to false after
     * onError.
     */
    public boolean isConfigRequested() {
        long begin = System.currentTimeMillis();
        boolean result = configRequested.get();
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955231127L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reloads the slot behind one chain unless its key is already in flight. With flag4Launch
     * true, the config looked up by the chain's ad position decides: the method returns if
     * isCacheEmptyAutoPush is false or the chain is not valid. A missing config lets the load go
     * ahead. With flag4Launch false, these checks are skipped.
     */
    public void preloadPosition(AdLoaderChain adLoaderChain, boolean flag4Launch) {
        long begin = System.currentTimeMillis();
        if (adLoaderChain == null) {
            LogUtil.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1716955231127L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String adUnitId = adLoaderChain.getAdPosition();
        // Deduplication uses the chain's slotKey, while the config lookup uses getAdPosition, so
        // the two keys can differ. pendingIds also holds keys from preloadConfig, so the two paths
        // block each other for a shared key.
        String mapKey = adLoaderChain.slotKey;
        if (flag4Launch) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + mapKey, adLoaderChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            PositionConfigBean posConfig = AdConfigCache.getPositionConfig(adUnitId);
            if (posConfig != null) {
                if (!posConfig.isCacheEmptyAutoPush()) {
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + mapKey, adLoaderChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long cost = System.currentTimeMillis() - begin;
                    if (cost > 1716955231127L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + mapKey, adLoaderChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!adLoaderChain.isChainValid()) {
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + mapKey, adLoaderChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long cost = System.currentTimeMillis() - begin;
                    if (cost > 1716955231127L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            } else {
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + mapKey, adLoaderChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + mapKey, adLoaderChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (isPending(mapKey)) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + mapKey, adLoaderChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // The key is marked before the copy is made so a concurrent request for the same chain
            // is skipped.
            addPendingId(mapKey);
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + mapKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdPositionLoader slot = adLoaderChain.getSlot();
            AdPositionLoader cloneLoader = AdPositionLoader.copyForRetry(slot);
            // These callbacks only clear the pending key. They leave pendingConfigs alone and
            // start no further loads, so this path does not feed the preload queue.
            cloneLoader.beginLoad(new AdLoadListener() {

                @Override
                public void onAdFailed(String errorMsg) {
                    long onFailBegin = System.currentTimeMillis();
                    super.onAdFailed(errorMsg);
                    AdPreloadManager.timedRemovePendingId(AdPreloadManager.this, mapKey);
                    long onFailCost = System.currentTimeMillis() - onFailBegin;
                    if (onFailCost > 1716955231126L) {
                        System.out.println(onFailCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdLoaded() {
                    long onLoadedBegin = System.currentTimeMillis();
                    super.onAdLoaded();
                    AdPreloadManager.timedRemovePendingId(AdPreloadManager.this, mapKey);
                    long onLoadedCost = System.currentTimeMillis() - onLoadedBegin;
                    if (onLoadedCost > 1716955231126L) {
                        System.out.println(onLoadedCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // There are four outcomes. With hasFlag8, launch calls refreshState and otherwise
            // resetState. Without it, launch calls configureMediumCache and otherwise reset2.
            if (slot.hasFlag8()) {
                if (flag4Launch) {
                    cloneLoader.refreshState();
                } else {
                    cloneLoader.resetState();
                }
            } else if (flag4Launch) {
                cloneLoader.configureMediumCache();
            } else {
                cloneLoader.reset2();
            }
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955231127L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
