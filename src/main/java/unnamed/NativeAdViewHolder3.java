/*
 * Binds the roles a native ad renderer asks for (title, logo, cover, description, action button
 * and banner area) to views in one layout by looking each id up in the container. The id mapping
 * does not follow the method names: for instance, getAdView returns the close_btn view and
 * getDescView returns the btn view. getIconView has no view and returns null, and initCallback
 * hands the banner area to a BannerImageLoader.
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
 * 自渲染信息流广告视图
 */
public class NativeAdViewHolder3 extends NativeAdContainer2 {
    
    public NativeAdViewHolder3(Context context, ViewGroup container) {
        super(context, container);
    }
    
    @Override
    public View getAdView() {
        // Each lookup searches container at call time, so it finds a view only once the layout
        // with these ids is inside container. Otherwise findViewById returns null.
        long startTime = System.currentTimeMillis();View ret = container.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231303L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
    
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231303L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No view is mapped for the icon, so callers always get null here.
        return null;
    }
    
    @Override
    public ImageView getCoverImage() {
        // The cover role is served by the view with id ad_tag.
        long startTime = System.currentTimeMillis();ImageView ret = container.findViewById(R.id.ad_tag);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231303L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
    
    @Override
    public ViewGroup getBannerContainer() {
        // This is the banner area that initCallback passes to the image loader.
        long startTime = System.currentTimeMillis();ViewGroup ret = container.findViewById(R.id.banner_container);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231303L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
    
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();int layoutId = R.layout.yg_sdk_native_ad_style_locker2;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231303L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
    
    @NonNull
    @Override
    public View getClickableView() {
        // The clickable view and the description view are the same object, the btn view.
        long startTime = System.currentTimeMillis();View ret = getDescView();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231303L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
    
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();TextView ret = container.findViewById(R.id.title);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231303L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
    
    @Override
    public ImageView getLogoView() {
        // The logo role uses the icon id, while getIconView itself returns null.
        long startTime = System.currentTimeMillis();ImageView ret = container.findViewById(R.id.icon);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231303L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
    
    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();TextView ret = container.findViewById(R.id.btn);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231303L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
    
    @Override
    public void initCallback() {
        // getBannerContainer is resolved when this runs, so the banner view must already be in
        // container. If it is not, BannerImageLoader receives null.
        long startTime = System.currentTimeMillis();setCallback(new BannerImageLoader(getBannerContainer()));
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231303L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    public TextView getActionButton() {
        // The action button is the view with id des, the counterpart of getDescView, which uses
        // btn.
        long startTime = System.currentTimeMillis();TextView ret = container.findViewById(R.id.des);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231303L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
}
