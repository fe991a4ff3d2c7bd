/*
 * Supplies a single-image ad layout to NativeAdContainer2. It gives the layout resource id and
 * looks up the banner container, action button and title by id in the inherited container. The ad
 * view, icon, cover, description and logo are not provided and come back as null. The clickable
 * view is the action button, and initCallback attaches a BannerImageLoader to the banner
 * container.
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
 * 单图
 */
public class NewsSingleImageAdView2 extends NativeAdContainer2 {
    /**
     * Context and root view go straight to NativeAdContainer2; the container field used by the
     * lookups below belongs to that superclass.
     */
    public NewsSingleImageAdView2(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public View getAdView() {
        long start=System.currentTimeMillis();

        long offset=System.currentTimeMillis()-start;
        if (offset>1716955231298L) {
            System.out.println(offset+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No separate ad view is offered for this style; null is returned.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long start=System.currentTimeMillis();

        long offset=System.currentTimeMillis()-start;
        if (offset>1716955231298L) {
            System.out.println(offset+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no icon view, so null is returned.
        return null;
    }

    @Override
    public ImageView getCoverImage() {
        long start=System.currentTimeMillis();

        long offset=System.currentTimeMillis()-start;
        if (offset>1716955231298L) {
            System.out.println(offset+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No cover image view is offered; the picture is handled through the banner container
        // instead.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start=System.currentTimeMillis();
        // findViewById returns null when no view with this id is in container.
        ViewGroup br= container.findViewById(R.id.news_single_img);
        long offset=System.currentTimeMillis()-start;
        if (offset>1716955231298L) {
            System.out.println(offset+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return br;
    }

    @Override
    public int getLayoutId() {
        long start=System.currentTimeMillis();
        // The ids looked up by the other methods are expected in this layout resource.
        int br= R.layout.yg_sdk_native_ad_style_21;
        long offset=System.currentTimeMillis()-start;
        if (offset>1716955231298L) {
            System.out.println(offset+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return br;
    }

    @Override
    @NonNull
    public View getClickableView() {
        long start=System.currentTimeMillis();
        // Same view as getActionButton. The method is marked NonNull, but it passes on whatever
        // that lookup returns.
        TextView br= getActionButton();
        long offset=System.currentTimeMillis()-start;
        if (offset>1716955231298L) {
            System.out.println(offset+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return br;
    }

    @Override
    public TextView getDescView() {
        long start=System.currentTimeMillis();
        long offset=System.currentTimeMillis()-start;
        if (offset>1716955231298L) {
            System.out.println(offset+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No description view for this style.
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long start=System.currentTimeMillis();
        long offset=System.currentTimeMillis()-start;
        if (offset>1716955231298L) {
            System.out.println(offset+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No logo view for this style.
        return null;
    }

    @Override
    public TextView getActionButton() {
        long start=System.currentTimeMillis();
        // The cast throws ClassCastException if the view with this id is not a TextView.
        TextView br= (TextView) container.findViewById(R.id.default_btn);
        long offset=System.currentTimeMillis()-start;
        if (offset>1716955231298L) {
            System.out.println(offset+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return br;
    }

    @Override
    public void initCallback() {
        long start=System.currentTimeMillis();
        // Looks up the banner container again and installs a new BannerImageLoader on each call.
        setCallback(new BannerImageLoader(getBannerContainer()));
        long offset=System.currentTimeMillis()-start;
        if (offset>1716955231298L) {
            System.out.println(offset+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getTitleView() {
        long start=System.currentTimeMillis();
        // The cast requires the title view to be a TextView.
        TextView br= (TextView) container.findViewById(R.id.sceneadsdk_default_ad_title);
        long offset=System.currentTimeMillis()-start;
        if (offset>1716955231298L) {
            System.out.println(offset+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return br;
    }
}
