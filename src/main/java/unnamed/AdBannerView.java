/*
 * Fills the slots of a NativeAdContainer2 ad style with views looked up by id in the inherited
 * container. Each getter runs findViewById on that container, so it returns null when the inflated
 * layout lacks the id. The icon, logo and action-button slots are never filled and always return
 * null. The clickable view and the description view are the same view. initCallback reads the
 * banner container when it is called and hands it to a BannerImageLoader, so the container must
 * hold the layout by then.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class AdBannerView extends NativeAdContainer2 {

    public AdBannerView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The ad view is the close_btn view, not a wrapper around the whole ad.
     */
    @Override
    public View getAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        final View result = container.findViewById(R.id.close_btn);
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231287L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * This style supplies no icon view.
     */
    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231287L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The cast throws ClassCastException if the layout puts ad_tag on a view that is not an
     * ImageView.
     */
    @Override
    public ImageView getCoverImage() {
        long currentTimeMillis = System.currentTimeMillis();
        final ImageView result = (ImageView) container.findViewById(R.id.ad_tag);
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231287L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * initCallback passes this same group to the image loader.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        final ViewGroup result = (ViewGroup) container.findViewById(R.id.advanced_view_container);
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231287L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The ids read by the other getters are only found if they exist in the layout inflated into
     * the container.
     */
    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        final int result = R.layout.yg_sdk_native_ad_style_2;
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231287L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the result of getDescView (default_btn), so a click target and the description share
     * one view; findViewById can still yield null here despite the annotation.
     */
    @NonNull
    @Override
    public View getClickableView() {
        long currentTimeMillis = System.currentTimeMillis();
        final TextView result = getDescView();
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231287L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * A null result here means the layout has no view with this id.
     */
    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        final TextView result = (TextView) container.findViewById(R.id.sceneadsdk_default_ad_title);
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231287L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * This style supplies no logo view.
     */
    @Override
    public ImageView getLogoView() {
        long currentTimeMillis = System.currentTimeMillis();
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231287L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The description slot uses the default_btn view, which getClickableView also returns.
     */
    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        final TextView result = (TextView) container.findViewById(R.id.default_btn);
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231287L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * getBannerContainer is read at this moment, so a container without the layout would give the
     * loader null.
     */
    @Override
    public void initCallback() {
        long currentTimeMillis = System.currentTimeMillis();
        this.setCallback(new BannerImageLoader(getBannerContainer()));
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231287L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This style supplies no action button.
     */
    @Override
    public TextView getActionButton() {
        long currentTimeMillis = System.currentTimeMillis();
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231287L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
