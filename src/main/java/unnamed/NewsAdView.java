/*
 * Supplies AdViewBase with the views of one news-style ad layout. getLayoutId names the layout
 * resource, and each getter looks its view up by id in the inherited container. The logo,
 * description and third title slots return null, so this style fills none of them. The clickable
 * view is the action button. initCallback builds a BannerImageLoader around the banner container,
 * using a corner radius read from a dimension resource, and registers it with setCallback.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdView extends AdViewBase {
    public NewsAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        // The ad-view slot returns the close button, not the root of the ad; findViewById gives
        // null when the container has no view with that id.
        View closeButton = container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231290L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231290L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no logo view.
        return null;
    }

    @Override
    public ImageView getCoverImage() {
        long startTime = System.currentTimeMillis();
        // The cover-image slot is filled with the ad tag image, not a separate cover picture.
        ImageView adTag = container.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231290L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231290L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no description view.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The local variable shadows the field, so this.container is needed for the lookup to run
        // on the inherited container.
        ViewGroup container = this.container.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231290L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The id getters in this class look views up in the container by ids such as news_title
        // and default_btn.
        int layoutId = R.layout.yg_sdk_interction_style_14;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231290L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    @NonNull
    public View getClickableView() {
        long startTime = System.currentTimeMillis();
        // Clicks go to the same default_btn TextView that getActionButton returns; it is looked up
        // again on each call.
        TextView actionView = getActionButton();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231290L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return actionView;
    }

    @Override
    public TextView getTitleView3() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231290L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no third title view.
        return null;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The main title comes from news_title. The secondary line comes from news_info through
        // getTitleView2 below.
        TextView title = container.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231290L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView icon = container.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231290L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return icon;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        TextView defaultButton = container.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231290L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultButton;
    }

    @Override
    public void initCallback() {
        long startTime = System.currentTimeMillis();
        // getDimensionPixelSize turns the dimension into whole pixels, rounding as needed.
        final int radius = container.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
        // getBannerContainer is called here, so the banner view must already be in the container;
        // if the dimension resolves to 8 px, the arguments are (banner, 8, 8, 0, 0).
        BannerImageLoader imageLoader = new BannerImageLoader(getBannerContainer(), radius, radius, 0, 0);
        imageLoader.setImageStyle(1);
        // The loader is registered only after setImageStyle, so it is fully set up when it is
        // stored.
        setCallback(imageLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231290L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getTitleView2() {
        long startTime = System.currentTimeMillis();
        // getTitleView2 returns the news_info text, which sits next to the main title.
        TextView info = container.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231290L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }
}
