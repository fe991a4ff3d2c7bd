/*
 * Binds one native ad layout to its views. getLayoutId names the layout, and the getters find the
 * title, cover image and banner container inside container, which comes from NativeAdContainer2.
 * This layout has no icon, description or action button, so those getters return null and callers
 * must allow for that. The whole container is the clickable area. initCallback installs a
 * BannerImageLoader on the banner container and passes it a corner size read from a dimension
 * resource.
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
 * Configuration and view holder for native style 25.
 */
public class NativeAdViewHolder2 extends NativeAdContainer2 {

    public NativeAdViewHolder2(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        // Looks up the view with id iv_btn. findViewById returns null if the inflated layout does
        // not contain that id.
        View result = container.findViewById(R.id.iv_btn);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231299L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231299L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null tells callers that this style shows no icon view.
        return null;
    }

    @Override
    public ImageView getCoverImage() {
        long startTime = System.currentTimeMillis();
        // The cover image is the ImageView with id ad_tag. Assigning to ImageView throws
        // ClassCastException if that id is on another view type.
        ImageView result = container.findViewById(R.id.ad_tag);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231299L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Because of the generic findViewById, this assignment throws ClassCastException if
        // news_single_img is a plain View rather than a ViewGroup.
        ViewGroup result = container.findViewById(R.id.news_single_img);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231299L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // This layout must contain every id that the getters here look up.
        int result = R.layout.yg_sdk_native_ad_style_25;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231299L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long startTime = System.currentTimeMillis();
        // Returning the container itself makes the whole ad area clickable and meets the @NonNull
        // contract.
        ViewGroup result = container;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231299L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231299L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null means this style has no description text.
        return null;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231299L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null means this style has no action button.
        return null;
    }

    @Override
    public void initCallback() {
        long startTime = System.currentTimeMillis();
        // getBannerContainer runs here, so container must already hold the inflated layout before
        // initCallback is called. getDimensionPixelSize rounds the dimension to whole pixels.
        setCallback(new BannerImageLoader(getBannerContainer(), container.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231299L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // Title text comes from the news_title view, or null if the layout lacks it.
        TextView result = container.findViewById(R.id.news_title);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231299L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
