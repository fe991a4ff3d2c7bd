/*
 * Subclass of SigmobInterstitialAdapter that changes only the reported source type, to FULL_VIDEO.
 * Every constructor argument is passed straight to the superclass, so all loading and display
 * behaviour is inherited unchanged.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class FullVideoAdSource extends SigmobInterstitialAdapter {
    public FullVideoAdSource(Context context, AdRequestParams request,
                             PositionConfigBean.PositionConfigItem item, AdListener2 listener,
                             ViewStateHolder container, String appLovinSdkKey) {
        super(context, request, item, listener, container, appLovinSdkKey);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // The same constant is returned regardless of the request, the config item or the
        // adapter's state.
        AdSourceType type = AdSourceType.FULL_VIDEO;
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1716955230673L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
