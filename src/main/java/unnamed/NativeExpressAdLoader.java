/*
 * Loads one express banner ad from the TT ad SDK, renders it, and later attaches its view to the
 * container held by the parent loader. reportLoss builds an AdSlot sized from the container,
 * requests the ad, keeps the first result in expressAd and wires an interaction listener whose
 * render and show events drive the callback. showAd then reuses that ad and listener.
 * getRequestData makes a bidding token from the same kind of slot, and loadData reads the ad's
 * extra info through reflection, so it depends on a prior successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class NativeExpressAdLoader extends BiddingAdLoader {

    /**
     * Created in the load callback and reattached in showAd, so events only reach the callback
     * once a load has succeeded.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    /**
     * Height passed unchanged to setExpressViewAcceptedSize; it stays 0 unless a caller sets it
     * before the slot is built.
     */
    public int expressHeight = 0;

    /**
     * First ad from the latest successful load; null before loading and after destroy.
     */
    private TTNativeExpressAd expressAd;
    private boolean showing;
    private boolean loadedFlag;

    public NativeExpressAdLoader(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfig,
                                 AdListener2 callback, ViewStateHolder container, String adTag) {
        super(context, adRequestParams, positionConfig, callback, container, adTag);
    }


    @Override
    public Object loadData() throws Throwable {
        // Depends on expressAd having been set by a successful load in reportLoss.
        return getMediaExtraInfoJson();
    }

    @Override
    public void reportLoss() {
        // The slot is rebuilt on each call, so a container width change between calls changes the
        // requested size.
        AdSlot adSlot = buildAdSlot2();
        createAdNative2().loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                reportError(errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                resetState();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result returns without notifying the callback or resetting
                // state.
                if(ads == null || ads.size() == 0){
                    return;
                }
                // Only the first ad is kept, matching the slot's setAdCount(1).
                expressAd = ads.get(0);
                applyExtraMap(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AdDownloadListener(NativeExpressAdLoader.this));
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                        LogUtil.info(adTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        // Both flags are cleared before the callback hears of the show.
                        showing = false;
                        loadedFlag = false;
                        if (callback != null) {
                            callback.onAdShow();
                        }
                        LogUtil.info(adTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        resetState();
                        LogUtil.error(adTag,  StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        if (callback != null) {
                            // onAdLoaded is reported on render success rather than on load, so
                            // callers learn of the ad only once its view is ready.
                            callback.onAdLoaded();
                        }
                        LogUtil.info(adTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    }

                };
                expressAd.setExpressInteractionListener(interactionListener);
                // Rendering finishes asynchronously through onRenderSuccess or onRenderFail above.
                expressAd.render();
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // Skipping a view that already has a parent avoids the IllegalStateException
        // ViewGroup.addView throws for an attached child.
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            if (adContainer != null && adContainer.getContainer() != null) {
                expressAd.setDownloadListener(new AdDownloadListener(this));
                expressAd.setExpressInteractionListener(interactionListener);
                expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        if (expressAd != null) {
                            // Choosing a dislike reason hides the view instead of removing it,
                            // then reports the ad as closed.
                            ViewUtils2.hide(expressAd.getExpressAdView());
                        }
                        if (callback != null) {
                            callback.onAdClosed();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onShow() {

                    }
                });
                adContainer.getContainer().addView(expressAd.getExpressAdView());
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public String getRequestData() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot2(), true, 1);
    }

    private AdSlot buildAdSlot2() {
        // Example: a laid-out container 1080 px wide with 24 px padding on each side gives 1032
        // px, converted to dp by DensityUtils2; before layout the width is 0 and the 320 default
        // stays.
        int expressWidth = 320;
        if (null != adContainer && adContainer.getContainer() != null) {
            ViewGroup viewGroup = adContainer.getContainer();
            int viewWidth = viewGroup.getWidth() - viewGroup.getPaddingStart() - viewGroup.getPaddingEnd();
            if (viewWidth > 0) {
                expressWidth = DensityUtils2.pxToDp(viewWidth);
            }
        }
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(this.codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(640, 320);
        // When bid markup is present the slot carries it, so the load uses that bid.
        if (!TextUtils.isEmpty(adMarkup)) {
            adSlotBuilder.withBid(adMarkup);
        }
        // Applied last so the parent's configuration can override the values set above.
        applyRitConfig(adSlotBuilder);
        return adSlotBuilder.build();
    }

    public JSONObject getMediaExtraInfoJson() throws Throwable {
        // Reads two nested internal fields of the SDK ad object, then invokes a method on the inner one
        Object adData = ReflectUtils.reflect(expressAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();

        Object nestedData = ReflectUtils.reflect(adData).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();

        // The cast throws ClassCastException if the invoked method returns anything other than a
        // JSONObject.
        return (JSONObject) ReflectUtils.reflect(nestedData).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }
}
