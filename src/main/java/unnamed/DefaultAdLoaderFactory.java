/*
 * Builds an ad loader for one placement only when the request's source type equals one expected
 * value, ignoring case. Construction is delegated to AdLoaderFactory.create, and each outcome is
 * logged under a tag built from positionId. The method returns null either when the type does not
 * match or when the delegate itself returns null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 默认的广告加载器工厂实现。
 */
public class DefaultAdLoaderFactory implements AdLoaderFactory {

    @Override
    public AdLoader createLoader(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem positionConfigItem,
                                 AdListener2 listener, ViewStateHolder viewStateHolder, String positionId) {
        long tls = System.currentTimeMillis();
        // A null requestParams becomes an empty source type, so the equalsIgnoreCase call below
        // has a non-null receiver.
        String sourceType = requestParams != null ? requestParams.getSourceType() : "";
        // The value -1 stands for a missing config item and is used only in log messages.
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;

        String logTagPrefix = StringDecoder.decode(new byte[]{},
                new byte[]{}) + positionId + StringDecoder.decode(new byte[]{},
                new byte[]{});
        LogUtil.info(logTagPrefix, StringDecoder.decode(new byte[]{},
                new byte[]{}) + sourceType + StringDecoder.decode(new byte[]{},
                new byte[]{}) + adType);

        // On a mismatch an error is logged and null is returned before the delegate is called, so
        // no loader is created.
        if (!sourceType.equalsIgnoreCase(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            LogUtil.error(logTagPrefix, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + sourceType + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            tls = System.currentTimeMillis() - tls;
            if (tls > 1716955230665L) {
                System.out.println(tls + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return null;
        }

        // 获取创建的 AdLoader 实例
        AdLoader adLoader = AdLoaderFactory.create(context, requestParams, positionConfigItem, listener, viewStateHolder, positionId);
        // A null result from the delegate is passed through to the caller unchanged, after a
        // warning that includes adType.
        if (adLoader != null) {
            LogUtil.info(logTagPrefix, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adLoader.getClass().getSimpleName());
        } else {
            LogUtil.warn(logTagPrefix, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adType + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        // Timing only prints a message and never affects the returned loader.
        tls = System.currentTimeMillis() - tls;
        if (tls > 1716955230665L) {
            System.out.println(tls + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adLoader;
    }

}
