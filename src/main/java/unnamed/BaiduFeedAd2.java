/*
 * Loads a Baidu feed ad for one position, keeps the first returned NativeResponse, and wraps it as
 * the NativeAdData that is shown later. loadAd sets the app sid and starts the SDK request. The
 * FeedAdListener callbacks then either record a fail message and mark the loader failed, or store
 * the response, report its price once the loader is finished, build a BaiduNativeAd and notify the
 * listener. show attaches an activity and an exposure callback that reports a bidding win to the
 * SDK, while notifyWinner reports a bidding loss using the inherited status and report parameters.
 * The static helpers each read or write one field of the given instance, and the anonymous
 * callbacks reach loader state through them.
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
 * 百度信息流广告
 */
public class BaiduFeedAd2 extends BaseAdLoader {

    /**
     * One SDK manager per loader, bound to this loader's position id at construction, so every
     * loadAd call on this instance requests the same position.
     */
    private final BaiduNativeManager baiduNativeManager;

    //百度结果对象
    private NativeResponse nativeResponse;

    /**
     * The listener, view state holder and position id are handed to the base class, which keeps
     * them in the inherited fields used throughout this class.
     */
    public BaiduFeedAd2(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem configItem,
                         AdListener2 adListener, ViewStateHolder viewStateHolder, String positionId) {
        super(context, requestParams, configItem, adListener, viewStateHolder, positionId);

        // This must come after the super call, because this.positionId is only filled in by the
        // base constructor; building the manager earlier would bind it to no position.
        baiduNativeManager = new BaiduNativeManager(context, this.positionId);
    }

    /**
     * Starts one asynchronous feed request and returns at once. The outcome arrives later on
     * exactly one of onNativeLoad, onNativeFail or onNoAd, which decide between the failure path
     * and the loaded path.
     */
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();

        // The builder comes from the inherited buildRequestParams, so any per-request options are
        // set there and not here.
        RequestParameters build =
                // 构建请求参数
                buildRequestParams().build();

        // The app sid is taken from the global config's code id and must be set on the manager
        // before loadFeedAd. Without it, the request would go out without an app sid.
        String appSid = AppInitializer2.getConfig().getCodeId();
        baiduNativeManager.setAppSid(appSid);
        // 加载feed组件交互广告
        baiduNativeManager.loadFeedAd(build, new BaiduNativeManager.FeedAdListener() {
            // Success callback. A null or empty list is treated as a failure, just as an error
            // callback would be, so a caller only ever sees onAdLoaded when a response actually
            // exists.
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long currentTimeMillis = System.currentTimeMillis();

                LogUtil.info(getTagLoad(BaiduFeedAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));

                // On an empty result the fail message is stored before markFailed runs, so
                // whatever reads the failure state already finds a reason; the early return keeps
                // the loaded path from touching list.get(0).
                if (list == null || list.size() == 0) {
                    setFailReasonEmpty(BaiduFeedAd2.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    finishEmptyLoad(BaiduFeedAd2.this);

                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1716955230645L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // 只使用返回的第一条广告
                setNativeResponse(BaiduFeedAd2.this, list.get(0));
                // The price is reported only when the inherited isFinished() is true at this
                // point. Otherwise no setPrice call happens for this response. The ECPM level
                // string from the SDK goes through parseRatio first, and the resulting double is
                // boxed to the Double that reportPrice takes.
                if (isFinished()) {
                    // For example, if the SDK returns three responses, only the first one's ECPM
                    // level is parsed and reported; the other two are dropped.
                    double ecpm = parseRatio(getNativeResponse(BaiduFeedAd2.this).getECPMLevel());
                    reportPrice(BaiduFeedAd2.this, ecpm);
                }
                // The wrapper gets the loader's current context and listener. show replaces the
                // context with the displaying activity and installs its own event listener later.
                setFeedAd(BaiduFeedAd2.this, new BaiduNativeAd(getContext(BaiduFeedAd2.this), getNativeResponse(BaiduFeedAd2.this), getListenerForLoad(BaiduFeedAd2.this)));
                // getListenerLoaded and getListenerOnLoad both read the same listener field, so
                // this null check covers the call below it.
                if (getListenerLoaded(BaiduFeedAd2.this) != null) {
                    getListenerOnLoad(BaiduFeedAd2.this).onAdLoaded();
                }

                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955230645L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Error callback. The numeric code and the SDK message are joined into one string, for
            // example code 3 and a message become "3", a fixed separator and the message. That
            // string is logged and stored as the fail reason before the loader is marked failed.
            @Override
            public void onNativeFail(int i, String msg) {
                long currentTimeMillis = System.currentTimeMillis();

                String reason = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                LogUtil.error(getTagFail(BaiduFeedAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                setFailReasonFromNative(BaiduFeedAd2.this, reason);
                finishNativeFailure(BaiduFeedAd2.this);

                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955230645L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // No-fill callback. It follows the same order as onNativeFail: build the reason, log
            // it, store it, then mark the loader failed. nativeResponse stays unchanged, so if no
            // earlier load succeeded, notifyWinner and onAdShow skip their SDK reporting.
            @Override
            public void onNoAd(int code, String reason) {
                long currentTimeMillis = System.currentTimeMillis();

                String error = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason;
                LogUtil.error(getTagNoAd(BaiduFeedAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);

                setFailReasonNoAd(BaiduFeedAd2.this, error);
                finishNoAd(BaiduFeedAd2.this);

                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955230645L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 广告详情页/落地页 关闭时回调
             */
            @Override
            public void onLpClosed() {
                // Forwards the landing page closing as onAdClosed. The null check and the call
                // both read the single listener field.
                long currentTimeMillis = System.currentTimeMillis();

                LogUtil.info(getTagClose(BaiduFeedAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListenerAfterClose(BaiduFeedAd2.this) != null) {
                    getListenerClose(BaiduFeedAd2.this).onAdClosed();
                }

                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955230645L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 视频下载完成回调
             */
            @Override
            public void onVideoDownloadSuccess() {
                // Only logs. A finished video download does not change any loader state.
                long currentTimeMillis = System.currentTimeMillis();

                LogUtil.info(getTagVideoSuccess(BaiduFeedAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));

                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955230645L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 视频下载失败回调
             */
            @Override
            public void onVideoDownloadFailed() {
                // Only logs. A failed video download neither marks the loader failed nor changes
                // the stored response.
                long currentTimeMillis = System.currentTimeMillis();

                LogUtil.error(getTagVideoFail(BaiduFeedAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));

                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955230645L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230645L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns its argument so callers can chain it. The field it writes is the one show later
     * reads and decorates.
     */
    public static NativeAdData setFeedAd(BaiduFeedAd2 ad, NativeAdData feedAd) {
        long currentTimeMillis = System.currentTimeMillis();

        ad.nativeAdData = feedAd;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230645L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return feedAd;
    }

    /**
     * finishNativeFailure, finishNoAd and finishEmptyLoad all do the same thing, calling
     * markFailed, and differ only in which callback uses them.
     */
    public static void finishNativeFailure(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();

        ad.markFailed();

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230646L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void finishNoAd(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();

        ad.markFailed();

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230646L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void finishEmptyLoad(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();

        ad.markFailed();

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230645L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getTagNoAd and the other six getTag helpers all return the same inherited tag field; the
     * different names only mark which callback logs with it.
     */
    public static String getTagNoAd(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();

        String tag = ad.tag;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230646L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    public static String getTagVideoFail(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();

        String tag = ad.tag;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230646L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    /**
     * The three setFailReason helpers all call setFailMessage with the given text, so a later
     * failure overwrites an earlier message.
     */
    public static void setFailReasonEmpty(BaiduFeedAd2 ad, String reason) {
        long currentTimeMillis = System.currentTimeMillis();

        ad.setFailMessage(reason);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230645L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * All five listener getters return the same inherited listener field, read at call time and
     * not captured when loadAd ran.
     */
    public static AdListener2 getListenerLoaded(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();

        AdListener2 listener = ad.listener;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230645L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    public static String getTagClose(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();

        String tag = ad.tag;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230646L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    public static AdListener2 getListenerOnLoad(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();

        AdListener2 listener = ad.listener;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230645L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    public static AdListener2 getListenerForLoad(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();

        AdListener2 listener = ad.listener;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230645L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    public static String getTagLoad(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();

        String tag = ad.tag;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230645L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    public static void setFailReasonFromNative(BaiduFeedAd2 ad, String reason) {
        long currentTimeMillis = System.currentTimeMillis();

        ad.setFailMessage(reason);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230646L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getTagFail(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();

        String tag = ad.tag;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230646L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    /**
     * Written only from onNativeLoad with a non-empty list; the failure callbacks never clear it.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd2 ad, NativeResponse response) {
        long currentTimeMillis = System.currentTimeMillis();

        ad.nativeResponse = response;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230645L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return response;
    }

    public static String getTagShow(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();

        String tag = ad.tag;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230646L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    /**
     * Takes a boxed Double and passes it unchanged to the inherited setPrice.
     */
    public static void reportPrice(BaiduFeedAd2 ad, Double ecpm) {
        long currentTimeMillis = System.currentTimeMillis();

        ad.setPrice(ecpm);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230645L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener2 getListenerClose(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();

        AdListener2 listener = ad.listener;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230646L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    public static AdListener2 getListenerAfterClose(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();

        AdListener2 listener = ad.listener;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230646L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    public static void setFailReasonNoAd(BaiduFeedAd2 ad, String reason) {
        long currentTimeMillis = System.currentTimeMillis();

        ad.setFailMessage(reason);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230646L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Can return null until the first successful load, which is why onAdShow checks it before
     * using it.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();

        NativeResponse response = ad.nativeResponse;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230645L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return response;
    }

    public static String getTagVideoSuccess(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();

        String tag = ad.tag;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230646L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    /**
     * Returns the context given at construction, not the activity that show later passes in.
     */
    public static Context getContext(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();

        Context context = ad.context;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230645L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return context;
    }

    /**
     * Marks this loader as serving the feed ad source type, whatever the load outcome.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();

        AdSourceType type = AdSourceType.FEED;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230645L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return type;
    }

    /**
     * Reads a named field from the stored NativeResponse by reflection with ReflectUtils, and
     * returns whatever object that field holds. Before a successful load, nativeResponse is null.
     * Any reflection failure propagates to the caller through the declared Throwable.
     */
    @Override
    public Object loadData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();

        Object data = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230645L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return data;
    }

    /**
     * Called with the loader that won the auction. The base handling runs first so that getStatus
     * and buildReportParams see state it has updated. Then, if this loader holds a Baidu response,
     * the loss is reported to the SDK.
     */
    @Override
    public void notifyWinner(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();

        super.notifyWinner(loader);

        // With no stored response, for example after onNoAd, there is nothing to report a loss
        // against, so only the base handling runs.
        if (nativeResponse != null) {
            String status = getStatus();
            HashMap params = buildReportParams(loader);
            LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getRequestParams().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + status + StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());
            // The status string and parameter map built above are the same values logged just
            // before, so the log matches what the SDK receives.
            nativeResponse.biddingFail(status, params);
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230645L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Binds the stored ad to the displaying activity and installs an exposure callback. It then
     * marks the show and runs the inherited post-show step, even when no ad data was stored.
     */
    @Override
    public void show(Activity activityRef) {
        long currentTimeMillis = System.currentTimeMillis();

        if (nativeAdData != null) {
            // Only the Baidu wrapper accepts a new context; any other NativeAdData keeps its own.
            if (nativeAdData instanceof BaiduNativeAd) {
                ((BaiduNativeAd) nativeAdData).setContext(activityRef);
            }
            // The callback wraps the loader's listener, so super.onAdShow() still reaches it
            // before the bidding report runs.
            nativeAdData.setEventListener(new AdShowCallback(listener, null) {
                /**
                 * 广告曝光回调
                 */
                @Override
                public void onAdShow() {
                    long currentTimeMillis = System.currentTimeMillis();

                    super.onAdShow();

                    // A win is reported on exposure, and only when the loader is finished and a
                    // response exists. The price sent is the response's own ECPM level string, not
                    // the parsed value given to setPrice.
                    if (isFinished() && getNativeResponse(BaiduFeedAd2.this) != null) {
                        LogUtil.debugChunked(getTagShow(BaiduFeedAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getRequestParams().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId(BaiduFeedAd2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getNativeResponse(BaiduFeedAd2.this).getECPMLevel());
                        getNativeResponse(BaiduFeedAd2.this).biddingSuccess(getNativeResponse(BaiduFeedAd2.this).getECPMLevel());
                    }

                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1716955230645L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        // This assignment and afterShowAd run on every call to show, whether or not an ad was
        // attached above.
        status = 2;
        afterShowAd();

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230645L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds nothing to the inherited availability check; the base class alone decides whether this
     * loader can show.
     */
    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();

        boolean available = super.isAvailable();

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230645L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return available;
    }

    /**
     * Gives the exposure callback the inherited position id, the same id the manager was bound to
     * in the constructor.
     */
    public static String getPositionId(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();

        String positionId = ad.positionId;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230646L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return positionId;
    }

}
