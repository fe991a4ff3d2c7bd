/*
 * Loads and shows a Baidu splash ad for one placement, as one loader among the ad loaders the base
 * class handles. loadAd builds request parameters sized to the screen, creates the SplashAd with a
 * listener that passes SDK events to adListener and reports price and failure to the base class,
 * then starts loading. showAd draws the ad into the holder's container. notifyWinner reports bid
 * results to the SDK, and destroyAd frees the SDK object. The splashAd field is set only in
 * loadAd, so showAd and loadData need loadAd to have run first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 百度开屏广告加载器
 */
public class BaiduSplashLoader extends BaseAdLoader {

    /**
     * Null until loadAd runs; notifyWinner and destroyAd check for that, showAd and loadData do
     * not.
     */
    private SplashAd splashAd;

    public BaiduSplashLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem config, AdListener2 listener, ViewStateHolder container, String slotId) {
        super(context, params, config, listener, container, slotId);
    }

    @Override
    public void loadAd() {
        // The builder comes from the base class's shared settings; this method only adds the size
        // and three extra key-value pairs before building.
        RequestParameters.Builder builder = buildRequestParams();
        // 这里填写屏幕宽高
        builder.setHeight(context.getResources().getConfiguration().screenHeightDp)
                .setWidth(context.getResources().getConfiguration().screenWidthDp)
                .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The listener reads the splashAd field, which is assigned before load() is called, so
        // callbacks see the new instance.
        splashAd =
                new SplashAd(context.getApplicationContext(), placementId, builder.build(),
                        new SplashInteractionListener() {
                            @Override
                            public void onADLoaded() {
                            }

                            @Override
                            public void onAdCacheFailed() {
                            }

                            // Cache success, not onADLoaded, is the load signal here, so the ad
                            // counts as loaded only once its material is cached.
                            @Override
                            public void onAdCacheSuccess() {
                                LogUtil.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // A price is set from the SDK's eCPM level, converted by
                                // parseRatio, only when isFinished() is true.
                                if (isFinished()) {
                                    double ratio = parseRatio(splashAd.getECPMLevel());
                                    setPrice(ratio);
                                }
                                // adListener may be null, so each forward is guarded; the loaded
                                // signal is sent whether or not a price was set.
                                if (adListener != null) {
                                    adListener.onAdLoaded();
                                }
                            }

                            @Override
                            public void onAdClick() {
                                LogUtil.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (adListener != null) {
                                    adListener.onAdClicked();
                                }
                            }

                            @Override
                            public void onAdDismissed() {
                                LogUtil.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (adListener != null) {
                                    adListener.onAdClosed();
                                }
                            }

                            @Override
                            public void onAdFailed(String errorMessage) {
                                LogUtil.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                                // The failure reaches the base class through the stored message
                                // and markFailed rather than through adListener.
                                setFailMessage(errorMessage);
                                markFailed();
                            }

                            // On display the listener is told first, then the SDK is told the bid
                            // won at its own eCPM level.
                            @Override
                            public void onAdPresent() {
                                LogUtil.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (adListener != null) {
                                    adListener.onAdShow();
                                }
                                if (splashAd != null) {
                                    LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionItem().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + splashAd.getECPMLevel());
                                    splashAd.biddingSuccess(splashAd.getECPMLevel());
                                }
                            }

                            // A closed landing page is only logged.
                            @Override
                            public void onLpClosed() {
                                LogUtil.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        });
        // The app id from the global config is set before load() so the request carries it.
        splashAd.setAppSid(AppInitializer2.getConfig().getCodeId());
        splashAd.load();
    }

    /**
     * Requires loadAd to have run, since splashAd is used without a null check.
     */
    @Override
    public void showAd(Activity activity) {
        // With no container the error is logged and reported through reportError, and nothing is
        // shown.
        if (adContainer.getContainer() == null) {
            String err = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtil.error(tag, err);
            reportError(err);
            return;
        }
        splashAd.show(adContainer.getContainer());
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    /**
     * After the base class handles the result, the SDK gets biddingFail with the base class status
     * as the price and report params built from the winning loader.
     */
    @Override
    public void notifyWinner(AdLoader winLoader) {
        super.notifyWinner(winLoader);
        if (splashAd != null) {
            String price = getStatus();
            HashMap params = buildReportParams(winLoader);
            LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionItem().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());
            splashAd.biddingFail(price, params);
        }
    }

    /**
     * Adds nothing to the base class check.
     */
    @Override
    public boolean isAvailable() {
        return super.isAvailable();
    }

    /**
     * Base cleanup runs first, then the SDK object is destroyed if loadAd created it.
     */
    @Override
    public void destroyAd() {
        super.destroyAd();
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    /**
     * Reads a field of splashAd by name, then a field of that value, and returns it; reflection
     * errors are thrown to the caller.
     */
    @Override
    public Object loadData() throws Throwable {
        ReflectUtils reflectUtils = ReflectUtils.reflect(splashAd);
        // The cast to Object selects reflect(Object), so the field value itself becomes the next
        // target.
        reflectUtils = ReflectUtils.reflect((Object) reflectUtils.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get());
        Object o = reflectUtils.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return o;
    }
}
