/*
 * Wraps one feed ad source. loadAd asks the task manager from ManagerProvider to fetch an AdView
 * for the request, keeps it once the load callback reports it loaded, and tells the shared
 * adListener. showAd then installs an interaction listener that forwards display, click, close,
 * reward and video events to adListener, and adds the ad's view to AdContainer's container. Load
 * must come before show, because showAd reports an error while no AdView is kept. The pause,
 * resume and destroy hooks pass through to the kept AdView when one exists.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class AdWrapper2 extends AbstractAdLoadTask2 {

    /**
     * Set only in handleLoadSuccess and null until a load finishes. showAd, the lifecycle hooks
     * and getExtraInfo all check it before use.
     */
    private AdView adInstance;

    public AdWrapper2(Context context, AdRequestParams request, PositionConfigBean.PositionConfigItem config, AdListener2 listener,
                      ViewStateHolder holder, String sspSdkId) {
        super(context, request, config, listener, holder, sspSdkId);
    }

    @Override
    public void loadAd() {
        // The callback has two stages. onSuccess only logs that the ad unit arrived, while
        // onLoaded stores the AdView and signals adListener, so the ad becomes showable only after
        // onLoaded.
        ManagerProvider.createTaskManager().requestAd(request, buildEvent(), new LoadCallback<AdView>() {
            @Override
            public void onSuccess(AdView adInstance) {
                handleAdUnitReceived((AdView) adInstance);
            }

            @Override
            public void onLoaded(AdView adInstance) {
                handleLoadSuccess((AdView) adInstance);
            }

            public void handleAdUnitReceived(AdView adInstance) {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId);
            }

            public void handleLoadSuccess(AdView adInstance) {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId);

                // Qualified with AdWrapper2.this because the parameter of the same name shadows
                // the field.
                AdWrapper2.this.adInstance = adInstance;

                // 加载成功回调
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onFail(int code, String message) {
                LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);

                // On failure the close state is signalled before the failure is reported. The code
                // and message are joined into one reason string.
                notifyAdClosedState();
                // 上报失败
                reportFailure(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            }
        });
    }


    @Override
    public void showAd(Activity activity) {
        // If any piece is missing (no loaded ad, no activity, or no container), the method ends
        // with onError and adds no view.
        if (adInstance == null || activity == null || AdContainer == null || AdContainer.getContainer() == null) {
            AdListener2 adListener = this.adListener;
            if (adListener != null) {
                adListener.onError();
            }
            return;
        }
        // When bid info exists, its price and priceRatio set the ad's eCPM bounds before display.
        // Without bid info no bounds are set.
        if (getBidInfo() != null) {
            adInstance.setEcpmBounds(getBidInfo().getPrice(), priceRatio);
        }
        adInstance.setAdListener(new AdInteractionListener() {
            @Override
            public void onAdShown() {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId);
                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            @Override
            public void onAdFailed(int code, String message) {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId);
                // Only records the error. Unlike onAdShowFail, it does not notify adListener.
                setShowError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            }

            @Override
            public void onAdShowFail(int code, String message) {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId);
                setShowError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                if (adListener != null) {
                    // A listener that is a NativeAdCallback receives the code and message wrapped
                    // in an AdError2. Any other listener gets only onError.
                    if (adListener instanceof NativeAdCallback) {
                        ((NativeAdCallback) adListener).onAdFailed2(new AdError2(code, message));
                    } else {
                        adListener.onError();
                    }
                }
            }

            @Override
            public void onRewardSuccess() {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId);

                if (adListener != null) {
                    // A reward success is forwarded to the listener as onSkippedVideo.
                    adListener.onSkippedVideo();
                }
            }

            @Override
            public void onAdClicked() {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId);
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId);

                if (adListener != null) {
                    // Closing fires onAdRewarded first and then onAdClosed, in that order, on
                    // every close.
                    adListener.onAdRewarded();

                    adListener.onAdClosed();
                }
            }

            @Override
            public void onVideoStart() {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId);

            }

            @Override
            public void onVideoComplete() {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId);
                if (adListener != null) {
                    // Video completion is forwarded as onAdTimeout, while video start only logs.
                    adListener.onAdTimeout();
                }
            }
        });

        // The interaction listener is attached before createView runs, so it is already in place
        // when the view is built and added.
        AdContainer.getContainer().addView(adInstance.createView(activity, AdContainer.getContainer()));
    }

    @Override
    public void onDestroy() {
        // The superclass hook runs first, then the kept AdView's hook. Before any load, only the
        // superclass hook runs.
        super.onDestroy();
        if (adInstance != null) {
            adInstance.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adInstance != null) {
            adInstance.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adInstance != null) {
            adInstance.pause();
        }
    }

    @Override
    public JSONObject getExtraInfo() {
        // Returns null until an ad has loaded.
        return adInstance != null ? adInstance.getExtraInfo() : null;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public boolean isValid() {
        // Always reports valid, whether or not an ad has loaded.
        return true;
    }
}
