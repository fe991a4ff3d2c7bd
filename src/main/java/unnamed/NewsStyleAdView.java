/*
 * Supplies the layout and the views for one native ad style, each found by id in the container
 * field inherited from NativeAdContainer2. Only the close button, the banner area, the clickable
 * info area and the title are provided. The cover, icon, description and action button slots
 * return null. initCallback links image loading to the banner area by wrapping it in a
 * BannerImageLoader.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsStyleAdView extends NativeAdContainer2 {

    public NewsStyleAdView(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    /**
     * Returns the close button as the ad view; findViewById yields null if the container has no
     * view with that id.
     */
    @Override
    public View getAdView() {
        long time = System.currentTimeMillis();
        View view = container.findViewById(R.id.close_btn);
        time = System.currentTimeMillis() - time;
        if (time > 1716955231296L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * This style has no cover image, so callers always get null and must handle it.
     */
    @Override
    public ImageView getCoverImage() {
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if (time > 1716955231296L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * This style has no icon view; the method always returns null.
     */
    @Override
    public ImageView getIconView() {
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if (time > 1716955231296L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * news_single_img is cast to ViewGroup, so that id must name a ViewGroup or a
     * ClassCastException is thrown. initCallback hands this same view to BannerImageLoader.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long time = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) container.findViewById(R.id.news_single_img);
        time = System.currentTimeMillis() - time;
        if (time > 1716955231296L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    /**
     * Layout resource used by this ad style.
     */
    @Override
    public int getLayoutId() {
        long time = System.currentTimeMillis();
        int rn = R.layout.yg_sdk_native_ad_style_14;
        time = System.currentTimeMillis() - time;
        if (time > 1716955231296L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rn;
    }

    /**
     * The news_info view serves as the click target for the ad.
     */
    @NonNull
    @Override
    public View getClickableView() {
        long time = System.currentTimeMillis();
        View infoView = container.findViewById(R.id.news_info);
        time = System.currentTimeMillis() - time;
        if (time > 1716955231296L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return infoView;
    }

    /**
     * The title comes from news_title; the cast requires that id to be a TextView.
     */
    @Override
    public TextView getTitleView() {
        long time = System.currentTimeMillis();
        TextView textView = (TextView) container.findViewById(R.id.news_title);
        time = System.currentTimeMillis() - time;
        if (time > 1716955231296L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * This style has no description text; the method always returns null.
     */
    @Override
    public TextView getDescView() {
        long time = System.currentTimeMillis();
        TextView view = null;
        time = System.currentTimeMillis() - time;
        if (time > 1716955231296L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Builds the loader from getBannerContainer(), so the banner view must already be findable in
     * container when this runs.
     */
    @Override
    public void initCallback() {
        long time = System.currentTimeMillis();
        setCallback(new BannerImageLoader(getBannerContainer()));
        time = System.currentTimeMillis() - time;
        if (time > 1716955231296L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This style has no action button; the method always returns null.
     */
    @Override
    public TextView getActionButton() {
        long time = System.currentTimeMillis();
        TextView view = null;
        time = System.currentTimeMillis() - time;
        if (time > 1716955231296L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

}
