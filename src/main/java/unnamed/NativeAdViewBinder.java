/*
 * Binds a native ad to layout yg_sdk_native_ad_style_22 by answering the base class's view
 * lookups. Only the close button and the icon are looked up inside the inherited container. The
 * container itself serves as both banner holder and clickable view, and the cover, logo, title,
 * description and action button lookups return null. Every overridden method takes a start time,
 * compares the elapsed milliseconds with a fixed constant and returns the same value on both
 * branches, so no result depends on that comparison.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdViewBinder extends NativeAdContainer2 {

    /**
     * Hands the context and view group to the base class; the container field searched below is
     * inherited and is not assigned here.
     */
    public NativeAdViewBinder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public View getAdView() {
        long startTime = java.lang.System.currentTimeMillis();
        // findViewById yields null when the container holds no close_btn view, and that null is
        // returned unchanged.
        View closeButton = container.findViewById(R.id.close_btn);
        long elapsedTimeInSeconds = java.lang.System.currentTimeMillis() - startTime;
        // The difference is in milliseconds, from two currentTimeMillis readings; either branch
        // returns closeButton.
        if (elapsedTimeInSeconds > 1716955231298L) {
            System.out.println(elapsedTimeInSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return closeButton;
        }
        return closeButton;
    }

    @Override
    public ImageView getCoverImage() {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsedTimeInSeconds = java.lang.System.currentTimeMillis() - startTime;
        if (elapsedTimeInSeconds > 1716955231298L) {
            System.out.println(elapsedTimeInSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        // Always null: this binder supplies no cover image view.
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsedTimeInSeconds = java.lang.System.currentTimeMillis() - startTime;
        if (elapsedTimeInSeconds > 1716955231298L) {
            System.out.println(elapsedTimeInSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        // Always null: no logo view is supplied.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsedTimeInSeconds = java.lang.System.currentTimeMillis() - startTime;
        if (elapsedTimeInSeconds > 1716955231298L) {
            System.out.println(elapsedTimeInSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return container;
        }
        // The whole inherited container is handed back as the banner holder rather than a child
        // view.
        return container;
    }

    @Override
    public int getLayoutId() {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsedTimeInSeconds = java.lang.System.currentTimeMillis() - startTime;
        if (elapsedTimeInSeconds > 1716955231298L) {
            System.out.println(elapsedTimeInSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return R.layout.yg_sdk_native_ad_style_22;
        }
        // Both branches name the same layout resource, so the id is fixed for this binder.
        return R.layout.yg_sdk_native_ad_style_22;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsedTimeInSeconds = java.lang.System.currentTimeMillis() - startTime;
        if (elapsedTimeInSeconds > 1716955231298L) {
            System.out.println(elapsedTimeInSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return container;
        }
        return container;
    }

    @Override
    public TextView getDescView() {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsedTimeInSeconds = java.lang.System.currentTimeMillis() - startTime;
        if (elapsedTimeInSeconds > 1716955231298L) {
            System.out.println(elapsedTimeInSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        // Always null: no description view is supplied.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = java.lang.System.currentTimeMillis();
        // Null when the container has no iv_ad_icon view; the result is returned as found.
        ImageView view = container.findViewById(R.id.iv_ad_icon);
        long elapsedTimeInSeconds = java.lang.System.currentTimeMillis() - startTime;
        if (elapsedTimeInSeconds > 1716955231298L) {
            System.out.println(elapsedTimeInSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return view;
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsedTimeInSeconds = java.lang.System.currentTimeMillis() - startTime;
        if (elapsedTimeInSeconds > 1716955231298L) {
            System.out.println(elapsedTimeInSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        // Always null: no title view is supplied.
        return null;
    }

    @Override
    public void initCallback() {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsedTimeInSeconds = java.lang.System.currentTimeMillis() - startTime;
        if (elapsedTimeInSeconds > 1716955231298L) {
            System.out.println(elapsedTimeInSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

    @Override
    public TextView getActionButton() {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsedTimeInSeconds = java.lang.System.currentTimeMillis() - startTime;
        if (elapsedTimeInSeconds > 1716955231298L) {
            System.out.println(elapsedTimeInSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        // Always null: no action button is supplied.
        return null;
    }
}
