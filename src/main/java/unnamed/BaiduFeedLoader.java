/*
 * Loads one Baidu native feed ad for a single placement and fits it into the shared BaseAdLoader
 * flow. loadAd builds request parameters, sets the app SID from AppInitializer2 and asks the SDK
 * for a feed. The callback keeps the first NativeResponse, sets eCPM from its ECPM level when
 * isFinished() holds, wraps it in a BaiduNativeAd and tells the listener. An empty list, no ad, or
 * a native failure each store a message and mark the loader failed. showAd and notifyWinner then
 * report the bidding outcome through the stored response, so both depend on a successful load
 * first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * One instance serves one placement. Most static helpers below just read or write an instance
 * field or call one base method, and the anonymous SDK callbacks in loadAd and showAd reach the
 * loader's state through them.
 */
public class BaiduFeedLoader extends BaseAdLoader {
    /**
     * Created once in the constructor and reused by every loadAd call, so all requests from this
     * loader go to the same placement.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Null until onNativeLoad receives a non-empty list, and replaced on each later successful
     * load. notifyWinner, loadData and the show callback read it, so each of them sees the most
     * recent loaded response.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedLoader(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem item, AdListener2 adListener2, ViewStateHolder viewStateHolder, String placementId) {
        super(context, adRequestParams, item, adListener2, viewStateHolder, placementId);
        // this.placementId is read after super(...) returns, so the manager is bound to whatever
        // value the base constructor stored in that field.
        nativeManager = new BaiduNativeManager(context, this.placementId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // The same FEED value is reported for every instance, whatever the load result.
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // A fresh RequestParameters is built on each call from the base class builder, so changes
        // there apply to the next load.
        RequestParameters requestParameters = buildRequestParams().build();
        // The app SID is set just before each request, so a value changed in AppInitializer2 takes
        // effect on the next load.
        nativeManager.setAppSid(AppInitializer2.getInstance().getBaiduAppSid());
        // loadAd itself returns nothing. Success and failure come back only through this listener,
        // which updates the loader's fields and status.
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(getNativeLoadTag(BaiduFeedLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failure. The message is stored before
                // markFailed runs, and the early return leaves nativeResponse and nativeAdData
                // holding whatever an earlier load set.
                if (list == null || list.size() == 0) {
                    recordEmptyLoad(BaiduFeedLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    failEmptyList(BaiduFeedLoader.this);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1716955230649L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first response is kept; any further items in the list are ignored.
                BaiduFeedLoader.setNativeResponse(BaiduFeedLoader.this, list.get(0));
                // eCPM is taken from the response only when isFinished() is true. The SDK's ECPM
                // level is passed through parseRatio, and the boxed result goes to setEcpm.
                if (BaiduFeedLoader.this.isFinished()) {
                    BaiduFeedLoader baiduLoader = BaiduFeedLoader.this;
                    double parseRatio = baiduLoader.parseRatio(BaiduFeedLoader.getNativeResponse(baiduLoader).getECPMLevel());
                    BaiduFeedLoader.updateEcpm(BaiduFeedLoader.this, parseRatio);
                }

                // The wrapper is built with the loader's construction context. showAd later swaps
                // in the showing activity when the wrapper is a BaiduNativeAd.
                BaiduFeedLoader.setAdWrapper(BaiduFeedLoader.this, new BaiduNativeAd(BaiduFeedLoader.getContext(BaiduFeedLoader.this), BaiduFeedLoader.getNativeResponse(BaiduFeedLoader.this), BaiduFeedLoader.getAdListenerWrapper(BaiduFeedLoader.this)));
                // getAdCallbackHolder and getAdCallback both return the adListener field, so this
                // check guards exactly the object whose onAdLoaded is called.
                if (BaiduFeedLoader.getAdCallbackHolder(BaiduFeedLoader.this) != null) {
                    BaiduFeedLoader.getAdCallback(BaiduFeedLoader.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955230649L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955230649L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int i, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // The failure text is the error code and the SDK message joined by a separator.
                // The same text is both logged and stored as the fail message.
                String errorMsg = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtil.error(getNoAdTag(BaiduFeedLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                // The message is stored first, so it is already in place when failNoAd marks the
                // loader failed.
                recordNoAd(BaiduFeedLoader.this, errorMsg);
                failNoAd(BaiduFeedLoader.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955230649L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.error(getVideoFailTag(BaiduFeedLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955230649L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(getVideoSuccessTag(BaiduFeedLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955230649L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int i, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                String errorMsg = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtil.error(getLogTag(BaiduFeedLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                recordFailure(BaiduFeedLoader.this, errorMsg);
                failLoad(BaiduFeedLoader.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955230649L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyWinner(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base class handling runs first. The SDK report follows only when a response was
        // loaded; without one the SDK is told nothing.
        super.notifyWinner(loader);
        if (nativeResponse != null) {
            String reason = getStatus();
            // The reason comes from the loader's status and the parameters from buildReportParams
            // for the competing loader. They are logged and then passed unchanged to the SDK's
            // biddingFail.
            HashMap<String, Object> params = buildReportParams(loader);
            LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());
            nativeResponse.biddingFail(reason, params);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object loadData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // reads a field of the SDK response by reflection
        Object data = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return data;
    }

    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        // No Baidu-specific check is added; availability is whatever the base class reports.
        boolean available = super.isAvailable();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // When nothing has been loaded, no listener is attached, but afterShow below still runs.
        NativeAdData nativeAdData = this.nativeAdData;
        if (nativeAdData != null) {
            // Only a BaiduNativeAd gets the activity; any other NativeAdData keeps the context it
            // was built with.
            if (nativeAdData instanceof BaiduNativeAd) {
                ((BaiduNativeAd) nativeAdData).setContext(activity);
            }
            // A new listener replaces the previous one on each showAd call. It wraps adListener,
            // and super.onAdShow runs before the bidding report, so the base callback handling is
            // not skipped.
            this.nativeAdData.setEventListener(new AdShowCallback(adListener, null) {
                @Override
                public void onAdShow() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdShow();
                    // A win is reported only when the loader is finished and holds a response.
                    // biddingSuccess gets the same ECPM level that is logged just before it.
                    if (BaiduFeedLoader.this.isFinished() && BaiduFeedLoader.getNativeResponse(BaiduFeedLoader.this) != null) {
                        LogUtil.debugChunked(BaiduFeedLoader.getSuccessLogTag(BaiduFeedLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedLoader.this.getAdSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedLoader.getPlacementId(BaiduFeedLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedLoader.getNativeResponse(BaiduFeedLoader.this).getECPMLevel());
                        BaiduFeedLoader.getNativeResponse(BaiduFeedLoader.this).biddingSuccess(BaiduFeedLoader.getNativeResponse(BaiduFeedLoader.this).getECPMLevel());
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1716955230649L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Runs on every showAd call, whether or not ad data was present.
        afterShow();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getVideoFailTag, getNativeLoadTag, getVideoSuccessTag, getNoAdTag, getSuccessLogTag and
     * getLogTag all return the same tag field.
     */
    public static String getVideoFailTag(BaiduFeedLoader baiduFeedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduFeedLoader.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getNativeLoadTag(BaiduFeedLoader baiduFeedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduFeedLoader.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * recordNoAd, recordFailure and recordEmptyLoad do the same thing: they store the given text
     * through setFailMessage.
     */
    public static void recordNoAd(BaiduFeedLoader baiduFeedLoader, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedLoader.setFailMessage(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the response on the loader and returns the same reference it was given.
     */
    public static NativeResponse setNativeResponse(BaiduFeedLoader baiduFeedLoader, NativeResponse nativeResponse) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedLoader.nativeResponse = nativeResponse;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeResponse;
    }

    /**
     * Stores the wrapper in nativeAdData, the field showAd later reads, and returns it.
     */
    public static NativeAdData setAdWrapper(BaiduFeedLoader baiduFeedLoader, NativeAdData nativeAdData) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedLoader.nativeAdData = nativeAdData;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeAdData;
    }

    /**
     * Takes a boxed Double. The double from parseRatio is autoboxed at the call site before
     * setEcpm receives it.
     */
    public static void updateEcpm(BaiduFeedLoader baiduFeedLoader, Double d) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedLoader.setEcpm(d);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void recordFailure(BaiduFeedLoader baiduFeedLoader, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedLoader.setFailMessage(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getVideoSuccessTag(BaiduFeedLoader baiduFeedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduFeedLoader.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * getAdCallbackHolder, getAdListenerWrapper and getAdCallback all return the adListener field,
     * which may be null. Only the onAdLoaded path checks it.
     */
    public static AdListener2 getAdCallbackHolder(BaiduFeedLoader baiduFeedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = baiduFeedLoader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getNoAdTag(BaiduFeedLoader baiduFeedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduFeedLoader.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static void recordEmptyLoad(BaiduFeedLoader baiduFeedLoader, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedLoader.setFailMessage(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getSuccessLogTag(BaiduFeedLoader baiduFeedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduFeedLoader.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * failEmptyList, failNoAd and failLoad each call markFailed only. The cause is told apart only
     * by the message stored just before.
     */
    public static void failEmptyList(BaiduFeedLoader baiduFeedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedLoader.markFailed();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener2 getAdListenerWrapper(BaiduFeedLoader baiduFeedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = baiduFeedLoader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the placementId field that the constructor bound the SDK manager to.
     */
    public static String getPlacementId(BaiduFeedLoader baiduFeedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String constructorParams = baiduFeedLoader.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return constructorParams;
    }

    public static String getLogTag(BaiduFeedLoader baiduFeedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduFeedLoader.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static void failNoAd(BaiduFeedLoader baiduFeedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedLoader.markFailed();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener2 getAdCallback(BaiduFeedLoader baiduFeedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = baiduFeedLoader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * May return null before the first successful load. onAdShow checks for that, but the eCPM
     * step in onNativeLoad runs only right after the field is set.
     */
    public static NativeResponse getNativeResponse(BaiduFeedLoader baiduFeedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeResponse nativeResponse = baiduFeedLoader.nativeResponse;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeResponse;
    }

    public static void failLoad(BaiduFeedLoader baiduFeedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedLoader.markFailed();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the context given at construction, not the activity later passed to showAd.
     */
    public static Context getContext(BaiduFeedLoader baiduFeedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        Context context = baiduFeedLoader.context;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }
}
