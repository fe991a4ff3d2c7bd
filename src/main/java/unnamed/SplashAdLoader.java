/*
 * Specialises GdtNativeAdLoader for splash ads. It reports AdSourceType.SPLASH and, when a
 * container view is available, supplies a SplashAdView built inside that container instead of the
 * parent's holder. It keeps at most one SplashAdView, releasing the old one's animator when a new
 * one replaces it and when the loader is destroyed. Each method prints its elapsed time only past
 * a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAdLoader extends GdtNativeAdLoader {
    /**
     * The last splash view made by wrapAdListener; null before the first one is made and again
     * after destroy.
     */
    private SplashAdView splashView;

    public SplashAdLoader(
            Context context, AdRequestParams adRequestParams,
            PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 listener,
            ViewStateHolder adContainer, String tag
    ) {
        super(context, adRequestParams, positionConfigItem, listener, adContainer, tag);
    }

    @Override
    public void destroy() {
        long begin = System.currentTimeMillis();
        // Parent cleanup runs first, then the splash view's animator is released and the reference
        // dropped so the view can be garbage collected.
        super.destroy();
        if (this.splashView != null) {
            this.splashView.releaseAnimator();
            this.splashView = null;
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955230568L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long begin = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.SPLASH;
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955230568L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    @Override
    public NativeAdViewHolder wrapAdListener(NativeAdViewHolder view) {
        long begin = System.currentTimeMillis();
        // A missing holder and a holder with no container both fall back to the parent's wrapping.
        ViewGroup container = this.adContainer == null ? null : this.adContainer.getContainer();
        if (container == null) {
            NativeAdViewHolder nativeAdViewHolder = super.wrapAdListener(view);
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1716955230568L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return nativeAdViewHolder;
        }
        // The passed-in view is not used on this path; the new SplashAdView is returned in its
        // place.
        SplashAdView adView = new SplashAdView(this.context, container);
        // The previous view's animator is released before the only reference to that view is
        // overwritten.
        if (this.splashView != null) {
            this.splashView.releaseAnimator();
        }
        this.splashView = adView;
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955230568L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adView;
    }
}
