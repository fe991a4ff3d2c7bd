/*
 * Chooses and builds an ad loader for one ad position. The request's source type must equal a
 * decoded string, and the configured ad type number then picks which loader class to construct.
 * Every loader gets the same six arguments unchanged. If the request parameters or the config item
 * is null, the code uses an empty source type or type -1 instead. Any type outside 2 to 15 leaves
 * the result null, so callers must handle a null loader. The time spent choosing is measured and
 * printed only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory6 {

    public static AdLoader createAdLoader(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, ViewStateHolder viewStateHolder, String posId) {
        long time = System.currentTimeMillis();
        String sourceType = "";
        // A null adRequestParams leaves sourceType as the empty string, so the equals call below
        // still has a receiver.
        if (adRequestParams != null) {
            sourceType = adRequestParams.getSourceType();
        }
        // -1 matches no case in the switch, so a missing config item gives a null loader.
        int adType = -1;
        if (positionConfigItem != null) {
            adType = positionConfigItem.getAdType();
        }
        AdLoader adLoader = null;
        // The switch is reached only when the source type matches; any other source type returns
        // null without building a loader.
        if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Each case maps one ad type number to one loader class. For example, adType 9 gives a
            // BaiduInterstitialLoader, while adType 1 or 16 matches no case and adLoader stays
            // null.
            switch (adType) {
                case 2:
                    adLoader = new RewardVideoAdLoader(context, adRequestParams, positionConfigItem, adListener, viewStateHolder, posId);
                    break;
                case 3:
                    adLoader = new RewardVideoAdapter(context, adRequestParams, positionConfigItem, adListener, viewStateHolder, posId);
                    break;
                case 4:
                    adLoader = new BaiduExpressAd(context, adRequestParams, positionConfigItem, adListener, viewStateHolder, posId);
                    break;
                case 5:
                    adLoader = new BaiduFeedAd(context, adRequestParams, positionConfigItem, adListener, viewStateHolder, posId);
                    break;
                case 6:
                    adLoader = new BaiduFeedAd2(context, adRequestParams, positionConfigItem, adListener, viewStateHolder, posId);
                    break;
                case 7:
                    adLoader = new BaiduBannerLoader(context, adRequestParams, positionConfigItem, adListener, viewStateHolder, posId);
                    break;
                case 8:
                    adLoader = new BaiduFeedLoader(context, adRequestParams, positionConfigItem, adListener, viewStateHolder, posId);
                    break;
                case 9:
                    adLoader = new BaiduInterstitialLoader(context, adRequestParams, positionConfigItem, adListener, viewStateHolder, posId);
                    break;
                case 10:
                    adLoader = new FullScreenVideoLoader(context, adRequestParams, positionConfigItem, adListener, viewStateHolder, posId);
                    break;
                case 11:
                    adLoader = new BaiduSplashLoader(context, adRequestParams, positionConfigItem, adListener, viewStateHolder, posId);
                    break;
                case 12:
                    adLoader = new BaiduNativeLoader(context, adRequestParams, positionConfigItem, adListener, viewStateHolder, posId);
                    break;
                case 13:
                    adLoader = new BaiduDrawVideoLoader(context, adRequestParams, positionConfigItem, adListener, viewStateHolder, posId);
                    break;
                case 14:
                    adLoader = new BaiduContentLoader(context, adRequestParams, positionConfigItem, adListener, viewStateHolder, posId);
                    break;
                case 15:
                    adLoader = new DialogAdLoader(context, adRequestParams, positionConfigItem, adListener, viewStateHolder, posId);
                    break;
            }
        }
        // cost is wall-clock milliseconds from method entry to this point, including the chosen
        // loader's constructor.
        long cost = System.currentTimeMillis() - time;
        if (cost > 1716955230657L){
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
