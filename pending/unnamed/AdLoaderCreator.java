/*
 * Builds an ad loader for one ad position. It reads the source type from the request params and
 * the platform type from the position item, then logs both under a tag built around adTag. It
 * returns null for any source type other than one decoded constant. Otherwise it delegates
 * construction to AdLoaderBuilder.create and logs either the class of the loader it got back or a
 * warning when none came back. Elapsed time is measured around the work and printed only when it
 * exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 功能描述：广告加载器创建
 */
public class AdLoaderCreator implements AdLoaderFactory {

    private static final String TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    @Override
    public AdLoader createLoader(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem positionItem, AdListener2 listener, ViewStateHolder viewStateHolder, String adTag) {
        long start = System.currentTimeMillis();
        // A null requestParams yields an empty string rather than null, so this branch never makes
        // the equalsIgnoreCase call below run on null.
        String sourceType = requestParams != null ? requestParams.getSourceType() : "";
        // -1 marks a missing position item; here it is only used in log text.
        int adPlatformType = positionItem != null ? positionItem.getAdType() : -1;
        final String logTag = StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + adTag + StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        LogUtil.info(logTag, StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + sourceType + StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + adPlatformType);
        // Only a source type equal, ignoring case, to this decoded constant goes on to the
        // builder. Any other value logs an error and returns null, so callers must handle a null
        // loader.
        if (!sourceType.equalsIgnoreCase(StringDecoder.decode(
                new byte[]{},
                new byte[]{}))) {
            LogUtil.error(logTag, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + sourceType
                    + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955231434L) {
                System.out.println(cost + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{
                        }));
            }
            return null;
        }
        // Every argument is passed through unchanged, including a null context or positionItem,
        // and the builder's result is returned as is even when it is null.
        AdLoader loader = AdLoaderBuilder.create(
                context, requestParams, positionItem, listener, viewStateHolder, adTag);

        if (loader != null) {
            LogUtil.info(logTag, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + loader.getClass()
                    .getSimpleName());
        } else {
            LogUtil.warn(logTag, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + adPlatformType + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1716955231434L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{
                    }));
        }
        return loader;
    }
}
