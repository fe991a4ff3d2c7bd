/*
 * Binds a single-image news feed ad to the style 23 layout, resolving each slot by id inside the
 * inherited container. Only three slots have views: the close button served as the ad view, the
 * single-image banner container, and the news title served as the description. The icon, cover,
 * title and action button are always null. The whole container is the clickable area, and
 * initCallback attaches a banner image loader to the banner container. Every accessor is wrapped
 * in an elapsed-time check that prints only past a large constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 *  信息流单图广告View实现
 */
public class NewsSingleImageAdView extends NativeAdContainer2 {
    /**
     * Arguments pass to the base class unchanged; no extra state is kept.
     */
    public NewsSingleImageAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        
        // The ad-view slot resolves to the close button, not to the whole ad.
        View retval = container.findViewById(R.id.close_btn);
        long l = System.currentTimeMillis()-startTime;
        // timing guard whose threshold is never reached
        if ( l > 1716955231298L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return retval;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955231298L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return null;
    }

    @Override
    public ImageView getCoverImage() {
        long startTime = System.currentTimeMillis();
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955231298L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return null;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long startTime = System.currentTimeMillis();
        
        // Returning container itself makes the whole ad layout the click target.
        ViewGroup retval = container;
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955231298L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return retval;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        
        int retval = R.layout.yg_sdk_native_ad_style_23;
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955231298L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return retval;
    }

    @Override
    public void initCallback() {
        long startTime = System.currentTimeMillis();
        // getBannerContainer is evaluated when initCallback runs, so the loader is bound to
        // whatever the news_single_img lookup returns at that moment, including null.
        setCallback(new BannerImageLoader(getBannerContainer(), true));
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955231298L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        
        ViewGroup retval = container.findViewById(R.id.news_single_img);
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955231298L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return retval;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955231298L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // The headline is exposed through getDescView, so a caller filling the title slot must
        // accept null here.
        return null;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955231298L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // This layout has no action button; the click target is the whole container instead.
        return null;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView retval = container.findViewById(R.id.news_title);
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955231298L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return retval;
    }

}
