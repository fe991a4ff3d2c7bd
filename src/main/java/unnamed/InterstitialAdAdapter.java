/*
 * Wraps a com.qq.e unified interstitial ad behind the base adapter's lifecycle. reportLoss builds
 * the SDK ad object with a listener and starts loading it. The listener records price, extras and
 * loaded state, and forwards load, show, click and close events to the AdListener2. showAd,
 * markWinner, loadWithSource and destroyAd act on that same SDK object and do nothing until
 * reportLoss has created it. loadData reaches into the SDK object's private fields to return a
 * JSONObject.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class InterstitialAdAdapter extends RewardVideoBaseAd {

    /**
     * Null until reportLoss creates it, which is why every other method checks it first; each
     * reportLoss call replaces it with a new object.
     */
    private UnifiedInterstitialAD interstitialAd;

    public InterstitialAdAdapter(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 listener, ViewStateHolder adContainer, String adOrder) {
        super(context, adRequestParams, positionConfigItem, listener, adContainer, adOrder);
    }

    /**
     * Maps config.getMuted() onto the SDK video option: 0 leaves the SDK default untouched, 1
     * mutes both autoplay and the detail page, and 2 or any other value (say 5) unmutes both. It
     * runs before loadAD and again before show, so the option is set for each.
     */
    private void applyVideoOption() {
        if (interstitialAd != null) {
            switch (config.getMuted()) {
                case 0:
                    break;
                case 1:
                    VideoOption videoOption =
                            new VideoOption.Builder().setAutoPlayMuted(true).setDetailPageMuted(true).build();
                    interstitialAd.setVideoOption(videoOption);
                    break;
                case 2:
                default:
                    videoOption = new VideoOption.Builder().setAutoPlayMuted(false).setDetailPageMuted(false).build();
                    interstitialAd.setVideoOption(videoOption);
                    break;
            }
        }
    }

    @Override
    public void loadWithSource(String oldAdNetworkId, int oldEcpm) {
        if (interstitialAd != null) {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionItem().getSourceType()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + oldAdNetworkId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + oldEcpm);
            interstitialAd.sendLossNotification(oldEcpm, 1, oldAdNetworkId);
        }
    }

    @Override
    public void reportLoss() {
        // Without an Activity the SDK ad cannot be built, so the attempt is torn down and reported
        // as a failure at once; the toast shows only in debug mode.
        if (getActivity() == null) {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtil.info(logTag, msg);
            destroyAd();
            handleFailure(msg);
            if (AppInitializer2.isDebugMode()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdName() + " " + msg, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // The SDK calls these later, on its own schedule; the callbacks the adapter does not need
        // are left empty.
        UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {

            @Override
            public void onADReceive() {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Price and extras are recorded before loaded is set and onAdLoaded fires, so a
                // listener reacting to the load already sees the bid values.
                applyPrice(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                addExtras(interstitialAd.getExtraInfo());
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(AdError adError) {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // On no fill the adapter calls patchAndRequest, then frees the SDK object and
                // passes the SDK's error code and message to handleFailure.
                patchAndRequest("", 0, 3);
                destroyAd();
                handleFailure(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }

            @Override
            public void onADOpened() {
            }

            @Override
            public void onADExposure() {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }

            @Override
            public void onADClicked() {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADClosed() {
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        };

        Activity activity = getActivity();
        // A non-empty requestId selects the constructor that carries it, with null as the fourth
        // argument; an empty or null one uses the three-argument form.
        if (TextUtils.isEmpty(requestId)) {
            interstitialAd = new UnifiedInterstitialAD(activity, placementId, adListener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, placementId, adListener, null, requestId);
        }

        // The video option must be set before loadAD starts the request.
        applyVideoOption();
        interstitialAd.loadAD();
    }

    @Override
    public Object loadData() throws Throwable {
        // Delegates to extractJsonObject, so any reflection failure is thrown on to the caller.
        return extractJsonObject();
    }

    @Override
    public boolean canStart() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        if (interstitialAd != null) {
            applyVideoOption();
            interstitialAd.show(activity);
        }
    }

    // Follows a chain of private SDK fields by reflection down to a JSONObject.
    public JSONObject extractJsonObject() throws Throwable {
        // The first read starts two classes above the ad's runtime class, the next five use each
        // value's own class, and the last two look one superclass up. If any step yields null, the
        // following getClass() throws a NullPointerException.
        Object fieldValue = ReflectionUtil.getFieldValue(this.interstitialAd, interstitialAd.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue2 = ReflectionUtil.getFieldValue(fieldValue, fieldValue.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue3 = ReflectionUtil.getFieldValue(fieldValue2, fieldValue2.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue4 = ReflectionUtil.getFieldValue(fieldValue3, fieldValue3.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue5 = ReflectionUtil.getFieldValue(fieldValue4, fieldValue4.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue6 = ReflectionUtil.getFieldValue(fieldValue5, fieldValue5.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue7 = ReflectionUtil.getFieldValue(fieldValue6, fieldValue6.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) ReflectionUtil.getFieldValue(fieldValue7, fieldValue7.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void markWinner() {
        if (interstitialAd != null) {
            // bidPrice is the value held by the base class; the win is reported only if the SDK
            // object exists.
            interstitialAd.sendWinNotification(this.bidPrice);
        }
    }

    @Override
    public void destroyAd() {
        // Base cleanup runs first, then the SDK object is destroyed if one was created.
        super.destroyAd();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }
}
