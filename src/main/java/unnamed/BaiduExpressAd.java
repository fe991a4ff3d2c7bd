/*
 * Loads one Baidu express (template-rendered) feed ad for the configured position, renders it, and
 * adds its view to the inherited container when shown. loadAd builds the request, sets the app id
 * from the global config and starts the SDK request. The load callback stores the first response
 * in expressResponse, may set the price from its ECPM level, attaches an interaction listener and
 * calls render. Render success reports onAdLoaded, exposure reports onAdShow and biddingSuccess,
 * and each failure path records a message before markFailed. showAd, notifyWinner and loadData all
 * read expressResponse, so they only act on an ad after a load has stored one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度信息流加载器
 */
public class BaiduExpressAd extends BaseAdLoader {

    /**
     * When the loaded response reports this style type, showAd gives the ad view three quarters of
     * the screen width instead of the full parent width.
     */
    private static final int EXPRESS_STYLE_TYPE = 41;

    /**
     * Created once per loader in the constructor with the inherited position id; each loadAd call
     * reuses it.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Written only by the load callback or setExpressResponse; stays null until a non-empty load
     * result arrives, which the null checks in showAd, notifyWinner and onAdExposed rely on.
     */
    private ExpressResponse expressResponse;

    public BaiduExpressAd(Context context, AdRequestParams adRequest, PositionConfigBean.PositionConfigItem configBean,
                          AdListener2 adListener, ViewStateHolder stateHolder, String adTag) {
        // The super call must come first because it sets posId, which the next line passes to the
        // SDK manager.
        super(context, adRequest, configBean, adListener, stateHolder, adTag);
        nativeManager = new BaiduNativeManager(context, posId);
    }

    // Static accessors used by the SDK listeners below.

    public static AdListener2 getAdSlot(BaiduExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // Read by onAdExposed as the null check before getResultSlot is used to send onAdShow.
        AdListener2 listener = ad.adListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void finishAd(BaiduExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // Called from onNativeFail after setFailReason, so the fail message is in place before the
        // loader is marked failed.
        ad.markFailed();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void updateEcpm(BaiduExpressAd ad, Double ecpm) {
        long currentTimeMillis = System.currentTimeMillis();
        // Hands the ECPM value straight to the inherited setPrice with no conversion.
        ad.setPrice(ecpm);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener2 getSlotConfig(BaiduExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // Read by onAdClick as the null check; the click itself is then sent through
        // getClickCallback, which reads this same field.
        AdListener2 listener = ad.adListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getPosId(BaiduExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the inherited position id that was also given to the native manager in the
        // constructor.
        String posId = ad.posId;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    public static void failNoAd(BaiduExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // Called from onNoAd right after setNoAdReason stores the code and message text.
        ad.markFailed();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getFailTag(BaiduExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // Used as the log tag when the SDK reports that a video download failed; that path only
        // logs and does not mark the loader failed.
        String tag = ad.tag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getNoAdTag(BaiduExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // Log tag for the onNoAd path.
        String tag = ad.tag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static void setNoAdReason(BaiduExpressAd ad, String reason) {
        long currentTimeMillis = System.currentTimeMillis();
        // Stores the combined code and message built in onNoAd through the inherited
        // setFailMessage.
        ad.setFailMessage(reason);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void setFailReason(BaiduExpressAd ad, String reason) {
        long currentTimeMillis = System.currentTimeMillis();
        // Stores the combined code and message built in onNativeFail; it runs before finishAd.
        ad.setFailMessage(reason);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getFailLogTag(BaiduExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // Log tag for onNativeFail.
        String tag = ad.tag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener2 getResultSlot(BaiduExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // Gives onAdExposed the listener it calls onAdShow on; it is the same adListener field
        // that getAdSlot checked.
        AdListener2 listener = ad.adListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static ExpressResponse getExpressResponse(BaiduExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads the field at call time, so the exposure callback sees whatever response the latest
        // load stored, not a copy taken when the listener was attached.
        ExpressResponse response = ad.expressResponse;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    public static String getExposeTag(BaiduExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // Log tag for the first exposure log line in onAdExposed.
        String tag = ad.tag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getRenderFailTag(BaiduExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // Log tag for onAdRenderFail.
        String tag = ad.tag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getClickTag(BaiduExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // Log tag for onAdUnionClick, which only logs.
        String tag = ad.tag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener2 getLoadedSlot(BaiduExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // Null check used by onAdRenderSuccess before it reports the load.
        AdListener2 listener = ad.adListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getLoadCallback(BaiduExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // The listener onAdRenderSuccess calls onAdLoaded on, so loaded is reported after render
        // rather than when data arrives.
        AdListener2 listener = ad.adListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getRenderTag(BaiduExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // Log tag for onAdRenderSuccess.
        String tag = ad.tag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getExposeSlot(BaiduExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // Tag for the chunked debug log in onAdExposed that records source type, position id and
        // ECPM level before biddingSuccess.
        String tag = ad.tag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getVideoTag(BaiduExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // Log tag for onVideoDownloadSuccess.
        String tag = ad.tag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener2 getClickCallback(BaiduExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // Listener that receives onAdClicked from onAdClick after getSlotConfig found it non-null.
        AdListener2 listener = ad.adListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void renderFailed(BaiduExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // Used by onAdRenderFail after setRenderFailReason, so a render failure ends the loader
        // the same way a load failure does.
        ad.markFailed();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getClickLogTag(BaiduExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // Log tag for onAdClick.
        String tag = ad.tag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static void noAdFinished(BaiduExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // Used when onNativeLoad gets a null or empty list; setLoadFailReason runs first so the
        // reason is stored before the failure mark.
        ad.markFailed();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLoadTag(BaiduExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // Log tag for the first line of onNativeLoad, logged before the list is checked.
        String tag = ad.tag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static ExpressResponse setExpressResponse(BaiduExpressAd ad, ExpressResponse response) {
        long currentTimeMillis = System.currentTimeMillis();
        // Replaces the stored response and returns the same object passed in, so a caller can
        // assign and use it in one expression.
        ad.expressResponse = response;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    public static void setLoadFailReason(BaiduExpressAd ad, String reason) {
        long currentTimeMillis = System.currentTimeMillis();
        // Stores the fixed reason used for an empty load result.
        ad.setFailMessage(reason);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLpTag(BaiduExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // Log tag for onLpClosed, which only logs.
        String tag = ad.tag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static void setRenderFailReason(BaiduExpressAd ad, String reason) {
        long currentTimeMillis = System.currentTimeMillis();
        // Stores the code and reason text built in onAdRenderFail.
        ad.setFailMessage(reason);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyWinner(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // The inherited bookkeeping runs first and the SDK report comes after; with no stored
        // response only the inherited part happens.
        super.notifyWinner(loader);
        if (expressResponse != null) {
            String status = getStatus();
            // The report parameters are built from the loader passed in, and the status comes from
            // the inherited getStatus; both the debug log and the SDK call get the same values.
            HashMap reportParams = buildReportParams(loader);
            LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdRequest().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + posId + StringDecoder.decode(new byte[]{}, new byte[]{}) + status + StringDecoder.decode(new byte[]{}, new byte[]{}) + reportParams.toString());
            // Hands the status and parameters to the Baidu response through biddingFail; this is
            // the only place in this class that calls it.
            expressResponse.biddingFail(status, reportParams);
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        // Adds no Baidu-specific check; availability is whatever the inherited loader decides.
        boolean available = super.isAvailable();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Both a stored response and the SDK's own isAdAvailable must pass; a null response goes
        // straight to the error branch without calling into the SDK.
        if (expressResponse != null && expressResponse.isAdAvailable()) {
            View expressAdView = expressResponse.getExpressAdView();
            // A missing container or a null ad view is reported with the same -100 code as an
            // unavailable ad, so callers cannot tell the cases apart by code.
            if (adContainer.getContainer() == null || expressAdView == null) {
                reportError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                ViewGroup.LayoutParams layoutParams;
                if (expressResponse.getStyleType() == EXPRESS_STYLE_TYPE) {
                    // Width is integer math on the screen width, for example 1080 * 3 / 4 = 810
                    // pixels; -2 is the Android WRAP_CONTENT value, so the height follows the ad
                    // view.
                    layoutParams = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() * 3 / 4, -2);
                } else {
                    // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height, so
                    // other style types fill the container's width.
                    layoutParams = new ViewGroup.LayoutParams(-1, -2);
                }
                // The activity is bound to the response before the view is attached, so the SDK
                // has it by the time the view is on screen and can be tapped.
                expressResponse.bindInteractionActivity(activity);
                // The view is added on top of whatever the container already holds; nothing here
                // removes earlier children.
                adContainer.getContainer().addView(expressAdView, layoutParams);
            }
        } else {
            reportError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object loadData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads one field of the stored response by reflection through ReflectUtils and returns
        // its value as the loader's data; it runs on expressResponse with no null check, and the
        // method declares Throwable so reflection failures reach the caller.
        Object data = ReflectUtils.reflect(expressResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return data;
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // buildRequestParams comes from the base loader; it is built once per call and used for
        // this single request.
        RequestParameters buildRequestParams = buildRequestParams().build();
        // The app id is set on the manager each time before loading, taken from the global config
        // at call time.
        nativeManager.setAppSid(AppInitializer2.getConfig().getCodeId());
        // All results arrive through this anonymous listener; each branch ends in exactly one of
        // render, a failure mark, or a log line.
        nativeManager.loadExpressAd(buildRequestParams, new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(BaiduExpressAd.getLoadTag(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list and an empty list both fall through to the no-ad handling below the
                // if block.
                if (list != null && list.size() != 0) {
                    // Only the first response is kept; any further responses in the list are
                    // ignored.
                    expressResponse = list.get(0);
                    // The price is set from the response's ECPM level only when the inherited
                    // isFinished reports true; otherwise the price is left as it was.
                    if (isFinished()) {
                        // parseRatio turns the SDK's ECPM level string into the number the base
                        // loader stores with setPrice.
                        setPrice(parseRatio(expressResponse.getECPMLevel()));
                    }
                    // The listener is attached before render is called, so the render success or
                    // failure callback cannot arrive before it is in place.
                    expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                        @Override
                        public void onAdClick() {
                            long currentTimeMillis = System.currentTimeMillis();
                            LogUtil.error(BaiduExpressAd.getClickLogTag(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // A null listener makes the click a log-only event.
                            if (getSlotConfig(BaiduExpressAd.this) != null) {
                                getClickCallback(BaiduExpressAd.this).onAdClicked();
                            }
                            long currentTimeMillis2 = System.currentTimeMillis();
                            if (currentTimeMillis2 - currentTimeMillis > 1716955230650L) {
                                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdExposed() {
                            long currentTimeMillis = System.currentTimeMillis();
                            LogUtil.error(BaiduExpressAd.getExposeTag(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Exposure notifies the app first and then reports the bid result to
                            // the SDK; the two steps do not depend on each other.
                            if (getAdSlot(BaiduExpressAd.this) != null) {
                                getResultSlot(BaiduExpressAd.this).onAdShow();
                            }
                            // Re-reads the field, so if a later load replaced the response, the
                            // newer one receives the bid report.
                            if (getExpressResponse(BaiduExpressAd.this) != null) {
                                LogUtil.debugChunked(getExposeSlot(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdRequest().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + posId + StringDecoder.decode(new byte[]{}, new byte[]{}) + getExpressResponse(BaiduExpressAd.this).getECPMLevel());
                                // Reports a bid win using the response's own ECPM level as the
                                // price, and does so on exposure rather than when the load
                                // finishes.
                                getExpressResponse(BaiduExpressAd.this).biddingSuccess(getExpressResponse(BaiduExpressAd.this).getECPMLevel());
                            }
                            long currentTimeMillis2 = System.currentTimeMillis();
                            if (currentTimeMillis2 - currentTimeMillis > 1716955230650L) {
                                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdRenderFail(View view, String reason, int code) {
                            long currentTimeMillis = System.currentTimeMillis();
                            // The code goes first, then a fixed separator, then the SDK's reason,
                            // so the stored message carries both values.
                            String str = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason;
                            LogUtil.error(BaiduExpressAd.getRenderFailTag(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                            setRenderFailReason(BaiduExpressAd.this, str);
                            // Runs after the message is stored so the failure record already holds
                            // the render error text.
                            renderFailed(BaiduExpressAd.this);
                            long currentTimeMillis2 = System.currentTimeMillis();
                            if (currentTimeMillis2 - currentTimeMillis > 1716955230650L) {
                                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdRenderSuccess(View view, float f, float f2) {
                            long currentTimeMillis = System.currentTimeMillis();
                            LogUtil.error(BaiduExpressAd.getRenderTag(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + f + StringDecoder.decode(new byte[]{}, new byte[]{}) + f2);
                            if (getLoadedSlot(BaiduExpressAd.this) != null) {
                                // For this loader the load is only reported as successful once the
                                // template has rendered; a response that fails to render never
                                // reaches onAdLoaded.
                                getLoadCallback(BaiduExpressAd.this).onAdLoaded();
                            }
                            long currentTimeMillis2 = System.currentTimeMillis();
                            if (currentTimeMillis2 - currentTimeMillis > 1716955230650L) {
                                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdUnionClick() {
                            long currentTimeMillis = System.currentTimeMillis();
                            LogUtil.error(BaiduExpressAd.getClickTag(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long currentTimeMillis2 = System.currentTimeMillis();
                            if (currentTimeMillis2 - currentTimeMillis > 1716955230650L) {
                                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                    // Starts the SDK's template rendering; its outcome comes back through
                    // onAdRenderSuccess or onAdRenderFail set above.
                    expressResponse.render();
                    long currentTimeMillis2 = System.currentTimeMillis();
                    if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
                        System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Returning here keeps a successful load from falling into the no-ad handling
                    // that follows.
                    return;
                }
                // Reached only when the list was null or empty; the fixed reason is stored before
                // the loader is marked failed.
                setLoadFailReason(BaiduExpressAd.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                noAdFinished(BaiduExpressAd.this);
                long currentTimeMillis3 = System.currentTimeMillis();
                if (currentTimeMillis3 - currentTimeMillis > 1716955230651L) {
                    System.out.println((currentTimeMillis3 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // Same code-then-message format as the other failure paths, so logs and stored
                // reasons read alike.
                String str = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtil.error(BaiduExpressAd.getNoAdTag(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                setNoAdReason(BaiduExpressAd.this, str);
                // No ad from the SDK ends the loader the same way as a load error or a render
                // failure.
                failNoAd(BaiduExpressAd.this);
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // Builds the combined code and message once; it is used both in the log line and
                // as the stored reason.
                String str = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtil.error(BaiduExpressAd.getFailLogTag(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                setFailReason(BaiduExpressAd.this, str);
                // finishAd marks the loader failed after setFailReason, matching the order used in
                // the other failure handlers.
                finishAd(BaiduExpressAd.this);
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                // Closing the landing page is only logged; no listener or state change follows.
                LogUtil.info(BaiduExpressAd.getLpTag(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                // A failed video download does not mark the loader failed; the ad may still render
                // and be shown.
                LogUtil.info(BaiduExpressAd.getFailTag(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                // Video download success is only logged; the loaded state comes from render
                // success instead.
                LogUtil.info(BaiduExpressAd.getVideoTag(BaiduExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Every instance of this loader reports the feed source type, whatever the response's
        // style type.
        AdSourceType adSourceType = AdSourceType.FEED;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955230651L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }
}
