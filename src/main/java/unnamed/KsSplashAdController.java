/*
 * Adapts the KsAdSDK splash-screen ad to the bidding adapter base class. A call to reportLoss
 * requests an ad through the SDK load manager, and the load callback stores it in splashAd and
 * notifies the shared adListener. showAd then builds the ad's view and adds it to the container
 * held by the base class, routing click, show, skip, end and error callbacks to the same listener.
 * loadData reads the first AdInfo out of the loaded ad by reflection, so it depends on a load
 * having finished. The static accessors give the anonymous callbacks access to inherited fields
 * and methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;

public class KsSplashAdController extends KsBiddingAdapter {

    /**
     * Set by a successful load callback or by setSplashAd, and null until then; showAd and
     * loadData both depend on it.
     */
    private KsSplashScreenAd splashAd;

    public KsSplashAdController(Context context,
                                AdRequestParams adParams,
                                PositionConfigBean.PositionConfigItem adConfig,
                                AdListener2 listener,
                                ViewStateHolder stateHolder,
                                String strategyKey) {
        super(context, adParams, adConfig, listener, stateHolder, strategyKey);
    }

    @Override
    public void reportLoss() {
        // Loading starts here: the request is passed as a callback to runIfSdkReady rather than
        // run directly.
        runIfSdkReady(() -> requestSplashAd());
    }

    @Override
    public void showAd(Activity activity) {
        // If no ad has loaded yet, or the base class has no container view to hold it, nothing is
        // shown and no error is reported.
        if (splashAd == null || container == null || container.getContainer() == null) {
            return;
        }
        attachSplashView(activity, container.getContainer());
    }

    @Override
    public Object loadData() throws Throwable {
        // The SDK keeps the ad template in a non-public field, so it is read reflectively.
        Field templateField = splashAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        templateField.setAccessible(true);
        AdTemplate template = (AdTemplate) templateField.get(splashAd);
        // An empty adInfoList yields null rather than an index error, and with two entries only
        // the first is returned. Because splashAd is dereferenced above, this must run after a
        // load has set it, or it throws.
        AdInfo info = template != null && template.adInfoList.size() > 0 ? template.adInfoList.get(0) : null;
        return info;
    }

    @Override
    public boolean isSupported() {
        // Always true, so this adapter never opts out.
        return true;
    }

    private void requestSplashAd() {
        // The scene built by the base class's createSceneBuilder describes the request, and
        // results arrive on the anonymous listener below.
        KsAdSDK.getLoadManager().loadSplashScreenAd(createSceneBuilder().build(), new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                // On failure the code and message are logged, beginLoad is called through
                // cleanupOnError, and the same code and message, joined with separator text, go to
                // reportError.
                LogUtil.error(getErrorPosId(KsSplashAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                cleanupOnError(KsSplashAdController.this);
                notifyLoadError(KsSplashAdController.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }

            // Left empty: the result value is ignored, and only the error and load callbacks drive
            // the flow.
            @Override
            public void onRequestResult(int result) {

            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ad) {
                LogUtil.info(getLoadPosId(KsSplashAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + ad);
                // A load callback may still carry no ad. It is handled like an error, through
                // beginLoad and reportError, and splashAd stays unchanged.
                if (ad == null) {
                    cleanupOnNull(KsSplashAdController.this);
                    notifyNullAd(KsSplashAdController.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                splashAd = ad;
                // Media extras are handed to the base class before the listener hears onAdLoaded.
                onExtrasReceived(getSplashAd(KsSplashAdController.this).getMediaExtraInfo());
                // The check and the call go through different accessors, but both return
                // adListener, so onAdLoaded runs only when a listener is set.
                if (getLoadCheckListener(KsSplashAdController.this) != null) {
                    getLoadListener(KsSplashAdController.this).onAdLoaded();
                }
            }
        });
    }

    private void attachSplashView(Activity activity, ViewGroup container) {
        // Each interaction callback logs with positionId and forwards to adListener when it is
        // non-null; skip and show end both report onAdClosed.
        View view = splashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                LogUtil.info(getClickPosId(KsSplashAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getClickGuardListener(KsSplashAdController.this) != null) {
                    getClickListener(KsSplashAdController.this).onAdClicked();
                }
            }

            @Override
            public void onAdShowEnd() {
                LogUtil.info(getShowEndPosId(KsSplashAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getShowEndListener(KsSplashAdController.this) != null) {
                    getCloseListener(KsSplashAdController.this).onAdClosed();
                }
            }

            @Override
            public void onAdShowError(int code, String extra) {
                LogUtil.info(getShowErrorPosId(KsSplashAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                // Show errors have no listener check here and go straight to reportShowFailure on
                // the base class.
                reportShowFailure(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
            }

            @Override
            public void onAdShowStart() {
                LogUtil.info(getShowStartPosId(KsSplashAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getShowStartListener(KsSplashAdController.this) != null) {
                    getShowListener(KsSplashAdController.this).onAdShow();
                }
            }

            // The download-tips dialog events are ignored.
            @Override
            public void onDownloadTipsDialogCancel() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onSkippedAd() {
                LogUtil.info(getSkipPosId(KsSplashAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getSkipCheckListener(KsSplashAdController.this) != null) {
                    getSkipListener(KsSplashAdController.this).onAdClosed();
                }
            }
        });
        // getView may return null, in which case nothing is added to the container and nothing is
        // reported.
        if (view != null) {
            container.addView(view);
        }
    }

    /**
     * The static accessors below expose positionId, adListener, splashAd and base-class methods to
     * the anonymous callbacks; several return the same field under different names.
     */
    public static String getShowEndPosId(KsSplashAdController controller) {
        return controller.positionId;
    }

    public static AdListener2 getLoadListener(KsSplashAdController controller) {
        return controller.adListener;
    }

    public static AdListener2 getClickListener(KsSplashAdController controller) {
        return controller.adListener;
    }

    public static String getLoadPosId(KsSplashAdController controller) {
        return controller.positionId;
    }

    public static void notifyNullAd(KsSplashAdController controller, String message) {
        controller.reportError(message);
    }

    public static AdListener2 getShowStartListener(KsSplashAdController controller) {
        return controller.adListener;
    }

    public static String getSkipPosId(KsSplashAdController controller) {
        return controller.positionId;
    }

    public static AdListener2 getSkipListener(KsSplashAdController controller) {
        return controller.adListener;
    }

    public static String getClickPosId(KsSplashAdController controller) {
        return controller.positionId;
    }

    public static AdListener2 getClickGuardListener(KsSplashAdController controller) {
        return controller.adListener;
    }

    public static AdListener2 getShowEndListener(KsSplashAdController controller) {
        return controller.adListener;
    }

    public static AdListener2 getLoadCheckListener(KsSplashAdController controller) {
        return controller.adListener;
    }

    public static String getShowErrorPosId(KsSplashAdController controller) {
        return controller.positionId;
    }

    /**
     * Both cleanupOnError and cleanupOnNull only call beginLoad on the base class.
     */
    public static void cleanupOnError(KsSplashAdController controller) {
        controller.beginLoad();
    }

    /**
     * Assigns the ad and returns it, so the assignment can be used as an expression.
     */
    public static KsSplashScreenAd setSplashAd(KsSplashAdController controller, KsSplashScreenAd ad) {
        controller.splashAd = ad;
        return ad;
    }

    public static String getShowStartPosId(KsSplashAdController controller) {
        return controller.positionId;
    }

    public static AdListener2 getShowListener(KsSplashAdController controller) {
        return controller.adListener;
    }

    public static AdListener2 getCloseListener(KsSplashAdController controller) {
        return controller.adListener;
    }

    public static AdListener2 getSkipCheckListener(KsSplashAdController controller) {
        return controller.adListener;
    }

    public static KsSplashScreenAd getSplashAd(KsSplashAdController controller) {
        return controller.splashAd;
    }

    public static void cleanupOnNull(KsSplashAdController controller) {
        controller.beginLoad();
    }

    /**
     * notifyLoadError and notifyNullAd both pass the message to reportError unchanged.
     */
    public static void notifyLoadError(KsSplashAdController controller, String message) {
        controller.reportError(message);
    }

    public static String getErrorPosId(KsSplashAdController controller) {
        return controller.positionId;
    }
}
