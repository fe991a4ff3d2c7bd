/*
 * Describes one native ad layout style for NativeAdContainer2 by naming its layout resource and
 * the views the base container should use. Only the banner image container and the clickable view
 * are real views, and every other view getter returns null. initCallback attaches a
 * BannerImageLoader to the banner container with a rounded-corner radius taken from resources.
 * Each method runs its work inside the same elapsed-time block, which prints only when the time
 * exceeds the constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle26View extends NativeAdContainer2 {
    public NativeAdStyle26View(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231299L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231299L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getCoverImage() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231299L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The banner container is looked up in the inflated container on every call, and the
        // result is null if the layout lacks that id.
        ViewGroup bannerContainer = container.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231299L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Inflating this layout is what gives getBannerContainer a view to find, so it has to
        // happen before that lookup.
        int layoutResId = R.layout.yg_sdk_native_ad_style_26;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231299L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long startTime = System.currentTimeMillis();
        // The whole container is the click target, so a tap anywhere in the ad counts.
        ViewGroup containerView = container;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231299L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return containerView;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231299L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231299L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void initCallback() {
        long startTime = System.currentTimeMillis();
        // The corner radius resource is converted to whole pixels by getDimensionPixelSize.
        int radius = container.getResources()
                .getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
        // The image loader is bound to the banner container found at this moment, so the layout
        // must already be inflated or the loader gets null.
        setCallback(new BannerImageLoader(getBannerContainer(), radius));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231299L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231299L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
