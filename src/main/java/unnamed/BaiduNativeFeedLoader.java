/*
 * Loads one Baidu native feed ad through a BaiduNativeManager and turns the result into the
 * inherited loader state. loadAd starts an asynchronous request whose listener callbacks do the
 * work: a successful load keeps the first NativeResponse, may set a price from its ECPM level, and
 * stores a BaiduNativeAd as nativeAdData; fail, no-ad and empty results store a reason string and
 * call markFailed. showAd and loadData read what onNativeLoad stored, so they are meaningful only
 * after a successful load. Bidding results are sent back on the same response: biddingSuccess when
 * the ad is shown, and biddingFail from notifyWinner. The static helpers take the loader as an
 * argument and read or write its fields, and the anonymous listeners go through them.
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
 * Subclass of BaseAdLoader that relies on the inherited fields context, placementId, slotId,
 * adListener and nativeAdData. nativeResponse is null until onNativeLoad receives a non-empty
 * list.
 */
public class BaiduNativeFeedLoader extends BaseAdLoader {

    /**
     * 百度信息流
     */
    private final BaiduNativeManager baiduNativeManager;

    /**
     * 广告响应类
     */
    private NativeResponse nativeResponse;

    public BaiduNativeFeedLoader(Context context, AdRequestParams requestParam, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, ViewStateHolder viewStateHolder, String str) {
        super(context, requestParam, positionConfigItem, adListener, viewStateHolder, str);
        // placementId is an inherited field, so it is read only after super(...) has run. The
        // final manager stays bound to that placement for the loader's whole lifetime, and every
        // loadAd call reuses it.
        this.baiduNativeManager = new BaiduNativeManager(context, placementId);
    }

    /**
     * Prepares the loaded ad for display in the given activity. afterShowAd runs whether or not
     * anything was loaded, so a call with nativeAdData still null skips only the listener setup.
     */
    @Override
    public void showAd(Activity activity) {
        long timeMillisStart = System.currentTimeMillis();
        if (nativeAdData != null) {
            // nativeAdData has the general NativeAdData type, so only a BaiduNativeAd gets the
            // showing activity as its context. Any other implementation is left as it is.
            if (nativeAdData instanceof BaiduNativeAd) {
                ((BaiduNativeAd) nativeAdData).setContext(activity);
            }
            // The callback wraps adListener, and super.onAdShow() runs before the bidding report.
            // Because of that order, the normal show notification goes out even when the bidding
            // branch is skipped.
            nativeAdData.setEventListener(new AdShowCallback(adListener, null) {
                @Override
                public void onAdShow() {
                    long timeMillisStart = System.currentTimeMillis();
                    super.onAdShow();
                    // A bidding win is reported only when isFinished() is true and a response
                    // exists. The response's own ECPM level is logged and passed back as the
                    // winning price. For example, a level string of "80" is sent as
                    // biddingSuccess("80").
                    if (BaiduNativeFeedLoader.this.isFinished() && getNativeResponse(BaiduNativeFeedLoader.this) != null) {
                        LogUtil.debugChunked(getSlotKey(BaiduNativeFeedLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduNativeFeedLoader.this.getRequestParams().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPlacementId(BaiduNativeFeedLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getNativeResponse(BaiduNativeFeedLoader.this).getECPMLevel());
                        getNativeResponse(BaiduNativeFeedLoader.this).biddingSuccess(getNativeResponse(BaiduNativeFeedLoader.this).getECPMLevel());
                    }
                    long timeMillisEnd = System.currentTimeMillis();

                    if (timeMillisEnd - timeMillisStart > 1716955230648L) {
                        System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }
            });
        }
        afterShowAd();

        long T = System.currentTimeMillis() - timeMillisStart;
        if (T > 1716955230648L) {
            System.out.println(T + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads one field of nativeResponse by reflection through ReflectUtils, using a decoded field
     * name, and returns its value. It depends on nativeResponse having been set by onNativeLoad.
     * Any failure in the reflective read is not caught here and propagates through the throws
     * Throwable clause.
     */
    @Override
    public Object loadData() throws Throwable {
        long timeMillisStart = System.currentTimeMillis();
        Object ret = ReflectUtils.reflect(this.nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long timeMillisEnd = System.currentTimeMillis();

        if (timeMillisEnd - timeMillisStart > 1716955230648L) {
            System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Builds the request parameters from buildRequestParams() and starts the asynchronous feed
     * request. The loader's result state is set only later, inside the listener callbacks below,
     * not when this method returns.
     */
    @Override
    public void loadAd() {
        long timeMillisStart = System.currentTimeMillis();
        RequestParameters responseInfo = buildRequestParams().build();
        // The app sid from AppInitializer2's config code id is applied on every call, before
        // loadFeedAd. That way each request carries the current configured value.
        this.baiduNativeManager.setAppSid(AppInitializer2.getConfig().getCodeId());
        this.baiduNativeManager.loadFeedAd(responseInfo, new BaiduNativeManager.FeedAdListener() {
            // Only a timing check runs here; no loader state changes.
            @Override
            public void onLpClosed() {
                long timeMillisStart = System.currentTimeMillis();
                long timeMillisEnd = System.currentTimeMillis();

                if (timeMillisEnd - timeMillisStart > 1716955230648L) {
                    System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Failure path. The reason text is stored through setFailMessage, and only afterwards
            // is the loader marked failed, so the message is already in place when the failure is
            // recorded.
            @Override
            public void onNativeFail(int i, String str) {
                long timeMillisStart = System.currentTimeMillis();
                // The reason joins the error code, a decoded separator and the SDK message. For
                // example, code 3 with message "timeout" gives "3", then the separator, then
                // "timeout".
                String reason = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str;
                LogUtil.error(getSlotId(BaiduNativeFeedLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);

                BaiduNativeFeedLoader.reportFailReason(BaiduNativeFeedLoader.this, reason);
                BaiduNativeFeedLoader.finishLoad(BaiduNativeFeedLoader.this);
                long timeMillisEnd = System.currentTimeMillis();

                if (timeMillisEnd - timeMillisStart > 1716955230647L) {
                    System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Success path. It keeps the first response, sets a price if isFinished() is true,
            // wraps the response in a BaiduNativeAd, and notifies the listener. Its early return
            // keeps the empty-result handling below from also running.
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long timeMillisStart = System.currentTimeMillis();
                LogUtil.info(getSlotToken(BaiduNativeFeedLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only list.get(0) is kept. A list of three responses still produces one ad, and
                // the other two are dropped.
                if (list != null && list.size() != 0) {
                    setNativeResponse(BaiduNativeFeedLoader.this, list.get(0));
                    if (isFinished()) {
                        // parseRatio converts the ECPM level string into a double, which is then
                        // stored as the loader's price. No price is set when isFinished() is
                        // false.
                        double parseRatio = parseRatio(getNativeResponse(BaiduNativeFeedLoader.this).getECPMLevel());
                        setPrice(BaiduNativeFeedLoader.this, parseRatio);
                    }

                    // This must run after setNativeResponse, because getNativeResponse reads the
                    // field that was just written. The ad is built from the loader's context, that
                    // response, and adListener (which getAdConfig returns).
                    setAdContainer(BaiduNativeFeedLoader.this, new BaiduNativeAd(getContext(BaiduNativeFeedLoader.this), getNativeResponse(BaiduNativeFeedLoader.this), getAdConfig(BaiduNativeFeedLoader.this)));
                    // getAdConfigBean and getAdConfigItem both return adListener. In effect this
                    // is a null check on the listener before onAdLoaded is called.
                    if (getAdConfigBean(BaiduNativeFeedLoader.this) != null) {
                        getAdConfigItem(BaiduNativeFeedLoader.this).onAdLoaded();
                    }

                    long timeMillisEnd = System.currentTimeMillis();

                    if (timeMillisEnd - timeMillisStart > 1716955230647L) {
                        System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;

                }

                // null 和 长度 == 0 都认为空请求
                reportEmptyReason(BaiduNativeFeedLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // An empty result ends the load through markFailed, just as onNativeFail and
                // onNoAd do. The only difference between the three is the stored message.
                finishEmptyLoad(BaiduNativeFeedLoader.this);
                long timeMillisEnd = System.currentTimeMillis();

                if (timeMillisEnd - timeMillisStart > 1716955230647L) {
                    System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // No-ad path. It has the same shape as onNativeFail: the code and message are joined
            // into a reason, the reason is stored, and then markFailed is called.
            @Override
            public void onNoAd(int i, String str) {
                long timeMillisStart = System.currentTimeMillis();
                String reason = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str;

                LogUtil.error(getSlotCode(BaiduNativeFeedLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);

                BaiduNativeFeedLoader.reportNoAdReason(BaiduNativeFeedLoader.this, reason);
                BaiduNativeFeedLoader.finishNoAd(BaiduNativeFeedLoader.this);
                long timeMillisEnd = System.currentTimeMillis();

                if (timeMillisEnd - timeMillisStart > 1716955230648L) {
                    System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A failed video download is only logged. The loader stays in whatever load state it
            // already had.
            @Override
            public void onVideoDownloadFailed() {
                long timeMillisStart = System.currentTimeMillis();
                LogUtil.error(getSlotTag(BaiduNativeFeedLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long timeMillisEnd = System.currentTimeMillis();

                if (timeMillisEnd - timeMillisStart > 1716955230648L) {
                    System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A successful video download is only logged. It does not mark the ad as loaded; only
            // onNativeLoad does that.
            @Override
            public void onVideoDownloadSuccess() {
                long timeMillisStart = System.currentTimeMillis();
                LogUtil.info(getSlotLabel(BaiduNativeFeedLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long timeMillisEnd = System.currentTimeMillis();

                if (timeMillisEnd - timeMillisStart > 1716955230648L) {
                    System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long timeMillisEnd = System.currentTimeMillis();

        if (timeMillisEnd - timeMillisStart > 1716955230648L) {
            System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns AdSourceType.FEED on every call, whatever the load state.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long timeMillisStart = System.currentTimeMillis();

        AdSourceType sourceType = AdSourceType.FEED;

        long timeMillisEnd = System.currentTimeMillis();

        if (timeMillisEnd - timeMillisStart > 1716955230648L) {
            System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceType;
    }

    /**
     * Runs after the auction, with the winning loader passed in. super.notifyWinner runs first.
     * Then, if this loader holds a response, Baidu is told its bid lost. With no response there is
     * nothing to report, and only the base handling happens.
     */
    @Override
    public void notifyWinner(AdLoader adLoader) {
        long timeMillisStart = System.currentTimeMillis();

        super.notifyWinner(adLoader);
        if (this.nativeResponse != null) {
            // The string returned by getStatus() becomes the first argument of biddingFail.
            // buildReportParams builds the accompanying map from the winning loader.
            String priceInFailNotice = getStatus();
            HashMap failNoticeParams = buildReportParams(adLoader);
            // The log line gives the source type, placement, status string and report map, all
            // before biddingFail is called. So the log shows exactly what was sent.
            LogUtil.debugChunked(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) + getRequestParams().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + priceInFailNotice + StringDecoder.decode(new byte[]{}, new byte[]{}) + failNoticeParams.toString());
            this.nativeResponse.biddingFail(priceInFailNotice, failNoticeParams);
        }
        long timeMillisEnd = System.currentTimeMillis();

        if (timeMillisEnd - timeMillisStart > 1716955230648L) {
            System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds no checks of its own and returns the base class result unchanged.
     */
    @Override
    public boolean isAvailable() {
        long timeMillisStart = System.currentTimeMillis();
        boolean ret = super.isAvailable();
        long timeMillisEnd = System.currentTimeMillis();

        if (timeMillisEnd - timeMillisStart > 1716955230648L) {
            System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Forwards the boxed ecpm to the instance setPrice. onNativeLoad passes the double returned by
     * parseRatio, which is autoboxed at that call.
     */
    public static void setPrice(BaiduNativeFeedLoader baiduNativeFeedLoader, Double ecpm) {
        long timeMillisStart = System.currentTimeMillis();
        baiduNativeFeedLoader.setPrice(ecpm);
        long timeMillisEnd = System.currentTimeMillis();

        if (timeMillisEnd - timeMillisStart > 1716955230648L) {
            System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener. onNativeLoad uses it as the listener handed to the BaiduNativeAd
     * constructor.
     */
    public static AdListener2 getAdConfig(BaiduNativeFeedLoader baiduNativeFeedLoader) {
        long timeMillisStart = System.currentTimeMillis();

        AdListener2 adListener = baiduNativeFeedLoader.adListener;

        long timeMillisEnd = System.currentTimeMillis();
        if (timeMillisEnd - timeMillisStart > 1716955230648L) {
            System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the same adListener field as getAdConfig and getAdConfigBean. onNativeLoad calls
     * onAdLoaded on it.
     */
    public static AdListener2 getAdConfigItem(BaiduNativeFeedLoader baiduNativeFeedLoader) {
        long timeMillisStart = System.currentTimeMillis();
        AdListener2 adListener = baiduNativeFeedLoader.adListener;
        long timeMillisEnd = System.currentTimeMillis();

        if (timeMillisEnd - timeMillisStart > 1716955230648L) {
            System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Stores the ad in the inherited nativeAdData field and returns the same argument. showAd
     * reads that field later.
     */
    public static NativeAdData setAdContainer(BaiduNativeFeedLoader baiduNativeFeedLoader, NativeAdData nativeAdData) {
        long timeMillisStart = System.currentTimeMillis();
        baiduNativeFeedLoader.nativeAdData = nativeAdData;
        long timeMillisEnd = System.currentTimeMillis();

        if (timeMillisEnd - timeMillisStart > 1716955230648L) {
            System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeAdData;
    }

    /**
     * Returns the loader's context, the one given at construction. It is used when building the
     * BaiduNativeAd, before showAd replaces it with the activity.
     */
    public static Context getContext(BaiduNativeFeedLoader baiduNativeFeedLoader) {
        long timeMillisStart = System.currentTimeMillis();
        Context context = baiduNativeFeedLoader.context;
        long timeMillisEnd = System.currentTimeMillis();

        if (timeMillisEnd - timeMillisStart > 1716955230648L) {
            System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    /**
     * Writes nativeResponse and returns the argument. Once set, the field is read by showAd,
     * loadData and notifyWinner.
     */
    public static NativeResponse setNativeResponse(BaiduNativeFeedLoader baiduNativeFeedLoader, NativeResponse nativeResponse) {
        long timeMillisStart = System.currentTimeMillis();
        baiduNativeFeedLoader.nativeResponse = nativeResponse;
        long timeMillisEnd = System.currentTimeMillis();

        if (timeMillisEnd - timeMillisStart > 1716955230648L) {
            System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeResponse;
    }

    /**
     * Returns nativeResponse, which is null until a non-empty onNativeLoad result. Callers in
     * showAd check it for null before using it.
     */
    public static NativeResponse getNativeResponse(BaiduNativeFeedLoader baiduNativeFeedLoader) {
        long timeMillisStart = System.currentTimeMillis();
        NativeResponse nativeResponse = baiduNativeFeedLoader.nativeResponse;
        long timeMillisEnd = System.currentTimeMillis();

        if (timeMillisEnd - timeMillisStart > 1716955230648L) {
            System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeResponse;
    }

    /**
     * Returns slotId, the log tag for the onNativeFail error line. getSlotCode, getSlotTag,
     * getSlotKey, getSlotLabel and getSlotToken return the same field.
     */
    public static String getSlotId(BaiduNativeFeedLoader baiduNativeFeedLoader) {
        long timeMillisStart = System.currentTimeMillis();
        String str = baiduNativeFeedLoader.slotId;
        long timeMillisEnd = System.currentTimeMillis();

        if (timeMillisEnd - timeMillisStart > 1716955230648L) {
            System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns slotId. It is used as the log tag in onNoAd.
     */
    public static String getSlotCode(BaiduNativeFeedLoader baiduNativeFeedLoader) {
        long timeMillisStart = System.currentTimeMillis();
        String str = baiduNativeFeedLoader.slotId;
        long timeMillisEnd = System.currentTimeMillis();

        if (timeMillisEnd - timeMillisStart > 1716955230648L) {
            System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns placementId, the same value the manager was built with. It appears in the
     * bidding-success log line in showAd.
     */
    public static String getPlacementId(BaiduNativeFeedLoader baiduNativeFeedLoader) {
        long timeMillisStart = System.currentTimeMillis();
        String str = baiduNativeFeedLoader.placementId;
        long timeMillisEnd = System.currentTimeMillis();

        if (timeMillisEnd - timeMillisStart > 1716955230648L) {
            System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns slotId, used as the log tag when a video download fails.
     */
    public static String getSlotTag(BaiduNativeFeedLoader baiduNativeFeedLoader) {
        long timeMillisStart = System.currentTimeMillis();
        String str = baiduNativeFeedLoader.slotId;
        long timeMillisEnd = System.currentTimeMillis();

        if (timeMillisEnd - timeMillisStart > 1716955230648L) {
            System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns slotId, used as the log tag for the bidding-success line in showAd.
     */
    public static String getSlotKey(BaiduNativeFeedLoader baiduNativeFeedLoader) {
        long timeMillisStart = System.currentTimeMillis();
        String str = baiduNativeFeedLoader.slotId;
        long timeMillisEnd = System.currentTimeMillis();
        if (timeMillisEnd - timeMillisStart > 1716955230648L) {
            System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns slotId, used as the log tag when a video download succeeds.
     */
    public static String getSlotLabel(BaiduNativeFeedLoader baiduNativeFeedLoader) {
        long timeMillisStart = System.currentTimeMillis();
        String str = baiduNativeFeedLoader.slotId;
        long timeMillisEnd = System.currentTimeMillis();

        if (timeMillisEnd - timeMillisStart > 1716955230648L) {
            System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Stores the failure reason through setFailMessage. It does not mark the load failed;
     * finishLoad does that afterwards.
     */
    public static void reportFailReason(BaiduNativeFeedLoader baiduNativeFeedLoader, String reason) {
        long timeMillisStart = System.currentTimeMillis();
        baiduNativeFeedLoader.setFailMessage(reason);
        long timeMillisEnd = System.currentTimeMillis();

        if (timeMillisEnd - timeMillisStart > 1716955230648L) {
            System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener. onNativeLoad uses it only as a null check before calling onAdLoaded.
     */
    public static AdListener2 getAdConfigBean(BaiduNativeFeedLoader baiduNativeFeedLoader) {
        long timeMillisStart = System.currentTimeMillis();
        AdListener2 adListener2 = baiduNativeFeedLoader.adListener;
        long timeMillisEnd = System.currentTimeMillis();

        if (timeMillisEnd - timeMillisStart > 1716955230648L) {
            System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    /**
     * Marks the load failed after onNativeFail has stored its reason.
     */
    public static void finishLoad(BaiduNativeFeedLoader baiduNativeFeedLoader) {
        long timeMillisStart = System.currentTimeMillis();
        baiduNativeFeedLoader.markFailed();
        long timeMillisEnd = System.currentTimeMillis();

        if (timeMillisEnd - timeMillisStart > 1716955230648L) {
            System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * An empty response list is also recorded through markFailed, so callers cannot tell it apart
     * from a failure except by the stored message.
     */
    public static void finishEmptyLoad(BaiduNativeFeedLoader baiduNativeFeedLoader) {
        long timeMillisStart = System.currentTimeMillis();
        baiduNativeFeedLoader.markFailed();
        long timeMillisEnd = System.currentTimeMillis();

        if (timeMillisEnd - timeMillisStart > 1716955230648L) {
            System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns slotId, used as the log tag when onNativeLoad begins.
     */
    public static String getSlotToken(BaiduNativeFeedLoader baiduNativeFeedLoader) {
        long timeMillisStart = System.currentTimeMillis();
        String str = baiduNativeFeedLoader.slotId;
        long timeMillisEnd = System.currentTimeMillis();
        if (timeMillisEnd - timeMillisStart > 1716955230648L) {
            System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Stores the empty-result message. The listener calls this before finishEmptyLoad, so the
     * message is set before the failure is marked.
     */
    public static void reportEmptyReason(BaiduNativeFeedLoader baiduNativeFeedLoader, String reason) {
        long timeMillisStart = System.currentTimeMillis();
        baiduNativeFeedLoader.setFailMessage(reason);
        long timeMillisEnd = System.currentTimeMillis();

        if (timeMillisEnd - timeMillisStart > 1716955230648L) {
            System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks the load failed after onNoAd has stored its reason.
     */
    public static void finishNoAd(BaiduNativeFeedLoader baiduNativeFeedLoader) {
        long timeMillisStart = System.currentTimeMillis();
        baiduNativeFeedLoader.markFailed();
        long timeMillisEnd = System.currentTimeMillis();

        if (timeMillisEnd - timeMillisStart > 1716955230648L) {
            System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the no-ad reason built from the SDK's error code and message. It has the same effect
     * as reportFailReason and reportEmptyReason.
     */
    public static void reportNoAdReason(BaiduNativeFeedLoader baiduNativeFeedLoader, String reason) {
        long timeMillisStart = System.currentTimeMillis();
        baiduNativeFeedLoader.setFailMessage(reason);
        long timeMillisEnd = System.currentTimeMillis();

        if (timeMillisEnd - timeMillisStart > 1716955230648L) {
            System.out.println(timeMillisEnd - timeMillisStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
