/*
 * Loads one Sigmob native ad through WindNativeUnifiedAd in reportLoss, wrapping a bid request id
 * when bidding. On success it stores the first ad, wraps it in SigmobNativeAd as nativeAdData and
 * notifies the listener; on an empty result it cancels and reports an error. showAd and the pause,
 * resume and destroy hooks then act on that stored ad data.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * SigMob (Wind) 信息流广告加载器 —— 支持竞价
 */
public class SigmobNativeAdLoader extends AdBidLoader {

    private WindNativeUnifiedAd unifiedAd;
    private WindNativeAdData adData;

    public SigmobNativeAdLoader(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem configItem,
                                AdListener2 listener ,ViewStateHolder viewStateHolder, String sceneAdId) {
        super(context, adRequestParams, configItem, listener,viewStateHolder, sceneAdId);
    }

    @Override
    public void reportLoss() {
        // Each call builds a new request and replaces unifiedAd; placementId and requestId are
        // fields inherited from the base loader.
        WindNativeAdRequest wRequest = new WindNativeAdRequest(placementId, this.getUserId(), null);
        unifiedAd = new WindNativeUnifiedAd(wRequest);
        unifiedAd.setNativeAdLoadListener(new WindNativeUnifiedAd.WindNativeAdLoadListener() {
            @Override
            public void onAdLoad(List<WindNativeAdData> list, String sigmobsdkdemo) {
                // A null or empty list counts as failure: cancel() runs first, then reportError.
                if (list != null && list.size() > 0) {
                    setAdData(list.get(0));
                    // setAdData must run first, because getAdData() feeds the SigmobNativeAd
                    // constructor; nativeAdData is set before onAdLoaded so listeners see the
                    // loaded ad.
                    setUnifiedAdapter(new SigmobNativeAd(getAdData(), getCallback()));  //只请求了一个广告，所以取第 0 个
                    // getListener and getAdListener both return the same listener field, so this
                    // check guards the object that is called.
                    if (getListener() != null) {
                        getAdListener().onAdLoaded();
                    }
                } else {
                    notifyLoadFailure();
                    reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdError(WindAdError adError, String s) {

            }
        });
        // The request id is used only when bidding and it is non-empty; otherwise a plain load
        // runs. Both paths ask for one ad.
        if (isBidding() && !TextUtils.isEmpty(requestId)) {
            unifiedAd.loadAd(this.requestId, 1);
        } else {
            unifiedAd.loadAd(1);
        }
    }

    @Override
    public Object loadData() throws Throwable {
        return null;
    }

    /**
     * 绑定 Activity 进行展示，并上报展示事件
     */
    @Override
    public void showAd(Activity activity) {
        ((SigmobNativeAd) nativeAdData).prepareMediaView(activity);
        // Runs after the cast above, which needs a prior successful load to have stored a
        // SigmobNativeAd in nativeAdData.
        reportShowEvent();
    }

    /**
     * 信息流类型
     */
    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void onPause() {
        super.onPause();
        // adData stays null until a load succeeds, so pause, resume and destroy do nothing to the
        // ad before then.
        if (adData != null) {
            adData.pauseVideo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adData != null) {
            adData.resumeVideo();
        }
    }
    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the ad data and the unified ad are destroyed.
        super.onDestroy();
        if (adData != null) {
            adData.destroy();
        }
        if (unifiedAd != null) {
            unifiedAd.destroy();
        }
    }
    /**
     * Returns the holder unchanged, without wrapping it.
     */
    @Override
    public NativeAdViewHolder wrapAdListener(NativeAdViewHolder nativeAdViewHolder) {
        return nativeAdViewHolder;
    }


    public void setAdData(WindNativeAdData mWindNativeAdData) {
        this.adData = mWindNativeAdData;
    }
    public AdListener2 getListener() {
        return listener;
    }
    public void notifyLoadFailure() {
        cancel();
    }
    public void setUnifiedAdapter(NativeAdData nativeAdData) {
        this.nativeAdData = nativeAdData;
    }
    public AdListener2 getCallback() {
        return listener;
    }
    public WindNativeAdData getAdData() {
        return adData;
    }
    public AdListener2 getAdListener() {
        return listener;
    }
    public void reportError(String s) {
        super.reportError(s);
    }
}
