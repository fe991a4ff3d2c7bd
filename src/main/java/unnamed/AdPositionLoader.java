/*
 * Drives one ad position from request to display. The public entry points reset the stateFlags
 * bitmask, set one or two request-type bits, sometimes store a payload, and call requestAd().
 * requestAd() either reuses a loader that is cached or already loaded, or it sends a PeriodInfo
 * request. That request's AdFailureListener turns the returned PositionConfigBean into a waterfall
 * chain held in adCacheManager. loadAd(Activity, int) then shows the chain's loader or the best
 * cached candidate by eCPM. The AdShowCallback built in beginLoad cancels the main-thread timeout
 * on each result, and per-key TimedRecord entries carry the timings and report data that these
 * paths share.
 */
package unnamed;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import com.blankj.utilcode.util.ToastUtils;
import android.app.Activity;
import android.widget.Toast;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;

public class AdPositionLoader {

    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static long timeoutMillis = 5000L;

    /**
     * Set to true by release() and never cleared in this class. isBusy() reads it. requestAd, both
     * display paths, the AdFailureListener callbacks and the cache hand-off in onAdLoaded all
     * treat true as meaning this instance is released.
     */
    private final AtomicBoolean loadingFlag = new AtomicBoolean();

    /**
     * Handler on the main looper. The only task this class posts to it is the waterfall timeout
     * from AdFailureListener.onConfigLoaded, which is why cancelTimeout can clear it wholesale
     * with removeCallbacksAndMessages(null).
     */
    private final Handler mainHandler;

    private static final int FLAG_1 = 1;

    private static final int FLAG_2 = 2;

    private static final int FLAG_4 = 4;

    private static final int FLAG_8 = 8;

    private static final int FLAG_32 = 32;

    private static final int FLAG_128 = 128;

    private static final int FLAG_256 = 256;

    private static final int FLAG_512 = 512;

    private static final int FLAG_1024 = 1024;

    private static final int ERROR_NETWORK = 16;

    private static final int ERROR_TIMEOUT = 64;

    private static final int FLAG_2048 = 2048;

    /**
     * Request holder given to the constructor. Its value decides sceneId and positionId,
     * startRequest hands it to the waterfall as the load listener, and copyForRetry gives it to
     * the replacement instance.
     */
    private TimedStringHolder adStrategy;

    /**
     * Session id read from EventReporter2.getStoredId() on each requestAd pass that gets past the
     * gate checks. It is logged with loaders and returned by getSlotId(), which serves as the
     * reported slot when no chain placement id exists.
     */
    private String adPositionId;

    /**
     * Set to true when onAdLoaded3 builds a chain around a reused loader, both here and on that
     * loader's own position loader. getLoaded() returns it, and no code in this class sets it back
     * to false.
     */
    private boolean autoShow;

    /**
     * View-state holder for the host screen. It supplies the URL, JSON payload, paused state and
     * hidden state to reports and requests. loadAdWithListener can replace it and release() nulls
     * it.
     */
    private ViewStateHolder adInfo;

    private Context appContext;

    /**
     * Log tag, built in the constructor from a fixed prefix plus positionId. setScene overwrites
     * it.
     */
    private String logTag;

    /**
     * Virtual position id from the position config. When it is non-empty, AdLoadRegistry registers
     * this instance under it, and getEffectivePosId prefers it over positionId.
     */
    private String vAdPosId;

    /**
     * Holds the config's ad position type (getAdPositionType), not a count of retries. Its decimal
     * text is the cache key returned by getStateText, getRetryCount and getPriorityText; for
     * example, type 3 gives the key "3" for all three.
     */
    private int retryCount;

    /**
     * Position type name from config. requestAd, requestAd(Activity, ...) and setCurrentPosition
     * write it.
     */
    private String adPositionTypeName;

    /**
     * Callback built in beginLoad during construction, so it is non-null afterwards and nothing
     * here replaces it. It forwards to the external listener and to listeners, and adds timeout
     * cancellation, stats, the eCPM floor check and the cache hand-off.
     */
    private AdShowCallback adCallback;

    /**
     * Extra listeners handed to the callback at construction. A CopyOnWriteArrayList means an add
     * never disturbs a traversal that is already in progress.
     */
    private List<AdListener2> listeners = new CopyOnWriteArrayList<>();

    /**
     * Cache key for this position's loaders. It is normally the effective position id.
     * loadAdInternal switches it to the type text when the high-eCPM or type-keyed cache supplied
     * the loader, and onConfigLoaded does the same when flag 64 or flag 1024 is set. getSource and
     * the cache write-back in onAdLoaded use it.
     */
    public String adPositionTypeText;

    /**
     * Request-type bitmask read by every hasFlag query. Bits: 1 restart, 2 isRequested, 4
     * isFlag4Set/isLoading2 (setStrategy), 8 hasFlag8 (setLoader), 16 hasFlag16, 32 isLoading, 64
     * canLoadAd (configure), 128 isExtraFlagSet, 256 isReadyFlag, 512 isFullScreen, 1024 isAdReady
     * (setListener), 2048 hasPendingLoad. The request entry points zero it before setting their
     * bits, so refreshState leaves 512|32 = 544. clearLoader only adds 16.
     */
    private int stateFlags = 0;

    /**
     * Per-key TimedRecord store, keyed by session id, slot id or position key. getOrCreateEntry
     * creates entries lazily and nothing in this class removes them, so records last as long as
     * this instance.
     */
    private final Map<String, TimedRecord> cachedEntries = new ConcurrentHashMap<>();

    /**
     * cancelTimeout sets this to true after each load result, and onConfigLoaded sets it to false
     * just before the timeout is armed. unregisterLoad withdraws the registry request only while
     * it is false. requestAd(Activity, ...) reads true plus an existing loader as a finished load
     * that can be shown.
     */
    private boolean cancelled;

    /**
     * Cache source that getSource() picks from the flags on its first call. It is kept from then
     * on, even if the flags change later.
     */
    private AdCacheBase adListener;

    /**
     * Uptime at request start. requestAd sets it only after the flag-64 and flag-1024 early
     * returns, so a value passed to configure() survives and is what getRequestStartTime reports
     * while flag 64 is set.
     */
    private long loadStartTime;

    /**
     * Set by configure(). handleHighEcpmResult stamps it as the record deadline instead of the
     * current uptime, so the elapsed time logged in onEvent starts from that moment.
     */
    private long cacheTime;

    private long showTime;

    private AdStateRecord stateRecord;

    private AdLoadHelper loadHelper;

    private AdShowHelper showHelper;

    /**
     * Loader supplied by setLoader (flag 8). When a config is present, requestAd or onConfigLoaded
     * wraps it in a new show chain instead of loading anything.
     */
    private AdLoader currentLoader;

    /**
     * Accumulated debug log. Only appendLog writes to it, and only in debug mode.
     */
    private StringBuilder logBuilder;

    private long finishTime;

    private boolean released;

    private AdEventRecorder eventRecorder;

    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmConfigItem;

    /**
     * When true, getLoader swaps in fallbackLoader if the chain has no loader or its loader was
     * already shown. Each requestAd() pass clears it, and requestAd(Activity, ...) sets it when it
     * picks a loader to show.
     */
    private boolean fallbackEnabled = false;

    /**
     * Loader last chosen for display by requestAd(Activity, ...). loadAd(String) also prefers it
     * for its own slot when it pays more than the chain loader.
     */
    private AdLoader fallbackLoader = null;

    /**
     * The request value when AdConfigManager knows it as a product id, otherwise null. It is
     * passed as the PeriodInfo media URI and as the waterfall source tag.
     */
    private final String sceneId;

    /**
     * Resolved position key: either the position id mapped from the product id, or the request
     * holder's value itself.
     */
    private final String positionId;

    /**
     * True while a restart-style load (flag 1) is in flight. requestAd's compareAndSet(false,
     * true) turns away a second one, and cancelTimeout and unregisterLoad set it back to false.
     * handleRelease posts its error only while it is true.
     */
    private final AtomicBoolean initialized;

    /**
     * Load statistics for this position. requestAd resets them once a pass has cleared the init,
     * release and blocklist checks.
     */
    private final AdLoadStats tracker;

    /**
     * Cleared at each requestAd pass. Within this class, only the callback's onAdFailed sets it,
     * and only for one fixed failure text. It is volatile, so readers on other threads see the
     * latest write.
     */
    public volatile boolean adReady;

    /**
     * Delegates with no view-state holder and no external listener, so the callback built by
     * beginLoad wraps a null listener.
     */
    public AdPositionLoader(Context context, @NonNull TimedStringHolder adStrategy) {
        this(context, adStrategy, null, null);
    }

    /**
     * Removes only the given bits. For example, flags 544 with argument 32 leave 512.
     */
    private void clearStateFlags(int flags) {
        long hgg2__defaultsWithoutPercent = System.currentTimeMillis(); stateFlags &= ~flags; long hgg2__defaultsElapsedTime = System.currentTimeMillis() - hgg2__defaultsWithoutPercent; if (hgg2__defaultsElapsedTime > 1716955231186L) System.out.println(hgg2__defaultsElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static accessor so that the nested callback classes can log under this position's tag.
     */
    public static String getTag(AdPositionLoader loader) {
        long hgg2__defaultsWithoutPercent = System.currentTimeMillis(); String hgg2__defaultsRes = loader.logTag; long hgg2__defaultsElapsedTime = System.currentTimeMillis() - hgg2__defaultsWithoutPercent; if (hgg2__defaultsElapsedTime > 1716955231188L) System.out.println(hgg2__defaultsElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{})); return hgg2__defaultsRes;
    }

    /**
     * The single load entry behind every flag-setting method. Checks run in order: SDK init,
     * release, remote blocklist, then two async replays (flag 64 replays the high-eCPM item, flag
     * 1024 the listener's record). Otherwise, flag 1 tries registry sharing, a live chain loader
     * and a cached loader; flag 8 wraps currentLoader; flag 128 probes the caches without marking
     * a loader used. Anything left unsatisfied ends in a network request whose AdFailureListener
     * continues the flow.
     */
    private void requestAd() {
        long hgg2__defaultsWithoutPercent = System.currentTimeMillis();
        // Before SDK init nothing can load, so the caller is told through onAdFailed instead of
        // hearing nothing.
        if (!AppInitializer2.isInitialized()) {
            if (adCallback != null) {
                adCallback.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long hgg2__defaultsElapsedTime = System.currentTimeMillis() - hgg2__defaultsWithoutPercent; if (hgg2__defaultsElapsedTime > 1716955231187L) System.out.println(hgg2__defaultsElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // A released instance must not start new work, so this path only logs and returns.
        if (isBusy()) {
            LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long hgg2__defaultsElapsedTime = System.currentTimeMillis() - hgg2__defaultsWithoutPercent; if (hgg2__defaultsElapsedTime > 1716955231187L) System.out.println(hgg2__defaultsElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Both values belong to one request. Within this class, adReady is set again only by
        // onAdFailed and fallbackEnabled only by a later display call, so values from an earlier
        // request do not carry into this one.
        adReady = false;
        fallbackEnabled = false;

        // Positions listed in the global config are not loaded
        AdConfig4 config = AdConfigCache.loadAdConfigSnapshot();
        // A missing config or an empty list blocks nothing. Only an exact match of positionId in
        // closePositionList stops the load, and it reports failure through the callback.
        List<String> blockedPositionIds = (config != null) ? config.closePositionList : null;
        boolean isBlocked = (blockedPositionIds != null && blockedPositionIds.size() > 0) &&
                blockedPositionIds.contains(positionId);

        if (isBlocked) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adCallback != null) {
                adCallback.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long hgg2__defaultsElapsedTime = System.currentTimeMillis() - hgg2__defaultsWithoutPercent; if (hgg2__defaultsElapsedTime > 1716955231187L) System.out.println(hgg2__defaultsElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Stats restart only for requests that pass the gates above, so calls that were rejected
        // or blocked leave the earlier stats intact.
        tracker.resetStats();

        // Flags 64 and 1024 already carry their config. The work goes to the executor and then to
        // the main thread, where handleHighEcpmResult or processAdResponse feeds it into
        // AdFailureListener as if it had come from the network.
        if (canLoadAd()) {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
            AsyncExecutor.getExecutor().execute(() -> postOnMain());
            long hgg2__defaultsElapsedTime = System.currentTimeMillis() - hgg2__defaultsWithoutPercent; if (hgg2__defaultsElapsedTime > 1716955231187L) System.out.println(hgg2__defaultsElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } else if (isAdReady()) {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
            AsyncExecutor.getExecutor().execute(() -> postLoadTask());
            long hgg2__defaultsElapsedTime = System.currentTimeMillis() - hgg2__defaultsWithoutPercent; if (hgg2__defaultsElapsedTime > 1716955231187L) System.out.println(hgg2__defaultsElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Stamped only after the async branches, so the loadStartTime that configure() supplied is
        // not overwritten.
        loadStartTime = SystemClock.uptimeMillis();

        PositionConfigBean config2 = AdConfigCache.getPositionConfig(positionId);
        // A missing config gives strategy type 0. The type is logged and also passed as the
        // PeriodInfo track count.
        int strategyId = (config2 != null) ? config2.getBidStrategyType() : 0;

        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + PeriodInfo.stringForState(strategyId));

        // This stored id keys the request's TimedRecord and is handed to AdFailureListener, which
        // ties the callback's timings to the right record.
        String storedId = EventReporter2.getStoredId();
        this.adPositionId = storedId;

        // Flag 1 (restart) tries every reuse path before it falls back to a network request.
        if (hasFlag1()) {
            AdPositionInfo appInfoBean = new AdPositionInfo();
            appInfoBean.setPositionId(positionId);
            appInfoBean.setSessionId(storedId);
            EventReporter2.reportAppInfo(appInfoBean);

            if (config2 != null) {
                vAdPosId = config2.getVAdPosId();
                retryCount = config2.getAdPositionType();
                adPositionTypeName = config2.getAdPositionTypeName();
                // adPositionTypeText must hold the effective id before loadAdInternal and
                // getSource use it as a cache key.
                tracker.fillFromConfig(config2, storedId);
                adPositionTypeText = getEffectivePosId();

                if (!TextUtils.isEmpty(vAdPosId)) {
                    // Another loader is already registered for this ad position
                    if (AdLoadRegistry.getInstance().requestAd(vAdPosId, this)) {
                        LogUtil.verboseLong(logTag, positionId + " " + vAdPosId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long hgg2__defaultsElapsedTime = System.currentTimeMillis() - hgg2__defaultsWithoutPercent; if (hgg2__defaultsElapsedTime > 1716955231187L) System.out.println(hgg2__defaultsElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    LogUtil.verboseLong(logTag, positionId + " " + vAdPosId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // compareAndSet lets only one restart load run at a time. A second call fails here and
            // returns until cancelTimeout or unregisterLoad sets the flag back to false.
            if (!initialized.compareAndSet(false, true)) {
                LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long hgg2__defaultsElapsedTime = System.currentTimeMillis() - hgg2__defaultsWithoutPercent; if (hgg2__defaultsElapsedTime > 1716955231187L) System.out.println(hgg2__defaultsElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            // An unfinished chain may still hold a usable loader. It is reported as loaded only if
            // it is valid, not under the bid eCPM floor and not expired, which avoids a second
            // request for an ad already in hand.
            if (!isChainFinished()) {
                AdLoader loader = getLoader();
                if (loader != null && !loader.isInvalid() && !isEcpmBelowLimit(config2, loader) && !AdLoaderEntry.isLoaderExpired(loader)) {
                    LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adCallback != null) {
                        adCallback.onAdLoaded();
                    }
                    long hgg2__defaultsElapsedTime = System.currentTimeMillis() - hgg2__defaultsWithoutPercent; if (hgg2__defaultsElapsedTime > 1716955231187L) System.out.println(hgg2__defaultsElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            }

            String source = (getCallback() != null) ? getCallback().getUrl() : null;
            tracker.onError(source);

            if (config2 != null) {
                vAdPosId = config2.getVAdPosId();
                retryCount = config2.getAdPositionType();
                adPositionTypeName = config2.getAdPositionTypeName();

                // Passing false means a loader taken here is marked used, because it is about to
                // be shown through a new chain.
                AdLoader loader2 = loadAdInternal(config2, false);

                // A cached loader under the floor is ignored. The flow then goes on to the flag-8
                // and flag-128 checks and finally to the network request.
                if (loader2 != null && !isEcpmBelowLimit(config2, loader2)) {
                    onAdLoaded3(config2, loader2, storedId);

                    // For strategies that are not in the ready state, a request is still issued.
                    // It carries no AdFailureListener, so its response does not re-enter
                    // onConfigLoaded or onEvent.
                    if (!PeriodInfo.isReadyState(strategyId)) {
                        PeriodInfo period2 = PeriodInfo.newBuilder()
                                .withMediaUri(sceneId)
                                .withMediaId(positionId)
                                .withWindowIndex(retryCount)
                                .withPeriodId(storedId)
                                .withDurationMs(getPrice())
                                .withPlaybackState(getStatusCode())
                                .withTrackCount(strategyId)
                                .build();
                        AdRequestExecutor.getInstance(appContext).requestAd(period2);
                    }
                    long hgg2__defaultsElapsedTime = System.currentTimeMillis() - hgg2__defaultsWithoutPercent; if (hgg2__defaultsElapsedTime > 1716955231187L) System.out.println(hgg2__defaultsElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            }
        }

        // With flag 8 and a config, the pass ends here in every case. A non-null currentLoader
        // becomes the new show chain; with a null one nothing is built. Without a config, the flow
        // continues.
        if (hasFlag8() && config2 != null) {
            vAdPosId = config2.getVAdPosId();
            retryCount = config2.getAdPositionType();
            adPositionTypeName = config2.getAdPositionTypeName();
            adPositionTypeText = getEffectivePosId();

            if (currentLoader != null) {
                createShowController(config2, currentLoader);
                LogUtil.verboseLong(logTag, positionId + " " + vAdPosId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long hgg2__defaultsElapsedTime = System.currentTimeMillis() - hgg2__defaultsWithoutPercent; if (hgg2__defaultsElapsedTime > 1716955231187L) System.out.println(hgg2__defaultsElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Flag 128 (set by reset()) accepts a cached loader without marking it used and reports
        // success. If none qualifies, the flow falls through to the network request.
        if (isExtraFlagSet() && config2 != null) {
            vAdPosId = config2.getVAdPosId();
            AdLoader fallbackLoader = loadAdInternal(config2, true);

            if (fallbackLoader != null && !isEcpmBelowLimit(config2, fallbackLoader)) {
                LogUtil.debugChunked(logTag, positionId + " " + vAdPosId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                tracker.applyConfig(config2);
                if (adCallback != null) {
                    adCallback.onAdLoaded();
                }
                long hgg2__defaultsElapsedTime = System.currentTimeMillis() - hgg2__defaultsWithoutPercent; if (hgg2__defaultsElapsedTime > 1716955231187L) System.out.println(hgg2__defaultsElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }

        LogUtil.verboseLong(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The deadline stamped now is the starting point that onEvent subtracts from uptime, and
        // it is what onConfigLoaded reports as consumed time.
        TimedRecord record = getOrCreateEntry(storedId);
        record.setDeadline(SystemClock.uptimeMillis());

        int periodId = 0;
        if (config2 != null) {
            periodId = config2.getAdPositionType();
        }
        // retryCount is refreshed from config, or set to 0 without one, so the type-keyed cache
        // lookups in the callback use the current type.
        retryCount = periodId;

        // The AdFailureListener attached as the manifest receives the response. The live flag
        // carries whether the host view is hidden.
        PeriodInfo periodInfo = PeriodInfo.newBuilder()
                .withMediaUri(sceneId)
                .withMediaId(positionId)
                .withWindowIndex(retryCount)
                .withPeriodId(storedId)
                .withDurationMs(getPrice())
                .withPlaybackState(getStatusCode())
                .withTrackCount(strategyId)
                .withManifest(new AdFailureListener(this, storedId))
                .withLive(adInfo != null && adInfo.isHidden())
                .build();

        AdRequestExecutor.getInstance(appContext).requestAd(periodInfo);
        long hgg2__defaultsElapsedTime = System.currentTimeMillis() - hgg2__defaultsWithoutPercent; if (hgg2__defaultsElapsedTime > 1716955231187L) System.out.println(hgg2__defaultsElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    private static final int BATCH_SIZE = 32;
    private long lastLoadTime;
    private long startTime;
    private boolean autoLoad;
    /**
     * Head of the current waterfall or show chain. startRequest, onAdLoaded3 and
     * createShowController replace it; getLoader, the display paths and the reports read it.
     */
    private AdLoaderChain adCacheManager;

    /**
     * Labels the TimedRecord for the given key with one of four fixed texts, chosen by whether the
     * head is an AdLoadController2 and whether any link holds two or more loaders. The walk stops
     * once both link kinds have been seen, because nothing after that can change the label.
     * Example: links holding 1, 3 and 1 loaders set both flags at the second link, and the
     * two-or-more text is chosen. A null chain picks the single-loader text.
     */
    private void reportChainState(String sceneId) {
        long startMs = System.currentTimeMillis();
        boolean isLoadController = adCacheManager instanceof AdLoadController2;
        boolean hasTwoPlusLoaders = false;
        boolean hasOneOrFewerLoaders = false;

        // Walk the fallback chain until both kinds of links have been seen
        AdLoaderChain current = adCacheManager;
        while (current != null) {
            int size = current.countLoaders();
            if (size < 2) {
                if (!hasOneOrFewerLoaders) {
                    hasOneOrFewerLoaders = true;
                }
            } else {
                if (!hasTwoPlusLoaders) {
                    hasTwoPlusLoaders = true;
                }
            }

            if (hasOneOrFewerLoaders && hasTwoPlusLoaders) {
                break;
            }
            current = current.getFallback();
        }

        String chainState;
        if (hasTwoPlusLoaders) {
            chainState = isLoadController
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            chainState = isLoadController
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        getOrCreateEntry(sceneId).setLabel(chainState);

        long end = System.currentTimeMillis();
        long duration = end - startMs;
        if (duration > 1716955231186L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge that AdFailureListener uses to build a show chain around the flag-8 loader.
     */
    public static void performLoad(AdPositionLoader position, PositionConfigBean config, AdLoader loader) {
        long startZ = System.currentTimeMillis();
        position.createShowController(config, loader);
        long endZ = System.currentTimeMillis();
        long period = endZ - startZ;
        if (period > 1716955231188L) {
            System.out.println(period + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static setter for the nested listener. It returns its argument so the call can be used as a
     * value.
     */
    public static String setCurrentPosition(AdPositionLoader instance, String str) {
        long v0 = System.currentTimeMillis();
        instance.adPositionTypeName = str;
        long v2 = System.currentTimeMillis();
        long v4 = v2 - v0;
        if (v4 > 1716955231188L) {
            System.out.println(v4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return str;
    }

    /**
     * Returns loadStartTime. The listener reports it as the limit time while flag 64 is set.
     */
    public static long getRequestStartTime(AdPositionLoader instance) {
        long v0 = System.currentTimeMillis();
        long v2 = instance.loadStartTime;
        long v4 = System.currentTimeMillis();
        long v6 = v4 - v0;
        if (v6 > 1716955231188L) {
            System.out.println(v6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return v2;
    }

    /**
     * Builds the waterfall for a fresh config and stores it as adCacheManager, closing the
     * previous chain first. A config with neither an ad config nor a bid strategy is ignored and
     * leaves the old chain in place. Bidding is turned off only when none of flags 2, 4, 32, 64
     * and 1024 is set; for example, after restart() sets flag 1 alone.
     */
    private void startRequest(String pId, PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        if (bean.getAdConfig() != null || bean.isBidStrategy()) {
            AdLoaderChain chain = adCacheManager;
            if (chain != null) {
                // In debug builds, a loaded ad that was never shown and never closed is about to
                // be discarded here, so it is logged and toasted. autoLoad stays false until
                // onAdClosed.
                if (AppInitializer2.isDebugMode()) {
                    AdLoader loader = getLoader();
                    if (loader != null && !loader.hasShown() && !autoLoad) {
                        LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // autoLoad is cleared along with the old chain, so the next replacement check
                // starts fresh.
                autoLoad = false;
                adCacheManager.close();
            }

            boolean biddingEnabled = true;
            // Elapsed uptime since the startTime field, sent as the request time in the load
            // request.
            long elapsedRealtime = SystemClock.uptimeMillis() - this.startTime;
            if (!isRequested() && !isFlag4Set() && !isLoading() && !canLoadAd() && !isAdReady()) {
                biddingEnabled = false;
            }

            AdLoaderFactory4.LoadRequest loadRequest = new AdLoaderFactory4.LoadRequest();
            loadRequest.sceneId = pId;
            loadRequest.sourceTag = this.sceneId;
            loadRequest.biddingEnabled = biddingEnabled;
            loadRequest.context = appContext;
            loadRequest.requestContext = this;
            loadRequest.positionConfig = bean;
            loadRequest.listener = adStrategy;
            loadRequest.requestTime = elapsedRealtime;
            // loadWaterfall's result replaces the chain even when it is null, and onConfigLoaded
            // treats a null head as a failed load.
            AdLoaderChain newChain = AdLoaderFactory4.loadWaterfall(loadRequest);
            adCacheManager = newChain;
        } else{
            long consumingTime2 = System.currentTimeMillis() - startTime;
            if (consumingTime2 > 1716955231186L) {
                System.out.println(consumingTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        long consumingTime = System.currentTimeMillis() - startTime;
        if (consumingTime > 1716955231186L) {
            System.out.println(consumingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static setter for the nested listener. The stored value is the position type used as a cache
     * key.
     */
    public static int setRetryCount(AdPositionLoader instance, int i) {
        long v0 = System.currentTimeMillis();
        instance.retryCount = i;
        long v2 = System.currentTimeMillis();
        long v4 = v2 - v0;
        if (v4 > 1716955231188L) {
            System.out.println(v4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return i;
    }


    /**
     * Removes the listener before destroying the loader, so the loader is detached from this
     * position when it is torn down. A null loader is ignored.
     */
    private void releaseLoader(AdLoader loader) {
        long v0 = System.currentTimeMillis();
        long consumingTime;
        if (loader == null) {
            consumingTime = System.currentTimeMillis() - v0;
            if (consumingTime > 1716955231188L) {
                System.out.println(consumingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        loader.removeListener();
        loader.destroy();
        consumingTime = System.currentTimeMillis() - v0;
        if (consumingTime > 1716955231188L) {
            System.out.println(consumingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records the load result, then posts a 500 error to the tracker on the main thread, but only
     * while a restart load is in flight.
     */
    private void handleRelease(AdLoader loader) {
        long startTimeMillis = System.currentTimeMillis();
        tracker.recordLoadResult(this);
        if (initialized.get()) {
            executeOnWorker(new AdError2(500, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        long v5 = System.currentTimeMillis() - startTimeMillis;
        if (v5 > 1716955231188L) {
            System.out.println(v5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdShowCallback getListener(AdPositionLoader instance) {
        long startTime = System.currentTimeMillis();
        AdShowCallback callback = instance.adCallback;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231188L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Lets the callback stop the pending timeout after any load result.
     */
    public static void resetState(AdPositionLoader instance) {
        long startTime = System.currentTimeMillis();
        instance.cancelTimeout();
        long duration = System.currentTimeMillis() - startTime;

        if (duration > 1716955231188L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears every request bit. The entry points call it first so that bits from an earlier
     * request never combine with new ones.
     */
    private void resetPendingCount() {
        long startTimeMs = System.currentTimeMillis();
        stateFlags = 0;
        long durationMs = System.currentTimeMillis() - startTimeMs;

        if (durationMs > 1716955231186L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long DEFAULT_TIMEOUT_MS = 5000;
    private static final int BUFFER_SIZE2 = 1024;
    /**
     * Set by loadAd(Activity, int) when the config is missing. AdFailureListener forwards both
     * config and error results to it, so a config that arrives later resumes the display through
     * showPosition.
     */
    private AdLoadCallback adCallback2;
    /**
     * Record supplied by setListener (flag 1024). processAdResponse replays its item instead of
     * making a network request.
     */
    private AdLoadListener4 adRequestRecord;
    /**
     * High-eCPM config supplied by configure (flag 64). handleHighEcpmResult replays it, and
     * getBidLimitEcpm reads its floor.
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;

    /**
     * Looks for a ready loader in three caches and returns the one with the highest weight, or
     * null. The candidates are: the high-eCPM keyed cache, skipped when the host view is paused or
     * the preloader rejects the position (a miss starts an async preload); the type-keyed cache;
     * and the named cache, when the config enables caching. adPositionTypeText is pointed at the
     * key of the cache that supplied the winner.
     */
    private AdLoader loadAdInternal(PositionConfigBean positionConfig, boolean alsoLoadCacheObject) {
        long startTime = System.currentTimeMillis();
        String curAdPositionTypeText = getEffectivePosId();
        String adGroupKey = getStateText();
        // adGroupKey and batchKey are both the decimal text of retryCount, the position type. For
        // example, type 5 gives "5" for both lookups.
        String batchKey = getRetryCount();
        AdLoader bestLocalNamedBidAdLoader;
        boolean paused = getCallback() != null && getCallback().isPaused();

        if (paused
                || !HighEcpmPreloader.getInstance().checkPositionAllowed(this.positionId, positionConfig)) {
            bestLocalNamedBidAdLoader = null;
            if (paused) {
                LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLoader bestBidAdLoader = AdLoaderCache.getKeyedProvider().
                takeLoader(adGroupKey, false);
            if (bestBidAdLoader != null) {
                LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestBidAdLoader.getDescription());
                LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestBidAdLoader.getEcpm());
                bestLocalNamedBidAdLoader = bestBidAdLoader;
            } else {
                bestLocalNamedBidAdLoader = null;
                LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                HighEcpmPreloader.getInstance().loadAdForPositionAsync(adGroupKey);
            }
        }

        // cpAdCache separately records whether the type cache holds an entry for the effective id.
        // A type-cache loader on its own only counts when that check is true.
        AdLoader bestCpAdLoader = AdLoaderCache.getTypeProvider().fetchLoaderWithFlag(batchKey, getPositionKey(),
            getAdUnitId(), false);
        boolean cpAdCache = AdLoaderCache.getTypeProvider().containsEntry(curAdPositionTypeText, batchKey);
        if (bestCpAdLoader != null) {
            LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestCpAdLoader.getDescription());
            LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestCpAdLoader.getEcpm());
        } else {
            LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AdLoader bestLocalNamedAdLoader = null;
        if (positionConfig.isEnableCache()) {
            LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            bestLocalNamedAdLoader = AdLoaderCache.getNamedProvider().obtainDefaultLoader(curAdPositionTypeText);
            if (bestLocalNamedAdLoader != null) {
                LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLocalNamedAdLoader.getDescription());
                LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLocalNamedAdLoader.getEcpm());
            } else {
                LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Nested choice: the bid loader against the type loader first, then the named loader
        // against that winner. Ties go to the first argument, so the named loader wins a tie with
        // the other winner. Example: weights bid 8, type 8 and named 5 give the bid loader.
        AdLoader bestAdLoader = this.selectBetterLoader(bestLocalNamedAdLoader,
            this.selectBetterLoader(bestLocalNamedBidAdLoader, bestCpAdLoader));
        // If only the type cache produced a loader but containsEntry found nothing for the
        // effective id, the result is dropped and null is returned.
        if (bestLocalNamedBidAdLoader == null && bestLocalNamedAdLoader == null && !cpAdCache) {
            LogUtil.debugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            bestAdLoader = null;
        }
        if (bestAdLoader != null) {
            // A high-eCPM loader that lost records its own eCPM, plus the winner's eCPM as its
            // threshold, on its position info.
            if (bestLocalNamedBidAdLoader != null && bestAdLoader != bestLocalNamedBidAdLoader) {
                bestLocalNamedBidAdLoader.getPositionInfo().setOwnEcpm(bestLocalNamedBidAdLoader.getEcpm());
                bestLocalNamedBidAdLoader.getPositionInfo().setThreshold(bestAdLoader.getEcpm());
            }
            LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestAdLoader.getDescription());
            // Only the real-load path consumes the cached object. The flag-128 probe passes true
            // and leaves the object available.
            if (!alsoLoadCacheObject) {
                bestAdLoader.markUsed();
            }
            this.adPositionTypeText = curAdPositionTypeText;
            if (bestAdLoader.isHighEcpmCache()) {
                this.adPositionTypeText = adGroupKey;
            }
            // The type-cache key overrides the high-eCPM key when the winner reports both.
            if (bestAdLoader.isCpCache()) {
                this.adPositionTypeText = batchKey;
            }
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1716955231187L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return bestAdLoader;
        } else {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1716955231187L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    public static AdLoadCallback getAdResult(AdPositionLoader instance) {
        long startTime = System.currentTimeMillis();
        AdLoadCallback result = instance.adCallback2;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1716955231188L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Runs on the executor from requestAd and posts processAdResponse to the main thread, so the
     * listener callbacks run there.
     */
    private void postLoadTask() {
        long startTime = System.currentTimeMillis();
        HandlerDispatcher.postToMainThreadAlways(this::processAdResponse);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1716955231187L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports a display attempt that produced nothing, as code 701, with host and config details.
     * With no config passed, it looks one up by positionId; with neither, the report carries only
     * what adInfo supplies. Callers pass the display type as the second argument, and it is
     * written as text into the nickname field.
     */
    private void reportLoadRequest(PositionConfigBean positionConfigBean, int retryCount) {
        long startTime = System.currentTimeMillis();
        AdPositionInfo config = new AdPositionInfo();

        if (adInfo != null) {
            config.setUrl(adInfo.getUrl());
            config.setPositionKey(positionId);
            config.setReferrer(adInfo.getUrl());
            config.setPayload(adInfo.getJson());
        }
        if (positionConfigBean == null) {
            positionConfigBean = AdConfigCache.getPositionConfig(positionId);
        }
        if (positionConfigBean != null) {
            config.setCpAdPosId(positionConfigBean.getCpAdPosId());
            config.setVAdPosId(positionConfigBean.getVAdPosId());
            config.setVadPosName(positionConfigBean.getVadPosName());
            config.setAdPosName(positionConfigBean.getAdPosName());
            config.setAdPositionType(positionConfigBean.getAdPositionType());
            config.setAdPositionTypeName(positionConfigBean.getAdPositionTypeName());
            config.setSubtitle2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.setNickname(String.valueOf(retryCount));
            config.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.setPositionId(positionConfigBean.getStgId());
            config.setUserAgent(positionConfigBean.getStgName());
            config.setSubtitle(positionConfigBean.getCrowdId());
            config.setCode2(positionConfigBean.getModuleId());
            config.setAccountId(positionConfigBean.getModuleName());
            config.setLimit(positionConfigBean.getEcpmLimit());
            config.setAdPositionId(adPositionId);
        }
        EventReporter2.reportResponse(config, getSession(),
            701, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1716955231187L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge for the nested listener. Passing true probes the caches without marking the
     * loader used.
     */
    public static AdLoader loadAd(AdPositionLoader instance, PositionConfigBean positionConfigBean,
        boolean needCache) {
        long startTime = System.currentTimeMillis();
        AdLoader result = instance.loadAdInternal(positionConfigBean, needCache);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1716955231188L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Runs after each load result. It removes every pending main-handler message (the waterfall
     * timeout), ends the in-flight restart state, and sets cancelled so a late timeout path will
     * not withdraw the registry request.
     */
    private void cancelTimeout() {
        long startTime = System.currentTimeMillis();
        mainHandler.removeCallbacksAndMessages(null);
        initialized.compareAndSet(true, false);
        cancelled = true;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1716955231188L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The timeout action. It ends the in-flight state and, unless a result has already come back
     * (cancelled is true), withdraws this instance from AdLoadRegistry.
     */
    private void unregisterLoad() {
        long startTime = System.currentTimeMillis();
        initialized.compareAndSet(true, false);
        if (!cancelled) {
            AdLoadRegistry.getInstance().cancelRequest(this);
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1716955231187L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * ORs the bits in; the parameter is a bitmask despite its name. Example: after a reset to 0,
     * adding 256 and then 32 gives 288.
     */
    private void addLoadFlag(int positionId) {
        long startTime = System.currentTimeMillis();
        this.stateFlags = this.stateFlags | positionId;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1716955231186L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Turns a cached loader into this position's show chain. The loader's original position loader
     * is marked autoShow and, depending on that loader's own flags, gets a cache-origin label or
     * this config's module fields. The new chain becomes adCacheManager and onClose() is then
     * called on it.
     */
    private void onAdLoaded3(PositionConfigBean positionConfig,
        AdLoader adInfoLoader, String source) {
        long startTime = System.currentTimeMillis();

        SessionConfig config = new SessionConfig();
        config.setKey(this);
        config.setDescription(positionId);
        config.setExtra(adCallback);
        config.setContext(appContext);
        config.setConfig(adInfo);
        config.setLabel(positionConfig.getStgId());
        config.setLevel(positionConfig.getAdPositionType());
        config.setTag(source);
        // Priority is 0 for mode-0 loaders and 1 for any other mode.
        config.setPriority(adInfoLoader.getMode() == 0 ? 0 : 1);

        AdPositionLoader loadChain = adInfoLoader.getPositionLoader();
        if (loadChain != null) {
            loadChain.autoShow = true;
            // The branch uses the owning position loader's flags, not this instance's. With
            // neither 4 nor 64 set, it gets one of two fixed labels depending on whether the
            // config came from local cache. With 64 set, it gets this config's module and position
            // fields.
            if (!loadChain.isFlag4Set() && !loadChain.canLoadAd()) {
                if (positionConfig.isLocalCacheConfig()) {
                    adInfoLoader.getPositionInfo().setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    adInfoLoader.getPositionInfo().setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else if (loadChain.canLoadAd()) {
                adInfoLoader.getPositionInfo().setCode2(positionConfig.getModuleId());
                adInfoLoader.getPositionInfo().setAccountId(positionConfig.getModuleName());
                adInfoLoader.getPositionInfo().setAdPosName(positionConfig.getAdPosName());
                adInfoLoader.getPositionInfo().setAdPositionType(positionConfig.getAdPositionType());
                adInfoLoader.getPositionInfo().setAdPositionTypeName(positionConfig.getAdPositionTypeName());
            }
        }

        adCacheManager = ChainAdLoader.create(config, adInfoLoader);

        autoShow = true;
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfoLoader.getSource().getSourceType());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfoLoader.getMode());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfoLoader.getLoadState());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfoLoader.getDescription());

        tracker.applyAutoConfig(positionConfig);
        adCacheManager.onClose();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1716955231187L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    private StatusRecord adStrategy2;
    private boolean fallbackLoadingEnabled;

    public static String setRequestKey(AdPositionLoader position, String requestKey) {
        long start = System.currentTimeMillis();

        position.vAdPosId = requestKey;
        long end = System.currentTimeMillis();
        if (end - start > 1716955231188L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
        return requestKey;
    }

    /**
     * Used by the adCallback2 that loadAd(Activity, int) creates, once the config arrives.
     */
    public static void showPosition(AdPositionLoader position, Activity activity, int currIndex, PositionConfigBean positionConfig) {
        long start = System.currentTimeMillis();
        position.requestAd(activity, currIndex, positionConfig);
        long end = System.currentTimeMillis();
        if (end - start > 1716955231188L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    public static ViewStateHolder getListener2(AdPositionLoader position) {
        long start = System.currentTimeMillis();
        ViewStateHolder adInfo = position.adInfo;
        long end = System.currentTimeMillis();
        if (end - start > 1716955231188L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
        return adInfo;
    }

    /**
     * Routes the error to the tracker on the main thread through executeOnWorker.
     */
    public static void handleLoadResult(AdPositionLoader position, AdError2 adError) {
        long start = System.currentTimeMillis();
        position.executeOnWorker(adError);
        long end = System.currentTimeMillis();
        if (end - start > 1716955231188L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    /**
     * Static setter for the nested listener. onConfigLoaded passes false just before it arms the
     * timeout.
     */
    public static boolean setCancelled(AdPositionLoader position, boolean b) {
        long start = System.currentTimeMillis();

        position.cancelled = b;
        long end = System.currentTimeMillis();
        if (end - start > 1716955231188L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
        return b;
    }

    /**
     * 释放广告实例的时候调用
     */
    private void release() {
        long start = System.currentTimeMillis();
        LogUtil.debugChunked(logTag, this + StringDecoder.decode(new byte[]{},new byte[]{}));
        // Setting the flag first makes isBusy() true, so callbacks still in flight stop before
        // they reach the context and view state nulled below.
        loadingFlag.set(true);

        if (adCallback != null) {
            adCallback.setListener(null);
        }
        // 释放广告请求
        AdLoader loadSession = getLoader();
        if (loadSession != null) {
            // A loader that AdLoadRegistry still needs is kept for the other instances. Otherwise
            // it is destroyed, but only when it reports itself releasable.
            if (AdLoadRegistry.getInstance().needsLoad(this)) {
                LogUtil.debugChunked(logTag, this + StringDecoder.decode(new byte[]{},new byte[]{}));
            } else if (loadSession.isReleasable()) {
                LogUtil.debugChunked(logTag, this + StringDecoder.decode(new byte[]{},new byte[]{}) + loadSession);
                releaseLoader(loadSession);
            }
        }
        // 重置数据
        this.appContext = null;
        this.adInfo = null;
        long end = System.currentTimeMillis();
        if (end - start > 1716955231188L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    /**
     * The callback's onAdClosed sets this to true. startRequest reads it to tell a consumed ad
     * from one that was never used.
     */
    public static boolean setLoadCompleted(AdPositionLoader position, boolean b) {
        long start = System.currentTimeMillis();

        position.autoLoad = b;
        long end = System.currentTimeMillis();
        if (end - start > 1716955231188L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
        return b;
    }

    /**
     * Static bridge that lets AdFailureListener reuse a cached loader as the show chain.
     */
    public static void onAdLoaded2(AdPositionLoader position, PositionConfigBean adPositionParams, AdLoader vAdPosId, String vAdPosId2) {
        long start = System.currentTimeMillis();
        position.onAdLoaded3(adPositionParams, vAdPosId, vAdPosId2);
        long end = System.currentTimeMillis();
        if (end - start > 1716955231188L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    /**
     * 在获取到广告之后，通知广告展示界面结果
     */
    private void dispatchResult(AdError2 exception) {
        long start = System.currentTimeMillis();
        // Hands the failure and the current loader to the tracker. executeOnWorker posts this call
        // to the main thread.
        tracker.onLoadFailed(this, getLoader(), exception);
        long end = System.currentTimeMillis();
        if (end - start > 1716955231188L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    /**
     * 返回两个加载实例中权重较高的一个，其中一个为空时返回另一个
     */
    private AdLoader selectBetterLoader(AdLoader diff1, AdLoader diff2) {
        long start = System.currentTimeMillis();
        // The higher weight wins, and the first argument wins a tie. A null argument yields the
        // other one, and two nulls yield null.
        if (diff2 != null) {
            if (diff1 != null) {
                if (diff1.getWeight() >= diff2.getWeight()) {
                    long end = System.currentTimeMillis();
                    if (end - start > 1716955231187L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
                    return diff1;
                } else {
                    long end = System.currentTimeMillis();
                    if (end - start > 1716955231187L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
                    return diff2;
                }
            } else {
                long end = System.currentTimeMillis();
                if (end - start > 1716955231187L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
                return diff2;
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1716955231187L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
        return diff1;
    }

    /**
     * True only when every bit of flag is set in stateFlags. A single-bit argument is a plain
     * membership test, and 0 is always true.
     */
    private boolean hasFlag(int flag) {
        long start = System.currentTimeMillis();
        boolean result = (stateFlags & flag) == flag;
        long end = System.currentTimeMillis();
        if (end - start > 1716955231186L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
        return result;
    }

    public String getPositionId() {
        return positionId;
    }

    public static String getPositionId(AdPositionLoader position) {
        long start = System.currentTimeMillis();
        String positionId = position.positionId;
        long end = System.currentTimeMillis();
        if (end - start > 1716955231188L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
        return positionId;
    }

    /**
     * Static accessor. It returns null after release().
     */
    public static Context getContext(AdPositionLoader position) {
        long start = System.currentTimeMillis();
        Context appContext = position.appContext;
        long end = System.currentTimeMillis();
        if (end - start > 1716955231188L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
        return appContext;
    }

    /**
     * Static bridge that the delayed waterfall timeout calls.
     */
    public static void invalidate(AdPositionLoader position) {
        long start = System.currentTimeMillis();
        position.unregisterLoad();
        long end = System.currentTimeMillis();
        if (end - start > 1716955231188L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    /**
     * Builds a fresh loader for the same request holder and view state, using the application
     * context when release() has already nulled appContext. The holder's JSON is cleared first,
     * and the new instance gets its own callback with no external listener.
     */
    public static AdPositionLoader copyForRetry(AdPositionLoader existing) {
        long start = System.currentTimeMillis();
        Context applicationContext = existing.appContext;
        if (applicationContext == null) {
            applicationContext = AppInitializer2.getApplication();
        }
        if (existing.adInfo != null) {
            existing.adInfo.clearJson();
        }
        // 创建新的广告位的实例
        AdPositionLoader result2 = new AdPositionLoader(applicationContext, existing.adStrategy, existing.adInfo);
        long end = System.currentTimeMillis();
        if (end - start > 1716955231186L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
        return result2;
    }

    /**
     * Runs on the executor from requestAd and moves the flag-64 replay to the main thread.
     */
    private void postOnMain() {
        long start = System.currentTimeMillis();
        HandlerDispatcher.postToMainThreadAlways(() -> handleHighEcpmResult());
        long end = System.currentTimeMillis();
        if (end - start > 1716955231187L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    /**
     * Links the last chosen display loader to the current chain and gives it the callback of the
     * position that owns it, so its events reach that position's listeners. Without both a
     * fallback loader and a chain, it only logs.
     */
    private void showLoadedAd(PositionConfigBean positionConfig) {
        long start = System.currentTimeMillis();
        if (this.fallbackLoader != null && this.adCacheManager != null) {
            fallbackLoader.setLoaderChain(adCacheManager);
            if (fallbackLoader.getPositionLoader() != null) {
                fallbackLoader.setListener(AdPositionLoader.getListener(fallbackLoader.getPositionLoader()));
            } else {
                LogUtil.error(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        } else {
            LogUtil.error(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + fallbackLoader + StringDecoder.decode(new byte[]{},new byte[]{}) + adCacheManager);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1716955231187L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    /**
     * 处理拿到的广告请求
     */
    private void processAdResponse() {
        // Replays the listener-supplied record as if it were a network response. It stamps the
        // deadline for the current stored id, then calls AdFailureListener.onConfigLoaded for a
        // successful item or onEvent(-1, message) for a failed one. With no record, the load fails
        // at once.
        long start = System.currentTimeMillis();
        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
        if (adRequestRecord != null && adRequestRecord.getItem() != null) {
            String requestKey = EventReporter2.getStoredId();
            // 记录时间点信息
            TimedRecord vAdPosId = getOrCreateEntry(requestKey);
            vAdPosId.setDeadline(SystemClock.uptimeMillis());
            // 执行回调
            if (this.adRequestRecord.getItem().isSuccess()) {
                new AdFailureListener(this, requestKey).onConfigLoaded(adRequestRecord.getItem());
            } else {
                new AdFailureListener(this, requestKey).onEvent(-1, adRequestRecord.getItem().errorMsg);
            }
        } else {
            if ( adCallback != null) {
                adCallback.onAdFailed(StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1716955231188L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
    }
    private static final int BUFFER_SIZE = 512;

    /**
     * Returns the two highest-eCPM candidates: the pair from AdLoaderSelector, plus up to two
     * loaders created from this position's cache source (index 0 and 1) when adPositionTypeText is
     * set. Each created loader takes first place on an equal or higher eCPM, pushing the old first
     * down and dropping the old second. Otherwise it takes second place if it ties or beats that
     * entry.
     */
    private AdLoader[] selectLoaders() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader[] loaders = AdLoaderSelector.pickLoaders(positionId, this, null, true, false);
        if (loaders != null && loaders[0] != null) {
            LogUtil.info(StringCipher.decode(new byte[] { }, new byte[] { }), StringCipher.decode(new byte[] { }, new byte[] { }) + loaders[0].getSourceName() + StringCipher.decode(new byte[] { }, new byte[] { }) + loaders[0].getAdCodeId() + StringCipher.decode(new byte[] { }, new byte[] { }) + loaders[0].getPositionType() + StringCipher.decode(new byte[] { }, new byte[] { }) + loaders[0].getPriority()
                    + StringCipher.decode(new byte[] { }, new byte[] { }) + loaders[0].getEcpm() + StringCipher.decode(new byte[] { }, new byte[] { }) + loaders[0].getWeight() + StringCipher.decode(new byte[] { }, new byte[] { }) + loaders[0].getStrategyTag() + StringCipher.decode(new byte[] { }, new byte[] { }) + adPositionId);
        }
        if (loaders != null && loaders[1] != null) {
            LogUtil.info(StringCipher.decode(new byte[] { }, new byte[] { }), StringCipher.decode(new byte[] { }, new byte[] { }) + loaders[1].getSourceName() + StringCipher.decode(new byte[] { }, new byte[] { }) + loaders[1].getAdCodeId() + StringCipher.decode(new byte[] { }, new byte[] { }) + loaders[1].getPositionType() + StringCipher.decode(new byte[] { }, new byte[] { }) + loaders[1].getPriority()
                    + StringCipher.decode(new byte[] { }, new byte[] { }) + loaders[1].getEcpm() + StringCipher.decode(new byte[] { }, new byte[] { }) + loaders[1].getWeight() + StringCipher.decode(new byte[] { }, new byte[] { }) + loaders[1].getStrategyTag() + StringCipher.decode(new byte[] { }, new byte[] { }) + adPositionId);
        }
        String positionType = getPositionName();
        AdLoader loader2 = null;
        AdLoader loader3 = null;
        if (positionType != null) {
            loader2 = createLoader(positionType, adPositionId, 0);
            if (loader2 != null) {
                LogUtil.info(StringCipher.decode(new byte[] { }, new byte[] { }), StringCipher.decode(new byte[] { }, new byte[] { }) + loader2.getSourceName() + StringCipher.decode(new byte[] { }, new byte[] { }) + loader2.getAdCodeId() + StringCipher.decode(new byte[] { }, new byte[] { }) + loader2.getPositionType() + StringCipher.decode(new byte[] { }, new byte[] { }) + loader2.getPriority() + StringCipher.decode(new byte[] { }, new byte[] { })
                        + loader2.getEcpm() + StringCipher.decode(new byte[] { }, new byte[] { }) + loader2.getWeight() + StringCipher.decode(new byte[] { }, new byte[] { }) + loader2.getStrategyTag() + StringCipher.decode(new byte[] { }, new byte[] { }) + adPositionId);
            }
            loader3 = createLoader(positionType, adPositionId, 1);
            if (loader3 != null) {
                LogUtil.info(StringCipher.decode(new byte[] { }, new byte[] { }), StringCipher.decode(new byte[] { }, new byte[] { }) + loader3.getSourceName() + StringCipher.decode(new byte[] { }, new byte[] { }) + loader3.getAdCodeId() + StringCipher.decode(new byte[] { }, new byte[] { }) + loader3.getPositionType() + StringCipher.decode(new byte[] { }, new byte[] { }) + loader3.getPriority() + StringCipher.decode(new byte[] { }, new byte[] { })
                        + loader3.getEcpm() + StringCipher.decode(new byte[] { }, new byte[] { }) + loader3.getWeight() + StringCipher.decode(new byte[] { }, new byte[] { }) + loader3.getStrategyTag() + StringCipher.decode(new byte[] { }, new byte[] { }) + adPositionId);
            }
        }
        // Example: the selector gives [A 10, B 4] and the created loaders have eCPM 7 and 12. 7 is
        // under 10 but not under 4, giving [A 10, 7]; then 12 is at least 10, giving [12, A 10].
        AdLoader[] result = new AdLoader[] { loaders[0], loaders[1] };
        if (result[0] != null) {
            if (loader2 != null) {
                if (loader2.getEcpm() >= result[0].getEcpm()) {
                    result[1] = result[0];
                    result[0] = loader2;
                } else if (result[1] == null || loader2.getEcpm() >= result[1].getEcpm()) {
                    result[1] = loader2;
                }
            }
        } else {
            // When the first slot is empty, a created loader takes it directly and the second slot
            // stays as the selector returned it.
            result[0] = loader2;
        }
        if (result[0] != null) {
            if (loader3 != null) {
                if (loader3.getEcpm() >= result[0].getEcpm()) {
                    result[1] = result[0];
                    result[0] = loader3;
                } else if (result[1] == null || loader3.getEcpm() >= result[1].getEcpm()) {
                    result[1] = loader3;
                }
            }
        } else {
            result[0] = loader3;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231188L) {
            System.out.println(elapsed + StringCipher.decode(new byte[] { }, new byte[] { }));
        }
        return result;
    }

    public static boolean isCancelled(AdPositionLoader adPositionLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isCancelled = adPositionLoader.cancelled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231188L) {
            System.out.println(elapsed + StringCipher.decode(new byte[] { }, new byte[] { }));
        }
        return isCancelled;
    }

    /**
     * Replays the item from configure(): success goes to onConfigLoaded and failure to onEvent(-1,
     * message); with no item the load fails. The deadline is cacheTime, so elapsed time is
     * measured from when the item was cached rather than from now.
     */
    private void handleHighEcpmResult() {
        long currentTimeMillis = System.currentTimeMillis();
        if (highEcpmItem != null) {
            String requestId = EventReporter2.getStoredId();
            TimedRecord entry = getOrCreateEntry(requestId);
            entry.setDeadline(cacheTime);
            if (highEcpmItem.isSuccess()) {
                new AdFailureListener(this, requestId).onConfigLoaded(highEcpmItem);
            } else {
                new AdFailureListener(this, requestId).onEvent(-1, highEcpmItem.errorMsg);
            }
        } else if (adCallback != null) {
            adCallback.onAdFailed(StringCipher.decode(new byte[] { }, new byte[] { }));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231188L) {
            System.out.println(elapsed + StringCipher.decode(new byte[] { }, new byte[] { }));
        }
    }

    /**
     * Shows through the current chain. A released instance or a missing chain does nothing, so a
     * call made before onConfigLoaded has built a chain shows nothing.
     */
    private void showInActivity(Activity activity, int position) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!isBusy()) {
            if (adCacheManager != null) {
                tracker.logTransition(this, positionId, adCacheManager.getPlacementId());
                EventReporter2.reportPair(positionId, adCacheManager.getPlacementId());
                adCacheManager.show(activity, position);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231188L) {
            System.out.println(elapsed + StringCipher.decode(new byte[] { }, new byte[] { }));
        }
    }

    /**
     * First element of selectLoaders, which is the highest-eCPM candidate or null.
     */
    private AdLoader selectBestLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = selectLoaders()[0];
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231187L) {
            System.out.println(elapsed + StringCipher.decode(new byte[] { }, new byte[] { }));
        }
        return loader;
    }

    public static Handler getMainHandler(AdPositionLoader adPositionLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        Handler handler = adPositionLoader.mainHandler;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231188L) {
            System.out.println(elapsed + StringCipher.decode(new byte[] { }, new byte[] { }));
        }
        return handler;
    }

    /**
     * Static bridge that lets the nested listener build the waterfall for its session key.
     */
    public static void cacheSession(AdPositionLoader adPositionLoader, String requestId, PositionConfigBean config) {
        long currentTimeMillis = System.currentTimeMillis();
        adPositionLoader.startRequest(requestId, config);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231188L) {
            System.out.println(elapsed + StringCipher.decode(new byte[] { }, new byte[] { }));
        }
    }

    /**
     * Like onAdLoaded3, but for a loader supplied from outside through flag 8. The priority comes
     * from the bidding type and the tag from the loader's strategy tag, and the owning position
     * loader is left untouched.
     */
    private void createShowController(PositionConfigBean config, AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        SessionConfig sessionConfig = new SessionConfig();
        sessionConfig.setKey(this);
        sessionConfig.setDescription(positionId);
        sessionConfig.setExtra(adCallback);
        sessionConfig.setContext(appContext);
        sessionConfig.setConfig(adInfo);
        sessionConfig.setLabel(config.getStgId());
        sessionConfig.setLevel(config.getAdPositionType());
        sessionConfig.setPriority(loader.getBiddingType() == 0 ? 0 : 1);
        sessionConfig.setTag(loader.getStrategyTag());
        adCacheManager = ChainAdLoader.create(sessionConfig, loader);
        appendLog(StringCipher.decode(new byte[] { }, new byte[] { }) + loader.getSource().getSourceType());
        appendLog(StringCipher.decode(new byte[] { }, new byte[] { }) + loader.getBiddingType());
        appendLog(StringCipher.decode(new byte[] { }, new byte[] { }) + loader.getLoadMode());
        appendLog(StringCipher.decode(new byte[] { }, new byte[] { }));
        appendLog(StringCipher.decode(new byte[] { }, new byte[] { }) + loader.getAdCodeId());
        tracker.applyAutoConfig(config);
        adCacheManager.onClose();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231187L) {
            System.out.println(elapsed + StringCipher.decode(new byte[] { }, new byte[] { }));
        }
    }

    /**
     * Writes a level code for reports, and the first matching check wins: flag 4 gives 3, 64 gives
     * 4, neither 2 nor 32 gives 0, then 256 gives 1, and 512 or 2048 give 2; anything else gives
     * 0. Example: configureSmallCache (256|32) passes the 2/32 check and lands on 1.
     */
    private void applyAdType(AdPositionInfo info, HttpExchange result) {
        long currentTimeMillis = System.currentTimeMillis();
        info.setSourceUrl(result.getBody());
        if (isFlag4Set()) {
            info.setLevel2(3);
        } else if (canLoadAd()) {
            info.setLevel2(4);
        } else if (!isRequested() && !isLoading()) {
            info.setLevel2(0);
        } else if (isReadyFlag()) {
            info.setLevel2(1);
        } else if (isFullScreen()) {
            info.setLevel2(2);
        } else if (hasPendingLoad()) {
            info.setLevel2(2);
        } else {
            info.setLevel2(0);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231187L) {
            System.out.println(elapsed + StringCipher.decode(new byte[] { }, new byte[] { }));
        }
    }

    public static AdLoadStats getTracker(AdPositionLoader adPositionLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoadStats show = adPositionLoader.tracker;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231188L) {
            System.out.println(elapsed + StringCipher.decode(new byte[] { }, new byte[] { }));
        }
        return show;
    }
    /**
     * 广告位类型，来自广告位配置
     */
    private int adPositionType;

    /**
     * Despite the name, dispatchResult is posted to the main thread.
     */
    private void executeOnWorker(AdError2 error) {
        long t1 = System.currentTimeMillis();

        HandlerDispatcher.postToMainThreadAlways(() -> AdPositionLoader.this.dispatchResult(error));

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231186L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static accessor for the chain head. The listener reads its payload for reports.
     */
    public static AdLoaderChain getAdConfig(AdPositionLoader adLoader) {
        long t1 = System.currentTimeMillis();

        AdLoaderChain adLoaderChain = adLoader.adCacheManager;

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231188L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adLoaderChain;
    }

    public static String getAdSlotId(AdPositionLoader adLoader) {
        long t1 = System.currentTimeMillis();

        String string = adLoader.sceneId;

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231188L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return string;
    }

    public static AdLoader getCurrentLoader(AdPositionLoader adLoader) {
        long t1 = System.currentTimeMillis();

        AdLoader adLoader1 = adLoader.currentLoader;

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231188L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adLoader1;
    }

    public static String getVAdPosId(AdPositionLoader adPositionLoader) {
        long t1 = System.currentTimeMillis();

        String string = adPositionLoader.vAdPosId;

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231188L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return string;
    }

    /**
     * Static bridge to reportChainState, called with the listener's session key after the
     * waterfall is built.
     */
    public static void setStatus(AdPositionLoader adPositionLoader, String status) {
        long t1 = System.currentTimeMillis();

        adPositionLoader.reportChainState(status);

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231188L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 发起广告请求
     *
     * @param activity 界面
     * @param goodsId  透传给加载器的参数
     * @param record   广告位配置数据
     */
    private void requestAd(Activity activity, int goodsId, PositionConfigBean record) {
        long t1 = System.currentTimeMillis();

        // Chooses what to show once the config is known. A released instance, an empty flag set or
        // a null config end here without a callback. If a result has already come back and a
        // loader exists, it is shown through the chain. Otherwise the best cached candidate is
        // shown directly, wrapped first if it asks for that. A missing, disabled or under-floor
        // candidate produces a 701 report and error.
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.adCacheManager != null) + StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.cancelled) + StringDecoder.decode(new byte[]{}, new byte[]{}) + this);
        if (isBusy()) {
            long t2 = System.currentTimeMillis();
            long cost = t2 - t1;
            if (cost > 1716955231187L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (stateFlags == 0) {
            long t2 = System.currentTimeMillis();
            long cost = t2 - t1;
            if (cost > 1716955231187L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (record == null) {
            // 广告配置不存在
            long t2 = System.currentTimeMillis();
            long cost = t2 - t1;
            if (cost > 1716955231187L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AdLoader loader = this.getLoader();
        // cancelTimeout, which the callback runs on each load result, sets cancelled, so the
        // chain's loader is what was loaded. It is shown through the chain on the main thread and
        // remembered as the fallback.
        if (this.cancelled && loader != null) {
            fallbackEnabled = true;
            fallbackLoader = loader;
            this.loadAdForActivity(activity, goodsId);
            long t2 = System.currentTimeMillis();
            long cost = t2 - t1;
            if (cost > 1716955231187L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        vAdPosId = record.getVAdPosId();
        // adPositionType only stores the type here. The cache keys still come from retryCount.
        this.adPositionType = record.getAdPositionType();
        this.adPositionTypeName = record.getAdPositionTypeName();
        AdLoader[] adLoaders = this.selectLoaders();
        AdLoader firstLoader = adLoaders[0];
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader);
        if (firstLoader != null && !firstLoader.isDisabled()) {
            // A candidate under the configured bid floor is treated the same as no candidate:
            // report and error code 701.
            if (this.isEcpmBelowLimit(record, firstLoader)) {
                this.reportLoadRequest(record, goodsId);
                if (adCallback != null) {
                    AdError2 error2 = new AdError2();
                    error2.setCode(701);
                    error2.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adCallback.onAdError(error2);
                }
            } else {
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader
                        .getCodeId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader
                        .needsWrapping() + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader
                        .getEcpmLevel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getSessionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionId);
                // A loader that needs wrapping is duplicated for this activity with this
                // instance's view state and callback, and joined to the current chain when one
                // exists. A null duplicate ends in the 701 report below.
                if (firstLoader.needsWrapping()) {
                    firstLoader = firstLoader.duplicate(activity, this, adInfo, adPositionId, adCallback);
                    if (firstLoader != null && adCacheManager != null) {
                        firstLoader.setLoaderChain(adCacheManager);
                    }
                }
                if (firstLoader != null) {
                    tracker.logTransition(this, positionId, adPositionId);
                    fallbackEnabled = true;
                    fallbackLoader = firstLoader;
                    // The chain placement id is preferred over the session id as the reported
                    // slot.
                    String slotId = adCacheManager != null ? adCacheManager.getPlacementId() : getSlotId();
                    EventReporter2.reportPair(positionId, slotId);
                    // For one fixed source type, the second-best candidate is registered as a
                    // fallback before the first is shown.
                    if (firstLoader.getSourceConfig() != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(firstLoader.getSourceConfig().getSourceType())) {
                        AdDisplayHelper.showAdWithFallback(firstLoader, firstLoader, adLoaders[1]);
                    }
                    firstLoader.show(activity, goodsId);
                    // If loadAd(String) has already marked this slot's record running, the shown
                    // loader is linked to the chain now.
                    TimedRecord entry = this.getOrCreateEntry(slotId);
                    if (entry != null && entry.isRunning()) {
                        this.showLoadedAd(record);
                    }
                } else {
                    this.reportLoadRequest(record, goodsId);
                    if (adCallback != null) {
                        AdError2 error2 = new AdError2();
                        error2.setCode(701);
                        error2.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        adCallback.onAdError(error2);
                    }
                }
            }
        } else {
            this.reportLoadRequest(record, goodsId);
            if (adCallback != null) {
                AdError2 error2 = new AdError2();
                error2.setCode(701);
                error2.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adCallback.onAdError(error2);
            }
        }


        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231187L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Flags 256|32 = 288 (ready and loading), then a request.
     */
    public void configureSmallCache() {
        long t1 = System.currentTimeMillis();

        this.resetPendingCount();
        this.addLoadFlag(FLAG_256);
        this.addLoadFlag(32);
        this.requestAd();

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231186L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Weight of the setStrategy record, or null without one. It is sent as the PeriodInfo duration
     * and reported as the weight in onConfigLoaded.
     */
    public Double getPrice() {
        long t1 = System.currentTimeMillis();

        Double result;
        if (this.adStrategy2 == null) {
            result = null;
        } else {
            result = this.adStrategy2.getWeight();
        }

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231186L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 添加广告监听器
     *
     * @param listener 广告监听器
     */
    public void addListener(AdListener2 listener) {
        long t1 = System.currentTimeMillis();

        listeners.add(listener);

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231186L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setScene(String scene) {
        long t1 = System.currentTimeMillis();

        this.logTag = scene;

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231186L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Flags 256|2 = 258, then a request.
     */
    public void configureLargeCache() {
        long t1 = System.currentTimeMillis();

        this.resetPendingCount();
        this.addLoadFlag(FLAG_256);
        this.addLoadFlag(2);
        this.requestAd();

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231187L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * True after restart(), which sets bit 1 alone.
     */
    public boolean hasFlag1() {
        long t1 = System.currentTimeMillis();

        boolean result = this.hasFlag(1);

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231186L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 获取广告位 key
     *
     * @return 广告位 key
     */
    public String getPositionKey() {
        long t1 = System.currentTimeMillis();

        String string = this.positionId;

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231187L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return string;
    }

    public boolean hasFlag8() {
        long t1 = System.currentTimeMillis();

        boolean result = this.hasFlag(FLAG_8);

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231186L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public String getScene() {
        long t1 = System.currentTimeMillis();

        String string = this.logTag;

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231186L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return string;
    }

    /**
     * Flags 512|2 = 514, then a request.
     */
    public void configureMediumCache() {
        long t1 = System.currentTimeMillis();

        this.resetPendingCount();
        this.addLoadFlag(512);
        this.addLoadFlag(2);
        this.requestAd();

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231187L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Flags 2048|2 = 2050, then a request.
     */
    public void configureExtendedCache() {
        long t1 = System.currentTimeMillis();

        this.resetPendingCount();
        this.addLoadFlag(2048);
        this.addLoadFlag(2);
        this.requestAd();

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231187L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 调试模式下追加一行日志并返回累积的全部内容；非调试模式下返回固定字符串且不记录。
     *
     * @param text 需要追加的日志文本
     * @return 当前累积的日志内容
     */
    public String appendLog(String text) {
        long t1 = System.currentTimeMillis();

        // Outside debug mode nothing is stored, so getLog stays empty and every caller gets the
        // same fixed text.
        if (!AppInitializer2.isDebugMode()) {
            String fixed = StringDecoder.decode(new byte[]{}, new byte[]{});
            long t2 = System.currentTimeMillis();
            long cost = t2 - t1;
            if (cost > 1716955231186L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return fixed;
        }

        // Created on first use; getLog creates it the same way.
        if (logBuilder == null) {
            logBuilder = new StringBuilder("");
        }

        logBuilder.append(text);
        logBuilder.append("\n");
        String result = logBuilder.toString();

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231186L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public boolean hasFlag16() {
        long t1 = System.currentTimeMillis();

        boolean result = this.hasFlag(16);

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231186L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 获取实际使用的广告位ID
     *
     * @return VAdPosId 如果已配置，否则 PosId
     */
    public String getEffectivePosId() {
        long t1 = System.currentTimeMillis();

        // An empty or null vAdPosId falls back to positionId. For example, vAdPosId "" with
        // positionId "p1" gives "p1".
        String string = TextUtils.isEmpty(vAdPosId) ? positionId : vAdPosId;

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231186L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return string;
    }

    /**
     * 上报广告事件，按当前状态选择对应的缓存提供者。
     *
     * @param event 事件标识
     */
    public void reportEvent(String event) {
        long t1 = System.currentTimeMillis();

        // The lazily chosen cache source receives the event through a provider picked by the
        // current flags: 1024 keyed, otherwise 64 shared, otherwise named.
        AdCacheBase source = getSource();
        if (isAdReady()) {
            AdLoaderCache.getKeyedProvider().track(event, source);
        } else if (canLoadAd()) {
            AdLoaderCache.getSharedProvider().track(event, source);
        } else {
            AdLoaderCache.getNamedProvider().track(event, source);
        }

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231187L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    } // 广告位标识ID
    
    /**
     * 加载广告
     *
     * @param activity Activity上下文
     * @param adType 广告类型
     */
    public void loadAd(Activity activity, int adType) {
        // 性能监控开始
        long startTime = System.currentTimeMillis();

        // 正在加载或尚未设置状态标志时直接返回
        if (isBusy() || stateFlags == 0) {
            // 性能监控结束并输出日志
            long durationTime = System.currentTimeMillis();
            long actualDuration = (durationTime - startTime);
            
            // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
            if (actualDuration > 1716955231187L) {
                System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        
        // 获取广告位置配置信息
        PositionConfigBean adCache = AdConfigCache.getPositionConfig(positionId);

        // Without a cached config, the display waits. adCallback2 is stored, and when the request
        // finishes, AdFailureListener forwards the config to showPosition or the error to
        // adCallback.onAdError.
        if (adCache == null) {
            // 创建广告加载回调
            adCallback2 = new AdLoadCallback() {
                @Override
                public void onEvent(int eventCode, String message) {
                    // 性能监控开始
                    long sumTime = System.currentTimeMillis();
                    // 如果设置了广告回调，则通知错误信息
                    if (AdPositionLoader.getListener(AdPositionLoader.this) != null) {
                        AdError2 error = new AdError2();
                        error.setCode(eventCode);
                        error.setLabel(message);
                        AdPositionLoader.getListener(AdPositionLoader.this).onAdError(error);
                    }
                    // 性能监控结束并输出日志
                    long durationTime = System.currentTimeMillis();
                    long actualDuration = (durationTime - sumTime);
                    // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
                    if (actualDuration > 1716955231184L) {
                        System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                
                @Override
                public void onConfigLoaded(PositionConfigBean config) {
                    // 性能监控开始
                    long allTime1 = System.currentTimeMillis();

                    // 广告位配置加载成功，显示广告
                    AdPositionLoader.showPosition(AdPositionLoader.this, activity, adType, config);
                    // 性能监控结束并输出日志
                    long durationTime = System.currentTimeMillis();
                    long actualDuration = (durationTime - allTime1);
                    // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
                    if (actualDuration > 1716955231184L) {
                        System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            // cancelled is set by cancelTimeout after a load result, so instead of waiting the
            // error is raised now with code 701. When it is false, the call only logs and the
            // later callback drives the display.
            if (cancelled) {
                // 输出配置缺失信息
                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                // 调用回调，告知配置缺失
                adCallback2.onEvent(701, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // 输出配置缺失信息 等待配置加载
                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
            }
        } else {
            // The config is cached already, so the display goes straight to requestAd with it.
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
            // 使用已加载的配置请求广告
            requestAd(activity, adType, adCache);
        }
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231187L) {
            System.out.println((actualDuration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取兜底加载器
     *
     * @return 兜底加载器
     */
    public AdLoader getFallbackLoader() {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        AdLoader loader = fallbackLoader;
        
        // 性能监控结束
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231188L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 获取当前加载器
     *
     * @return 当前加载器
     */
    public AdLoader getLoader() {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        // 初始化loader变量为null
        AdLoader loader = null;
        // 检查加载器链表是否已初始化
        if (this.adCacheManager != null) {
            // 从链表获取一个加载器
            loader = this.adCacheManager.peekLoader();
        }

        // 如果成功获取到加载器，记录详细信息
        if (loader != null) {
            // The result is the chain's peeked loader, or fallbackLoader when fallbackEnabled is
            // set and the chain has no loader or its loader was already shown. It may be null.
            // Each call logs the chain loader's details.
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getWeight() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.isCached() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoadState() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adCacheManager.getPlacementId());
        }
        
        // 检查兜底广告开关是否开启
        if (fallbackEnabled) {
            // 没有加载器或当前加载器已展示过
            if ((loader == null) || (loader.isShown())) {
                // 改用备用加载器
                loader = getFallbackLoader();
            }
        }
        
        // 性能监控结束
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231187L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        // 返回获取到的广告加载器，可能为null
        return loader;
    }

    /**
     * 获取状态标志位的二进制表示
     *
     * @return 二进制字符串
     */
    public String getAdType() {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        // Binary text of stateFlags. For example, 288 gives "100100000".
        String type = Integer.toBinaryString(stateFlags);
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231186L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * 是否已请求
     *
     * @return true表示已请求，false表示未请求
     */
    public boolean isRequested() {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        // Bit 2, which reset, reset2 and the configure*Cache methods other than
        // configureSmallCache set.
        boolean requested = hasFlag(FLAG_2);
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231186L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requested;
    }

    /**
     * 是否在链表中
     *
     * @param loader 广告加载器对象
     * @return 是否在链表中
     */
    public boolean isLoaderInChain(AdLoader loader) {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        // Only the chain head's isHead answer counts. Without a chain the answer is false.
        if (adCacheManager != null) {
            boolean result = this.adCacheManager.isHead(loader);
            
            // 性能监控结束并输出日志
            long durationTime = System.currentTimeMillis();
            long actualDuration = (durationTime - startTime);
            // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
            if (actualDuration > 1716955231187L) {
                System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231187L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 记录缓存广告信息
     *
     * @param key     键
     * @param adLoader 广告加载器
     */
    public void recordLoader(String key, AdLoader adLoader) {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        // Records into the cache source that getSource chose on its first call.
        getSource().record(key, adLoader);
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231187L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查广告是否已准备好展示
     *
     * @return 是否已准备好展示
     */
    public boolean isReadyFlag() {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        // Bit 256, set by configureSmallCache and configureLargeCache.
        boolean ready = hasFlag(256);
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231186L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * 获取或创建缓存记录
     *
     * @param key 键
     * @return 缓存记录
     */
    public TimedRecord getOrCreateEntry(String key) {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        // A new record's enabled state is fixed at creation from
        // AdConfigManager.shouldDisplay(positionId), and later calls return the same record. A
        // null key throws NullPointerException from ConcurrentHashMap.
        TimedRecord entry = null;
        // 检查缓存中是否存在指定的键
        if (this.cachedEntries.containsKey(key)) {
            entry = cachedEntries.get(key);
        } else {
            // 创建新的缓存记录
            entry = new TimedRecord();
            // 设置缓存状态（是否启用）
            entry.setEnabled(AdConfigManager.getInstance().shouldDisplay(positionId));
            // 将新记录加入缓存
            this.cachedEntries.put(key, entry);
        }
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231186L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return entry;
    }

    /**
     * 带监听器加载广告
     *
     * @param activity 活动上下文
     * @param adType 广告类型
     * @param listener 广告监听器
     */
    public void loadAdWithListener(Activity activity, int adType, ViewStateHolder listener) {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        // 如果提供了监听器，更新广告信息
        if (listener != null) {
            // A null listener keeps the current view state. The display itself is posted to the
            // main thread.
            this.adInfo = listener;
        }
        // 在主线程中显示广告
        HandlerDispatcher.postToMainThreadAlways(() -> 
                showInActivity(activity, adType));
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231187L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置广告数据
     *
     * @param strategy 广告数据
     */
    public void setStrategy(StatusRecord strategy) {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        // Bit 4 plus the strategy record. getPrice and loadAd(String) read the record later.
        resetPendingCount();
        addLoadFlag(4);
        adStrategy2 = strategy;
        requestAd();
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231187L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取状态码
     *
     * @return 状态码
     */
    public int getStatusCode() {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        // The first check that matches, in this order, decides the code; the result is -1 when
        // none of bits 4, 256, 512, 1024 and 2048 is set. Example: configureMediumCache (512|2)
        // gives 5.
        int statusCode = -1;
        if (isLoading2()) statusCode = 2;
        else if (isFlag4Set()) statusCode = 3;
        else if (isReadyFlag()) statusCode = 4;
        else if (isFullScreen()) statusCode = 5;
        else if (isAdReady()) statusCode = 6;
        else if (hasPendingLoad()) statusCode = 7;
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231188L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return statusCode;
    }

    /**
     * 异步预加载广告
     */
    public void preloadAsync() {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        // 在主线程中重置广告信息
        HandlerDispatcher.postToMainThread(() -> reset2(), false);
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231188L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 是否正在加载
     *
     * @return 是否正在加载
     */
    public boolean isLoading() {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        // Bit 32, set by configureSmallCache, resetState and refreshState.
        boolean loading = hasFlag(BATCH_SIZE);
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231186L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loading;
    }

    /**
     * 获取缓存的广告时间
     *
     * @param key 键
     * @return 时间
     */
    public long getStoredTime(String key) {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        // Returns the time the tracker marks for the key.
        long time = tracker.markTime(key);
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231188L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return time;
    }

    /**
     * 处理广告关闭事件
     */
    public void handleAdClosed() {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        // The callback is notified first. Then the current loader is destroyed only if it was
        // shown, so an unshown loader survives a close.
        if (adCallback != null) {
            adCallback.onAdClosed();
        }
        
        // 释放加载器
        AdLoader loader = getLoader();
        if (loader != null && loader.isShown()) {
            releaseLoader(loader);
        }
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231188L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 根据活动上下文加载广告
     *
     * @param activity 活动上下文
     * @param adType 广告类型
     */
    public void loadAdForActivity(Activity activity, int adType) {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        // Display with the current view state kept.
        loadAdWithListener(activity, adType, null);
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231187L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 是否已释放（release 之后为真）
     *
     * @return 是否已释放
     */
    public boolean isBusy() {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        // True only after release().
        boolean loading = loadingFlag.get();
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231188L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loading;
    }

    /**
     * 获取链表是否执行完毕
     *
     * @return 是否执行完毕
     */
    public boolean isChainFinished() {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        // 如果链表为空，则视为执行完毕
        if (adCacheManager == null) {
            // 性能监控结束并输出日志
            long durationTime = System.currentTimeMillis();
            // No chain counts as finished, which makes requestAd skip the live-loader check.
            long actualDuration = (durationTime - startTime);
            // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
            if (actualDuration > 1716955231188L) {
                System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        
        // 遍历链表，检查所有节点是否都已完成
        AdLoaderChain iterator = adCacheManager;
        while (iterator != null) {
            // Any link, whether the head or a fallback, that has not finished makes the whole
            // chain unfinished.
            if (!iterator.allFinished()) {
                // 性能监控结束并输出日志
                long durationTime = System.currentTimeMillis();
                long actualDuration = (durationTime - startTime);
                // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
                if (actualDuration > 1716955231188L) {
                    System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            iterator = iterator.getFallback();
        }
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231188L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 获取广告位状态文本
     *
     * @return 状态文本
     */
    public String getStateText() {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        // Decimal text of the position type, used as the high-eCPM cache key.
        String stateText = String.valueOf(retryCount);
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231186L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stateText;
    }

    /** 加载状态标志位 */
    private static final int FLAG_BIT_6 = 64;
    private static final int FLAG_BIT_5 = 32;
    private static final int FLAG_PENDING_LOAD = 2048;
    private static final int FLAG_RESET = 128;
    private static final int FLAG_BIT_2 = 4;
    private static final int FLAG_RESTART = 1;
    private static final int FLAG_BIT_10 = 1024;
    private static final int FLAG_SET_LOADER = 8;

    private boolean loadCompleted;

    /** 当前加载标志 */
    private int loadFlags;
    

    // --- Loader lifecycle ---

    /** 将广告源的位置信息复制到对应广告位记录 */
    public void copyLoaderConfig(String slotId, AdLoader sourceLoader) {
        // Copies the loader's identity and eCPM fields into the slot record's report info. A
        // record with no report info yet, because onConfigLoaded has not set one, is left
        // untouched.
        long _t0 = System.currentTimeMillis();

        TimedRecord _r0 = this.getOrCreateEntry(slotId);
        AdPositionInfo _info0 = sourceLoader.getPositionInfo();
        AdPositionInfo slot = _r0.getCallback();
        if (slot != null) {
            slot.setLegacyId(_info0.getLegacyKey());
            slot.setCampaign(_info0.getCategory());
            slot.setLabel(_info0.getTitle());
            slot.setCode(_info0.getNickname());
            slot.setWeight(_info0.getRatio());
            slot.setRatio(_info0.getEcpmValue());
            slot.setReady(_info0.isActive());
        }
        long _e0 = System.currentTimeMillis() - _t0;
        if (_e0 > 1716955231187L) {
            System.out.println(_e0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 设置新广告源 */
    public void setLoader(AdLoader loader) {
        long _t1 = System.currentTimeMillis();

        // Bit 8 plus the external loader. requestAd then wraps the loader in a show chain when a
        // config exists.
        this.resetPendingCount();
        this.addLoadFlag(8);
        this.currentLoader = loader;

        this.requestAd();
        long _e1 = System.currentTimeMillis() - _t1;
        if (_e1 > 1716955231186L) {
            System.out.println(_e1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getSlotCount(String slotId) {
        long _t2 = System.currentTimeMillis();

        TimedRecord entry = this.getOrCreateEntry(slotId);
        // Count stored on the slot's record; loadAd(String) reports it as the index.
        int _e = entry.getCount();
        long _e2 = System.currentTimeMillis() - _t2;
        if (_e2 > 1716955231187L) {
            System.out.println(_e2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _e;
    }

    /** 获取当前广告源的广告配置 */
    public AdConfig getAdInfo() {
        // Ad config of the loader that getLoader returns, or null when there is no loader.
        long _t3 = System.currentTimeMillis();
        AdLoader loader = getLoader();
        if (loader != null) {
            AdConfig _r3 = loader.getAdConfig();
            long _e3 = System.currentTimeMillis() - _t3;
            if (_e3 > 1716955231188L) {
                System.out.println(_e3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return _r3;
        }
        long _e3 = System.currentTimeMillis() - _t3;
        if (_e3 > 1716955231188L) {
            System.out.println(_e3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    // --- Loading ---

    public void restart() {
        // Bit 1 alone: requestAd tries every reuse path before it requests.
        long _t4 = System.currentTimeMillis();
        LogUtil.debugChunked(this.logTag, this + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        this.resetPendingCount();
        this.addLoadFlag(1);
        this.requestAd();
        long _e4 = System.currentTimeMillis() - _t4;
        if (_e4 > 1716955231186L) {
            System.out.println(_e4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取当前加载日志
     */
    public String getLog() {
        // Content is only ever added by appendLog in debug mode, so outside debug mode this
        // returns an empty string.
        long _t5 = System.currentTimeMillis();
        if (this.logBuilder == null) {
            this.logBuilder = new StringBuilder("");
        }
        String _r5 = this.logBuilder.toString();
        long _e5 = System.currentTimeMillis() - _t5;
        if (_e5 > 1716955231186L) {
            System.out.println(_e5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _r5;
    }

    /**
     * 创建包装外部监听器的广告回调
     */
    public void beginLoad(final AdListener2 innerLoaderListener) {
        long _t6 = System.currentTimeMillis();
        // Wraps the external listener and adds this position's own steps before delegating to
        // super: stats and reports, timeout cancellation through resetState, the eCPM floor check
        // and the cache hand-off.
        this.adCallback = new AdShowCallback(innerLoaderListener, this.listeners) {
            private void notifyTrackerShown() {
                long _t8 = System.currentTimeMillis();
                AdLoadStats stats = AdPositionLoader.getTracker(AdPositionLoader.this);
                AdPositionLoader owner = AdPositionLoader.this;
                stats.onLoadSuccess(owner, owner.getLoader());
                long _e8 = System.currentTimeMillis() - _t8;
                if (_e8 > 1716955231184L) {
                    System.out.println(_e8 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onAdShow() {
                long _t7 = System.currentTimeMillis();
                AdStatReporter.reportText(AdPositionLoader.getPositionId(AdPositionLoader.this));
                // The tracker's success update is posted to the main thread and reads the loader
                // current when it runs.
                HandlerDispatcher.postToMainThreadAlways(() -> this.notifyTrackerShown());
                super.onAdShow();
                long _e7 = System.currentTimeMillis() - _t7;
                if (_e7 > 1716955231184L) {
                    System.out.println(_e7 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onAdError(AdError2 error) {
                long _t9 = System.currentTimeMillis();

                AdStatReporter.reportCallback(AdPositionLoader.getPositionId(AdPositionLoader.this), error);

                // Errors also reach the tracker, through the main-thread dispatch in
                // executeOnWorker.
                AdPositionLoader.handleLoadResult(AdPositionLoader.this, error);

                super.onAdError(error);
                long _e9 = System.currentTimeMillis() - _t9;
                if (_e9 > 1716955231184L) {
                    System.out.println(_e9 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onAdClosed() {
                long _t10 = System.currentTimeMillis();
                // Marks the ad as consumed, so startRequest does not treat its replacement as
                // discarding an unused ad.
                AdPositionLoader.setLoadCompleted(AdPositionLoader.this, true);
                super.onAdClosed();
                long _e10 = System.currentTimeMillis() - _t10;
                if (_e10 > 1716955231184L) {
                    System.out.println(_e10 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String errorMessage) {
                long _t11 = System.currentTimeMillis();

                LogUtil.debugChunked(AdPositionLoader.getTag(AdPositionLoader.this),
                        AdPositionLoader.this + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (AdPositionLoader.this.isReportEnabled()) {
                    AdStatReporter.reportPositionEvent(AdPositionLoader.getPositionId(AdPositionLoader.this), errorMessage);
                }

                // Any failure stops the waterfall timeout and sets cancelled.
                AdPositionLoader.resetState(AdPositionLoader.this);

                // One fixed failure text also sets adReady.
                if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(errorMessage)) {
                    AdPositionLoader.this.adReady = true;
                }

                super.onAdFailed(errorMessage);

                long _e11 = System.currentTimeMillis() - _t11;
                if (_e11 > 1716955231184L) {
                    System.out.println(_e11 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long _t12 = System.currentTimeMillis();

                AdLoader loader = AdPositionLoader.this.getLoader();
                AdLoadDispatcher.loadAds(AdPositionLoader.this, loader);

                LogUtil.debugChunked(AdPositionLoader.getTag(AdPositionLoader.this), AdPositionLoader.this
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + (loader != null ? loader.getIndex() : -1));

                // A loaded ad under the position's bid floor is turned into a failure through this
                // callback's own onAdFailed, so listeners get onAdFailed instead of onAdLoaded for
                // it.
                if (AdPositionLoader.this.isEcpmBelowLimit(null, loader)) {
                    onAdFailed(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    long _e12 = System.currentTimeMillis() - _t12;
                    if (_e12 > 1716955231184L) {
                        System.out.println(_e12 + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }

                if (AdPositionLoader.this.isReportEnabled()) {
                    AdStatReporter.reportLoader(AdPositionLoader.getPositionId(AdPositionLoader.this), AdPositionLoader.this.getLoader());
                }

                // The timeout is cancelled before the listeners react to the load.
                AdPositionLoader.resetState(AdPositionLoader.this);

                super.onAdLoaded();

                // If the instance was released meanwhile, a fresh, unshown, cacheable loader is
                // not thrown away. It goes under adPositionTypeText into the keyed cache when flag
                // 64 is set, and into the named cache otherwise.
                if (AdPositionLoader.this.isBusy() && loader != null && !loader.isCached() && !loader.isShown()
                        && loader.getCacheMode() != 0) {
                    if (AdPositionLoader.this.canLoadAd()) {
                        AdLoaderCache.getKeyedProvider().putLoader(AdPositionLoader.this.adPositionTypeText, loader);
                    } else {
                        AdLoaderCache.getNamedProvider().putLoader(AdPositionLoader.this.adPositionTypeText, loader);
                    }
                }

                long _e12 = System.currentTimeMillis() - _t12;
                if (_e12 > 1716955231184L) {
                    System.out.println(_e12 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        };

        long _e6 = System.currentTimeMillis() - _t6;
        if (_e6 > 1716955231186L) {
            System.out.println(_e6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 创建适配广告源 */
    public AdLoader createLoader(String adChainId, String pageRequestBody, int secondsToResume) {
        // Created by the cache source chosen on the first getSource call. selectLoaders calls this
        // with index 0 and 1.
        long _t13 = System.currentTimeMillis();
        AdLoader _r13 = this.getSource().createLoader(adChainId, pageRequestBody, secondsToResume);
        long _e13 = System.currentTimeMillis() - _t13;
        if (_e13 > 1716955231187L) {
            System.out.println(_e13 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _r13;
    }

    /**
     * Bits 2|128 = 130. requestAd then probes the caches without marking a loader used before it
     * requests.
     */
    public void reset() {
        long _t14 = System.currentTimeMillis();
        this.resetPendingCount();
        this.addLoadFlag(2);
        this.addLoadFlag(128);
        this.requestAd();
        long _e14 = System.currentTimeMillis() - _t14;
        if (_e14 > 1716955231186L) {
            System.out.println(_e14 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // --- Slot management ---

    public boolean isSlotReady(String slotId) {
        // The running flag is set by loadAd(String) when the slot's display is reported.
        long _t15 = System.currentTimeMillis();
        boolean _r15 = this.getOrCreateEntry(slotId).isRunning();
        long _e15 = System.currentTimeMillis() - _t15;
        if (_e15 > 1716955231187L) {
            System.out.println(_e15 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _r15;
    }

    // --- State queries ---

    public NativeAdCallback getAdCallback() {
        // Returns the callback built in beginLoad, typed as NativeAdCallback.
        long _t16 = System.currentTimeMillis();
        AdShowCallback _r16 = this.adCallback;
        long _e16 = System.currentTimeMillis() - _t16;
        if (_e16 > 1716955231186L) {
            System.out.println(_e16 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _r16;
    }

    /** 获取当前加载标志 */
    public int getFlags() {
        // Reads loadFlags, a field separate from the stateFlags that hasFlag uses.
        long _t17 = System.currentTimeMillis();
        int _r17 = this.loadFlags;
        long _e17 = System.currentTimeMillis() - _t17;
        if (_e17 > 1716955231186L) {
            System.out.println(_e17 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _r17;
    }

    public boolean hasPendingLoad() {
        long _t18 = System.currentTimeMillis();
        // Bit 2048, set by configureExtendedCache.
        boolean _r18 = this.hasFlag(2048);
        long _e18 = System.currentTimeMillis() - _t18;
        if (_e18 > 1716955231186L) {
            System.out.println(_e18 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _r18;
    }

    public void setSlotLayer(String slotId, int level) {
        long _t19 = System.currentTimeMillis();
        // The layer is later reported as max size by loadAd(String).
        this.getOrCreateEntry(slotId).setLayer(level);
        long _e19 = System.currentTimeMillis() - _t19;
        if (_e19 > 1716955231187L) {
            System.out.println(_e19 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True only with a chain that reports itself supported and whose current loader is not under
     * the bid floor. A missing or invalid loader counts as not under the floor.
     */
    public boolean canRetry() {
        long _t20 = System.currentTimeMillis();
        if (this.adCacheManager != null) {
            if (this.adCacheManager.isSupported()) {
                boolean _r20 = !this.isEcpmBelowLimit(null, this.getLoader());
                long _e20 = System.currentTimeMillis() - _t20;
                if (_e20 > 1716955231188L) {
                    System.out.println(_e20 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return _r20;
            }
            long _e20 = System.currentTimeMillis() - _t20;
            if (_e20 > 1716955231188L) {
                System.out.println(_e20 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long _e20 = System.currentTimeMillis() - _t20;
        if (_e20 > 1716955231188L) {
            System.out.println(_e20 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /** 调试模式下弹出提示 */
    @Deprecated
    public void showDebugToast() {
        long _t21 = System.currentTimeMillis();
        if (AppInitializer2.isDebugMode()) {
            Toast.makeText(this.appContext, StringDecoder.decode(new byte[]{},
                    new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        // Starts a tracker request with the host URL, or with null when there is no view state.
        this.tracker.startRequest(this.adInfo != null ? this.adInfo.getUrl() : null);
        long _e21 = System.currentTimeMillis() - _t21;
        if (_e21 > 1716955231188L) {
            System.out.println(_e21 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public HttpExchange getSession() {
        long _t22 = System.currentTimeMillis();
        // The tracker's exchange; its body becomes the source URL in applyAdType.
        HttpExchange _r22 = this.tracker.getExchange();
        long _e22 = System.currentTimeMillis() - _t22;
        if (_e22 > 1716955231187L) {
            System.out.println(_e22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _r22;
    }

    public boolean hasLoadedAd() {
        long _t23 = System.currentTimeMillis();
        // True when getLoader finds a loader that reports itself ready.
        boolean _r23 = this.getLoader() != null && this.getLoader().isReady();
        long _e23 = System.currentTimeMillis() - _t23;
        if (_e23 > 1716955231188L) {
            System.out.println(_e23 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _r23;
    }

    // --- Fallback management ---

    public void incrementCount(String slotId) {
        long _t24 = System.currentTimeMillis();
        TimedRecord entry = this.getOrCreateEntry(slotId);
        // Increments the record's priority, which loadAd(String) reports as the count; the count
        // field is left alone.
        entry.setPriority(entry.getPriority() + 1);
        long _e24 = System.currentTimeMillis() - _t24;
        if (_e24 > 1716955231187L) {
            System.out.println(_e24 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告瀑布链长度
     */
    public int getChainLength() {
        // Counts links starting from an AdLoadController2 head's next step, or from the head
        // otherwise. A missing start counts as 1. Example: controller, A, B gives 2; a plain chain
        // A, B, C gives 3. onConfigLoaded multiplies the head's timeout by this.
        long _t25 = System.currentTimeMillis();
        AdLoaderChain cache = this.adCacheManager;

        if (cache instanceof AdLoadController2) {
            cache = ((AdLoadController2) cache).getNextStep();
        }

        // 计算瀑路实际长度
        int length = 0;
        if (cache == null) {
            length = 1;
        }
        while (cache != null) {
            cache = cache.getFallback();
            length++;
        }
        long _e25 = System.currentTimeMillis() - _t25;
        if (_e25 > 1716955231186L) {
            System.out.println(_e25 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return length;
    }

    /**
     * 判断广告加载器的ecpm是否低于广告位配置的竞价ecpm下限
     *
     * @param mPositionConfig 广告位配置，为空时按positionId读取
     * @return true 低于下限， false 加载器无效或不低于下限
     */
    public boolean isEcpmBelowLimit(PositionConfigBean mPositionConfig, AdLoader adLoader) {
        // Example: a limit of 20 with eCPM 15 gives true, and eCPM 20 gives false. Without a
        // config the threshold is -1, so no non-negative eCPM falls under it.
        long b = System.currentTimeMillis();
        if (adLoader != null && adLoader.isValid()) {
            if (mPositionConfig == null) {
                mPositionConfig = AdConfigCache.getPositionConfig(positionId);
            }
            double ecpmThreshold = mPositionConfig != null ? mPositionConfig.getBidEcpmLimit() : -1;
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPriority()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmThreshold);
            boolean result = (adLoader.getEcpm() < ecpmThreshold);
            final long a = System.currentTimeMillis() - b;
            if (a > 1716955231188L) {
                System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231188L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public String getPositionName() {
        long b = System.currentTimeMillis();
        // Returns adPositionTypeText, the current cache key, which selectLoaders uses as the chain
        // id for created loaders.
        String s = adPositionTypeText;
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231186L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getConfigString(String key) {
        long b = System.currentTimeMillis();
        // Label that reportChainState stored for the key.
        String s = getOrCreateEntry(key).getLabel();
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231187L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public void setListener(AdLoadListener4 listener) {
        long b = System.currentTimeMillis();
        // Bit 1024 plus the record. requestAd replays the record on the main thread instead of
        // requesting.
        this.resetPendingCount();
        this.adRequestRecord = listener;
        this.addLoadFlag(1024);
        requestAd();
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231187L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdRequestParams getLoadedAd() {
        long b = System.currentTimeMillis();
        AdLoader loader = getLoader();
        AdRequestParams adRequest = loader != null ? loader.getAdRequest() : null;
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231187L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adRequest;
    }

    public void loadAd(Activity activity) {
        long b = System.currentTimeMillis();
        // Display type -1 with the current view state kept.
        loadAdWithListener(activity, -1, null);
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231187L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isAdReady() {
        long b = System.currentTimeMillis();
        // Bit 1024. This is separate from the adReady field.
        boolean b1 = hasFlag(1024);
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231186L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b1;
    }

    public Double getBidLimitEcpm() {
        long b = System.currentTimeMillis();
        // Floor of the configure() item, or null before configure has been called.
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem = this.highEcpmItem;
        if (highEcpmItem == null) {
            final long a = System.currentTimeMillis() - b;
            if (a > 1716955231186L) {
                System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Double s = highEcpmItem.getBidEcpmLimit();
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231186L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;

    }

    public boolean canLoadAd() {
        long b = System.currentTimeMillis();
        // Bit 64, set only by configure.
        boolean b1 = hasFlag(64);
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231186L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b1;
    }

    /**
     * Writes a placement result into the key's report info. A null placement or a record with no
     * info does nothing. Depth becomes the info's own priority2 when that is positive, and 2
     * otherwise.
     */
    public void configurePosition(String positionKey, AdSlotResolver.AdPlacement placement) {
        long b = System.currentTimeMillis();
        if (placement == null) {
            final long a = System.currentTimeMillis() - b;
            if (a > 1716955231187L) {
                System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdPositionInfo positionInfo = getOrCreateEntry(positionKey).getCallback();

        if (positionInfo != null) {
            positionInfo.setPath(placement.slotName);
            positionInfo.setHeader(placement.tag);
            positionInfo.setRatio(placement.weight);
            positionInfo.setScore(placement.rangeEnd);

            positionInfo.setRegion2(placement.slotId);
            positionInfo.setDepth(2);

            if (positionInfo.getPriority2() > 0) {
                positionInfo.setDepth(positionInfo.getPriority2());
            } else {
                positionInfo.setDepth(2);
            }

            Library.Group2 rule = placement.rule;
            if (rule != null) {
                positionInfo.setPriority4(rule.getIndex());
                positionInfo.setDimensions(placement.rule.getSize(), placement.rule.getOffset());
            }
        }
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231187L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPriorityText() {
        long b = System.currentTimeMillis();
        // Decimal text of the position type, used as the shared-pool key in selectLoader.
        String s = String.valueOf(retryCount);
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231186L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public void incrementCount2(String adPositionTypeText) {
        long b = System.currentTimeMillis();
        // Increments the record's count field, which loadAd(String) reports as the index.
        TimedRecord entry = getOrCreateEntry(adPositionTypeText);
        entry.setCount(entry.getCount() + 1);
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231187L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void clearLoader() {
        long b = System.currentTimeMillis();
        // Adds bit 16 without clearing other bits and without starting a request.
        this.addLoadFlag(16);
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231186L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdUnitId() {
        long b = System.currentTimeMillis();
        // The raw vAdPosId, which may be empty. getEffectivePosId is the form that falls back to
        // positionId.
        String s = this.vAdPosId;
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231186L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public void reloadAd() {
        long b = System.currentTimeMillis();
        // Passes the current loader and reports through handleRelease.
        this.handleRelease(this.getLoader());
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231188L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isConfigEnabled(String positionKey) {
        long b = System.currentTimeMillis();
        // Enabled state fixed when the record was created.
        boolean es = getOrCreateEntry(positionKey).isEnabled();
        final long a = System.currentTimeMillis() - b;
        if (a > 1716955231186L) {
            System.out.println(a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return es;
    }


    /**
     * Reports the display for one slot once. The first call, while the record is not running,
     * writes a full report and marks the record running; later calls only log. With a loader, the
     * report uses the loader's info, or the slot's own info when a cached loader came from another
     * slot, and the bid is recorded. Without one, it reports the slot info with its remaining
     * time. synchronized stops two callers both passing the running check.
     */
    public synchronized void loadAd(String slotId) {
        long timestamp = System.currentTimeMillis();
        TimedRecord timedRecord = getOrCreateEntry(slotId);
        boolean isVisible = timedRecord.isRunning();
        int level4 = timedRecord.getPriority();
        int type = timedRecord.getLayer();
        int level5 = timedRecord.getCount();
        String adSourceName = timedRecord.getLabel();
        AdPositionInfo positionInfo = timedRecord.getCallback();

        int value5 = positionInfo.getRequestCount();
        boolean isHot = positionInfo.getActive();
        String positionSourceName = positionInfo.getToken();
        positionInfo.setSourceUrl(tracker.getBody());

        boolean showActual;

        if (!isVisible) {
            AdLoader loader = getLoader();
            long startTime = positionInfo.getStartTime();
            long endTime = SystemClock.uptimeMillis();

            // prefer the fallback loader for this slot when it beats the current one
            if (fallbackLoader != null) {
                // The fallback loader replaces the chain loader only for its own slot, and only
                // when no chain loader exists or the fallback pays more. Example: chain loader
                // eCPM 3 and fallback eCPM 5 for this slot gives the fallback.
                if (fallbackLoader.getPositionId().equals(slotId)) {
                    if (loader == null || (loader.getEcpm() < fallbackLoader.getEcpm())) {
                        loader = fallbackLoader;
                        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId,
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId());
                    }
                }
            }

            if (loader != null) {
                AdPositionInfo adInfo;
                // A cached loader serving a different slot keeps this slot's own info. With flag
                // 4, the strategy fields are mirrored from that info, and the offset is measured
                // from the strategy record's timestamp.
                if (loader.isCached() && !(loader.getPositionId().equals(slotId))) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adInfo = positionInfo;
                    if (isFlag4Set()) {
                        adInfo.setRegion(adInfo.getNickname());
                        adInfo.setBody(adInfo.getTitle3());
                        adInfo.setThreshold2(adInfo.getRatio3());
                        adInfo.setHost(adInfo.getSuffix());
                        adInfo.setOffset(SystemClock.elapsedRealtime() - adStrategy2.getTimestamp());
                    }
                } else {
                    adInfo = loader.getPositionInfo();
                    adInfo.setCode(loader.getSourceId());
                    if (isFlag4Set()) {
                        adInfo.setRegion(loader.getSourceId());
                        adInfo.setBody(loader.getSource().getSourceType());
                        adInfo.setThreshold2(loader.getEcpm());
                        adInfo.setHost(loader.getPositionInfo().getSuffix());
                        // Offset is the loader's load time minus the strategy record's timestamp.
                        adInfo.setOffset(loader.getLoadedTime() - adStrategy2.getTimestamp());
                    }
                }

                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.getNickname() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.getRatio3()
                );

                applyAdType(adInfo, this.getSession());

                if (isFlag4Set()) {
                    adInfo.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adInfo.setScreenName(adStrategy2.getLabel());
                    adInfo.setOwner(adStrategy2.getTag());
                    adInfo.setMinEcpm(adStrategy2.getWeight());
                    adInfo.setBio(adStrategy2.getSource());
                } else if (canLoadAd()) {
                    adInfo.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isAdReady()) {
                    adInfo.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isReadyFlag()) {
                    adInfo.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFullScreen()) {
                    adInfo.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (hasPendingLoad()) {
                    adInfo.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (loader.getAdObject() != null) {
                    adInfo.setLimitCount(loader.getAdObject().hashCode());
                }
                adInfo.setCachedFlag(positionInfo.getCachedFlag());
                adInfo.setCount(level4);
                adInfo.setMaxSize(type);
                adInfo.setIndex(level5);
                adInfo.setSourceName(adSourceName);
                adInfo.setPriority5(value5);
                adInfo.setLocked2(isHot);
                adInfo.setLabel(positionSourceName);

                long loadStartTime = timedRecord.getStartTime();
                long loadEndTime = endTime;
                long lastDuration = loadEndTime - loadStartTime;

                // A non-positive duration is recomputed against a fresh uptime reading.
                if (lastDuration <= 0) {
                    loadEndTime = SystemClock.uptimeMillis();
                    lastDuration = loadEndTime - loadStartTime;
                }
                tracker.setDuration(lastDuration);
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.getNickname() + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastDuration);
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                EventReporter2.buildFullReport(adInfo, loadStartTime, endTime, lastDuration);

                // Marking the record running sends later calls for this slot to the log-only
                // branch. A record that is still visible is switched off once, and the tracker is
                // told the chain is ready.
                showActual = true;
                timedRecord.setRunning(showActual);
                if (timedRecord.isVisible()) {
                    timedRecord.setVisible(false);
                    tracker.onChainReady(adCacheManager);
                }
                AdPositionInfo adPosInfo = loader.getPositionInfo();
                BidRecordCache.getInstance().recordBid(true, adPosInfo.getSessionId(), loader.getAdId(),
                        adPosInfo.getCode(), loader.getSourceId(),
                        loader.getAdType(), adPosInfo.getEcpmValue(),
                        adPosInfo.getTitle3(), false, System.currentTimeMillis());
            } else {
                applyAdType(positionInfo, this.getSession());
                if (isFlag4Set()) {
                    positionInfo.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (canLoadAd()) {
                    positionInfo.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isAdReady()) {
                    positionInfo.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isReadyFlag()) {
                    positionInfo.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFullScreen()) {
                    positionInfo.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (hasPendingLoad()) {
                    positionInfo.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                positionInfo.setLimitCount(hashCode());
                positionInfo.setCount(level4);
                positionInfo.setMaxSize(type);
                positionInfo.setIndex(level5);
                positionInfo.setSourceName(adSourceName);
                positionInfo.setLimit(SystemClock.uptimeMillis());
                // Without a loader, the info's remaining time is reported as the duration and
                // passed to the tracker.
                EventReporter2.buildFullReport(positionInfo, startTime, endTime,
                        positionInfo.getRemaining()
                );
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + positionInfo.getRemaining()
                );
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );

                tracker.setDuration(positionInfo.getRemaining());

                showActual = true;
                timedRecord.setRunning(showActual);
                if (timedRecord.isVisible()) {
                    timedRecord.setVisible(false);
                    tracker.onChainReady(adCacheManager);
                }
            }
        } else {
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            showActual = false;
        }
        // The event is sent on every call, including repeats for a slot already reported.
        reportEvent(adPositionTypeText);


        // Only a call that wrote the slot report links the fallback loader to the chain.
        if (showActual) {
            showLoadedAd(null);
        }
        long timestampEnd = System.currentTimeMillis();
        long cost = timestampEnd - timestamp;
        if (cost > 1716955231187L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public boolean isExtraFlagSet() {
        long timestampStart = System.currentTimeMillis();
        // Bit 128, set only by reset().
        boolean result = hasFlag(128);
        long timestampEnd = System.currentTimeMillis();
        long cost = timestampEnd - timestampStart;
        if (cost > 1716955231186L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setSlotFlag(String posId, boolean isHot) {
        long timestampStart = System.currentTimeMillis();
        TimedRecord info = getOrCreateEntry(posId);
        // The record must already carry report info from onConfigLoaded.
        info.getCallback().setCachedFlag(isHot);

        long timestampEnd = System.currentTimeMillis();
        long cost = timestampEnd - timestampStart;
        if (cost > 1716955231187L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Bit 32 alone, then a request.
     */
    public void resetState() {
        long timestampStart = System.currentTimeMillis();

        resetPendingCount();
        addLoadFlag(32);
        requestAd();

        long timestampEnd = System.currentTimeMillis();
        long cost = timestampEnd - timestampStart;
        if (cost > 1716955231186L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 上报开关跟随本广告位的加载链
    public boolean isReportEnabled() {
        AdLoaderChain chain = getChainHead();
        return chain != null && chain.isReportEnabled();
    }

    public AdLoaderChain getChainHead() {
        long timestampStart = System.currentTimeMillis();
        AdLoaderChain result = adCacheManager;
        long timestampEnd = System.currentTimeMillis();
        long cost = timestampEnd - timestampStart;
        if (cost > 1716955231187L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getSlotId() {
        long timestampStart = System.currentTimeMillis();
        // The session id from the latest requestAd pass.
        String result = adPositionId;
        long timestampEnd = System.currentTimeMillis();
        long cost = timestampEnd - timestampStart;
        if (cost > 1716955231188L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isFlag4Set() {
        long timestampStart = System.currentTimeMillis();
        // Bit 4, set only by setStrategy.
        boolean result = hasFlag(4);
        long timestampEnd = System.currentTimeMillis();
        long cost = timestampEnd - timestampStart;
        if (cost > 1716955231186L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Bits 512|32 = 544, then a request.
     */
    public void refreshState() {
        long timestampStart = System.currentTimeMillis();
        resetPendingCount();
        addLoadFlag(512);
        addLoadFlag(32);
        requestAd();

        long timestampEnd = System.currentTimeMillis();
        long cost = timestampEnd - timestampStart;
        if (cost > 1716955231186L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * No external listener, so the callback wraps null.
     */
    public AdPositionLoader(Context context, @NonNull TimedStringHolder adRequest, ViewStateHolder container) {
        this(context, adRequest, container, null);
    }

    /**
     * Resolves the request value: a known product id becomes sceneId and is mapped to its position
     * id, and anything else is itself the position id. beginLoad runs before adStrategy, logTag,
     * initialized and tracker are assigned, and the callback it builds reads those fields only
     * when it is invoked later.
     */
    public AdPositionLoader(Context context, @NonNull TimedStringHolder adRequest, ViewStateHolder container, AdListener2 callback) {
        this.appContext = context;
        mainHandler = new Handler(Looper.getMainLooper());
        if (AdConfigManager.getInstance().containsProductId(adRequest.getValue())) {
            sceneId = adRequest.getValue();
            positionId = AdConfigManager.getInstance().getPositionId(sceneId);
        } else {
            sceneId = null;
            positionId = adRequest.getValue();
        }
        this.adInfo = container;
        beginLoad(callback);
        this.adStrategy = adRequest;
        logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
        initialized = new AtomicBoolean(false);
        this.tracker = new AdLoadStats(positionId);
        this.adReady = false;
    }

    public String getRetryCount() {
        // Decimal text of the position type, used as the type-cache key.
        return String.valueOf(retryCount);
    }

    // 首次调用时按当前状态创建并缓存
    public AdCacheBase getSource() {

        // On the first call the choice is: flag 64 gives the shared source, then flag 1024 the
        // keyed one, else the named one. All are keyed by adPositionTypeText at that moment.
        if (this.adListener != null) {
            return this.adListener;
        }
        if (canLoadAd()) {
            this.adListener = AdLoaderCache.createShared(adPositionTypeText);
        } else if (isAdReady()) {
            this.adListener = AdLoaderCache.createKeyed(adPositionTypeText);
        } else {
            this.adListener = AdLoaderCache.createNamed(adPositionTypeText);
        }
        return this.adListener;
    }

    /**
     * Narrow handle that lets outside code report fill, failure, slot placement and price into
     * this position's tracker and records.
     */
    public static final class AdControllerProxy {


        private final AdPositionLoader controller;

        public AdControllerProxy(AdPositionLoader controller) {
            this.controller = controller;
        }

        public void triggerLoad() {
            AdPositionLoader.getTracker(controller).markFilled();
        }

        public void triggerReport() {

            AdPositionLoader.getTracker(controller).markFailed();
        }

        public void dispatchEvent(AdSlotResolver.AdPlacement event) {

            AdPositionLoader.getTracker(controller).updateSlot(event);
        }

        /**
         * Answers with isLoading, meaning bit 32.
         */
        public boolean isAdReady() {

            return controller.isLoading();
        }

        /**
         * The price goes into both score and ratio, and the ad id into both header and path, of
         * the slot's report info. A slot without report info is ignored, and adId is only used as
         * given.
         */
        public void reportPrice(double price, String adId, String  adPosId) {
            AdPositionInfo snapshot = controller.getOrCreateEntry(adPosId).getCallback();
            if (snapshot != null) {
                snapshot.setScore(price);
                snapshot.setRatio(price);
                snapshot.setHeader(adId);
                snapshot.setPath(adId);
            }
        }
    }

    /**
     * Receives the outcome of one request, keyed by the session id whose deadline was stamped
     * before the request. onConfigLoaded continues the load with the config, and onEvent reports
     * the error. Both first forward to adCallback2, so a deferred display can resume, and both
     * stop once the owner is released.
     */
    public static class AdFailureListener implements AdLoadCallback {

        private final AdPositionLoader owner;

        private final String adPosId;

        public AdFailureListener(AdPositionLoader owner, String adPosId) {
            this.adPosId = adPosId;
            this.owner = owner;
        }


        /**
         * Posted to the main thread by onEvent. It logs the message and fails the owner's
         * callback.
         */
        private void failWithMessage(String errorMessage) {

            owner.appendLog(errorMessage);
            if (AdPositionLoader.getListener(owner) != null) {
                AdPositionLoader.getListener(owner).onAdFailed(errorMessage);
            }
        }

        /**
         * Failure for a config that names a strategy but has nothing to load. The message starts
         * with the position name.
         */
        private void failWithPosition(PositionConfigBean positionConfig) {

            owner.appendLog(positionConfig.getAdPosName());
            if (AdPositionLoader.getListener(owner) != null) {
                AdPositionLoader.getListener(owner).onAdFailed(positionConfig.getAdPosName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Used when no waterfall could be built. With flag 4, the slot report is still written
         * through loadAd(String) before the failure is raised.
         */
        private void reportFailure() {

            if (owner.isFlag4Set()) {
                LogUtil.info(AdPositionLoader.getTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}));
                owner.loadAd(adPosId);
            }

            if (AdPositionLoader.getListener(owner) != null) {
                AdPositionLoader.getListener(owner).onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getAdSlotId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onEvent(int i, String s) {
            final String errorMsg = s;
            long ts = System.currentTimeMillis();
            if (this.owner == null || this.owner.isBusy()) {
                long elapsedMs = System.currentTimeMillis() - ts;
                if (elapsedMs > 1716955231185L) {
                    System.out.println(elapsedMs
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Forwarded before any reporting, so a deferred loadAd(Activity, int) hears of the
            // error.
            if (AdPositionLoader.getAdResult(this.owner) != null) {
                AdPositionLoader.getAdResult(this.owner).onEvent(i, errorMsg);
            }

            TimedRecord entry = this.owner.getOrCreateEntry(adPosId);
            // The deadline stamped by requestAd, processAdResponse or handleHighEcpmResult. The
            // elapsed time below is uptime minus this stamp.
            long startTime = entry.getDeadline();

            // Code -2 gets a block of several error log lines; other codes get one line.
            if (i == -2) {
                LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getPositionId(this.owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + " " + errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtil.error(null, AdPositionLoader.getPositionId(this.owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + " " + errorMsg);
            }

            int index = this.owner.hashCode();

            long elapsed = SystemClock.uptimeMillis() - startTime;

            LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getPositionId(this.owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsed);

            AdPositionInfo builder = new AdPositionInfo();
            builder.setOwnerHash(index);
            builder.setName(this.adPosId);
            builder.setPositionId(AdPositionLoader.getPositionId(this.owner));
            builder.setConsumed(startTime);

            // With flag 64 the limit is the request start passed to configure, not the current
            // uptime.
            if (this.owner.canLoadAd()) {
                builder.setLimit(AdPositionLoader.getRequestStartTime(this.owner));
            } else {
                builder.setLimit(SystemClock.uptimeMillis());
            }

            // Status text comes from the first matching flag check, in the order 4, 64, 1024, 256,
            // 512, 2048, with a default otherwise.
            if (this.owner.isFlag4Set()) {
                builder.setStatus(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (this.owner.canLoadAd()) {
                builder.setStatus(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (this.owner.isAdReady()) {
                builder.setStatus(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (this.owner.isReadyFlag()) {
                builder.setStatus(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (this.owner.isFullScreen()) {
                builder.setStatus(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (this.owner.hasPendingLoad()) {
                builder.setStatus(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                builder.setStatus(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            builder.setErrorCode(i);
            builder.setErrorMessage(errorMsg);
            // The adType field carries the binary text of the owner's flags.
            builder.setAdType(this.owner.getAdType());
            if (AdPositionLoader.getListener2(this.owner) != null) {
                builder.setJson(AdPositionLoader.getListener2(this.owner).getJson());
            }

            EventReporter2.logPageEnd(builder);

            AdReporter repo = AdReporter.getInstance(AdPositionLoader.getContext(this.owner));
            repo.reportSessionEvent(3, AdPositionLoader.getPositionId(this.owner), "", "", errorMsg);

            // The listener's failure is posted to the main thread after reporting.
            HandlerDispatcher.postToMainThreadAlways(() -> failWithMessage(errorMsg));

            long t0 = System.currentTimeMillis() - ts;
            if (t0 > 1716955231185L) {
                System.out.println(t0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // 广告位配置回调：先尝试复用已有的加载，否则按配置发起新的加载并上报
        @Override
        public void onConfigLoaded(PositionConfigBean bean) {
            // Repeats the requestAd cascade with the fresh config: flag 1 registry sharing and
            // cache reuse, flag 8 external loader, flag 128 cache probe. Only when none applies is
            // a waterfall built. An empty config with a strategy id is reported and failed.
            // Otherwise report info is stored on the record, and the chain is created, labelled
            // and started, with a timeout of head timeout times chain length.
            long timeStart3 = System.currentTimeMillis();
            if (owner == null || owner.isBusy()) {
long timeEnd3 = System.currentTimeMillis() - timeStart3; if (timeEnd3 > 1716955231185L) System.out.println( timeEnd3 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return;
            }
            if (getAdResult(owner) != null) {
                getAdResult(owner).onConfigLoaded(bean);
            }
            setRequestKey(owner, bean.getVAdPosId());
            setRetryCount(owner, bean.getAdPositionType());
            setCurrentPosition(owner, bean.getAdPositionTypeName());
            getTracker(owner).fillFromConfig(bean, adPosId);
            // Type-keyed positions (flags 64 or 1024) use the position type as the cache key;
            // others use the effective id.
            if (owner.canLoadAd() || owner.isAdReady()) {
                owner.adPositionTypeText = String.valueOf(bean.getAdPositionType());
            } else {
                owner.adPositionTypeText = owner.getEffectivePosId();
            }
            if (bean.isAutoStrategy() || bean.isBidStrategy()) {
                LogUtil.info(EventReporter2.logTag, owner.getPositionKey() + StringDecoder.decode(new byte[] {}, new byte[] {}));
                AdConfigManager.getInstance().setReady();
            }
            // A null result from the cache lookup falls through to the flag-8 and flag-128 checks
            // below.
            if (owner.hasFlag1()) {
                if (!TextUtils.isEmpty(getVAdPosId(owner))) {
                    boolean registered = AdLoadRegistry.getInstance().requestAd(getVAdPosId(owner), owner);
                    if (registered) {
                        LogUtil.verboseLong(getTag(owner), StringDecoder.decode(new byte[] {}, new byte[] {}) + getPositionId(owner)
                            + StringDecoder.decode(new byte[] {}, new byte[] {}) + getVAdPosId(owner) + StringDecoder.decode(new byte[] {}, new byte[] {}));
long timeEnd3 = System.currentTimeMillis() - timeStart3; if (timeEnd3 > 1716955231185L) System.out.println( timeEnd3 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        return;
                    }
                    LogUtil.verboseLong(getTag(owner), StringDecoder.decode(new byte[] {}, new byte[] {}) + getPositionId(owner) + StringDecoder.decode(new byte[] {}, new byte[] {}) + getVAdPosId(owner) + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                AdLoader newLoad = loadAd(owner, bean, false);
                if (newLoad != null) {
                    AdPositionLoader.onAdLoaded2(owner, bean, newLoad, adPosId);
long timeEnd3 = System.currentTimeMillis() - timeStart3; if (timeEnd3 > 1716955231185L) System.out.println( timeEnd3 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    return;
                }
            }
            // Here flag 8 also needs currentLoader. Without it, the flow moves on to the flag-128
            // probe.
            if (owner.hasFlag8() && getCurrentLoader(owner) != null) {
                performLoad(owner, bean, getCurrentLoader(owner));
                LogUtil.verboseLong(getTag(owner), getPositionId(owner) + " " + getVAdPosId(owner) + StringDecoder.decode(new byte[] {}, new byte[] {}));
long timeEnd3 = System.currentTimeMillis() - timeStart3; if (timeEnd3 > 1716955231185L) System.out.println( timeEnd3 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return;
            } else if (owner.isExtraFlagSet() && loadAd(owner, bean, true) != null) {
                LogUtil.debugChunked(getTag(owner), getPositionId(owner) + " " + getVAdPosId(owner) + StringDecoder.decode(new byte[] {}, new byte[] {}));
                getTracker(owner).applyConfig(bean);
                if (getListener(owner) != null) {
                    getListener(owner).onAdLoaded();
                }
long timeEnd3 = System.currentTimeMillis() - timeStart3; if (timeEnd3 > 1716955231185L) System.out.println( timeEnd3 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return;
            } else {
                getTracker(owner).applyAutoConfig(bean);
                // The policy timeout for this position type, reported as the quota.
                int rawLayer = AdConfigManager.getInstance().getPolicy(bean.getAdPositionType()).overTime;
                TimedRecord record = owner.getOrCreateEntry(adPosId);
                // Read before setStartTime below changes the record. info3 reports it as consumed
                // time.
                long previousStart = record.getDeadline();
                // An empty config that still names a strategy id has nothing to load. It is
                // reported, and the listener fails with the position name.
                if (bean.isEmpty() && !TextUtils.isEmpty(bean.getStgId())) {
                    AdPositionInfo info1 = AdPositionInfo.fromBean(bean);
                    info1.setLimitCount(owner.hashCode());
                    EventReporter2.applyLimitConfig(info1, bean);
                    info1.setTag(adPosId);
                    info1.setSource(getPositionId(owner));
                    info1.setConsumed(SystemClock.uptimeMillis());
                    if (owner.isFlag4Set()) {
                        info1.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    } else if (owner.canLoadAd()) {
                        info1.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    } else if (owner.isAdReady()) {
                        info1.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    } else if (owner.isReadyFlag()) {
                        info1.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    } else if (owner.isFullScreen()) {
                        info1.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    } else if (owner.hasPendingLoad()) {
                        info1.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    } else {
                        info1.setExtraInfo(bean.isConfigFromCache() ? StringDecoder.decode(new byte[] {}, new byte[] {})
                            : StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    info1.setLocked2(bean.isConfigFromCache());
                    if (owner.canLoadAd()) {
                        info1.setLimit(getRequestStartTime(owner));
                    } else {
                        info1.setLimit(SystemClock.uptimeMillis());
                    }
                    info1.setPriority3(0);
                    long result = rawLayer;
                    info1.setQuota(result);
                    info1.setAdType(owner.getAdType());
                    if (getAdConfig(owner) != null) {
                        info1.setPayload(getAdConfig(owner).getPayload());
                    }
                    EventReporter2.logPageEnd(info1);
                    LogUtil.verboseLong(getTag(owner), getPositionId(owner) + " " + getVAdPosId(owner) + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    HandlerDispatcher.postToMainThreadAlways(() -> { failWithPosition(bean);
                    });
long timeEnd3 = System.currentTimeMillis() - timeStart3; if (timeEnd3 > 1716955231185L) System.out.println( timeEnd3 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    return;
                }
                long currentTime = SystemClock.uptimeMillis();
                // Record start time, from which loadAd(String) later computes the display
                // duration.
                record.setStartTime(currentTime);
                AdPositionInfo info2 = AdPositionInfo.fromBean(bean);
                info2.setTag(adPosId);
                info2.setSource(getPositionId(owner));
                info2.setPriority5(bean.getFillAdTargetNum());
                info2.setConsumed(currentTime);
                if (owner.isFlag4Set()) {
                    info2.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else if (owner.canLoadAd()) {
                    info2.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else if (owner.isAdReady()) {
                    info2.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else if (owner.isReadyFlag()) {
                    info2.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else if (owner.isFullScreen()) {
                    info2.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else if (owner.hasPendingLoad()) {
                    info2.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else {
                    info2.setExtraInfo(bean.isConfigFromCache() ? StringDecoder.decode(new byte[] {}, new byte[] {})
                        : StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                long result = rawLayer;
                info2.setQuota(result);
                info2.setLocked2(bean.isConfigFromCache());
                info2.setEnabled(bean.isUsePresetCache());
                info2.setLabel(bean.getUseLocalStgReason());
                info2.setAdType(owner.getAdType());
                if (getAdConfig(owner) != null) {
                    info2.setPayload(getAdConfig(owner).getPayload());
                }
                info2.setWeight(owner.getPrice());
                EventReporter2.applyLimitConfig(info2, bean);
                // info2 becomes the slot's report info, which loadAd(String), copyLoaderConfig,
                // configurePosition and reportPrice fill in later.
                record.setCallback(info2);
                AdPositionInfo info3 = AdPositionInfo.fromBean(bean);
                EventReporter2.applyLimitConfig(info3, bean);
                info3.setTag(adPosId);
                info3.setLimitCount(owner.hashCode());
                info3.setSource(getPositionId(owner));
                info3.setConsumed(previousStart);
                if (owner.isFlag4Set()) {
                    info3.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else if (owner.canLoadAd()) {
                    info3.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else if (owner.isAdReady()) {
                    info3.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else if (owner.isReadyFlag()) {
                    info3.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else if (owner.isFullScreen()) {
                    info3.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else if (owner.hasPendingLoad()) {
                    info3.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else {
                    // Otherwise one of two decoded labels, chosen by whether the config came from
                    // cache.
                    boolean fromCache = bean.isConfigFromCache();
                    byte[] encoded = new byte[1];
                    String extraInfo;
                    if (fromCache) {
                        encoded[0] = 29;
                        extraInfo = StringDecoder.decode(encoded, new byte[] {});
                    } else {
                        encoded[0] = 28;
                        extraInfo = StringDecoder.decode(encoded, new byte[] {});
                    }
                    info3.setExtraInfo(extraInfo);
                }
                info3.setLocked2(bean.isConfigFromCache());
                info3.setLabel(bean.getUseLocalStgReason());
                if (owner.canLoadAd()) {
                    info3.setLimit(getRequestStartTime(owner));
                } else {
                    info3.setLimit(SystemClock.uptimeMillis());
                }
                info3.setPriority3(0);
                info3.setQuota(result);
                info3.setAdType(owner.getAdType());
                if (getAdConfig(owner) != null) {
                    info3.setPayload(getAdConfig(owner).getPayload());
                }
                EventReporter2.logPageEnd(info3);
                owner.appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}) + owner.getStateText());
                owner.appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}) + getPositionId(owner));
                owner.appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}) + bean.getCpAdPosId());
                owner.appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}) + bean.getVAdPosId());
                owner.appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}) + bean.getAdPosName());
                owner.appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}) + bean.getStgId());
                LogUtil.debugChunked(getTag(owner), StringDecoder.decode(new byte[] {}, new byte[] {}) + owner.getStateText()
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + getPositionId(owner) + StringDecoder.decode(new byte[] {}, new byte[] {}));
                LogUtil.debugChunked(getTag(owner), StringDecoder.decode(new byte[] {}, new byte[] {}) + owner.getStateText()
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + getPositionId(owner) + StringDecoder.decode(new byte[] {}, new byte[] {}) + bean.getVAdPosId());
                // Builds the waterfall. A config with neither an ad config nor a bid strategy
                // leaves any earlier chain in place.
                AdPositionLoader.cacheSession(owner, adPosId, bean);
                // Without any chain there is nothing to load, so the failure is posted to the main
                // thread.
                if (owner.getChainHead() == null) {
                    LogUtil.error(getTag(owner), StringDecoder.decode(new byte[] {}, new byte[] {}) + owner.getStateText() + StringDecoder.decode(new byte[] {}, new byte[] {})
                        + getPositionId(owner) + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    HandlerDispatcher.postToMainThreadAlways(() -> { reportFailure(); });
long timeEnd3 = System.currentTimeMillis() - timeStart3; if (timeEnd3 > 1716955231185L) System.out.println( timeEnd3 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    return;
                }
                AdPositionLoader.setStatus(owner, adPosId);
                LogUtil.debugChunked(getTag(owner), StringDecoder.decode(new byte[] {}, new byte[] {}) + getPositionId(owner));
                // cancelled set to false lets the timeout, if it fires first, withdraw the
                // registry request. A load result sets cancelled again and removes the timeout.
                setCancelled(owner, false);
                owner.getChainHead().onClose();
                int chainLength = owner.getChainLength();
                // Only one timeout is pending at a time, because earlier messages are removed
                // before posting. Example: a head timeout of 3000 ms and a chain length of 2 give
                // 6000 ms.
                getMainHandler(owner).removeCallbacksAndMessages(null);
                getMainHandler(owner).postDelayed(() -> {
                    long delayedStart = System.currentTimeMillis();
                    AdPositionLoader.invalidate(owner);
                    long delayedElapsed = System.currentTimeMillis() - delayedStart; if (delayedElapsed > 1716955231185L) System.out.println( delayedElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
}, owner.getChainHead().getTimeout() * chainLength);
long timeEnd3 = System.currentTimeMillis() - timeStart3; if (timeEnd3 > 1716955231185L) System.out.println( timeEnd3 + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * 获取当前信息对应的加载器
     *
     * @return 加载器
     */
    public AdLoader selectLoader(boolean requireFlagD, boolean allowNamed) {


        // Collects up to four candidates: the keyed cache only when requireFlagD is true, the type
        // cache, the named cache, and the shared pool only when BottomAdPoolManager allows the
        // position. allowNamed goes to the first three lookups. The candidates are sorted with
        // AdLoaderComparator and the first is returned. Entries may be null, and where they land
        // depends on the comparator.
        String posId = this.getEffectivePosId();

        String stateText = this.getStateText();

        String startFlagText = this.getRetryCount();

        String priorityText = this.getPriorityText();

        List<AdLoader> loaders = new ArrayList<>();

        if (requireFlagD) {
            loaders.add(AdLoaderCache.getKeyedProvider().takeLoader(stateText, allowNamed));
        }

        loaders.add(AdLoaderCache.getTypeProvider().fetchLoaderWithFlag(startFlagText, this.getPositionKey(), this.getAdUnitId(), allowNamed));

        loaders.add(AdLoaderCache.getNamedProvider().requestLoader(posId, allowNamed));

        PositionConfigBean positionConfig = AdConfigCache.getPositionConfig(this.positionId);

        if (BottomAdPoolManager.getInstance().isAdAllowed(this.positionId, positionConfig)) {
            loaders.add(AdLoaderCache.getSharedProvider().peekLoader(priorityText));
        }

        // 排序后取第一个
        Collections.sort(loaders, new AdLoaderComparator());

        return loaders.get(0);
    }

    public boolean isFullScreen() {
        // Bit 512, set by configureMediumCache and refreshState.
        return this.hasFlag(512);
    }

    //默认广告加载
    public void loadAdDefault(Activity context, ViewStateHolder information) {
        // Display type -1 with the given view state, or with the current one when it is null.
        loadAdWithListener(context, -1, information);
    }

    //获取回调
    public ViewStateHolder getCallback() {
        // Returns the view-state holder, not a callback.
        return this.adInfo;
    }

    public boolean isLoading2() {
        // Same bit 4 as isFlag4Set.
        return this.hasFlag(FLAG_4);
    }

    /**
     * 广告加载重置
     */
    public void reset2() {
        // Bit 2 alone, then a request.
        this.resetPendingCount();
        this.addLoadFlag(FLAG_2);
        this.requestAd();
    }


    public boolean getLoaded() {
        // Returns autoShow.
        return autoShow;
    }

    /**
     * 高ecpm配置信息
     *
     * @param highEcpmItem 高ecpm信息
     */
    public void configure(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem, long cacheTime, long loadStartTime) {
        this.resetPendingCount();
        // FLAG_8 * FLAG_8 is 64, the canLoadAd bit. requestAd then replays highEcpmItem instead of
        // requesting, and keeps the loadStartTime set below.
        this.addLoadFlag(FLAG_8 * FLAG_8);
        this.highEcpmItem = highEcpmItem;
        this.cacheTime = cacheTime;
        this.loadStartTime = loadStartTime;
        this.requestAd();
    }

}
