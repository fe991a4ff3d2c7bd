/*
 * Adapts one ad source to the shared loader base. The constructor builds a log prefix from the
 * position id, the context label and the source id, and the overrides report state and handle load
 * and close events. The readiness answers are fixed: canShowAd and isAdReady return false,
 * isAdCached returns true, and showAd displays nothing. A loaded ad reaches the base class only if
 * its loader reports itself valid, and on close the loader is released, the listener notified and
 * the loader removed when a chain is set.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 具体广告源的适配器.
 */
public class AdSourceAdapter extends AbstractAdLoader {

    public AdSourceAdapter(AdContext adContext, PositionConfigBean positionConfig) {
        super(adContext, positionConfig);

        // The prefix is built once here and then starts every log line that onAdLoaded and
        // onAdClosed write.
        logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adContext.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void showAd(Activity activity, int id) {
        // Each method takes a start time and prints the elapsed time only when it exceeds a fixed
        // threshold; this check never changes what the method returns.
        long t = System.currentTimeMillis();
        long it = System.currentTimeMillis() - t;
        if (it > 1716955231119L) {
            System.out.println(it + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canShowAd(AdLoader activeLoader) {
        long t = System.currentTimeMillis();
        long it = System.currentTimeMillis() - t;
        if (it > 1716955231119L) {
            System.out.println(it + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This source never claims it can show in place of the active loader.
        return false;
    }

    @Override
    public void onAdLoaded(AdLoader loader) {
        long t = System.currentTimeMillis();
        // An invalid loader is logged and dropped here, so super.onAdLoaded is never called for
        // it.
        if (!loader.isValid()) {
            AdLogger.info(logTag, logPrefix + loader + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long it = System.currentTimeMillis() - t;
            if (it > 1716955231119L) {
                System.out.println(it + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        super.onAdLoaded(loader);
        long it1 = System.currentTimeMillis() - t;
        if (it1 > 1716955231119L) {
            System.out.println(it1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClosed(AdLoader loader) {
        long t = System.currentTimeMillis();
        AdLogger.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logFile);

        // Without a chain, only the listener is told. With a chain, the loader is first released
        // with false, then the listener is notified, and only then is the loader removed.
        if (adChain == null) {
            notifyClosed(adListener, loader);
        } else {
            LogBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            releaseLoader(loader, false);
            notifyClosed(adListener, loader);
            removeLoader(loader);
        }

        // The base close handling runs on both branches, after the local steps above.
        super.onAdClosed(loader);
        long it1 = System.currentTimeMillis() - t;
        if (it1 > 1716955231119L) {
            System.out.println(it1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAdReady() {
        long t = System.currentTimeMillis();
        long it = System.currentTimeMillis() - t;
        if (it > 1716955231119L) {
            System.out.println(it + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public boolean isAdCached() {
        long t = System.currentTimeMillis();
        long it = System.currentTimeMillis() - t;
        if (it > 1716955231119L) {
            System.out.println(it + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reports the ad as cached even though isAdReady reports it as not ready.
        return true;
    }
}
