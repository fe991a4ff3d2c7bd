/*
 * Adapts a full-screen video ad to the shared ad-load task. loadAd hands the inherited loadParams
 * and getLoadConfig() to the FullVideoAdManager singleton. Its listener stores a delivered
 * FullVideoAdObject in the private listener field, or marks the task failed and reports the error.
 * showAd needs that stored object: it sets the object's eCPM bounds, attaches a show listener that
 * relays playback events to the inherited adListener, and calls show. Every relay goes through the
 * static accessors here, each of which reads logTag, placementId, sourceId or adListener, or
 * forwards to one inherited report method, so a load must succeed before showAd or getAdExtraInfo
 * does anything.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Reports its type as AdSourceType.FULL_VIDEO and is always enabled; all load, show and extra-info
 * work turns on the single loaded object kept in listener.
 */
public class FullVideoAdapter extends AbstractAdLoadTask2 {

    /**
     * Loaded ad object, null until onLoadSuccess reaches setFullVideoAd. Being private, it is
     * written only there, and it is read by showAd and getAdExtraInfo, which do nothing useful
     * while it is null. It holds the ad object itself, not a callback.
     */
    private FullVideoAdObject listener;

    /**
     * 播放全屏视频构造函数 <br>
     *
     * @param context         上下文对象
     * @param adParams        广告入参
     * @param sourceConfig    sdk渠道id 实体
     * @param adCallback      广告SDK对外接口回调函数
     * @param viewStateHolder 视图层的View状态持有者
     * @param posId           广告位id
     */
    public FullVideoAdapter(Context context, AdRequestParams adParams,
                            PositionConfigBean.PositionConfigItem sourceConfig, AdListener2 adCallback,
                            ViewStateHolder viewStateHolder, String posId) {
        // Passes every argument unchanged to the base task, which supplies the adListener,
        // placementId, sourceId, logTag and loadParams fields used below; listener starts out
        // null.
        super(context, adParams, sourceConfig, adCallback, viewStateHolder, posId);
    }

    /**
     * Returns the inherited adListener; onAdShowFailed uses it for the instanceof NativeAdCallback
     * test that picks which failure call to make.
     */
    public static AdListener2 getAdCallback(FullVideoAdapter adapter) {
        // Start time for the elapsed check below; the same timing pattern wraps every method in
        // this class and touches no field.
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.adListener;
        // Elapsed milliseconds; the print runs only if this exceeds the fixed constant, and
        // neither branch alters the value returned.
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Forwards message to the inherited reportShowError; onAdShowFailed passes the numeric code,
     * decoder output and the message text joined into one string.
     */
    public static void setShowMessage(FullVideoAdapter adapter, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.reportShowError(message);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns placementId; used only in the onAdShowFailed log line.
     */
    public static String getPlacementId(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String placement = adapter.placementId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placement;
    }

    /**
     * Returns logTag as the LogUtil tag for the load-success log in handleLoadSuccess.
     */
    public static String getLoadedLogTag(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns sourceId; used only in the onAdShow log line.
     */
    public static String getSourceId(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String source = adapter.sourceId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    /**
     * Returns adListener; onAdShow calls onAdShow on it after getAdLoadCallback has checked the
     * same field for null.
     */
    public static AdListener2 getAdShowCallback(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns placementId for the onAdClicked log line.
     */
    public static String getPlacementSlot2(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String placement = adapter.placementId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placement;
    }

    /**
     * Returns adListener; handleLoadSuccess calls onAdLoaded on it once getLoadedCheckCallback has
     * found the field non-null.
     */
    public static AdListener2 getLoadedCallback(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns placementId for the handleCacheReady log line.
     */
    public static String getReadyPlacementId(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String placement = adapter.placementId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placement;
    }

    /**
     * Returns sourceId, not an id of any other kind, for the onAdSkip log line.
     */
    public static String getPositionId2(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String source = adapter.sourceId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    /**
     * Returns placementId for the onVideoComplete log line.
     */
    public static String getPlacementKey2(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String placement = adapter.placementId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placement;
    }

    /**
     * Returns adListener; onAdClosed uses it only as the null guard before its two relayed calls.
     */
    public static AdListener2 getAdClickCallback(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns adListener; onVideoComplete uses it only as the null guard before onAdTimeout.
     */
    public static AdListener2 getAdCloseCallback(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Forwards to the inherited reportLoadError; onFail calls it after markFailed, with the code
     * and message joined into one string.
     */
    public static void setLoadErrorMessage(FullVideoAdapter adapter, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.reportLoadError(message);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns sourceId for the onVideoStart log line.
     */
    public static String getSourceName2(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String source = adapter.sourceId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    /**
     * Returns logTag as the tag of the error-level log in onFail.
     */
    public static String getFailLogTag(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns placementId for the onAdClosed log line.
     */
    public static String getPlacementTag(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String placement = adapter.placementId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placement;
    }

    /**
     * Returns placementId for the onFail log line.
     */
    public static String getFailPlacementId(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String placement = adapter.placementId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placement;
    }

    /**
     * Returns placementId, not a type value, for the onAdSkip log line.
     */
    public static String getPlacementType(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String placement = adapter.placementId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placement;
    }

    /**
     * Returns adListener; onAdShowFailed casts it to NativeAdCallback only after getAdCallback
     * passed the instanceof test on the same field.
     */
    public static AdListener2 getAdCompleteCallback(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns adListener; onAdClicked uses it as the null guard.
     */
    public static AdListener2 getAdStartCallback(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns adListener; onAdClosed calls onAdRewarded on it before the close call.
     */
    public static AdListener2 getAdSkipCallback(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns sourceId for the onAdShowFailed log line.
     */
    public static String getSourceRef(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String source = adapter.sourceId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    /**
     * Returns sourceId for the onAdLoadFailed log line.
     */
    public static String getSourceLabel(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String source = adapter.sourceId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    /**
     * Returns adListener; handleLoadSuccess tests it for null so onAdLoaded is skipped when no
     * callback was supplied.
     */
    public static AdListener2 getLoadedCheckCallback(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns logTag, not any source type, as the tag of the onVideoStart log.
     */
    public static String getSourceType9(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener; onAdShowFailed checks it for null before choosing between onAdFailed2
     * and onError.
     */
    public static AdListener2 getAdFailCallback(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns logTag as the tag of the onAdClosed log.
     */
    public static String getPositionLabel(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns logTag as the tag of the onAdShow log.
     */
    public static String getPositionType(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns placementId for the handleLoadSuccess log line.
     */
    public static String getLoadedPlacementId(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String placement = adapter.placementId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placement;
    }

    /**
     * Returns sourceId for the onFail log line.
     */
    public static String getFailSourceId(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String source = adapter.sourceId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    /**
     * Returns adListener; onAdSkip calls onSkippedVideo on it after getAdReadyCallback checked it.
     */
    public static AdListener2 getAdSkippedCallback(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns logTag, not an AdSourceType, as the tag of the onAdClicked log.
     */
    public static String getAdSourceType2(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener; onAdClosed calls onAdClosed on it second, after onAdRewarded.
     */
    public static AdListener2 getAdRewardCallback(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns sourceId for the onAdClicked log line.
     */
    public static String getSourceGroup(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String source = adapter.sourceId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    /**
     * Returns adListener; onAdSkip uses it as the null guard.
     */
    public static AdListener2 getAdReadyCallback(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns placementId for the onVideoStart log line.
     */
    public static String getSourceSlot(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String placement = adapter.placementId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placement;
    }

    /**
     * Returns sourceId for the onVideoComplete log line.
     */
    public static String getSourceCode(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String source = adapter.sourceId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    /**
     * Returns logTag as the tag of the onAdLoadFailed log.
     */
    public static String getSourceKey(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener; onAdClicked calls onAdClicked on it.
     */
    public static AdListener2 getAdDismissCallback(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns adListener; onAdShowFailed calls its no-argument onError when the listener is not a
     * NativeAdCallback.
     */
    public static AdListener2 getAdPlayCallback(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns adListener; onVideoComplete calls onAdTimeout on it.
     */
    public static AdListener2 getAdFinishCallback(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * The only writer of the private listener field; it returns the same ad it stored, and a null
     * ad would make showAd and getAdExtraInfo behave as if nothing had loaded.
     */
    public static FullVideoAdObject setFullVideoAd(FullVideoAdapter adapter, FullVideoAdObject ad) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.listener = ad;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Returns sourceId for the handleLoadSuccess log line.
     */
    public static String getLoadedSourceId(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String source = adapter.sourceId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    /**
     * Returns logTag as the tag of the onVideoComplete log.
     */
    public static String getPlacementRef2(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns logTag as the tag of the handleCacheReady log.
     */
    public static String getReadyLogTag(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Calls the inherited onLoadFailed; onFail runs it before the error text is reported, so the
     * failed state is set first.
     */
    public static void markFailed(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.onLoadFailed();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag as the tag of the onAdShowFailed log.
     */
    public static String getPlacementRef(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Forwards to reportShowError, the same target as setShowMessage; onAdLoadFailed uses this
     * one.
     */
    public static void setErrorMessage(FullVideoAdapter adapter, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.reportShowError(message);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns placementId for the onAdLoadFailed log line.
     */
    public static String getPlacementName(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String placement = adapter.placementId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placement;
    }

    /**
     * Returns adListener; onAdShow uses it only as the null guard.
     */
    public static AdListener2 getAdLoadCallback(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns sourceId for the onAdClosed log line.
     */
    public static String getSourceTag(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String source = adapter.sourceId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    /**
     * Returns placementId for the onAdShow log line.
     */
    public static String getPlacementSlotKey(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String placement = adapter.placementId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placement;
    }

    /**
     * Returns sourceId for the handleCacheReady log line.
     */
    public static String getReadySourceId(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String source = adapter.sourceId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    /**
     * Returns logTag as the tag of the onAdSkip log.
     */
    public static String getPositionInfo(FullVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Results reach this adapter only through the anonymous listener below; loadAd itself returns
     * nothing and records nothing, so success or failure has to be seen from those callbacks.
     */
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses the inherited loadParams and the base task's getLoadConfig(); a new listener
        // instance is created for each loadAd call.
        FullVideoAdManager.getInstance().loadFullVideo(loadParams, getLoadConfig(), new FullVideoLoadListener() {
            // Casts to FullVideoAdObject, so any other ad object type throws ClassCastException
            // here; a cache-ready event only logs and neither stores the ad nor notifies
            // adListener.
            @Override
            public void onCacheReady(BaseAdObject ad) {
                long currentTimeMillis = System.currentTimeMillis();
                handleCacheReady((FullVideoAdObject) ad);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955230845L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            // Stores the ad before notifying, so code that calls showAd from inside onAdLoaded
            // already finds listener set; onAdLoaded is skipped when no adListener was supplied.
            public void handleLoadSuccess(FullVideoAdObject ad) {
                long currentTimeMillis = System.currentTimeMillis();
                // LogUtil.info with logTag as tag and a message holding placementId and then
                // sourceId, joined by decoder output.
                LogUtil.info(getLoadedLogTag(FullVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getLoadedPlacementId(FullVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoadedSourceId(FullVideoAdapter.this));
                setFullVideoAd(FullVideoAdapter.this, ad);
                // Both accessors read the same adListener field, so this null test covers the call
                // on the next line.
                if (getLoadedCheckCallback(FullVideoAdapter.this) != null) {
                    getLoadedCallback(FullVideoAdapter.this).onAdLoaded();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955230845L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            // Logs tag, placementId and sourceId only; the ad argument is never read, so nothing
            // here can be shown yet.
            public void handleCacheReady(FullVideoAdObject ad) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(getReadyLogTag(FullVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getReadyPlacementId(FullVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getReadySourceId(FullVideoAdapter.this));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955230845L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            // Same cast as onCacheReady; an object of another type fails here before anything is
            // stored or reported.
            @Override
            public void onLoadSuccess(BaseAdObject ad) {
                long currentTimeMillis = System.currentTimeMillis();
                handleLoadSuccess((FullVideoAdObject) ad);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955230845L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            // Logs at error level with placementId, sourceId, code and message, then marks the
            // task failed and reports the load error in that order; listener keeps whatever it
            // held before.
            @Override
            public void onFail(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.error(getFailLogTag(FullVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getFailPlacementId(FullVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getFailSourceId(FullVideoAdapter.this)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                markFailed(FullVideoAdapter.this);
                // The reported text starts with the numeric code: code 3 with message "timeout"
                // gives "3", then decoder output, then "timeout".
                setLoadErrorMessage(FullVideoAdapter.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955230845L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to the loaded object's getExtraInfo, so before any successful load it returns null
     * rather than an empty JSONObject.
     */
    @Override
    public JSONObject getAdExtraInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        BaseAdObject ad = listener;
        JSONObject object = ad != null ? ad.getExtraInfo() : null;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    /**
     * showAd 方法 <br>
     *
     * @param context 広告を表示する
     */
    @Override
    public void showAd(Activity context) {
        long currentTimeMillis = System.currentTimeMillis();
        // With no loaded ad or a null activity, showAd does nothing at all and reports nothing to
        // adListener.
        if (listener != null && context != null) {
            // Bounds come from the ad unit's eCPM and the inherited priceRatio; when getAdUnit()
            // returns null the bounds call is skipped and showing still proceeds.
            if (getAdUnit() != null) {
                listener.setEcpmBounds(getAdUnit().getEcpm(), priceRatio);
            }
            // A new show listener is attached on every showAd call and before show, so events
            // raised during show reach this adapter.
            listener.setAdListener(new AdShowListener2() {
                // Logs, then relays onAdShow when an adListener exists; the guard uses
                // getAdLoadCallback and the call uses getAdShowCallback, both reading adListener.
                @Override
                public void onAdShow() {
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtil.info(getPositionType(FullVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{})
                            + getPlacementSlotKey(FullVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceId(FullVideoAdapter.this));
                    if (getAdLoadCallback(FullVideoAdapter.this) != null) {
                        getAdShowCallback(FullVideoAdapter.this).onAdShow();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1716955230845L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }

                // Logs at info level and reports through reportShowError, the same route as
                // onAdShowFailed, but calls no adListener method.
                @Override
                public void onAdLoadFailed(int adCode, String message) {
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtil.info(getSourceKey(FullVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getPlacementName(FullVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceLabel(FullVideoAdapter.this));
                    setErrorMessage(FullVideoAdapter.this, adCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1716955230845L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }

                // Reports the show error first; then a NativeAdCallback listener gets onAdFailed2
                // with an AdError2 built from adCode and msg, while any other listener gets only
                // onError with no code or message.
                @Override
                public void onAdShowFailed(int adCode, String msg) {
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtil.info(getPlacementRef(FullVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getPlacementId(FullVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceRef(FullVideoAdapter.this));
                    setShowMessage(FullVideoAdapter.this, adCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                    if (getAdFailCallback(FullVideoAdapter.this) != null) {
                        if (getAdCallback(FullVideoAdapter.this) instanceof NativeAdCallback) {
                            ((NativeAdCallback) getAdCompleteCallback(FullVideoAdapter.this)).onAdFailed2(new AdError2(adCode, msg));
                        } else {
                            getAdPlayCallback(FullVideoAdapter.this).onError();
                        }

                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1716955230845L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }

                // Logs and relays as onSkippedVideo when adListener is non-null.
                @Override
                public void onAdSkip() {
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtil.info(getPositionInfo(FullVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{})
                            + getPlacementType(FullVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId2(FullVideoAdapter.this));
                    if (getAdReadyCallback(FullVideoAdapter.this) != null) {
                        getAdSkippedCallback(FullVideoAdapter.this).onSkippedVideo();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1716955230845L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }

                // Logs and relays the click to adListener.onAdClicked when a listener exists.
                @Override
                public void onAdClicked() {
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtil.info(getAdSourceType2(FullVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{})
                            + getPlacementSlot2(FullVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceGroup(FullVideoAdapter.this));
                    if (getAdStartCallback(FullVideoAdapter.this) != null) {
                        getAdDismissCallback(FullVideoAdapter.this).onAdClicked();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1716955230845L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }

                // Each close calls onAdRewarded and then onAdClosed on the same adListener,
                // whether or not the video finished, so a listener always sees the reward call
                // first.
                @Override
                public void onAdClosed() {
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtil.info(getPositionLabel(FullVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{})
                            + getPlacementTag(FullVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceTag(FullVideoAdapter.this));
                    if (getAdClickCallback(FullVideoAdapter.this) != null) {
                        getAdSkipCallback(FullVideoAdapter.this).onAdRewarded();
                        getAdRewardCallback(FullVideoAdapter.this).onAdClosed();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1716955230845L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }

                // Completion reaches adListener as onAdTimeout; this is the only place the class
                // calls that method.
                @Override
                public void onVideoComplete() {
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtil.info(getPlacementRef2(FullVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{})
                            + getPlacementKey2(FullVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceCode(FullVideoAdapter.this));
                    if (getAdCloseCallback(FullVideoAdapter.this) != null) {
                        getAdFinishCallback(FullVideoAdapter.this).onAdTimeout();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1716955230845L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }

                // Only logs; adListener gets no start notification.
                @Override
                public void onVideoStart() {
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtil.info(getSourceType9(FullVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{})
                            + getSourceSlot(FullVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName2(FullVideoAdapter.this));
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1716955230845L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            });
            // Showing is the last step, after the bounds and listener are in place.
            listener.show(context);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Constant FULL_VIDEO whatever the load state.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FULL_VIDEO;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Always true, independent of load state and configuration.
     */
    @Override
    public boolean isEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230846L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
