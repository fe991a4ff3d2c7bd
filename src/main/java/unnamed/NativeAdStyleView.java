/*
 * Binds one native ad style to the views of a fixed layout resource, looking each view up by id in
 * the inherited container. It supplies a title, a cover image and a banner container, makes the
 * whole container the click target, and installs a BannerImageLoader on the banner container. The
 * ad view, icon, description and action button getters return null, so this style supplies none of
 * them.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyleView extends NativeAdContainer2 {

    public NativeAdStyleView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public View getAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1716955231299L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null here means this style has no separate ad view.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1716955231299L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No icon view in this style.
        return null;
    }

    @Override
    public ImageView getCoverImage() {
        long currentTimeMillis = System.currentTimeMillis();
        // The cover image is the view with id ad_tag. findViewById returns null when the container
        // holds no such view.
        ImageView imageView = container.findViewById(R.id.ad_tag);
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1716955231299L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // The banner image goes into the news_single_img group, which initCallback hands to
        // BannerImageLoader.
        ViewGroup viewGroup = container.findViewById(R.id.news_single_img);
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1716955231299L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // This is the layout whose ids the other getters look up.
        int layoutId = R.layout.yg_sdk_native_ad_style_27;
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1716955231299L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    /**
     * 容器
     *
     * @return 根布局
     */
    @NonNull
    @Override
    public View getClickableView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Clicks anywhere in the root container count, not just on a single child view.
        ViewGroup viewGroup = container;
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1716955231299L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1716955231299L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no description or action button, so both getters return null.
        return null;
    }

    @Override
    public TextView getActionButton() {
        long currentTimeMillis = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1716955231299L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void initCallback() {
        long currentTimeMillis = System.currentTimeMillis();
        // getBannerContainer is called at this point, so the container must already hold the
        // news_single_img view, or the loader receives null.
        setCallback(new BannerImageLoader(getBannerContainer()));
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1716955231299L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The title text comes from the news_title view.
        TextView textView = container.findViewById(R.id.news_title);
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1716955231299L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }
}
