package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 负责某一个广告位的广告加载
 */
public class AdPositionLoader {

    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final int FLAG_1 = 1;
    private static final int FLAG_2 = 2;
    private static final int FLAG_4 = 4;
    private static final int FLAG_128 = 128;
    private final AtomicBoolean loadingFlag = new AtomicBoolean();
    private final String sceneId;
    // 广告位的ID
    private final String positionId;
    private final AdRequestHandler tracker;
    private String vAdPosId;
    private StatusRecord adStrategy2;
    private boolean autoLoad;
    private Context appContext;
    private AdContainer adInfo;
    private String adPositionTypeName;
    private long startTime;
    private AdShowCallback adCallback;
    private int retryCount;
    private AdLoaderChain adCacheManager;
    private AdCacheBase adListener;
    private AdRequest2 adStrategy;
    // 日志TAG
    private String logTag;
    private final AtomicBoolean initialized;
    private boolean cancelled;
    private AdCallback3 adRequestRecord;
    // 标记位
    private int stateFlags = 0;
    private AdLoader fallbackLoader = null;
    private boolean fallbackLoadingEnabled;

    public static String setRequestKey(AdPositionLoader position, String requestKey) {
        long start = System.currentTimeMillis();

        position.vAdPosId = requestKey;
        long end = System.currentTimeMillis();
        if (end - start > 1716955231188L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
        return requestKey;
    }

    public static void showPosition(AdPositionLoader position, Activity activity, int currIndex, PositionConfigBean positionConfig) {
        long start = System.currentTimeMillis();
        position.requestAd(activity, currIndex, positionConfig);
        long end = System.currentTimeMillis();
        if (end - start > 1716955231188L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    public static AdContainer getListener2(AdPositionLoader position) {
        long start = System.currentTimeMillis();
        AdContainer adInfo = position.adInfo;
        long end = System.currentTimeMillis();
        if (end - start > 1716955231188L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
        return adInfo;
    }

    public static void handleLoadResult(AdPositionLoader position, AdError2 adError) {
        long start = System.currentTimeMillis();
        position.executeOnWorker(adError);
        long end = System.currentTimeMillis();
        if (end - start > 1716955231188L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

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
        loadingFlag.set(true);

        if (adCallback != null) {
            adCallback.setListener(null);
        }
        // 释放广告请求
        AdLoader loadSession = getLoader();
        if (loadSession != null) {
            if (!AdLoadRegistry.getInstance().isRegistered(this)) {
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

    public static boolean setLoadCompleted(AdPositionLoader position, boolean b) {
        long start = System.currentTimeMillis();

        position.autoLoad = b;
        long end = System.currentTimeMillis();
        if (end - start > 1716955231188L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
        return b;
    }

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
        tracker.notifyResult(this, getLoader(), exception);
        long end = System.currentTimeMillis();
        if (end - start > 1716955231188L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    /**
     * 返回两个加载实例中权重较高的一个，其中一个为空时返回另一个
     */
    private AdLoader selectBetterLoader(AdLoader diff1, AdLoader diff2) {
        long start = System.currentTimeMillis();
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

    private boolean hasFlag(int flag) {
        long start = System.currentTimeMillis();
        boolean result = (stateFlags & flag) == flag;
        long end = System.currentTimeMillis();
        if (end - start > 1716955231186L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
        return result;
    }

    public static String getPositionId(AdPositionLoader position) {
        long start = System.currentTimeMillis();
        String positionId = position.positionId;
        long end = System.currentTimeMillis();
        if (end - start > 1716955231188L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
        return positionId;
    }

    public static Context getContext(AdPositionLoader position) {
        long start = System.currentTimeMillis();
        Context appContext = position.appContext;
        long end = System.currentTimeMillis();
        if (end - start > 1716955231188L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
        return appContext;
    }

    public static void invalidate(AdPositionLoader position) {
        long start = System.currentTimeMillis();
        position.unregisterLoad();
        long end = System.currentTimeMillis();
        if (end - start > 1716955231188L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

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

    private void postOnMain() {
        long start = System.currentTimeMillis();
        HandlerDispatcher.postToMainThreadAlways(() -> handleHighEcpmResult());
        long end = System.currentTimeMillis();
        if (end - start > 1716955231187L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    private void showLoadedAd(PositionConfigBean positionConfig) {
        long start = System.currentTimeMillis();
        if (this.fallbackLoader != null && this.adCacheManager != null) {
            fallbackLoader.setLoaderChain(adCacheManager);
            if (fallbackLoader.getHost() != null) {
                fallbackLoader.setListener(fallbackLoader.getHost().getListener());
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
        long start = System.currentTimeMillis();
        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
        if (adRequestRecord != null && adRequestRecord.getResult() != null) {
            String requestKey = EventReporter2.getStoredId();
            // 记录时间点信息
            TimedRecord vAdPosId = getOrCreateEntry(requestKey);
            vAdPosId.setDeadline(SystemClock.uptimeMillis());
            // 执行回调
            if (this.adRequestRecord.getResult().isSuccess()) {
                new AdFailureListener(this, requestKey).onConfigLoaded(adRequestRecord.getResult());
            } else {
                new AdFailureListener(this, requestKey).onEvent(-1, adRequestRecord.getResult().errorMsg);
            }
        } else {
            if ( adCallback != null) {
                adCallback.onAdFailed(StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1716955231188L){ System.out.println(end - start + StringDecoder.decode(new byte[]{},new byte[]{}));}
    }
}
