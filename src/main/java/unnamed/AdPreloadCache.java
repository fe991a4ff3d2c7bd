/*
 * Keeps one ready ad loader per ad id, with the time it finished loading, so that callers can take
 * a fresh one later. Requests from loadAll and load go through doLoad. doLoad skips ids that are
 * already cached and fresh or already loading, and queues a request once five loads are in flight.
 * Otherwise it starts an AdPositionLoader. Its callback stores the result, frees the in-flight
 * slot, starts one waiting request and runs the expiry sweep. The cache maps, the lock-guarded
 * in-flight set and the waiting queue are shared by all of these paths.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告预加载缓存管理类
 * 负责广告预加载 / 缓存 / 过期重新加载 / 单例管理
 */
public class AdPreloadCache {

    // 日志 TAG
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 最大加载并发数
    private static final int MAX_LOADING = 5;

    // 单例
    private static volatile AdPreloadCache instance = null;

    // 广告缓存过期时间
    private static long expireMillis = TimeUnit.MINUTES.toMillis(45);

    // 广告缓存 key = adId
    private ConcurrentMap<String, AdLoader> loaderCache = new ConcurrentHashMap<>();
    // 加载时间 key = adId
    private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();
    // 正在请求中的广告集合
    private volatile Set<TimedStringHolder> activeRequests = new HashSet<>();
    // 读写锁，防并发
    private ReadWriteLock lock = new ReentrantReadWriteLock();
    // 等待请求队列
    private Queue<TimedStringHolder> pendingRequests = new LinkedBlockingQueue<>();
    // 上次检测时间
    private volatile long lastCheckMillis;

    private AdPreloadCache() {
    }

    /**
     * 获取单例实例
     */
    public static AdPreloadCache getInstance() {
        // Double-checked locking: the volatile field means a thread that passes the first check
        // without the lock sees a fully built instance.
        if (instance == null) {
            synchronized (AdPreloadCache.class) {
                if (instance == null) {
                    instance = new AdPreloadCache();
                }
            }
        }
        return instance;
    }

    /**
     * 加载所有广告
     * @param activity 上下文
     * @param adIds 广告id列表
     */
    public void loadAll(Activity activity, List<String> adIds) {
        // 参数校验
        if (adIds == null || adIds.isEmpty()) {
            // A null or empty list loads nothing.
            return;
        }

        // 遍历所有广告id
        for (String adId : adIds) {
            // 单个加载
            load(activity, new TimedStringHolder(adId));
        }
    }

    /**
     * 加载单个广告
     * @param activity 上下文
     * @param item 广告包装类
     */
    public void load(Activity activity, TimedStringHolder item) {
        // 执行实际加载（不可见）
        doLoad(activity, item, false);
    }

    /**
     * 核心加载逻辑
     * @param activity 上下文
     * @param item 广告
     * @param visible 广告是否可见
     */
    public void doLoad(Activity activity, TimedStringHolder item, boolean visible) {
        // Context 安全校验
        if (activity == null || activity.getApplicationContext() == null) {
            // Without an activity and its application context, the request is dropped, not queued,
            // so it is not retried automatically.
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 取得 key
        final String key = item.getValue();

        // 缓存命中 && 没过期 -> 直接返回
        if (loaderCache.get(key) != null && !isExpired(key)) {
            // A cached loader younger than expireMillis satisfies the request, so no network load
            // starts.
            LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
            return;
        }

        // 正在加载中 -> 不重复请求
        if (containsActive(item)) {
            // In-flight matching is by id value, not holder identity, so two holders for the same
            // id count as one request.
            LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
            return;
        }

        // 达到并发上限 -> 进入等待队列
        if (activeRequests.size() >= MAX_LOADING) {
            // With five loads in flight, the sixth request waits in the queue. It is only picked
            // up by loadNextPending when a running load succeeds or fails.
            enqueueRequest(item);
            LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
            return;
        }

        // 开始加载广告
        LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + key);

        // 构造状态控制器
        final ViewStateHolder holder = new ViewStateHolder();
        holder.setReady(true);         // 准备就绪
        holder.setVisible(visible);    // 可见性

        // 创建广告加载器
        final AdPositionLoader positionLoader = new AdPositionLoader(activity, item, holder);

        // 设置加载回调
        positionLoader.beginLoad(new AdLoadListener() {
            @Override
            public void onAdLoaded() {
                // The loader may be null; then nothing is cached, but the in-flight slot is still
                // freed below.
                AdLoader loader = positionLoader.getLoader();
                if (loader != null) {
                    // 保存加载成功的广告
                    getLoaderCache(AdPreloadCache.this).put(key, loader.getCacheLoader());
                    getLoadTimes(AdPreloadCache.this).put(key, System.currentTimeMillis());

                    LogUtil.verboseLong(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                    );
                }
                // 移除正在加载状态
                removeActiveAd(AdPreloadCache.this, key);
                // 加载下一个
                triggerLoadNext(AdPreloadCache.this);
                // 启动预加载检查
                triggerPreload(AdPreloadCache.this);
            }

            @Override
            public void onAdFailed(String msg) {
                // 加载失败 -> 移除 & 继续加载下一个
                removeActiveAd(AdPreloadCache.this, key);
                // Same order as on success; the failed id is not retried unless it is requested
                // again or swept as expired.
                triggerLoadNext(AdPreloadCache.this);
                LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                );

                // 继续检查是否需要预加载
                triggerPreload(AdPreloadCache.this);
            }
        });

        // 加入正在加载列表
        addActive(item);
        // 启动广告加载
        positionLoader.restart();
    }

    /**
     * 检查广告是否正在加载
     */
    private boolean containsActive(TimedStringHolder item) {
        // The read lock lets several lookups run together, while add and remove take the write
        // lock to exclude them.
        lock.readLock().lock();
        try {
            for (TimedStringHolder i : activeRequests) {
                if (i.getValue().equals(item.getValue())) {
                    return true;
                }
            }
            return false;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * 加入正在加载队列
     */
    private void addActive(TimedStringHolder item) {
        lock.writeLock().lock();
        try {
            activeRequests.add(item);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 移除正在加载
     */
    public static void removeActiveAd(AdPreloadCache cache, String adId) {
        cache.removeActive(adId);
    }

    private void removeActive(String adId) {
        lock.writeLock().lock();
        try {
            // Matches are collected first and removed after the loop, so the set is not modified
            // while it is being iterated. Every holder with the id is removed.
            List<TimedStringHolder> toRemove = new ArrayList<>();
            for (TimedStringHolder item : activeRequests) {
                if (item.getValue().equals(adId)) {
                    toRemove.add(item);
                }
            }
            activeRequests.removeAll(toRemove);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 加入等待队列
     */
    private void enqueueRequest(TimedStringHolder item) {
        // The queue does not filter duplicates; a duplicate id is skipped by doLoad's cache and
        // in-flight checks when it is dequeued.
        pendingRequests.add(item);
    }

    /**
     * 触发加载下一个广告
     */
    public static void triggerLoadNext(AdPreloadCache cache) {
        cache.loadNextPending();
    }

    /**
     * 从等待队列取出并加载
     */
    private void loadNextPending() {
        // Waiting requests load against the current top activity. If there is none, the queue is
        // left as is until the next trigger, and each trigger starts at most one request.
        Activity act = AppInitializer2.getTopActivity();
        if (act != null) {
            TimedStringHolder next = pendingRequests.poll();
            // A null or empty id is polled and discarded.
            if (next != null && !TextUtils.isEmpty(next.getValue())) {
                load(act, next);
            }
        }
    }

    /**
     * 对外获取缓存广告
     */
    public AdLoader getLoader(String adId) {
        AdLoader cached = loaderCache.get(adId);
        // Expired entries stay in the map; they are only hidden from callers here.
        if (cached != null && !isExpired(adId)) {
            return cached;
        }
        return null;
    }

    /**
     * 广告过期判断（无加载时间也视为过期）
     */
    private boolean isExpired(String adId) {
        Long time = loadTimes.get(adId);
        // With the default 45 minutes (2,700,000 ms), a loader stored at time T is expired from T
        // + 2,700,000 on, because the test is >=. A missing load time also counts as expired.
        return time == null || System.currentTimeMillis() - time >= expireMillis;
    }

    /**
     * 对外取广告并移除缓存
     */
    public AdLoader takeLoader(String key) {
        if (key == null) {
            return null;
        }
        AdLoader loader = getLoader(key);
        if (loader != null) {
            // Removing on hand-out gives each cached loader to one caller only; its load time
            // stays in loadTimes.
            return loaderCache.remove(key);
        }
        return null;
    }

    /**
     * 移除指定广告
     */
    public void removeLoaderIfSame(String key, AdLoader target) {
        // Reference comparison, so a newer loader stored under the same key is not dropped.
        if (loaderCache.get(key) == target) {
            loaderCache.remove(key);
        }
    }

    /**
     * 设置广告过期时间
     */
    public void setExpireMinutes(int minutes) {
        // expireMillis is static, so the new value also sets the interval between sweeps in
        // preloadCachedAds; 30 minutes gives 1,800,000 ms.
        expireMillis = TimeUnit.MINUTES.toMillis(minutes);
    }

    /**
     * 触发预加载
     */
    public static void triggerPreload(AdPreloadCache cache) {
        cache.preloadCachedAds();
    }

    /**
     * 检查已过期广告并预加载
     */
    private void preloadCachedAds() {
        long now = System.currentTimeMillis();
        // The sweep runs at most once per expiry period, and only when nothing is loading or
        // waiting. lastCheckMillis starts at 0, so the first call passes the time test.
        if (now - lastCheckMillis < expireMillis || activeRequests.size() != 0 || pendingRequests.size() != 0) {
            return;
        }
        LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Stamping before the loop makes calls triggered by load callbacks during the sweep return
        // early.
        lastCheckMillis = now;

        for (String adId : loaderCache.keySet()) {
            if (loaderCache.get(adId) == null || isExpired(adId)) {
                Activity act = AppInitializer2.getTopActivity();
                if (act != null) {
                    AdLoader loader = loaderCache.get(adId);
                    if (loader != null) {
                        // The expired loader is still cached, so doLoad passes its cache check and
                        // reloads the id through the loader's own position holder. The success
                        // callback then overwrites the entry and its time.
                        load(act, loader.getPositionHolder());
                    }
                }
            }
        }
    }

    /**
     * 获取广告缓存列表（供匿名内部类访问）
     */
    public static ConcurrentMap getLoaderCache(AdPreloadCache cache) {
        // Static accessors let the anonymous listener in doLoad reach the instance maps through
        // the enclosing instance.
        return cache.loaderCache;
    }

    /**
     * 获取广告加载时间（供匿名内部类访问）
     */
    public static ConcurrentMap getLoadTimes(AdPreloadCache cache) {
        return cache.loadTimes;
    }
}
