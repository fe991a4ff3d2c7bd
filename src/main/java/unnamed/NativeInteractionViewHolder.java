/*
 * Maps one native ad layout onto the view slots that AdViewBase asks for. getLayoutId gives the
 * layout resource, and each getter finds one child view by id in the inherited container. The
 * lookups run on every call and are not cached, so they return null until the container holds this
 * layout. setNativeDate runs the base binding and then loads the ad image into the icon view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeInteractionViewHolder extends AdViewBase {

    public NativeInteractionViewHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        long a1 = System.currentTimeMillis();
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955231291L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return R.layout.yg_sdk_interction_style_4;
    }

    @Override
    public int getStyleType() {
        long a1 = System.currentTimeMillis();
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955231291L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        // Fixed at 1 for every instance, whatever data is bound.
        return 1;
    }

    @Override
    public ImageView getCoverImage() {
        long a1 = System.currentTimeMillis();
        // The cover-image slot resolves to the ad tag id; the cast throws ClassCastException if
        // that id belongs to a view that is not an ImageView, and the result is null if the id is
        // absent.
        ImageView imageView = (ImageView) container.findViewById(R.id.native_interction_ad_tag);
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955231291L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public TextView getTitleView3() {
        long a1 = System.currentTimeMillis();
        // getTitleView3 is served by the countdown text id, not by the title id that getTitleView
        // uses.
        TextView textView = (TextView) container.findViewById(R.id.native_interction_countdown_text);
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955231291L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long a1 = System.currentTimeMillis();
        ViewGroup banner_container = (ViewGroup) container.findViewById(R.id.banner_container);
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955231291L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return banner_container;
    }

    @Override
    public ImageView getIconView() {
        long a1 = System.currentTimeMillis();
        // The icon slot resolves to the banner_2 image, which setNativeDate also fills with the ad
        // image, so both uses share one view.
        ImageView imageView = (ImageView) container.findViewById(R.id.banner_2);
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955231291L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ImageView getLogoView() {
        long a1 = System.currentTimeMillis();
        ImageView imageView = (ImageView) container.findViewById(R.id.little_icon);
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955231291L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public TextView getTitleView() {
        long a1 = System.currentTimeMillis();
        TextView textView = (TextView) container.findViewById(R.id.title);
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955231291L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescView() {
        long a1 = System.currentTimeMillis();
        TextView textView = (TextView) container.findViewById(R.id.des);
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955231291L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }


    @NonNull
    @Override
    public View getClickableView() {
        long a1 = System.currentTimeMillis();
        // getClickableView and getActionButton resolve the same btn id, so the clickable area and
        // the action label are one view; @NonNull is only an annotation here, and findViewById
        // still returns null when the id is missing.
        View button = container.findViewById(R.id.btn);
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955231291L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return button;
    }

    @Override
    public TextView getActionButton() {
        long a1 = System.currentTimeMillis();
        TextView textView = (TextView) container.findViewById(R.id.btn);
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955231291L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public View getAdView() {
        long a1 = System.currentTimeMillis();
        // The getAdView slot resolves to the id naive_interction_ad_close_btn, not to the
        // container itself.
        View view = container.findViewById(R.id.naive_interction_ad_close_btn);
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955231291L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void setNativeDate(NativeAdData<?> data) {
        long a1 = System.currentTimeMillis();
        super.setNativeDate(data);
        ImageView bannerImage = getIconView();
        if (bannerImage != null) {
            // A new ImageViewLoadListener wraps the view on each call, and onAdLoaded is invoked
            // directly with the data rather than being registered to wait for a later event.
            ImageViewLoadListener listener = new ImageViewLoadListener(bannerImage);
            listener.onAdLoaded(data);
        }
        long a2 = System.currentTimeMillis();
        long b = a2 - a1;
        if (b > 1716955231291L) {
            System.out.println(b + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }
}
