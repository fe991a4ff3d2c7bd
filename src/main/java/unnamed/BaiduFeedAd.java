/*
 * Loads one Baidu native feed ad for the placement, keeps the first returned response and wraps it
 * in a renderer chosen by its style type, then reports success or failure back through the base
 * loader. loadAd must complete first: its callback fills nativeResponse and nativeAdData, which
 * notifyWinner, loadData and showAd then read. When isFinished() is true, the eCPM comes from the
 * response's level, and showing the ad reports a bidding success at that level. notifyWinner
 * instead sends biddingFail with the base status and report parameters.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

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
public class BaiduFeedAd extends BaseAdLoader {

    /**
     * Created once in the constructor for positionId, which the base constructor sets, and reused
     * by every loadAd call.
     */
    private BaiduNativeManager nativeManager;
    /**
     * Null until onNativeLoad receives a non-empty list; only then do the bidding reports in
     * notifyWinner and showAd go out.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem item, AdListener2 adListener2, ViewStateHolder viewStateHolder, String appId) {
        super(context, requestParams, item, adListener2, viewStateHolder, appId);
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public boolean isAvailable() {
        return super.isAvailable();
    }

    @Override
    public void notifyWinner(AdLoader loserAdLoader) {
        super.notifyWinner(loserAdLoader);
        // Before a response exists, only the base class handling runs.
        if (nativeResponse != null) {
            String resultCode = getStatus();
            HashMap params = buildReportParams(loserAdLoader);
            LogUtil.debugChunked(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getAdSource().getSourceType() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + resultCode + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + params.toString());
            nativeResponse.biddingFail(resultCode, params);
        }
    }

    @Override
    public void loadAd() {

        RequestParameters.Builder builder = buildRequestParams();
        // A missing container, or one not yet laid out, gives width 0, so the builder keeps its
        // default; a container 1080 pixels wide requests width 1080.
        final ViewGroup container = viewStateHolder == null ? null : viewStateHolder.getContainer();
        final int expectWidth = container == null ? 0 : container.getWidth();
        if (expectWidth > 0) {
            builder.setWidth(expectWidth);
        }
        // The app sid is read from global config on each load, before loadFeedAd.
        nativeManager.setAppSid(AppInitializer2.getConfig().getCodeId());
        nativeManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onLpClosed() {
                LogUtil.info(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                String errorMessage = errorCode + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message;
                LogUtil.error(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorMessage);
                setFailMessage(errorMessage);
                markFailed();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponseList) {
                LogUtil.info(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failure, the same way as onNoAd.
                if (nativeResponseList == null || nativeResponseList.size() == 0) {
                    setFailMessage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    markFailed();
                    return;
                }
                // Only the first response is used; any others in the list are ignored.
                nativeResponse = nativeResponseList.get(0);
                // The eCPM is set only when isFinished() is true; parseRatio turns the response's
                // ECPM level string into a double.
                if (isFinished()) {
                    double ecpm = parseRatio(nativeResponse.getECPMLevel());
                    setEcpm(ecpm);
                }
                int materialType = nativeResponse.getStyleType();
                // Style type 37 uses BaiduNativeAd and starts preloading the video material
                // through the XAdNativeResponse cast; every other type renders as an image feed.
                if (materialType == 37) {
                    LogUtil.info(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    nativeAdData = new BaiduNativeAd(context, nativeResponse, adListener);
                    ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                } else {
                    LogUtil.info(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    nativeAdData = new ImageFeedRenderer(nativeResponse, adListener);
                }
                // onAdLoaded fires only after nativeAdData is assigned, so the listener can show
                // the ad straight away.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            // No fill is handled like a load error: the code and message are joined, logged and
            // stored before markFailed.
            @Override
            public void onNoAd(int errorCode, String message) {
                String errorMessage = errorCode + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message;
                LogUtil.error(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorMessage);
                setFailMessage(errorMessage);
                markFailed();
            }

            @Override
            public void onVideoDownloadFailed() {
                LogUtil.info(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtil.info(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

        });
    }

    @Override
    public Object loadData() throws Throwable {
        // Reads a field of the held response by reflection; reflection errors reach the caller
        // through the throws clause.
        return ReflectUtils.reflect(nativeResponse).field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void showAd(Activity activity) {
        if (nativeAdData != null) {
            // BaiduNativeAd gets the showing Activity, replacing the context it was built with.
            if (nativeAdData instanceof BaiduNativeAd) {
                ((BaiduNativeAd) nativeAdData).setContext(activity);
            }
            AdShowCallback rewardCallback = new AdShowCallback(adListener, null) {
                @Override
                public void onAdShow() {
                    super.onAdShow();
                    // The win is reported at show time, priced at the response's own ECPM level,
                    // and only when isFinished() is true.
                    if (isFinished() && nativeResponse != null) {
                        LogUtil.debugChunked(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getAdSource().getSourceType() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel());
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                }
            };
            nativeAdData.setEventListener(rewardCallback);
        }
        // afterShowAd runs even when no ad data was loaded.
        afterShowAd();
    }

}
