/*
 * Picks one concrete AdLoader from a request's source type and a position's ad type. The static
 * create method first checks the source type against a single decoded name. It then switches on
 * the integer ad type from the position config to pick one of seven classes, each built from the
 * same six arguments. Any other source type or ad type leaves the result null, so callers must
 * handle a null loader. The timing around the selection only prints when its fixed threshold is
 * exceeded.
 */
package unnamed;

import android.content.Context;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderFactory {
    AdLoader createLoader(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 withAdViewListener, ViewStateHolder adContainer, String extra);
    public static AdLoader create(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener2, ViewStateHolder viewStateHolder, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null request falls back to the empty string, so the hash and equals check below cannot
        // throw.
        String sourceType = adRequestParams != null ? adRequestParams.getSourceType() : "";
        // A null position yields -1, which matches no case, so the result stays null.
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        AdBidLoader adBidLoader = null;
        // The hash comparison is a quick pre-check and equals confirms it; the ternary yields 0
        // only when both hold, and only then is the ad type examined.
        if (((sourceType.hashCode() == -1818601297 && sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) ? 0 : -1) == 0) {
            switch (adType) {
                case 1:
                    adBidLoader = new SplashAdapter(context, adRequestParams, positionConfigItem, adListener2, viewStateHolder, str);
                    break;
                case 2:
                    adBidLoader = new RewardVideoAdAdapter2(context, adRequestParams, positionConfigItem, adListener2, viewStateHolder, str);
                    break;
                case 3:
                    adBidLoader = new WindInterstitialAdapter(context, adRequestParams, positionConfigItem, adListener2, viewStateHolder, str);
                    break;
                case 4:
                    adBidLoader = new SigmobNativeAdLoader(context, adRequestParams, positionConfigItem, adListener2, viewStateHolder, str);
                    break;
                case 5:
                    adBidLoader = new WindInterstitialAdapter2(context, adRequestParams, positionConfigItem, adListener2, viewStateHolder, str);
                    break;
                case 6:
                    adBidLoader = new SigmobInterstitialAdapter(context, adRequestParams, positionConfigItem, adListener2, viewStateHolder, str);
                    break;
                case 7:
                    adBidLoader = new FullVideoAdSource(context, adRequestParams, positionConfigItem, adListener2, viewStateHolder, str);
                    break;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // Elapsed milliseconds are only printed when they exceed this fixed threshold.
        if (elapsed > 1716955230674L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null when either the source type or the ad type matched nothing.
        return adBidLoader;
    }
}
