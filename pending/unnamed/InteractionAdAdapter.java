/*
 * Adapts the shared native-ad loader to the interaction ad source. The constructor passes every
 * argument unchanged to NativeAdLoader, showing goes through the inherited showInteractionAd with
 * the caller's activity, and the reported source type is fixed at INTERACTION.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class InteractionAdAdapter extends NativeAdLoader {

    /**
     * Adds no state of its own, so this subclass holds no copies of the request id, listener or
     * view-state holder.
     */
    public InteractionAdAdapter(Context context,
                                AdRequestParams adRequestParams,
                                PositionConfigBean.PositionConfigItem positionConfig,
                                AdListener2 adListener,
                                ViewStateHolder viewStateHolder,
                                String requestId) {
        super(context, adRequestParams, positionConfig, adListener, viewStateHolder, requestId);
    }

    /**
     * Runs showInteractionAd on the calling thread; the activity is neither stored nor checked for
     * null here.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        showInteractionAd(activity);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231403L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The result does not read any loader state, so it is the same before and after a load.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231403L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
