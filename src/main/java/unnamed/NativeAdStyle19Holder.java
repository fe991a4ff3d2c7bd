/*
 * Supplies the views for one native ad layout to NativeAdContainer2: the layout resource, the
 * clickable container, and the title, tag image and image container looked up by id inside the
 * inherited container. The description, icon, logo, action-button and ad-view getters return null,
 * so callers must treat those slots as absent for this style. initCallback attaches a
 * BannerImageLoader to the image container with a corner radius read from dimension resources.
 * Each lookup relies on container being non-null, and every method also measures its own elapsed
 * time, printing only past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle19Holder extends NativeAdContainer2 {

    /**
     * Hands context and parent straight to NativeAdContainer2; this class keeps no state of its
     * own.
     */
    public NativeAdStyle19Holder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * The timing wrapped around the returned id never changes it; the result is always the
     * style-19 layout resource.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int result = R.layout.yg_sdk_native_ad_style_19;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231297L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long startTime = System.currentTimeMillis();
        ViewGroup result = container;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231297L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // Looked up on every call rather than cached; if the layout lacks this id, findViewById
        // gives null and the cast passes it through.
        TextView result = (TextView) container.findViewById(R.id.tv_ad_title);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231297L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * This style has no description view; the null return signals callers to skip that slot.
     */
    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231297L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getCoverImage() {
        long startTime = System.currentTimeMillis();
        // The cover image slot is filled by the view with id iv_tag, not by a dedicated cover
        // view.
        ImageView result = (ImageView) container.findViewById(R.id.iv_tag);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231297L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // This is the image container that initCallback hands to BannerImageLoader.
        ViewGroup result = (ViewGroup) container.findViewById(R.id.fl_ad_img);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231297L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The icon, logo, action-button and ad-view getters here all return null, so this layout
     * exposes none of those slots.
     */
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231297L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231297L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231297L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231297L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void initCallback() {
        long startTime = System.currentTimeMillis();
        // getDimensionPixelSize converts the dimension to a whole pixel count, and
        // getBannerContainer is called at this point, so the loader targets whatever fl_ad_img
        // view exists when initCallback runs.
        setCallback(new BannerImageLoader(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231297L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
