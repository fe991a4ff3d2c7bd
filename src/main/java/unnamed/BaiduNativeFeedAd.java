/*
 * Loads one native feed ad through BaiduNativeManager and wraps the result so the shared
 * BaseAdLoader flow can show it and report on it. loadAd issues an asynchronous request; its
 * listener either marks the loader failed or stores the first NativeResponse and builds
 * nativeAdData as a video or an image renderer. Then adListener is told the ad loaded. showAd
 * attaches the display activity and a show callback that reports a bidding win once shown.
 * notifyWinner reports a bidding loss against another loader, and loadData reads a raw field out
 * of the stored response.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度原生信息流广告
 */
public class BaiduNativeFeedAd extends BaseAdLoader {
    /**
     * Built once in the constructor and reused by every loadAd call on this instance.
     */
    private BaiduNativeManager nativeManager;       //原生信息流管理对象
    /**
     * Null until onNativeLoad gets a non-empty list; onAdShow, notifyWinner and loadData all read
     * it, and the first two skip their bidding report while it is null.
     */
    private NativeResponse nativeResponse;          //原生信息流广告加载返回数据

    public BaiduNativeFeedAd(Context context, AdRequestParams config, PositionConfigBean.PositionConfigItem adSource,
                             AdListener2 adListener, ViewStateHolder viewStateHolder, String requestId) {
        super(context, config, adSource, adListener, viewStateHolder, requestId);
        // Reads placementId after super(...) returns, so the base constructor must have set it by
        // then or the manager gets a null placement.
        nativeManager = new BaiduNativeManager(context, placementId);
    }

    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean available = super.isAvailable();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230644L) {
            System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The request parameters come from the base builder, and the app SID comes from
        // AppInitializer2's global config, so that config must exist before loadAd is called.
        RequestParameters parameters = buildRequestParams().build();
        nativeManager.setAppSid(AppInitializer2.getConfig().getCodeId());
        // The load is asynchronous: loadAd returns right after this call, and the outcome arrives
        // later through exactly these callbacks.
        nativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(slotId, StringCipher.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failure just like onNativeFail, so
                // nativeResponse keeps its previous value (null on a first load).
                if (list == null || list.size() == 0) {
                    setFailMessage(StringCipher.decode(new byte[]{}, new byte[]{}));
                    markFailed();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1716955230643L) {
                        System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first response is kept; any further entries in the list are dropped.
                nativeResponse = list.get(0);
                //记录报价
                if (BaiduNativeFeedAd.this.isFinished()) {
                    // ECPM is recorded only when isFinished() is already true at load time;
                    // parseRatio converts the SDK's ECPM level string into the stored value.
                    setEcpm(parseRatio(nativeResponse.getECPMLevel()));
                }
                //原生信息流视频广告
                if (nativeResponse.getStyleType() == 37) {
                    LogUtil.info(slotId, StringCipher.decode(new byte[]{}, new byte[]{}));
                    nativeAdData = new BaiduNativeAd(context, nativeResponse, adListener);
                    ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                } else {
                    //原生信息流图片广告
                    LogUtil.info(slotId, StringCipher.decode(new byte[]{}, new byte[]{}));
                    nativeAdData = new ImageFeedRenderer(nativeResponse, adListener);
                }
                //通知广告加载成功
                if (adListener != null) {
                    // Called only after nativeAdData is assigned, so a listener reacting to
                    // onAdLoaded can already show the ad; a null adListener simply skips
                    // notification.
                    adListener.onAdLoaded();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955230643L) {
                    System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int errCode, String errMsg) {
                long currentTimeMillis = System.currentTimeMillis();
                // The error text is the numeric code, a decoded fixed piece, then the SDK message;
                // onNoAd builds and reports it the same way, so both outcomes look alike to the
                // base class.
                String errorInfo = errCode + StringCipher.decode(new byte[]{}, new byte[]{}) + errMsg;
                LogUtil.error(slotId, StringCipher.decode(new byte[]{}, new byte[]{}) + errorInfo);
                setFailMessage(errorInfo);
                markFailed();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955230643L) {
                    System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int errCode, String errMsg) {
                long currentTimeMillis = System.currentTimeMillis();
                String errorInfo = errCode + StringCipher.decode(new byte[]{}, new byte[]{}) + errMsg;
                LogUtil.error(slotId, StringCipher.decode(new byte[]{}, new byte[]{}) + errorInfo);
                setFailMessage(errorInfo);
                markFailed();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955230643L) {
                    System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(slotId, StringCipher.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955230643L) {
                    System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(slotId, StringCipher.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955230643L) {
                    System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(slotId, StringCipher.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955230643L) {
                    System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230644L) {
            System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        //为百度原生渲染设置展示用的 activity
        if (nativeAdData != null) {
            if (nativeAdData instanceof BaiduNativeAd) {
                ((BaiduNativeAd)nativeAdData).setContext(activity);
            }
            //设置展示监听
            nativeAdData.setEventListener(new AdShowCallback(adListener, null) {
                @Override
                public void onAdShow() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdShow();
                    //展示后上报竞胜
                    if (BaiduNativeFeedAd.this.isFinished() && nativeResponse != null) {
                        LogUtil.debugChunked(BaiduNativeFeedAd.this.slotId, StringCipher.decode(new byte[]{}, new byte[]{}) + BaiduNativeFeedAd.this.getAdSource().getSourceType() + StringCipher.decode(new byte[]{}, new byte[]{}) + BaiduNativeFeedAd.this.placementId + StringCipher.decode(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel());
                        // The win is reported with the response's own ECPM level as the price, and
                        // only when isFinished() is true at show time.
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1716955230644L) {
                        System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Set on every call, including when nativeAdData is null.
        status = 2;
        afterShowAd();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230644L) {
            System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyWinner(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.notifyWinner(adLoader);
        if (nativeResponse != null) {
            String adCode = getStatus();
            HashMap otherMap = buildReportParams(adLoader);
            LogUtil.debugChunked(slotId, StringCipher.decode(new byte[]{}, new byte[]{}) + getAdSource().getSourceType() + StringCipher.decode(new byte[]{}, new byte[]{}) + placementId + StringCipher.decode(new byte[]{}, new byte[]{}) + adCode + StringCipher.decode(new byte[]{}, new byte[]{}) + otherMap.toString());
            nativeResponse.biddingFail(adCode, otherMap);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230644L) {
            System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object loadData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads a private field of the SDK response by reflection; its name comes from
        // StringCipher, and any reflection error propagates through the throws Throwable clause.
        Object data = ReflectUtils.reflect(nativeResponse).field(StringCipher.decode(new byte[]{}, new byte[]{})).get();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230644L) {
            System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return data;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Always FEED, whatever the response style, so video and image ads are classed alike.
        AdSourceType type = AdSourceType.FEED;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230644L) {
            System.out.println(l + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
