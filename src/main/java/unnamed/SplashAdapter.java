/*
 * Adapts the WindSplashAD splash SDK to the AdBidLoader flow. reportLoss builds a
 * WindSplashAdRequest, attaches a listener and starts loading; showAd later renders the loaded ad
 * into the ad container; destroy tears it down. SDK callbacks are logged under the position id and
 * turned into calls on the shared adListener for loaded, shown, clicked, rewarded and closed. A
 * load failure cancels and then reports the error text. The anonymous listener reads positionId
 * and adListener through the static accessors below.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAdapter extends AdBidLoader {
    /**
     * Set by reportLoss and cleared by destroy; null means no ad has been requested yet or it was
     * torn down.
     */
    private WindSplashAD splashAd;

    public SplashAdapter(Context context, AdRequestParams adRequestParams,
                         PositionConfigBean.PositionConfigItem configItem, AdListener2 adListener,
                         ViewStateHolder stateHolder, String adId) {
        super(context, adRequestParams, configItem, adListener, stateHolder, adId);
    }

    // Static accessors used by the splash listener callbacks.
    public static String getClickPosId(SplashAdapter adapter) {
        return adapter.positionId;
    }

    public static AdListener2 getShowCheckListener(SplashAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener2 getLoadCheckListener(SplashAdapter adapter) {
        return adapter.adListener;
    }

    public static String getLoadFailPosId(SplashAdapter adapter) {
        return adapter.positionId;
    }

    public static String getClosePosId(SplashAdapter adapter) {
        return adapter.positionId;
    }

    public static AdListener2 getCloseTracker(SplashAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener2 getClickCheckListener(SplashAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener2 getClickListener(SplashAdapter adapter) {
        return adapter.adListener;
    }

    public static String getShowPosId(SplashAdapter adapter) {
        return adapter.positionId;
    }

    public static AdListener2 getShowListener(SplashAdapter adapter) {
        return adapter.adListener;
    }

    /**
     * Forwards the failure text to reportError inherited from AdBidLoader.
     */
    public static void notifyLoadFailed(SplashAdapter adapter, String message) {
        adapter.reportError(message);
    }

    public static AdListener2 getCloseCheckListener(SplashAdapter adapter) {
        return adapter.adListener;
    }

    /**
     * Calls the inherited cancel(); the load-fail callback runs it just before notifyLoadFailed.
     */
    public static void stopTimeout(SplashAdapter adapter) {
        adapter.cancel();
    }

    public static AdListener2 getLoadSuccessListener(SplashAdapter adapter) {
        return adapter.adListener;
    }

    public static String getLoadSuccessPosId(SplashAdapter adapter) {
        return adapter.positionId;
    }

    public static AdListener2 getCloseListener(SplashAdapter adapter) {
        return adapter.adListener;
    }

    @Override
    public void reportLoss() {
        WindSplashAdRequest adRequest = new WindSplashAdRequest(
                this.placementId,
                this.getUserId(),
                null
        );
        adRequest.setDisableAutoHideAd(false);
        // Converts the millisecond timeout to whole seconds by integer division, so 5500 ms gives
        // a fetch delay of 5, and any value under 1000 gives 0.
        adRequest.setFetchDelay((int) (this.timeoutMs / 1000));
        this.splashAd = new WindSplashAD(adRequest, new WindSplashADListener() {

            @Override
            public void onSplashAdLoadSuccess(String result) {
                LogUtil.info(getLoadSuccessPosId(SplashAdapter.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Both accessors return the same adListener field, so this check guards the call
                // on the next line; with no listener the load is only logged.
                if (getLoadCheckListener(SplashAdapter.this) != null) {
                    getLoadSuccessListener(SplashAdapter.this).onAdLoaded();
                }
            }

            @Override
            public void onSplashAdLoadFail(WindAdError error, String placementId) {
                String errorInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
                // If the SDK passes a null error, the decoded default text is kept and reported.
                // Otherwise the text is the error code, a decoded string, then the error's
                // toString().
                if (error != null) {
                    errorInfo = error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.toString(); //获取错误码和错误信息
                }
                LogUtil.info(getLoadFailPosId(SplashAdapter.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + errorInfo);
                stopTimeout(SplashAdapter.this);
                notifyLoadFailed(SplashAdapter.this, errorInfo);
            }

            @Override
            public void onSplashAdShow(String result) {
                LogUtil.info(getShowPosId(SplashAdapter.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (getShowCheckListener(SplashAdapter.this) != null) {
                    getShowListener(SplashAdapter.this).onAdShow();
                }
            }

            @Override
            public void onSplashAdClick(String result) {
                LogUtil.info(getClickPosId(SplashAdapter.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (getClickCheckListener(SplashAdapter.this) != null) {
                    getClickListener(SplashAdapter.this).onAdClicked();
                }
            }

            @Override
            public void onSplashAdSkip(String placementId) {

            }

            @Override
            public void onSplashAdShowError(WindAdError error, String placementId) {

            }

            @Override
            public void onSplashAdClose(String result) {
                LogUtil.info(getClosePosId(SplashAdapter.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (getCloseCheckListener(SplashAdapter.this) != null) {
                    // On close the listener receives onAdRewarded and then onAdClosed, in that
                    // order, under the same null check.
                    getCloseTracker(SplashAdapter.this).onAdRewarded();
                    getCloseListener(SplashAdapter.this).onAdClosed();
                }
            }
        });
        // A bidding loader with a non-empty requestId passes it to the SDK. A non-bidding loader,
        // or a bidding one whose requestId is null or empty, falls back to the plain load.
        if (isBidding() && !TextUtils.isEmpty(this.requestId)) {
            this.splashAd.loadAd(this.requestId);
        } else {
            this.splashAd.loadAd();
        }
    }

    @Override
    public Object loadData() throws Throwable {
        return null;
    }

    @Override
    public void showAd(Activity activity) {
        // Shows only after loading has run and the SDK reports the ad ready; otherwise the call
        // does nothing and no listener is told.
        if (this.splashAd != null && this.splashAd.isReady()) {
            this.splashAd.show(adContainer.getContainer());
        }
    }

    @Override
    public void destroy() {
        // Parent cleanup runs first. The SDK ad is destroyed only if it was created, and the field
        // is cleared so a later showAd skips it.
        super.destroy();
        if (this.splashAd != null) {
            this.splashAd.destroy();
        }
        this.splashAd = null;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }
}
