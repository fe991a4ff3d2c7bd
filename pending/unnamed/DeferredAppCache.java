/*
 * Keeps a map, saved in MMKV, of pending ad requests keyed by package name for apps that are not
 * yet installed, and reports each request once its app appears. add turns a request into a
 * CachedApp entry and wakes a background HandlerThread worker. The worker runs processPendingApps:
 * it drops expired entries, reports and drops installed ones, saves the map on an executor, and
 * posts itself again after 60 seconds while entries remain. The map is read from MMKV once, in the
 * constructor of the single instance.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DeferredAppCache {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String spareKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * MMKV instance obtained in the constructor, where the stored JSON of entries is read;
     * saveToStore writes the map back to it.
     */
    private final MMKV store;

    /**
     * Created lazily by the first scheduleFlush and never replaced, so one thread and handler
     * serve every later flush.
     */
    private DelayedWorker worker;
    /**
     * Package name to pending entry. It is a ConcurrentHashMap because addPendingApp writes from
     * the caller's thread, processPendingApps walks and removes on the worker thread, and
     * saveToStore serializes it on the executor.
     */
    private final Map<String, CachedApp> entries = new ConcurrentHashMap<>();

    /**
     * Returns the instance held by SingletonHolder, whose class initialization runs the
     * constructor on first use, so the stored map is read the first time any caller asks for the
     * cache.
     */
    public static DeferredAppCache getInstance() {
        long _st = System.currentTimeMillis();
        DeferredAppCache SingletonHolder_get = DeferredAppCache.SingletonHolder.get();
        long _et = System.currentTimeMillis();
        if (_et - _st > 1716955231093L) {
        System.out.println((_et - _st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return SingletonHolder_get;
    }

    private DeferredAppCache() {
        this.store = MmkvProvider.get(
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        String json = store.decodeString(
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // A missing or empty stored string leaves the map empty, and a null parse result is
        // skipped the same way.
        if (!TextUtils.isEmpty(json)) {
            // TypeToken keeps the generic Map<String, CachedApp> type, so Gson builds CachedApp
            // values rather than plain maps.
            java.lang.reflect.Type type = new TypeToken<Map<String, CachedApp>>() {
            }.getType();
            Map<String, CachedApp> loaded = GsonUtils.fromJson(json, type);
            if (loaded != null) {
                entries.putAll(loaded);
            }
        }
    }

    /**
     * Does nothing when the config reports the feature disabled and ignores a null request;
     * otherwise it hands the request to addPendingApp on the caller's thread.
     */
    public void add(CachedRequest request) {
        long _st = System.currentTimeMillis();
        if (!AppInitializer2.getConfig().isEnabled()) {
            LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long _et = System.currentTimeMillis();
            if (_et - _st > 1716955231093L) {
                System.out.println((_et - _st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        else {
            if (request == null) {
                long _et = System.currentTimeMillis();
                if (_et - _st > 1716955231093L) {
                    System.out.println((_et - _st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            addPendingApp(request);
            long _et = System.currentTimeMillis();
            if (_et - _st > 1716955231093L) {
                System.out.println((_et - _st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
    }

    /**
     * Restarts processing of entries restored from storage. It returns without creating the worker
     * when the feature is off or nothing is pending, so an empty cache never starts a thread.
     */
    public void startFlush() {
        long _st = System.currentTimeMillis();
        if (!AppInitializer2.getConfig().isEnabled()) {
            LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long _et = System.currentTimeMillis();
            if (_et - _st > 1716955231093L) {
                System.out.println((_et - _st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (entries.isEmpty()) {
            LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long _et = System.currentTimeMillis();
            if (_et - _st > 1716955231093L) {
                System.out.println((_et - _st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        scheduleFlush();
        long _et = System.currentTimeMillis();
        if (_et - _st > 1716955231093L) {
            System.out.println((_et - _st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void addPendingApp(CachedRequest request) {
        long _st = System.currentTimeMillis();
        CachedApp app = new CachedApp();
        // The request's cache key is used as the package name; an app that is already installed is
        // not queued, since there is nothing left to wait for.
        String packageName = request.getCacheKey();
        if (AppUtils.isAppInstalled(packageName)) {
            LogUtil.info(TAG, packageName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long _et = System.currentTimeMillis();
            if (_et - _st > 1716955231093L) {
                System.out.println((_et - _st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        app.setPackageName(packageName);
        app.setTimestamp(request.getTimestamp());
        // Only the serialized request.request is kept, and processPendingApps later parses this
        // string back as AdPositionInfo.
        app.setData(GsonUtils.toJson(request.request));
        // A second request for the same package replaces the earlier entry, so at most one report
        // per package is pending.
        entries.put(packageName, app);
        // Nothing is written to MMKV here; the map is saved when the worker run posted by
        // scheduleFlush reaches saveAsync.
        scheduleFlush();
        long _et = System.currentTimeMillis();
        if (_et - _st > 1716955231093L) {
            System.out.println((_et - _st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates and starts the worker on the first call, then posts an immediate run of
     * processPendingApps if anything is pending.
     */
    private void scheduleFlush() {
        long _st = System.currentTimeMillis();
        if (worker == null) {
            worker = new DelayedWorker(() -> {
                processPendingApps();
            });
            DelayedWorker.startWorker(worker);
        }
        if (!entries.isEmpty()) {
            LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // scheduleTask clears queued callbacks first, so this replaces a pending 60-second
            // recheck with an immediate one, and several adds in a row collapse into a single run.
            DelayedWorker.schedule(worker, 0L);
        }
        long _et = System.currentTimeMillis();
        if (_et - _st > 1716955231093L) {
            System.out.println((_et - _st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Drops entries that expired or whose app is now installed; the rest are checked again a minute later.
    private void processPendingApps() {
        long _st = System.currentTimeMillis();
        if (entries.isEmpty()) {
            LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long _et = System.currentTimeMillis();
            if (_et - _st > 1716955231093L) {
                System.out.println((_et - _st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (AppInitializer2.isDebugMode()) {
            LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + entries);
        }
        Iterator<String> iterator = entries.keySet().iterator();
        // Removals are gathered here and applied after the walk instead of through the iterator.
        List<String> toRemove = new ArrayList<>();
        while (iterator.hasNext()) {
            String app = iterator.next();
            // Expiry is checked before install status, so an app installed after its entry expired
            // is dropped without a report.
            if (entries.get(app).isExpired()) {
                LogUtil.info(TAG, app + StringDecoder.decode(new byte[]{}, new byte[]{}));
                toRemove.add(app);
            }
            else {
                if (AppUtils.isAppInstalled(app)) {
                    LogUtil.info(TAG, app + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String data = entries.get(app).getData();
                    // A null data string still drops the entry, only without a report.
                    if (data != null) {
                        AdPositionInfo request = GsonUtils.fromJson(data, AdPositionInfo.class);
                        // The parsed request is marked dirty before it goes to EventReporter2.
                        // Each entry is reported at most once, because it is removed right after.
                        request.setDirty(true);
                        EventReporter2.reportDetailEvent(request);
                    }
                    toRemove.add(app);
                }
                else {
                    LogUtil.info(TAG, app + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        Iterator<String> removeIterator = toRemove.iterator();
        while (removeIterator.hasNext()) {
            String key = removeIterator.next();
            entries.remove(key);
        }
        // Saving happens on every pass, even when nothing was removed, and runs off the worker
        // thread through AsyncExecutor.
        saveAsync();
        if (!entries.isEmpty()) {
            LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The recheck interval is 60000 ms. When the map is empty no run is posted, and only a
            // later add or startFlush wakes the worker again.
            DelayedWorker.schedule(worker, 60000L);
        }
        else {
            LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long _et = System.currentTimeMillis();
        if (_et - _st > 1716955231093L) {
            System.out.println((_et - _st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void saveAsync() {
        long _st = System.currentTimeMillis();
        AsyncExecutor.get().execute(() -> {
            saveToStore();
        });
        long _et = System.currentTimeMillis();
        if (_et - _st > 1716955231093L) {
            System.out.println((_et - _st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

        /**
         * HandlerThread that runs one fixed task. startWorker must be called once before schedule,
         * because scheduleTask uses the handler that ensureHandler creates.
         */
        public static class DelayedWorker extends HandlerThread {
        private Handler handler;
        private final Runnable task;

            public DelayedWorker(Runnable task) {
                super(StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.task = task;
            }

            public static void startWorker(DelayedWorker worker) {
                long _st = System.currentTimeMillis();
                worker.ensureHandler();
                long _et = System.currentTimeMillis();
                if (_et - _st > 1716955231093L) {
                    System.out.println((_et - _st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static void schedule(DelayedWorker worker, long delay) {
                long _st = System.currentTimeMillis();
                worker.scheduleTask(delay);
                long _et = System.currentTimeMillis();
                if (_et - _st > 1716955231093L) {
                    System.out.println((_et - _st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            private void ensureHandler() {
                long _st = System.currentTimeMillis();
                // start() may run only once per thread, so this relies on scheduleFlush creating
                // each worker just once. getLooper blocks until the new thread has prepared its
                // looper, so the handler is ready on return.
                this.start();
                if (handler == null) {
                    handler = new Handler(this.getLooper());
                }
                long _et = System.currentTimeMillis();
                if (_et - _st > 1716955231093L) {
                    System.out.println((_et - _st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            private void scheduleTask(long delay) {
                long _st = System.currentTimeMillis();
                // Passing null removes every callback and message on this handler, so only the
                // task posted next is pending.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(task, delay);
                long _et = System.currentTimeMillis();
                if (_et - _st > 1716955231093L) {
                    System.out.println((_et - _st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
    }

    private void saveToStore() {
        long _st = System.currentTimeMillis();
        // Serializes the whole map as it is when the executor runs, so a save also includes
        // entries added after the pass that requested it.
        store.encode(CACHE_KEY, GsonUtils.toJson(entries));
        long _et = System.currentTimeMillis();
        if (_et - _st > 1716955231093L) {
            System.out.println((_et - _st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

        /**
         * Holder class whose static field is initialized when get is first called; the JVM does
         * this once and thread-safely.
         */
        public static class SingletonHolder {
            private static final DeferredAppCache INSTANCE = new DeferredAppCache();

            private SingletonHolder() {}

            public static DeferredAppCache get() {
                long _st = System.currentTimeMillis();
                DeferredAppCache return_value = INSTANCE;
                long _et = System.currentTimeMillis();
                if (_et - _st > 1716955231092L) {
                    System.out.println((_et - _st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return return_value;

            }
        }
}
