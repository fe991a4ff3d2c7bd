/*
 * Supplies the views and layout a native ad container needs, as overrides of NativeAdContainer2.
 * The layout comes from R.layout.yg_sdk_native_ad_style_24; the clickable view is the inherited
 * container; the logo view is looked up inside that container by R.id.iv_ad_icon. The icon, cover,
 * banner container, title, description and action button getters all return null, and initCallback
 * does no work. Every method wraps its body in the same timing check, which prints only when the
 * elapsed milliseconds exceed a fixed constant.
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
 * Native ad
 */
public class NativeAdBinder extends NativeAdContainer2 {

    /**
     * Hands the context and parent to NativeAdContainer2, which owns the container field read by
     * getClickableView and getLogoView.
     */
    public NativeAdBinder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        // Start and end are read back to back with no work between them, so cost is near zero and
        // the print branch needs an elapsed time above this constant.
        if (cost > 1716955231299L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // Returns null, so no separate ad view is supplied by this binder.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231299L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // No icon view is supplied, so callers must handle a null icon.
        return null;
    }

    @Override
    public ImageView getCoverImage() {
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231299L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231299L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The resource id is fixed; the views found by id elsewhere in this class are expected to
        // come from this layout.
        int layoutResId = R.layout.yg_sdk_native_ad_style_24;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231299L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return layoutResId;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long startTime = System.currentTimeMillis();
        // The whole inherited container is reported as clickable, and @NonNull here relies on that
        // field being set.
        ViewGroup group = container;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231299L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return group;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231299L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        // findViewById returns null when the container has no view with this id, so the logo may
        // be null despite the lookup.
        ImageView view = container.findViewById(R.id.iv_ad_icon);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231299L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231299L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    @Override
    public void initCallback() {
        // Only the timing check runs; no callback is registered.
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231299L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231299L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // No action button is supplied; this is the last of the getters that return null.
        return null;
    }
}
