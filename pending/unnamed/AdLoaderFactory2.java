/*
 * Picks one concrete ad-loading task for a request and returns it as an AdLoader. The choice is
 * made first on the request's source type and then on the configured ad type. Every call is timed,
 * and the elapsed milliseconds are printed only when they exceed a fixed constant.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory2 {

    public static AdLoader createAdLoader(Context context, AdRequestParams adRequest, PositionConfigBean.PositionConfigItem configItem,
                                          AdListener2 callback, ViewStateHolder adContainer, String inPosId) { //adsdk的加载器工厂方法 根据传来的广告类型输出实例
        long startTime = System.currentTimeMillis();
        try {
            // A null request gives an empty source type, and a null config gives ad type -1, which
            // matches no case, so a null config always produces a null result rather than an
            // exception.
            String sourceType = adRequest != null ? adRequest.getSourceType() : "";
            int adType = configItem != null ? configItem.getAdType() : -1;
            AbstractAdLoadTask2 mAdLoader = null;
            // Only this one source type yields a loader; any other source type skips the switch
            // and returns null.
            if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Ad types 1, 3, 4, 5, 6 and 8 each map to one task class, all built from the same
                // six arguments; any other value leaves the result null.
                switch (adType) {
                    case 1:
                        mAdLoader = new AdWrapper2(context, adRequest, configItem, callback, adContainer,inPosId);
                        break;
                    case 8:
                        mAdLoader = new RewardAdLoader(context, adRequest, configItem, callback, adContainer,inPosId);
                        break;
                    case 3:
                        mAdLoader = new InteractionAdAdapter2(context, adRequest, configItem, callback, adContainer,inPosId);
                        break;
                    case 4:
                        mAdLoader = new FullVideoAdapter(context, adRequest, configItem, callback, adContainer,inPosId);
                        break;
                    case 5:
                        mAdLoader = new SplashAd(context, adRequest, configItem, callback, adContainer,inPosId);
                        break;
                    case 6:
                        mAdLoader = new RewardVideoAdapter2(context, adRequest, configItem, callback, adContainer,inPosId);
                        break;
                    default:
                        break;
                }
            }

            return mAdLoader;
        } finally {
            // Runs on both a normal return and an exception, so the timing also covers a task
            // constructor that throws.
            long endTime = System.currentTimeMillis();
            if (1716955230849L < (endTime - startTime)) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
