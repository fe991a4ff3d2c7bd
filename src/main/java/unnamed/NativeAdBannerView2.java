/*
 * Fills in the view slots it overrides from NativeAdContainer2 for layout
 * yg_sdk_native_ad_style_17. Most getters look up views by id inside the inherited container,
 * while the ad, icon, description and logo getters return null. getClickableView hands back the
 * whole container, and initCallback installs a BannerImageLoader over the banner container. The
 * lookups only find views once the layout has been placed in container. Every method times its
 * body and prints only when the elapsed milliseconds exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdBannerView2 extends NativeAdContainer2 {

    public NativeAdBannerView2(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        // Nothing runs between the two clock reads, so elapsed covers only the call itself.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231297L) {
            System.out.println(elapsed
                    + GaGa.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null for this slot, as do getIconView, getDescView and getLogoView.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231297L) {
            System.out.println(elapsed
                    + GaGa.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231297L) {
            System.out.println(elapsed
                    + GaGa.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getCoverImage() {
        long startTime = System.currentTimeMillis();
        // The cover image is looked up under ad_tag; findViewById yields null if the inflated
        // layout lacks that id.
        ImageView view = container.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231297L) {
            System.out.println(elapsed
                    + GaGa.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231297L) {
            System.out.println(elapsed
                    + GaGa.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The cast fails with ClassCastException if the view under that id is not a ViewGroup; a
        // null result passes through the cast.
        ViewGroup group = (ViewGroup) container.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231297L) {
            System.out.println(elapsed
                    + GaGa.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Only reads the resource constant, so the timing around it measures nothing else.
        int layoutId = R.layout.yg_sdk_native_ad_style_17;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231297L) {
            System.out.println(elapsed
                    + GaGa.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long startTime = System.currentTimeMillis();
        // The whole container is returned as the clickable view rather than one child, which keeps
        // the @NonNull promise as long as container is non-null.
        ViewGroup group = container;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231297L) {
            System.out.println(elapsed
                    + GaGa.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        // Returns null when the layout has no fl_shake_group, which matches the @Nullable
        // annotation.
        ViewGroup group = (ViewGroup) container.findViewById(R.id.fl_shake_group);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231297L) {
            System.out.println(elapsed
                    + GaGa.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public void initCallback() {
        long startTime = System.currentTimeMillis();
        // getBannerContainer runs here, so the layout must already be in container; otherwise the
        // loader gets null.
        setCallback(new BannerImageLoader(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231297L) {
            System.out.println(elapsed
                    + GaGa.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The title and the action button come from sceneadsdk_default_ad_title and ad_subtitle; a
        // non-TextView under either id makes the cast throw.
        TextView view = (TextView) container.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231297L) {
            System.out.println(elapsed
                    + GaGa.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) container.findViewById(R.id.ad_subtitle);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231297L) {
            System.out.println(elapsed
                    + GaGa.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
}
