/*
 * Builds an ad loader for an ad position, but only when the request's source type matches one
 * expected value, compared ignoring case. It reads the source type from the request params and the
 * ad type from the position config, and logs both under a tag built around the root position id. A
 * mismatch logs an error and returns null. Otherwise it delegates to AdLoaderProvider.create. It
 * then logs either the class of the loader it got back or a warning with the ad type, and returns
 * that loader, which may itself be null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactoryImpl implements AdLoaderFactory {

    @Override
    public AdLoader createLoader(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem adConfig, AdListener2 AdListener2, ViewStateHolder viewStateHolder, String adRootPositionId) {
        long startTime = System.currentTimeMillis();
        // A null request gives an empty source type, so the comparison below never dereferences
        // null.
        String sourceType = adRequestParams != null ? adRequestParams.getSourceType() : "";
        // -1 stands for a missing config and is only used in log text.
        int adType = adConfig != null ? adConfig.getAdType() : -1;
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + adRootPositionId + StringDecoder.decode(new byte[]{}, new byte[]{});

        LogUtil.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);

        if (!sourceType.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            LogUtil.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            // Elapsed time is printed only past the fixed threshold.
            if (endTime - startTime > 1716955231399L) System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        // All arguments are passed through unchanged, including a possibly null config or
        // listener.
        AdLoader adLoader = AdLoaderProvider.create(context, adRequestParams, adConfig, AdListener2, viewStateHolder, adRootPositionId);

        if (adLoader != null) {
            LogUtil.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getClass().getSimpleName());
        } else {
            LogUtil.warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231399L) System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return adLoader;
    }

}
