/*
 * Banner ad loader that, as shown, never loads an ad itself: loadAd reports a failure with code
 * -100 and passes control on through loadNext, and isReady always answers false. showAd only makes
 * the shared ad container visible, and destroy defers to the base class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.AdView;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Marked deprecated; the constructor only forwards its arguments to the AdLoader base.
 */
@Deprecated
public class BaiduBannerLoader extends AdLoader {
    
    private final AtomicBoolean shown = new AtomicBoolean(false);
    
    private AdView adView;
    
    public BaiduBannerLoader(Context context, AdRequestParams aiAdParams, PositionConfigBean.PositionConfigItem element, AdListener2 listener, ViewStateHolder viewHolder, String launchFrom) {
        super(context, aiAdParams, element, listener, viewHolder, launchFrom);
    }
    
    /**
     * Hides the container before adding the view, so nothing shows until showAd makes it visible.
     * The -1 width and height equal ViewGroup.LayoutParams.MATCH_PARENT, so the view fills the
     * container.
     */
    private void attachAdView() {
        long startTime = System.currentTimeMillis();adContainer.getContainer().setVisibility(View.GONE);
        adContainer.getContainer().addView(adView, -1, -1);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955230655L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955230655L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always false, so a readiness check never reports this loader as ready to show.
        return false;
    }
    
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();adContainer.getContainer().setVisibility(View.VISIBLE);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955230655L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }
    
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();super.destroy();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955230655L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    public void loadAd() {
        // The failure is reported before loadNext is called, so it is recorded before control
        // moves on.
        long startTime = System.currentTimeMillis();reportLoadFailure(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadNext();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955230655L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
