/*
 * Loads one draw-feed video ad for a bidding slot through the TTAdNative SDK and adapts it to this
 * loader's listener and rendering. reportLoss starts the load, and a successful callback keeps the
 * first ad in drawFeedAd. showAd and getExtraJson (through loadData) use drawFeedAd without
 * checking it for null, so they need a successful load first. getRequestData supplies the SDK
 * bidding token for the same slot.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class TtDrawFeedAdLoader extends BiddingAdLoader {
    private TTDrawFeedAd drawFeedAd;

    public TtDrawFeedAdLoader(
            Context context,
            AdRequestParams requestParams,
            PositionConfigBean.PositionConfigItem adConfig,
            AdListener2 adListener,
            ViewStateHolder viewStateHolder,
            String codeId) {
        super(context, requestParams, adConfig, adListener, viewStateHolder, codeId);
    }

    @Override
    public void reportLoss() {
        createAdNative2().loadDrawFeedAd(buildAdSlot(), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                // Only the first ad of a non-empty list is kept; a null or empty list resets state
                // and reports an error, like onError.
                if (ads != null && !ads.isEmpty()) {
                    drawFeedAd = ads.get(0);
                    applyExtraMap(drawFeedAd.getMediaExtraInfo());
                    drawFeedAd.setCanInterruptVideoPlay(true);
                    // nativeAdData is assigned before onAdLoaded fires, so listener code can read
                    // it inside that callback.
                    nativeAdData = new NativeAdBinding(drawFeedAd, adListener, TtDrawFeedAdLoader.this);
                    if (adListener != null) adListener.onAdLoaded();
                } else {
                    resetState();
                    reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(int code, String message) {
                resetState();
                reportError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                LogUtil.info(codeId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public Object loadData() throws Throwable {
        return getExtraJson();
    }

    // Reads the ad's extra JSON through two nested fields and a method, looked up by reflection.
    public JSONObject getExtraJson() throws Throwable {
        // Each reflective step throws if the named member is not found, and that Throwable
        // propagates out through loadData.
        Object obj = ReflectUtils.reflect(drawFeedAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object nested = ReflectUtils.reflect(obj).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        JSONObject extraInfo = ReflectUtils.reflect(nested).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return extraInfo;
    }

    @Override
    public void showAd(Activity activity) {
        if (activity != null) {
            drawFeedAd.setActivityForDownloadApp(activity);
        }
        getImps();
    }

    @Override
    public String getRequestData() {
        // Builds the token from the same buildAdSlot() configuration that reportLoss uses to load.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 9);
    }

    @Override
    public void destroyAd() {
        // Destroys the SDK ad only if one was loaded, then lets the base class release its own
        // state.
        if (drawFeedAd != null) drawFeedAd.destroy();
        super.destroyAd();
    }

    @Override
    public NativeAdViewHolder wrapAdListener(NativeAdViewHolder adViewHolder) {
        NativeAdViewHolder viewHolder = super.wrapAdListener(adViewHolder);
        // A holder that is already a VideoDrawStyleRender is returned unchanged, which avoids
        // wrapping it twice.
        if (viewHolder instanceof VideoDrawStyleRender) {
            return viewHolder;
        }
        ViewGroup container = adContainer == null ? null : adContainer.getContainer();
        if (container == null) {
            return viewHolder;
        }
        VideoDrawStyleRender videoRender = new VideoDrawStyleRender(context, container);
        if (adContainer.getGradientColors() != null) videoRender.setGradientColors(adContainer.getGradientColors());
        // A text colour of 0 counts as unset, so the renderer keeps its own colour in that case.
        if (adContainer.getTextColor() != 0) videoRender.setTextColor(adContainer.getTextColor());
        return videoRender;
    }
}
