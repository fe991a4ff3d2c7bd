package unnamed;
import android.content.Context;
import android.os.SystemClock;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdPositionLoader {
    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int BATCH_SIZE = 32;
    private static final int FLAG_2048 = 2048;

    private static final int ERROR_NETWORK = 16;
    private static final int ERROR_TIMEOUT = 64;

    private long loadStartTime;
    private long lastLoadTime;
    private AdCacheBase adListener;
    private String adPositionTypeName;
    private AdShowCallback adCallback;

    private final String sceneId;
    private long startTime;
    private boolean autoLoad;
    private Context appContext;
    private AdRequest2 adStrategy;
    private int retryCount;
    private final Map<String, TimedRecord> cachedEntries = new ConcurrentHashMap<>();
    private final AdLoadStats tracker;
    private String logTag;
    private AdLoaderChain adCacheManager;
    private final AtomicBoolean initialized;
    private final AtomicBoolean loadingFlag = new AtomicBoolean();
    private int stateFlags = 0;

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

    public static void performLoad(AdPositionLoader position, PositionConfigBean config, AdLoader loader) {
        long startZ = System.currentTimeMillis();
        position.createShowController(config, loader);
        long endZ = System.currentTimeMillis();
        long period = endZ - startZ;
        if (period > 1716955231188L) {
            System.out.println(period + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    private void startRequest(String pId, PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        if (bean.getAdConfig() != null || bean.isBidStrategy()) {
            AdLoaderChain chain = adCacheManager;
            if (chain != null) {
                if (AppInitializer2.isDebugMode()) {
                    AdLoader loader = getLoader();
                    if (loader != null && !loader.hasShown() && !autoLoad) {
                        LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                autoLoad = false;
                adCacheManager.close();
            }

            boolean biddingEnabled = true;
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

    private void handleRelease(AdLoader loader) {
        long startTimeMillis = System.currentTimeMillis();
        tracker.unregister(this);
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

    public static void resetState(AdPositionLoader instance) {
        long startTime = System.currentTimeMillis();
        instance.cancelTimeout();
        long duration = System.currentTimeMillis() - startTime;

        if (duration > 1716955231188L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void resetPendingCount() {
        long startTimeMs = System.currentTimeMillis();
        stateFlags = 0;
        long durationMs = System.currentTimeMillis() - startTimeMs;

        if (durationMs > 1716955231186L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
