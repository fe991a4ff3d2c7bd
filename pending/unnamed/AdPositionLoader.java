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

public class AdPositionLoader {

    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static long timeoutMillis = 5000L;

    private final AtomicBoolean loadingFlag = new AtomicBoolean();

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

    private AdRequest2 adStrategy;

    private String adPositionId;

    private boolean autoShow;

    private ViewStateHolder adInfo;

    private Context appContext;

    private String logTag;

    private String vAdPosId;

    private int retryCount;

    private String adPositionTypeName;

    private AdShowCallback adCallback;

    private List<AdListener2> listeners = new CopyOnWriteArrayList<>();

    public String adPositionTypeText;

    private int stateFlags = 0;

    private final Map<String, TimedRecord> cachedEntries = new ConcurrentHashMap<>();

    private boolean cancelled;

    private AdCacheBase adListener;

    private long loadStartTime;

    private long cacheTime;

    private long showTime;

    private AdStateRecord stateRecord;

    private AdLoadHelper loadHelper;

    private AdShowHelper showHelper;

    private AdLoader currentLoader;

    private StringBuilder logBuilder;

    private long finishTime;

    private boolean released;

    private AdEventRecorder eventRecorder;

    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmConfigItem;

    private boolean fallbackEnabled = false;

    private AdLoader fallbackLoader = null;

    private final String sceneId;

    private final String positionId;

    private final AtomicBoolean initialized;

    private final AdLoadStats tracker;

    public volatile boolean adReady;

    public AdPositionLoader(Context context, @NonNull AdRequest2 adStrategy) {
        this(context, adStrategy, null, null);
    }

    private void clearStateFlags(int flags) {
        long hgg2__defaultsWithoutPercent = System.currentTimeMillis(); stateFlags &= ~flags; long hgg2__defaultsElapsedTime = System.currentTimeMillis() - hgg2__defaultsWithoutPercent; if (hgg2__defaultsElapsedTime > 1716955231186L) System.out.println(hgg2__defaultsElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getTag(AdPositionLoader loader) {
        long hgg2__defaultsWithoutPercent = System.currentTimeMillis(); String hgg2__defaultsRes = loader.logTag; long hgg2__defaultsElapsedTime = System.currentTimeMillis() - hgg2__defaultsWithoutPercent; if (hgg2__defaultsElapsedTime > 1716955231188L) System.out.println(hgg2__defaultsElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{})); return hgg2__defaultsRes;
    }

    private void requestAd() {
        long hgg2__defaultsWithoutPercent = System.currentTimeMillis();
        if (!AppInitializer2.isInitialized()) {
            if (adCallback != null) {
                adCallback.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long hgg2__defaultsElapsedTime = System.currentTimeMillis() - hgg2__defaultsWithoutPercent; if (hgg2__defaultsElapsedTime > 1716955231187L) System.out.println(hgg2__defaultsElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (isBusy()) {
            LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long hgg2__defaultsElapsedTime = System.currentTimeMillis() - hgg2__defaultsWithoutPercent; if (hgg2__defaultsElapsedTime > 1716955231187L) System.out.println(hgg2__defaultsElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        adReady = false;
        fallbackEnabled = false;

        // Positions listed in the global config are not loaded
        AdConfig4 config = AdConfigCache.loadAdConfigSnapshot();
        List<String> blockedPositionIds = (config != null) ? config.blockedIds : null;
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

        tracker.reset();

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

        loadStartTime = SystemClock.uptimeMillis();

        PositionConfigBean config2 = AdConfigCache.getPositionConfig(positionId);
        int strategyId = (config2 != null) ? config2.getBidStrategyType() : 0;

        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + PeriodInfo.stateName(strategyId));

        String storedId = EventReporter2.getStoredId();
        this.adPositionId = storedId;

        if (hasFlag1()) {
            AdPositionInfo appInfoBean = new AdPositionInfo();
            appInfoBean.setPositionId(positionId);
            appInfoBean.setSessionId(storedId);
            EventReporter2.reportAppInfo(appInfoBean);

            if (config2 != null) {
                vAdPosId = config2.getVAdPosId();
                retryCount = config2.getAdPositionType();
                adPositionTypeName = config2.getAdPositionTypeName();
                tracker.recordStart(config2, storedId);
                adPositionTypeText = getEffectivePosId();

                if (!TextUtils.isEmpty(vAdPosId)) {
                    // Another loader is already registered for this ad position
                    if (AdLoadRegistry.getInstance().isRegistered(vAdPosId, this)) {
                        LogUtil.verboseLong(logTag, positionId + " " + vAdPosId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long hgg2__defaultsElapsedTime = System.currentTimeMillis() - hgg2__defaultsWithoutPercent; if (hgg2__defaultsElapsedTime > 1716955231187L) System.out.println(hgg2__defaultsElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    LogUtil.verboseLong(logTag, positionId + " " + vAdPosId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            if (!initialized.compareAndSet(false, true)) {
                LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long hgg2__defaultsElapsedTime = System.currentTimeMillis() - hgg2__defaultsWithoutPercent; if (hgg2__defaultsElapsedTime > 1716955231187L) System.out.println(hgg2__defaultsElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            if (!isChainFinished()) {
                AdLoader loader = getLoader();
                if (loader != null && !loader.isInvalid() && !isLoaderRejected(config2, loader) && !AdLoaderEntry.isLoaderExpired(loader)) {
                    LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adCallback != null) {
                        adCallback.onAdLoaded();
                    }
                    long hgg2__defaultsElapsedTime = System.currentTimeMillis() - hgg2__defaultsWithoutPercent; if (hgg2__defaultsElapsedTime > 1716955231187L) System.out.println(hgg2__defaultsElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            }

            String source = (getCallback() != null) ? getCallback().getName() : null;
            tracker.markSource(source);

            if (config2 != null) {
                vAdPosId = config2.getVAdPosId();
                retryCount = config2.getAdPositionType();
                adPositionTypeName = config2.getAdPositionTypeName();

                AdLoader loader2 = loadAdInternal(config2, false);

                if (loader2 != null && !isLoaderRejected(config2, loader2)) {
                    onAdLoaded3(config2, loader2, storedId);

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
                        AdRequestExecutor.getInstance(appContext).execute(period2);
                    }
                    long hgg2__defaultsElapsedTime = System.currentTimeMillis() - hgg2__defaultsWithoutPercent; if (hgg2__defaultsElapsedTime > 1716955231187L) System.out.println(hgg2__defaultsElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            }
        }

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

        if (isExtraFlagSet() && config2 != null) {
            vAdPosId = config2.getVAdPosId();
            AdLoader fallbackLoader = loadAdInternal(config2, true);

            if (fallbackLoader != null && !isLoaderRejected(config2, fallbackLoader)) {
                LogUtil.debugChunked(logTag, positionId + " " + vAdPosId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                tracker.recordShown(config2);
                if (adCallback != null) {
                    adCallback.onAdLoaded();
                }
                long hgg2__defaultsElapsedTime = System.currentTimeMillis() - hgg2__defaultsWithoutPercent; if (hgg2__defaultsElapsedTime > 1716955231187L) System.out.println(hgg2__defaultsElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }

        LogUtil.verboseLong(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));

        TimedRecord record = getOrCreateEntry(storedId);
        record.setDeadline(SystemClock.uptimeMillis());

        int periodId = 0;
        if (config2 != null) {
            periodId = config2.getAdPositionType();
        }
        retryCount = periodId;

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

        AdRequestExecutor.getInstance(appContext).execute(periodInfo);
        long hgg2__defaultsElapsedTime = System.currentTimeMillis() - hgg2__defaultsWithoutPercent; if (hgg2__defaultsElapsedTime > 1716955231187L) System.out.println(hgg2__defaultsElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
