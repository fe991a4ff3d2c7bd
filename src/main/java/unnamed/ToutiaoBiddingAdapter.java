/*
 * Bidding loader built on TTAdSdk: getRequestData returns a bidding token built from the base
 * class's ad slot, and reportLoss only logs and then signals completion.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class ToutiaoBiddingAdapter extends BiddingAdLoader {


    public ToutiaoBiddingAdapter(Context context,
                                 AdRequestParams adRequestParams,
                                 PositionConfigBean.PositionConfigItem configItem,
                                 AdListener2 adListener, ViewStateHolder viewStateHolder,
                                 String sceneAdId) {
        super(context, adRequestParams, configItem, adListener, viewStateHolder, sceneAdId);
    }

    @Override
    public void reportLoss() {
        logMessage(StringDecoder.decode(new byte[]{},new byte[]{}));
        // Completion is signalled right after logging; no ad is requested here.
        notifyLoadComplete();
    }

    @Override
    public void showAd(Activity activity) {

    }

    @Override
    public String getRequestData() {
        // The slot comes from buildAdSlot in the base loader; true and 2 are passed to
        // getBiddingToken unchanged.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);
    }
}
