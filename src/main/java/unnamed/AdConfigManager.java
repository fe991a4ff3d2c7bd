/*
 * Holds the ad configuration for the process and keeps it fresh. Two maps turn product ids into
 * position ids. One is filled from a cache or an asset file at init, the other from a server
 * response, and lookups use the server map once it has entries, all under one read-write lock.
 * Server config comes in through loadFromServer or refreshConfig, and applyConfig pushes it into
 * fields and then posts a GlobalConfigEvent; a second path, requestConfig, fetches a strategy file
 * behind an atomic flag. Callers take getInstance, call init first, and call runPrefetch later if
 * init deferred the position fetch.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;
import org.greenrobot.eventbus.EventBus;
import unnamed.AdConfig4.AdTypeRule;
import unnamed.AdConfig4.RiskShow;
import unnamed.AdConfig4.AdReqFreqConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Central configuration manager for ad loading. Fetches, caches and applies the ad config
 * and the product-to-position map.
 */
public class AdConfigManager {

    /**
     * Config TTL: 12 hours in ms.
     */
    private static final long CONFIG_TTL_MS = 12 * 60 * 60 * 1000L;
    /**
     * 5 minutes in ms.
     */
    private static final long RETRY_DELAY_MS = 5 * 60 * 1000L;
    /**
     * Ids that already triggered a config request.
     */
    private static final Set<String> IGNORED_IDS = new HashSet<>();

    /**
     * Singleton holder class for lazy initialization.
     */
    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialized, which happens on the first
         * getInstance call; JVM class initialization runs this exactly once even when several
         * threads race to it.
         */
        private static final AdConfigManager INSTANCE = new AdConfigManager();

        /**
         * Private so the holder is never instantiated; only its static members are used.
         */
        private SingletonHolder() {
        }

        /**
         * Returns the one instance built at holder initialization; every call yields the same
         * object.
         */
        public static AdConfigManager getInstance() {
            long t0 = System.currentTimeMillis();
            AdConfigManager instance = INSTANCE;
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1716955231156L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * Private constructor.
     */
    private AdConfigManager() {
    }

    /**
     * Lock for thread-safe access to maps.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * In-memory map of product ID to position ID.
     */
    private final Map<String, String> productPositions = new HashMap<>();
    /**
     * Position map loaded from cache or assets.
     */
    private final Map<String, String> assetPositions = new HashMap<>();
    /**
     * Map of ad type ID to rule.
     */
    private final Map<Integer, AdTypeRule> policies = new HashMap<>();

    /**
     * Whitelist of product IDs.
     */
    public List<String> whitelist;
    /**
     * Timestamp of last API fetch.
     */
    private long lastFetchTime = -1;
    /**
     * Timestamp of last config load.
     */
    private long lastLoadTime = -1;
    /**
     * Sampling rate: 0-100 percent.
     */
    public int sampleRate = 100;
    /**
     * Max retries.
     */
    public int maxRetries = 3;

    /**
     * Blocklist of product IDs.
     */
    private List<String> blockedIds;
    /**
     * Flag in config.
     */
    private boolean flag;
    /**
     * Price adjustment factor.
     */
    private BigDecimal priceFactor;
    /**
     * Config key.
     */
    private String configKey;
    /**
     * Bidding type.
     */
    private Integer bidType;
    /**
     * Current ratio.
     */
    private BigDecimal ratio;
    /**
     * Config ready flag.
     */
    private boolean configReady;
    /**
     * Set by init when the position fetch cannot be scheduled at once; runPrefetch consumes it,
     * clearing it before posting the work so that a second runPrefetch call does nothing.
     */
    private boolean pendingPrefetch = false;

    /**
     * True while a requestConfig fetch is in flight. requestConfig sets it with compareAndSet,
     * onConfigLoaded and onLoadError clear it, and requestConfigOnce reads it to skip while busy.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Set for the length of refreshConfig and cleared on both of its exit paths; no method in this
     * class reads it.
     */
    private final AtomicBoolean refreshing = new AtomicBoolean(false);

    /**
     * Get singleton instance.
     */
    public static AdConfigManager getInstance() {
        long t0 = System.currentTimeMillis();
        // Delegates to the holder, so both getInstance methods return the same object.
        AdConfigManager instance = SingletonHolder.getInstance();
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Initialize the manager.
     */
    public void init() {
        long t0 = System.currentTimeMillis();
        // Runs before the position map load and before any fetch is scheduled, so those steps
        // start after the source configs have been reloaded.
        AdSourceConfigManager.reload();
        // Fills assetPositions from the cache at once, or schedules the asset file read in the
        // background, so lookups have a fallback before server data arrives.
        loadPositionMap();
        // With config on, the fetch is posted to the main thread 3000 ms later if the app is
        // initializing and not skipped; otherwise it waits for runPrefetch through
        // pendingPrefetch. With config off, neither happens and only the local maps are used.
        if (AppInitializer2.getConfig().isConfigOn()) {
            if (AppInitializer2.isInitializing() && !AppInitializer2.getConfig().isSkipped()) {
                HandlerDispatcher.postMainDelayed(this::fetchProductPositions, 3000L);
            } else {
                pendingPrefetch = true;
            }
        }
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Load position map from cache or asset file.
     */
    private void loadPositionMap() {
        long t0 = System.currentTimeMillis();
        // A non-empty cached map wins and the asset file is never read; a null or empty cache
        // falls through to the asset read.
        Map<String, String> cached = AdConfigCache.loadStringMap();
        if (cached != null && !cached.isEmpty()) {
            // putAll merges into whatever assetPositions already holds.
            assetPositions.putAll(cached);
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1716955231157L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Load from assets if not in cache
        AsyncExecutor.execute(() -> loadAssetPositions());
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fetch product positions from server.
     */
    private void fetchProductPositions() {
        long t0 = System.currentTimeMillis();
        // Collects a start uptime stamp here, then an end stamp and a result code in the callback,
        // and is reported through EventReporter2.logElapsed.
        AdPositionInfo align = new AdPositionInfo();
        align.setConsumed(SystemClock.uptimeMillis());
        AdRequestExecutor.getInstance(AppInitializer2.getApplication()).loadProdPosIds(new ResultCallback2() {
            @Override
            public void onError(String e) {
                long t2 = System.currentTimeMillis();
                // On failure the record gets code -1 and an end stamp before it is reported;
                // neither map is touched, so lookups keep using cached or asset positions.
                align.setPriority3(-1);
                align.setLimit(SystemClock.uptimeMillis());
                EventReporter2.logElapsed(align);
                long t3 = System.currentTimeMillis() - t2;
                if (t3 > 1716955231156L) {
                    System.out.println(t3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object result) {
                long t2 = System.currentTimeMillis();
                // If the result is not a List this cast throws ClassCastException; elements of
                // another type fail later, when they are read as beans.
                List<AdProdID2PosAdIDBean> data = (List<AdProdID2PosAdIDBean>) result;
                handleResult(data);
                long t3 = System.currentTimeMillis() - t2;
                if (t3 > 1716955231156L) {
                    System.out.println(t3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleResult(List<AdProdID2PosAdIDBean> data) {
                long t2 = System.currentTimeMillis();
                // An empty response returns before the timing record is stamped or reported and
                // leaves both maps as they are.
                if (data.isEmpty()) {
                    long t3 = System.currentTimeMillis() - t2;
                    if (t3 > 1716955231156L) {
                        System.out.println(t3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                align.setLimit(SystemClock.uptimeMillis());
                // Code 0 marks success, in contrast to -1 in onError.
                align.setPriority3(0);
                EventReporter2.logElapsed(align);
                try {
                    // The write lock keeps getPositionId and containsProductId from reading the
                    // maps while they change; the finally releases it even if a put or the save
                    // throws.
                    lock.writeLock().lock();
                    for (int i = 0; i < data.size(); i++) {
                        AdProdID2PosAdIDBean bean = data.get(i);
                        // Merges into productPositions rather than replacing it: ids missing from
                        // this response keep earlier positions, and for a duplicate productID the
                        // last bean wins. For example, {a:p1, b:p2} plus a response [a:p9] gives
                        // {a:p9, b:p2}.
                        productPositions.put(bean.productID, bean.positionId);
                    }
                    // Once the server map has entries, the asset map is emptied and the server map
                    // is saved through AdConfigCache, all while the write lock is still held.
                    if (!productPositions.isEmpty()) {
                        assetPositions.clear();
                        AdConfigCache.saveStringMap(productPositions);
                    }
                } finally {
                    lock.writeLock().unlock();
                    long t3 = System.currentTimeMillis() - t2;
                    if (t3 > 1716955231156L) {
                        System.out.println(t3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        });
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Load positions from assets file.
     */
    private void loadAssetPositions() {
        long t0 = System.currentTimeMillis();
        // The asset name comes from StringDecoder; a null result leaves assetPositions untouched.
        String json = ResourceUtils.readAssets2String(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (json != null) {
            List<AdProdID2PosAdIDBean> list = null;
            try {
                // A parse failure is printed and swallowed, leaving list null, so nothing is
                // added.
                list = JSON.parseArray(json, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (list != null) {
                try {
                    lock.writeLock().lock();
                    for (int i = 0; i < list.size(); i++) {
                        AdProdID2PosAdIDBean bean = list.get(i);
                        // Runs on a background thread while readers may be active, hence the write
                        // lock; a later duplicate productID overwrites an earlier one.
                        assetPositions.put(bean.productID, bean.positionId);
                    }
                } finally {
                    lock.writeLock().unlock();
                }
            }
        }
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Handle config load done.
     */
    private void onConfigLoaded(Library config2) {
        long t0 = System.currentTimeMillis();
        // The config is serialized for the log only when debug logging is on, so that cost is
        // skipped otherwise.
        if (LogUtil.isDebugEnabled()) {
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + FileStrategyMapper.serialize(config2));
        }
        // Clears the in-flight flag first, so the next requestConfig may start a new fetch.
        loading.set(false);
        AdConfigCache.saveAdConfigStore(config2);
        // A positive lastLoadTime starts the 12-hour TTL that refreshIfExpired measures;
        // elapsedRealtime does not move when the wall clock is changed.
        lastLoadTime = SystemClock.elapsedRealtime();
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Handle load error.
     */
    private void onLoadError(VolleyError error) {
        long t0 = System.currentTimeMillis();
        LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
        loading.set(false);
        // Zero is the value refreshIfExpired treats as needing an immediate request, so the next
        // shouldDisplay call retries the fetch.
        lastLoadTime = 0;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Apply the given config.
     */
    private void applyConfig(AdConfig4 config) {
        long t0 = System.currentTimeMillis();
        // A null config, as from loadFromServer's error path with no cached snapshot, resets only
        // whitelist and sampleRate; every other field and the policies map keep their prior
        // values.
        if (config != null) {
            whitelist = config.whitelist;
            if (config.sampleRate != null) sampleRate = config.sampleRate;
            else sampleRate = 100;
            // Without adReqFreqConfig, blockedIds and flag keep their previous values; flag
            // becomes true only when clientBid is exactly 1.
            if (config.adReqFreqConfig != null) {
                blockedIds = config.adReqFreqConfig.blockedIds;
                flag = config.adReqFreqConfig.clientBid == 1;
            }
            // Both values are built in one try. If priceFactor fails, ratio is not attempted and
            // both keep their previous values; if only ratio fails, priceFactor is updated and
            // ratio is not. The getters fall back to 1 while a value is still null.
            try {
                priceFactor = new BigDecimal(config.priceFactor);
                ratio = new BigDecimal(config.ratio);
            } catch (Exception ignored) {
            }
            String encrypted = config.appSourceConfig;
            // configKey is copied whether or not a source config is present.
            configKey = config.configKey;
            // Only a non-empty appSourceConfig saves the new ids, clears the source configs,
            // enables sources and rereads bidType. An exception in the last two steps is swallowed
            // and leaves bidType as it was.
            if (!TextUtils.isEmpty(encrypted)) {
                AdConfigCache.saveEncryptedSourceIds(encrypted);
                AdSourceConfigManager.clearConfigs();
                try {
                    AdSourceManager.getInstance().enableConfiguredSources();
                    loadBidType();
                } catch (Exception ignored) {
                }
            }
            if (config.positionAdTypes != null && !config.positionAdTypes.isEmpty()) {
                for (AdTypeRule r : config.positionAdTypes) {
                    // Rules merge by adType: types absent from this config keep their earlier
                    // rules, and a duplicate adType in the list keeps the last one.
                    policies.put(r.adType, r);
                }
            }
            AdLoaderUtils.updateConfig(config);
            // Copied without a check; getMaxRetries replaces any value below 1 with 3.
            maxRetries = config.maxRetries;
        } else {
            whitelist = new ArrayList<>();
            sampleRate = 100;
        }
        // Posted on both branches, carrying the config or null, so subscribers hear of every
        // apply.
        EventBus.getDefault().post(new GlobalConfigEvent(config));
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadBidType() {
        long t0 = System.currentTimeMillis();
        // Looks up the source config under a decoded key; when none is found, bidType keeps its
        // value, and getBidType reports null as 1.
        AdSourceIDConfig config = AdSourceConfigManager.getInstance().getConfig(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (config != null) bidType = config.bidType;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 穿山甲代码位的 primeRit/adloadSeq 开关：程序里没有来源，取中性值
     */
    public boolean isFeatureEnabled() {
        // Constant result; no field or config value changes it.
        return false;
    }

    /**
     * If enabled.
     */
    public boolean isFlagSet() {
        long t0 = System.currentTimeMillis();
        // flag is set only by applyConfig and stays false until a config with clientBid equal to 1
        // is applied.
        boolean v = flag;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * If ad ID should be ignored.
     */
    public boolean isBlocked(String productID) {
        long t0 = System.currentTimeMillis();
        // A null or empty id is never treated as blocked.
        if (TextUtils.isEmpty(productID)) {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1716955231157L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // With no blocklist or an empty one, every id passes; otherwise the list is searched with
        // contains and the result is logged.
        if (blockedIds != null && blockedIds.size() > 0) {
            boolean b = blockedIds.contains(productID);
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + productID + StringDecoder.decode(new byte[]{}, new byte[]{}) + b);
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1716955231157L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return b;
        }
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Get final position ID for a product.
     */
    public String getPositionId(String productID) {
        long t0 = System.currentTimeMillis();
        try {
            lock.readLock().lock();
            // The server map is used whenever it has at least one entry, otherwise the asset map;
            // the two are never combined.
            Map<String, String> map = assetPositions;
            if (productPositions != null && !productPositions.isEmpty()) map = productPositions;
            if (map != null && map.containsKey(productID)) {
                String id = map.get(productID);
                // An id mapped to null or an empty string falls through to the default below.
                if (!TextUtils.isEmpty(id)) return id;
            }
            // Unmapped ids map to themselves: with {a:p1, c:""}, "a" gives "p1", "b" gives "b" and
            // "c" gives "c". The finally releases the read lock on every return path.
            return productID;
        } finally {
            lock.readLock().unlock();
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1716955231157L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Get bid type, 1 if unknown.
     */
    public int getBidType() {
        long t0 = System.currentTimeMillis();
        // While bidType is null, each call tries the lookup again, so a source config that shows
        // up later is picked up.
        if (bidType == null) loadBidType();
        if (bidType == null) {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1716955231157L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 1;
        }
        int r = bidType;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    /**
     * Whether ads are enabled.
     */
    public boolean isAdEnabled() {
        long t0 = System.currentTimeMillis();
        // After setReady, the result is always true and the cache is not read.
        if (configReady) {
            LogUtil.info(EventReporter2.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1716955231157L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        AdConfig4 snap = AdConfigCache.loadAdConfigSnapshot();
        if (snap != null && snap.adReqFreqConfig != null) {
            // Otherwise ads count as enabled only when the cached bidCacheStatus is exactly 1; no
            // snapshot, or no adReqFreqConfig, gives false.
            boolean v = snap.adReqFreqConfig.bidCacheStatus == 1;
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1716955231157L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return v;
        }
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Determine if priceOn enabled.
     */
    public boolean isPriceOn() {
        long t0 = System.currentTimeMillis();
        // Reads the cached snapshot on every call rather than a field set by applyConfig, so the
        // answer follows whatever AdConfigCache holds now.
        AdConfig4 snap = AdConfigCache.loadAdConfigSnapshot();
        if (snap != null && snap.adReqFreqConfig != null) {
            boolean v = snap.adReqFreqConfig.priceOn;
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1716955231157L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return v;
        }
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Get threshold from the cached config, null if absent.
     */
    public static Double getThreshold() {
        long t0 = System.currentTimeMillis();
        AdConfig4 snap = AdConfigCache.loadAdConfigSnapshot();
        if (snap != null && snap.adReqFreqConfig != null) {
            // Can still be null when a snapshot exists but shareEcpm is unset.
            Double v = snap.adReqFreqConfig.shareEcpm;
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1716955231157L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return v;
        }
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Get risk data.
     */
    public RiskShow getStrategy() {
        long t0 = System.currentTimeMillis();
        AdConfig4 c = AdConfigCache.loadAdConfigSnapshot();
        // A missing snapshot gives null.
        RiskShow r = c != null ? c.riskShowEcpm : null;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    /**
     * Get region.
     */
    public String getRegion() {
        long t0 = System.currentTimeMillis();
        AdConfig4 c = AdConfigCache.loadAdConfigSnapshot();
        // A missing snapshot gives an empty string; a present snapshot returns its ip field as is,
        // which may itself be null.
        String r = c != null ? c.ip : "";
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    /**
     * Get rule for an ad type.
     */
    public AdTypeRule getPolicy(int key) {
        long t0 = System.currentTimeMillis();
        // Reads policies without the lock. The fallback is never stored, so each miss calls
        // AdTypeRule.create again.
        if (policies.containsKey(key)) {
            AdTypeRule rule = policies.get(key);
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1716955231157L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return rule;
        }
        AdTypeRule fallback = AdTypeRule.create();
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fallback;
    }

    /**
     * Whether a position mapping exists for the product.
     */
    public boolean containsProductId(String productID) {
        long t0 = System.currentTimeMillis();
        try {
            lock.readLock().lock();
            Map<String, String> map = assetPositions;
            // Picks the map the same way getPositionId does, so true means getPositionId looked
            // the id up in the map it uses.
            if (productPositions != null && !productPositions.isEmpty()) map = productPositions;
            if (map == null) return false;
            return map.containsKey(productID);
        } finally {
            lock.readLock().unlock();
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1716955231157L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Get tag.
     */
    public String getTag() {
        long t0 = System.currentTimeMillis();
        AdConfig4 c = AdConfigCache.loadAdConfigSnapshot();
        // A missing snapshot gives an empty string.
        String r = c != null ? c.ksMediaId : "";
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    /**
     * Get ratio.
     */
    public BigDecimal getRatio() {
        long t0 = System.currentTimeMillis();
        // A null ratio, never set or left unset by a parse failure, becomes 1 and is stored, so
        // later calls return that same object.
        if (ratio == null) ratio = BigDecimal.valueOf(1);
        BigDecimal r = ratio;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    /**
     * Config key from the last applied config.
     */
    public String getConfigKey() {
        long t0 = System.currentTimeMillis();
        String r = configKey;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    /**
     * Get price factor.
     */
    public BigDecimal getPriceFactor() {
        long t0 = System.currentTimeMillis();
        // Same lazy default as getRatio: a null factor becomes 1 and is kept.
        if (priceFactor == null) priceFactor = BigDecimal.valueOf(1);
        BigDecimal r = priceFactor;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    /**
     * Whether the product passes the whitelist or the sampling.
     */
    public boolean shouldDisplay(String productId) {
        long t0 = System.currentTimeMillis();
        // lastFetchTime -1 (never fetched) skips this step. After an error it is 0, so a reload
        // starts on every call once the device has been up more than 12 hours. loadFromServer is
        // asynchronous, so this call goes on with the current whitelist and sampleRate.
        if (lastFetchTime >= 0 && SystemClock.elapsedRealtime() - lastFetchTime > CONFIG_TTL_MS) {
            loadFromServer();
        }
        // Next checks the strategy-file TTL; requestConfig's atomic flag stops duplicate fetches
        // from that path.
        refreshIfExpired();
        // Whitelisted ids always pass and skip sampling; a null whitelist, as before any apply,
        // goes straight to sampling.
        if (whitelist != null && whitelist.contains(productId)) {
            LogUtil.debugChunked(EventReporter2.logTag, productId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1716955231157L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // sampling
        Random rnd = new Random();
        // nextInt(99) returns 0 to 98, and a draw passes when it is below sampleRate. A rate of
        // 100 passes every draw, 0 passes none, and 30 passes draws 0 to 29, that is 30 of the 99.
        int val = rnd.nextInt(99);
        System.out.println(val);
        LogUtil.debugChunked(EventReporter2.logTag, productId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sampleRate);
        if (val < sampleRate) {
            LogUtil.debugChunked(EventReporter2.logTag, productId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1716955231157L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else {
            LogUtil.debugChunked(EventReporter2.logTag, productId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1716955231157L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * Whether the switch is on in the cached config.
     */
    public static boolean isSwitchOn() {
        long t0 = System.currentTimeMillis();
        AdConfig4 snap = AdConfigCache.loadAdConfigSnapshot();
        if (snap != null && snap.adReqFreqConfig != null) {
            // On only when the cached shareStatus is exactly 1; no snapshot or no adReqFreqConfig
            // gives false.
            boolean v = snap.adReqFreqConfig.shareStatus == 1;
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1716955231157L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return v;
        }
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * No-op.
     */
    public void reportTiming() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Check and refresh config if expired.
     */
    private void refreshIfExpired() {
        long t0 = System.currentTimeMillis();
        // lastLoadTime -1 (nothing loaded yet) never triggers, 0 (after an error) triggers at
        // once, and a positive value triggers once it is more than 12 hours old.
        if (lastLoadTime == 0 || (lastLoadTime > 0 && SystemClock.elapsedRealtime() - lastLoadTime > CONFIG_TTL_MS)) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestConfig();
        }
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Request config unless skipped by time window or a recent stored timestamp.
     */
    public void scheduleRefresh() {
        long t0 = System.currentTimeMillis();
        // The two skip checks apply only when the cache reports config enabled and the app is not
        // in debug mode; otherwise the request always goes out.
        if (AdConfigCache.isConfigEnabled() && !AppInitializer2.isDebugMode()) {
            Calendar cal = Calendar.getInstance();
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int min = cal.get(Calendar.MINUTE);
            // Skip the request in the first minutes after midnight on matching devices
            if (DeviceInfo2.isManufacturerMatch() && hour == 0 && min >= 0 && min <= 10) {
                LogUtil.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Stamping lastLoadTime instead of fetching makes refreshIfExpired wait a full
                // 12-hour TTL before it requests.
                lastLoadTime = SystemClock.elapsedRealtime();
                long t1 = System.currentTimeMillis() - t0;
                if (t1 > 1716955231157L) {
                    System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Skip if recently saved
            long saved = MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The stored value is wall-clock milliseconds; 0 or below never skips. For example, a
            // value saved 90 minutes ago is under the 2-hour window, so the request is skipped.
            if (saved > 0 && System.currentTimeMillis() - saved < 2 * 60 * 60 * 1000) {
                LogUtil.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                lastLoadTime = SystemClock.elapsedRealtime();
                long t1 = System.currentTimeMillis() - t0;
                if (t1 > 1716955231157L) {
                    System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // Reached when the checks are off or neither skip applied.
        requestConfig();
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mark config ready.
     */
    public void setReady() {
        long t0 = System.currentTimeMillis();
        // One-way: nothing in this class clears it, so isAdEnabled returns true from then on.
        configReady = true;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Setter for last fetch time.
     */
    public static long setLastFetchTime(AdConfigManager m, long t) {
        long t0 = System.currentTimeMillis();
        // Writes the field on the given instance and returns the same value.
        m.lastFetchTime = t;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return t;
    }

    /**
     * Static route into the private applyConfig, used by loadFromServer's callbacks.
     */
    public static void applyConfigTo(AdConfigManager m, AdConfig4 c) {
        long t0 = System.currentTimeMillis();
        m.applyConfig(c);
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live map, not a copy; callers should hold the lock from getLock while reading or
     * writing, as the instance methods do.
     */
    public static Map getProductPositions(AdConfigManager m) {
        long t0 = System.currentTimeMillis();
        Map tmp = m.productPositions;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tmp;
    }

    /**
     * The same lock that guards both position maps in this class.
     */
    public static ReadWriteLock getLock(AdConfigManager m) {
        long t0 = System.currentTimeMillis();
        ReadWriteLock tmp = m.lock;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tmp;
    }

    /**
     * Live asset map, under the same locking rule as getProductPositions.
     */
    public static Map getAssetPositions(AdConfigManager m) {
        long t0 = System.currentTimeMillis();
        Map tmp = m.assetPositions;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tmp;
    }

    /**
     * Request config unless a request is already running.
     */
    public void requestConfig() {
        long t0 = System.currentTimeMillis();
        // Only the caller that flips the flag from false to true starts fetchFile; others return
        // at once. The flag stays true until one of the two callbacks runs.
        if (loading.compareAndSet(false, true)) {
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Success goes to onConfigLoaded, which saves the result but does not pass it through
            // applyConfig; failure goes to onLoadError.
            AdStrategyManager.getInstance().fetchFile(c -> onConfigLoaded(c), e -> onLoadError(e));
        }
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Refresh config, using the cached one if it is recent.
     */
    public void refreshConfig() {
        long t0 = System.currentTimeMillis();
        refreshing.set(true);
        AdConfig4 snap = AdConfigCache.loadAdConfigSnapshot();
        // The cache is reused only outside debug mode, when a snapshot exists and it was updated
        // less than 30 minutes ago. Saved 10 minutes ago, it is applied; saved 45 minutes ago, or
        // with an update time of 0, the server is asked.
        if (snap != null && !AppInitializer2.isDebugMode()) {
            long upd = AdConfigCache.getLastUpdateTime();
            if (upd > 0 && System.currentTimeMillis() - upd < 30 * 60 * 1000) {
                refreshing.set(false);
                applyConfig(snap);
                // Stamping lastFetchTime starts shouldDisplay's 12-hour TTL now, even though no
                // server call was made.
                lastFetchTime = SystemClock.elapsedRealtime();
                LogUtil.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long t1 = System.currentTimeMillis() - t0;
                if (t1 > 1716955231157L) {
                    System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        refreshing.set(false);
        // Asynchronous; the new config is applied in the callback, not before this method returns.
        loadFromServer();
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Load from server.
     */
    public void loadFromServer() {
        long t0 = System.currentTimeMillis();
        PositionFetcher.forApplication(AppInitializer2.getApplication()).fetch(new ResultCallback2() {
            @Override
            public void onError(String e) {
                long t2 = System.currentTimeMillis();
                // On failure the cached snapshot is applied instead; a null snapshot takes
                // applyConfig's reset branch (empty whitelist, rate 100).
                AdConfig4 c = AdConfigCache.loadAdConfigSnapshot();
                applyConfigTo(AdConfigManager.this, c);
                // Zero keeps the TTL check in shouldDisplay live, so a later call tries the server
                // again.
                lastFetchTime = 0;
                long t3 = System.currentTimeMillis() - t2;
                if (t3 > 1716955231156L) {
                    System.out.println(t3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object result) {
                long t2 = System.currentTimeMillis();
                AdConfig4 c = (AdConfig4) result;
                handleResult(c);
                long t3 = System.currentTimeMillis() - t2;
                if (t3 > 1716955231156L) {
                    System.out.println(t3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleResult(AdConfig4 c) {
                long t2 = System.currentTimeMillis();
                // Applies first, which posts the event, then saves the config and stamps
                // lastFetchTime, which starts the 12-hour TTL.
                applyConfigTo(AdConfigManager.this, c);
                AdConfigCache.saveAdConfig(c);
                lastFetchTime = SystemClock.elapsedRealtime();
                AdReqFreqConfig freq = c.adReqFreqConfig;
                if (freq != null) {
                    // Passes the four batch settings on only when adReqFreqConfig is present.
                    AnalyticsReporter.reportBatch(freq.batchLimit, freq.batchCount, freq.batchTimeout, freq.batchItems);
                }
                long t3 = System.currentTimeMillis() - t2;
                if (t3 > 1716955231156L) {
                    System.out.println(t3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Run the deferred prefetch, if any.
     */
    public void runPrefetch() {
        long t0 = System.currentTimeMillis();
        // Clearing the flag before posting means only the first call after a deferred init starts
        // a fetch.
        if (pendingPrefetch) {
            pendingPrefetch = false;
            // The fetch is handed to HandlerDispatcher rather than run inline on the caller's
            // thread.
            HandlerDispatcher.postToMainThreadAlways(new Runnable() {
                @Override
                public void run() {
                    long t2 = System.currentTimeMillis();
                    prefetchConfig(AdConfigManager.this);
                    long t3 = System.currentTimeMillis() - t2;
                    if (t3 > 1716955231155L) {
                        System.out.println(t3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void prefetchConfig(AdConfigManager manager) {
        long t0 = System.currentTimeMillis();
        // Static wrapper so the anonymous Runnable can reach the private fetch.
        manager.fetchProductPositions();
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Get max retries, 3 if the configured value is below 1.
     */
    public int getMaxRetries() {
        long t0 = System.currentTimeMillis();
        int retries = maxRetries;
        // Zero and negative values give 3; any other value is returned as set by the last applied
        // config, or the initial 3 before any apply.
        if (retries < 1) {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1716955231157L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 3;
        }
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retries;
    }

    /**
     * Request config once per id, unless a request is running or the network is unavailable.
     */
    public synchronized void requestConfigOnce(String id) {
        // synchronized makes the check-and-add on the shared id set atomic across callers of this
        // singleton.
        long t0 = System.currentTimeMillis();
        // One decoded id is excluded outright: it never starts a request and is never recorded.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(id)) {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1716955231157L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Set<String> requested = IGNORED_IDS;
        // The set is never cleared, so each id starts at most one request for the life of the
        // process.
        if (requested.contains(id)) {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1716955231157L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // While a fetch is running, the id is not recorded, so a later call for it can still start
        // a request.
        if (loading.get()) {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1716955231157L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // When offline, the id is also left unrecorded, so it can retry once the network returns.
        if (!DeviceInfo2.isNetworkConnected(AppInitializer2.getApplication())) {
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1716955231157L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Recorded before requestConfig runs; if another caller wins the compareAndSet first, this
        // id still counts as done.
        requested.add(id);
        requestConfig();
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1716955231157L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
