/*
 * Adapts a native feed ad from a Tencent ad SDK to the shared reward-video base class. reportLoss
 * is what actually requests one ad; its listener stores the first result, prices it, builds the
 * NativeAdItem and tells the callback. Empty or failed loads fall through to loadNext.
 * loadWithSource and markWinner then send loss or win notices for the stored ad. showAd, onResume,
 * destroyAd and readAdJson also act on that same stored nativeAd, so they expect a completed load
 * first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 优量汇 信息流广告 适配器
 */
public class NativeUnifiedAdapter extends RewardVideoBaseAd {

    private NativeUnifiedADData nativeAd;

    public NativeUnifiedAdapter(Context context, AdRequestParams adInfo, PositionConfigBean.PositionConfigItem positionInfo, AdListener2 delegateCallback, ViewStateHolder viewStateHolder, String packageName) {
        super(context, adInfo, positionInfo, delegateCallback, viewStateHolder, packageName);
    }

    @Override
    public void loadWithSource(String sourceType, int ecpm) {
        // Nothing is reported when no ad has been loaded; otherwise the competing source and its
        // price are logged before the loss notice.
        if (nativeAd != null) {
            String positionKey = getRequestParams().getSourceType();
            LogUtil.debugChunked(
                    slotId,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + sourceType + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm
            );
            nativeAd.sendLossNotification(ecpm, 1, sourceType);
        }
    }

    @Override
    public void reportLoss() {
        NativeADUnifiedListener nativeAdListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> nativeUnifiedADData) {
                // A null or empty result counts as no fill and moves on to the next source instead
                // of setting loaded.
                if (nativeUnifiedADData == null || nativeUnifiedADData.isEmpty()) {
                    loadNext();
                    return;
                }

                // Only the first item is used, matching the single ad requested by loadData(1)
                // below.
                nativeAd = nativeUnifiedADData.get(0);
                applyPrice(nativeAd.getECPM(), nativeAd.getECPMLevel());

                addExtras(nativeAd.getExtraInfo());

                VideoOption videoOption = null;
                // A muted setting of 0 leaves videoOption null, which keeps the SDK's own playback
                // defaults. A setting of 1 mutes both autoplay and the detail page, and any other
                // nonzero value builds an option with both left unmuted.
                if (config.getMuted() != 0) {
                    // video mode 1 plays muted
                    boolean videoMuted = config.getMuted() == 1;
                    videoOption = new VideoOption.Builder()
                            .setAutoPlayMuted(videoMuted)
                            .setDetailPageMuted(videoMuted)
                            .build();
                }

                nativeAdData = new NativeAdItem(
                        nativeAd,
                        videoOption,
                        slotId,
                        getRequestParams().getSourceType(),
                        placementId,
                        callback
                );

                // Set only after nativeAdData is built, so anything that sees loaded as true can
                // use the item; the callback is optional.
                loaded = true;
                if (callback != null) {
                    callback.onAdLoaded();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                // Runs before loadNext and reportError, so the patch request goes out even when
                // the next source follows at once.
                patchAndRequest("", 0, 3);

                LogUtil.error(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                loadNext();
                reportError(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }
        };

        NativeUnifiedAD nativeUnifiedAD;
        // The request id is passed to the SDK only when it is non-empty; otherwise the
        // three-argument constructor is used.
        if (TextUtils.isEmpty(requestId)) {
            nativeUnifiedAD = new NativeUnifiedAD(context, placementId, nativeAdListener);
        } else {
            nativeUnifiedAD = new NativeUnifiedAD(context, placementId, nativeAdListener, requestId);
        }
        nativeUnifiedAD.loadData(1);
    }

    @Override
    public Object loadData() throws Throwable {
        return readAdJson();
    }

    /**
     * Follows three private fields by reflection, the last one declared on the superclass of the
     * second object. It must be called after a successful load, because a null nativeAd throws a
     * NullPointerException at getClass.
     */
    public JSONObject readAdJson() throws Throwable {
        Object adImpl = ReflectionUtil.getFieldValue(
                nativeAd,
                nativeAd.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        Object adInfo = ReflectionUtil.getFieldValue(
                adImpl,
                adImpl.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        return (JSONObject) ReflectionUtil.getFieldValue(
                adInfo,
                adInfo.getClass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void showAd(final Activity activity) {
        if (nativeAdData != null) {
            // The listener only forwards to the shared callback. markShown runs even when no ad
            // item exists.
            nativeAdData.setEventListener(new AdShowCallback(callback, null) {
                @Override
                public void onAdShow() {
                    super.onAdShow();
                }
            });
        }
        markShown();
    }

    @Override
    public void destroyAd() {
        // The base cleanup runs first, then the SDK ad is released if one was loaded.
        super.destroyAd();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public void markWinner() {
        if (nativeAd != null) {
            // Reports the price held in bidPrice, which applyPrice set from the ad's ECPM at load
            // time.
            nativeAd.sendWinNotification(bidPrice);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nativeAd != null) {
            nativeAd.resume();
        }
    }

    @Override
    public boolean hasActivity() {
        return true;
    }
}
