/*
 * Adapts a loaded rewarded-video unit to the shared load-task flow. reportLoss starts a load
 * through the task manager, and the success callback stores the unit in rewardAd, which showAd and
 * parseConfigJson later read. showAd sets ecpm bounds and a BundleEventListener that passes
 * playback events to adListener, then shows the unit in the given activity. rewardAd is the state
 * shared by the load and show paths, so showAd does nothing until a load has succeeded. Each
 * callback checks adListener for null before calling it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Reports itself as a reward-video source, and through isAvailable as always available, whatever
 * the load state.
 */
public class RewardVideoAdapter2 extends AbstractAdLoadTask2 {
    /**
     * Set only in the load success callback; it stays null after a failed load, so showAd then
     * does nothing and parseConfigJson returns null.
     */
    private ItemListener rewardAd;
    /**
     * Starts false and is only ever set to true, by the compareAndSet in onEvent; nothing in this
     * class resets it, so over repeated shows on one instance onAdDismiss is called at most once.
     */
    private final AtomicBoolean rewardGrantedFlag = new AtomicBoolean(false);

    /**
     * Hands every argument unchanged to AbstractAdLoadTask2; no state is set here beyond the field
     * initializers.
     */
    public RewardVideoAdapter2(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem item, AdListener2 listener, ViewStateHolder viewStateHolder, String entryId) {
        super(context, adRequestParams, item, listener, viewStateHolder, entryId);
    }

    @Override
    public void reportLoss() {
        long currentTimeMillis = System.currentTimeMillis();
        // Passes the request and an event from buildEvent to the task manager; the outcome comes
        // back only through this callback, which is where rewardAd gets set.
        ManagerProvider.createTaskManager().load(adRequest, buildEvent(), new LoadCallback() {
            @Override
            public void onPreload2(AdUnit adUnit) {
                long currentTimeMillis = System.currentTimeMillis();
                // Casts the generic unit to ItemListener; a unit of any other type would throw
                // ClassCastException here instead of reaching onPreload.
                onPreload((ItemListener) adUnit);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1716955230847L) {
                    System.out.println(currentTimeMillis2 + AdApi.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Not an override; it is reached only through onPreload2 and only logs the source and
            // placement ids.
            public void onPreload(ItemListener adUnit) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(logTag, AdApi.decode(new byte[]{}, new byte[]{}) + sourceId + AdApi.decode(new byte[]{}, new byte[]{}) + placementId);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1716955230847L) {
                    System.out.println(currentTimeMillis2 + AdApi.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void onSuccess(ItemListener adUnit) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(logTag, AdApi.decode(new byte[]{}, new byte[]{}) + sourceId + AdApi.decode(new byte[]{}, new byte[]{}) + placementId);
                // Storing the unit before notifying means a listener that calls showAd from
                // onAdLoaded already finds rewardAd set.
                rewardAd = adUnit;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1716955230847L) {
                    System.out.println(currentTimeMillis2 + AdApi.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess2(AdUnit adUnit) {
                long currentTimeMillis = System.currentTimeMillis();
                // Same cast as in onPreload2: only an ItemListener unit reaches onSuccess, and any
                // other type throws ClassCastException before rewardAd is touched.
                onSuccess((ItemListener) adUnit);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1716955230847L) {
                    System.out.println(currentTimeMillis2 + AdApi.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.error(logTag, AdApi.decode(new byte[]{}, new byte[]{}) + sourceId + AdApi.decode(new byte[]{}, new byte[]{}) + placementId + AdApi.decode(new byte[]{}, new byte[]{}) + errCode + AdApi.decode(new byte[]{}, new byte[]{}) + errMsg);
                // Loading is stopped before the error is recorded; rewardAd is left as it was, so
                // an ad from an earlier successful load stays showable.
                stopLoading();
                // The message is errCode, the result of AdApi.decode and errMsg joined; for code 3
                // and message "timeout" it is "3", then that string, then "timeout".
                applyLoadError(errCode + AdApi.decode(new byte[]{}, new byte[]{}) + errMsg);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1716955230847L) {
                    System.out.println(currentTimeMillis2 + AdApi.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230848L) {
            System.out.println(currentTimeMillis2 + AdApi.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public JSONObject parseConfigJson() {
        long currentTimeMillis = System.currentTimeMillis();
        AdUnit adUnit = rewardAd;
        // Returns null both when no load has succeeded and when the unit itself has no extra info,
        // so callers cannot tell these two cases apart.
        JSONObject extraInfo = adUnit != null ? adUnit.getExtraInfo() : null;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230848L) {
            System.out.println(currentTimeMillis2 + AdApi.decode(new byte[]{}, new byte[]{}));
        }
        return extraInfo;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // With no loaded unit or no activity the method does nothing, and no listener callback
        // reports that case.
        if (rewardAd != null && activity != null) {
            // Bounds are set only when an ad config exists, from its ratio and the inherited
            // priceRatio; without a config the unit keeps whatever bounds it already had.
            if (getAdConfig() != null) {
                rewardAd.setEcpmBounds(getAdConfig().getRatio(), priceRatio);
            }
            // A new listener is built on each showAd call and set before show, so events raised
            // while showing reach it.
            rewardAd.setAdListener(new BundleEventListener() {
                @Override
                public void onShow() {
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtil.info(logTag, AdApi.decode(new byte[]{}, new byte[]{}) + sourceId + AdApi.decode(new byte[]{}, new byte[]{}) + placementId);
                    if (adListener != null) {
                        adListener.onAdShow();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1716955230848L) {
                        System.out.println(currentTimeMillis2 + AdApi.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // A successful event goes to adListener as onAdDismiss, guarded by the flag; an
                // unsuccessful event is only logged.
                @Override
                public void onEvent(boolean success, Bundle extra) {
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtil.info(logTag, AdApi.decode(new byte[]{}, new byte[]{}) + sourceId + AdApi.decode(new byte[]{}, new byte[]{}) + placementId);
                    // notify the listener only once per ad
                    if (success && adListener != null && rewardGrantedFlag.compareAndSet(false, true)) {
                        adListener.onAdDismiss();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1716955230847L) {
                        System.out.println(currentTimeMillis2 + AdApi.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Unlike onError, this records the error without calling adListener, so the caller
                // gets no failure callback on this path.
                @Override
                public void onFail(int errCode, String errMsg) {
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtil.info(logTag, AdApi.decode(new byte[]{}, new byte[]{}) + sourceId + AdApi.decode(new byte[]{}, new byte[]{}) + placementId);
                    applyErrorInfo(errCode + AdApi.decode(new byte[]{}, new byte[]{}) + errMsg);
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1716955230848L) {
                        System.out.println(currentTimeMillis2 + AdApi.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtil.info(logTag, AdApi.decode(new byte[]{}, new byte[]{}) + sourceId + AdApi.decode(new byte[]{}, new byte[]{}) + placementId);
                    applyErrorInfo(errCode + AdApi.decode(new byte[]{}, new byte[]{}) + errMsg);
                    if (adListener != null) {
                        // Listeners that implement NativeAdCallback receive code and message
                        // wrapped in an AdError2; any other listener gets the argument-less
                        // onError, without the details.
                        if (adListener instanceof NativeAdCallback) {
                            ((NativeAdCallback) adListener).onAdFailed2(new AdError2(errCode, errMsg));
                        } else {
                            adListener.onError();
                        }
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1716955230848L) {
                        System.out.println(currentTimeMillis2 + AdApi.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Forwarded as onSkippedVideo; rewardAd and the reward flag are left untouched.
                @Override
                public void onSkip() {
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtil.info(logTag, AdApi.decode(new byte[]{}, new byte[]{}) + sourceId + AdApi.decode(new byte[]{}, new byte[]{}) + placementId);
                    if (adListener != null) {
                        adListener.onSkippedVideo();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1716955230848L) {
                        System.out.println(currentTimeMillis2 + AdApi.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Clicks are logged and then passed to adListener with no other state change.
                @Override
                public void onAdClicked() {
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtil.info(logTag, AdApi.decode(new byte[]{}, new byte[]{}) + sourceId + AdApi.decode(new byte[]{}, new byte[]{}) + placementId);
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1716955230848L) {
                        System.out.println(currentTimeMillis2 + AdApi.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // A close is forwarded as onAdRewarded and then onAdClosed, in that order, with no
                // check of whether the video was skipped or completed.
                @Override
                public void onAdClosed() {
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtil.info(logTag, AdApi.decode(new byte[]{}, new byte[]{}) + sourceId + AdApi.decode(new byte[]{}, new byte[]{}) + placementId);
                    if (adListener != null) {
                        adListener.onAdRewarded();
                        adListener.onAdClosed();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1716955230848L) {
                        System.out.println(currentTimeMillis2 + AdApi.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Video completion is passed to adListener as onAdTimeout.
                @Override
                public void onVideoComplete() {
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtil.info(logTag, AdApi.decode(new byte[]{}, new byte[]{}) + sourceId + AdApi.decode(new byte[]{}, new byte[]{}) + placementId);
                    if (adListener != null) {
                        adListener.onAdTimeout();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1716955230848L) {
                        System.out.println(currentTimeMillis2 + AdApi.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Video start is only logged; adListener is not called.
                @Override
                public void onVideoStart() {
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtil.info(logTag, AdApi.decode(new byte[]{}, new byte[]{}) + sourceId + AdApi.decode(new byte[]{}, new byte[]{}) + placementId);
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1716955230848L) {
                        System.out.println(currentTimeMillis2 + AdApi.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // Runs after the bounds and listener are in place; how the show goes is reported only
            // through the listener above.
            rewardAd.show(activity);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230848L) {
            System.out.println(currentTimeMillis2 + AdApi.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // A fixed value that does not depend on the loaded unit or the config.
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230848L) {
            System.out.println(currentTimeMillis2 + AdApi.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230848L) {
            System.out.println(currentTimeMillis2 + AdApi.decode(new byte[]{}, new byte[]{}));
        }
        // Returns true even before any load or after a failed one; only the null check in showAd
        // guards against showing nothing.
        return true;
    }
}
