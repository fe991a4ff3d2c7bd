/*
 * Ad view that fills the base NativeAdContainer2 contract from one fixed layout. getLayoutId names
 * the layout, and the getters look views up by id inside the inherited container. Title,
 * description, action button and banner container come from that layout, while the ad view, icon
 * and cover image are reported as absent (null). initCallback installs a BannerImageLoader bound
 * to the banner container, and the description view doubles as the clickable view. Each method
 * times itself and prints the elapsed value to standard output only when it exceeds a fixed
 * threshold.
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
 * 大图文自渲染广告
 */
public class NewsNativeAdView extends NativeAdContainer2 {

    public NewsNativeAdView(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Every id lookup in this class depends on container holding the views of this layout;
        // findViewById returns null for ids it does not contain.
        int layoutId = R.layout.yg_sdk_native_ad_style_12;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231295L) {
            System.out.println(elapsed + 
            StringDecoder.decode(new byte[]{}, 
            new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The title is taken from the view with id news_info.
        TextView view = (TextView) container.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231295L) {
            System.out.println(elapsed + 
            StringDecoder.decode(new byte[]{}, 
            new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        // The description is taken from the view with id tv_btn, which getClickableView also
        // returns.
        TextView view = (TextView) container.findViewById(R.id.tv_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231295L) {
            System.out.println(elapsed + 
            StringDecoder.decode(new byte[]{}, 
            new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        // The action button is taken from the view with id news_title.
        TextView view = (TextView) container.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231295L) {
            System.out.println(elapsed + 
            StringDecoder.decode(new byte[]{}, 
            new byte[]{}));
        }
        return view;
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231295L) {
            System.out.println(elapsed + 
            StringDecoder.decode(new byte[]{}, 
            new byte[]{}));
        }
        // Null tells the base class this layout supplies no separate ad view.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231295L) {
            System.out.println(elapsed + 
            StringDecoder.decode(new byte[]{}, 
            new byte[]{}));
        }
        // No icon view in this layout; callers of the base contract receive null.
        return null;
    }

    @Override
    public ImageView getCoverImage() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231295L) {
            System.out.println(elapsed + 
            StringDecoder.decode(new byte[]{}, 
            new byte[]{}));
        }
        // No cover image view; banner images go through the container from getBannerContainer
        // instead.
        return null;
    }

    @Override
    public void initCallback() {
        long startTime = System.currentTimeMillis();
        // Looks up the banner container at this moment, so the layout must already be in container
        // when initCallback runs, or the loader receives null.
        setCallback(new BannerImageLoader(getBannerContainer(), true));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231295L) {
            System.out.println(elapsed + 
            StringDecoder.decode(new byte[]{}, 
            new byte[]{}));
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup bannerContainer = (ViewGroup) container.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231295L) {
            System.out.println(elapsed + 
            StringDecoder.decode(new byte[]{}, 
            new byte[]{}));
        }
        return bannerContainer;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long startTime = System.currentTimeMillis();
        // Clicks are bound to the tv_btn view, the same one returned by getDescView, not to the
        // action button.
        TextView clickableView = getDescView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231295L) {
            System.out.println(elapsed + 
            StringDecoder.decode(new byte[]{}, 
            new byte[]{}));
        }
        return clickableView;
    }
}
