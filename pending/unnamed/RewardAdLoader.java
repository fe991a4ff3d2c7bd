/*
 * Loads one native ad through the shared AdTaskManager singleton, and once it arrives wraps it for
 * display and notifies the listener. startLoad passes the preload flag and the built event to the
 * manager with an anonymous callback. On success the ad is stored and wrapped in the inherited
 * request field. On failure the state is cleared and the failure is reported. The stored ad then
 * backs showAd, parseConfigJson and the pause, resume and destroy forwarding, each of which does
 * nothing or returns null until a load has succeeded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class RewardAdLoader extends AbstractAdLoadTask2 {

    /**
     * Assigned only in handleAd, so it stays null until a successful load, and every member below
     * checks it for null first.
     */
    private NativeAdData2 ad;

    public RewardAdLoader(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfig,
                          AdListener2 callback, ViewStateHolder viewStateHolder, String positionId) {
        super(context, adRequestParams, positionConfig, callback, viewStateHolder, positionId);
    }

    @Override
    public void startLoad() {
        AdTaskManager.getInstance().loadAd(isPreload, buildEvent(), new ProviderRegistry() {
            @Override
            public void onSuccess(AdUnit data) {
                handleAd((NativeAdData2) data);
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                LogUtil.error(logTag,
                        StringCipher.decode(new byte[]{}, new byte[]{}) + adUnitCode
                                + StringCipher.decode(new byte[]{}, new byte[]{}) + positionId
                                + StringCipher.decode(new byte[]{}, new byte[]{}) + errorCode
                                + StringCipher.decode(new byte[]{}, new byte[]{}) + errorMessage);
                clearAdState();
                reportFailure(errorCode + StringCipher.decode(new byte[]{}, new byte[]{}) + errorMessage);
            }

            @Override
            public void onCacheHit(AdUnit data) {
                // A cache hit only logs here; it does not set ad, so showAd stays a no-op unless
                // onSuccess also runs.
                logCacheHit((NativeAdData2) data);
            }

            public void logCacheHit(NativeAdData2 item) {
                LogUtil.info(logTag,
                        StringCipher.decode(new byte[]{}, new byte[]{}) + adUnitCode
                                + StringCipher.decode(new byte[]{}, new byte[]{}) + positionId);
            }

            public void handleAd(NativeAdData2 item) {
                LogUtil.info(logTag, StringCipher.decode(new byte[]{}, new byte[]{}) + adUnitCode
                        + StringCipher.decode(new byte[]{}, new byte[]{}) + positionId);
                // The ad is stored before the wrapper is built and before onAdLoaded fires, so a
                // listener that calls showAd straight away finds it set.
                ad = item;
                request = new NativeAdWrapper(ad, adListener, RewardAdLoader.this);
                // With no listener the load still completes, but nothing is told.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public JSONObject parseConfigJson() {
        return ad != null ? ad.getExtraInfo() : null;
    }

    @Override
    public void showAd(Activity activity) {
        // Returns silently with no loaded ad or no activity.
        if (ad != null && activity != null) {
            // The eCPM is set on the ad only when a price exists, scaled together with priceRatio.
            if (null != getPrice())
                ad.setEcpm(getPrice().getPrice(), priceRatio);
            showInActivity(activity);

        }
    }

    @Override
    public void destroy() {
        // The base class is torn down before the ad itself is destroyed.
        super.destroy();
        if (ad != null) {
            ad.destroy();
        }
    }

    @Override
    public void resume() {
        super.resume();
        if (ad != null) {
            ad.resume();
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (ad != null) {
            ad.pause();
        }
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public boolean isDirectShow() {
        return true;
    }
}
