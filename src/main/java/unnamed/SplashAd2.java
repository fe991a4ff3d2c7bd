/*
 * Splash-ad variant of FeedAdLoader that reports AdSourceType.SPLASH. When the view state holder
 * exposes a container, each ad is wrapped in a new SplashAdView built on that container instead of
 * going through the base wrapper. At most one SplashAdView is tracked in currentBanner: making a
 * new one releases the previous one's animator, and destroy releases the last one after the base
 * teardown.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * @ComponentName: 开屏广告管理器
 * @Description: 开屏广告管理器
 */
public class SplashAd2 extends FeedAdLoader {

    /**
     * Latest SplashAdView made by wrapAdListener; null before the first one is made and after
     * destroy.
     */
    private SplashAdView currentBanner;

    public SplashAd2(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem configItem, AdListener2 listener, ViewStateHolder viewStateHolder, String category) {
        super(context, adRequestParams, configItem, listener, viewStateHolder, category);
    }

    @Override
    public void destroy() {
        long startTime = java.lang.System.currentTimeMillis();
        // Base teardown runs first; clearing the reference afterwards means a second destroy call
        // skips releaseAnimator.
        super.destroy();
        if (currentBanner != null) {
            currentBanner.releaseAnimator();
            currentBanner = null;
        }
        long elapsedTimeInSeconds = java.lang.System.currentTimeMillis() - startTime;
        if (elapsedTimeInSeconds > 1716955231443L) {
            System.out.println(elapsedTimeInSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = java.lang.System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.SPLASH;
        long elapsedTimeInSeconds = java.lang.System.currentTimeMillis() - startTime;
        if (elapsedTimeInSeconds > 1716955231443L) {
            System.out.println(elapsedTimeInSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return adSourceType;
        }
        return adSourceType;
    }

    @Override
    public NativeAdViewHolder wrapAdListener(NativeAdViewHolder nativeAdView) {
        long startTime = java.lang.System.currentTimeMillis();
        // A null holder or a holder without a container falls back to the base wrapping, and
        // currentBanner keeps whatever it held.
        ViewGroup container = viewStateHolder == null ? null : viewStateHolder.getContainer();
        if (container == null) {
            NativeAdViewHolder result = super.wrapAdListener(nativeAdView);
            long elapsedTimeInSeconds = java.lang.System.currentTimeMillis() - startTime;
            if (elapsedTimeInSeconds > 1716955231443L) {
                System.out.println(elapsedTimeInSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return result;
            }
            return result;
        }
        // On this path the nativeAdView argument is not used; the new SplashAdView is returned in
        // its place.
        SplashAdView banner = new SplashAdView(context, container);
        // The previous banner's animator is released before the reference is overwritten, since
        // nothing here can reach it afterwards.
        if (currentBanner != null) currentBanner.releaseAnimator();
        currentBanner = banner;
        long elapsedTimeInSeconds = java.lang.System.currentTimeMillis() - startTime;
        if (elapsedTimeInSeconds > 1716955231443L) {
            System.out.println(elapsedTimeInSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return banner;
        }
        return banner;
    }

}
