/*
 * Supplies the views of one native ad layout: most getters look up a fixed id inside the inherited
 * container and cast it to the type the parent asks for, getLayoutId names the layout resource,
 * and initCallback attaches a BannerImageLoader to the banner container. Each getter's result is
 * set by the id it looks up, not by its name; for example, getAdView returns close_btn and
 * getClickableView returns the same default_btn view as getDescView. Every method also reads the
 * clock before and after its work, and prints the elapsed time with a decoded string only when it
 * exceeds a fixed threshold.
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

public class NativeAdViewFinder extends NativeAdContainer2 {

    public NativeAdViewFinder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getAdView() {
        // Start timestamp for the elapsed-time check below; the same pattern repeats in every
        // method of this class.
        long timeInMillis= System.currentTimeMillis();
        // findViewById searches the container's subtree and yields null when no view has
        // close_btn, so callers get null rather than an exception.
        View view = container.findViewById(R.id.close_btn);
        long sExhaustTimeInMillis= System.currentTimeMillis()-timeInMillis;
        // Printing happens only when the work took longer than this fixed threshold in
        // milliseconds; otherwise the method returns with no side effect.
        if (sExhaustTimeInMillis> 1716955231297L) {
            System.out.println(sExhaustTimeInMillis+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long timeInMillis= System.currentTimeMillis();

        long sExhaustTimeInMillis= System.currentTimeMillis()-timeInMillis;
        if (sExhaustTimeInMillis> 1716955231297L) {
            System.out.println(sExhaustTimeInMillis+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // No icon view is looked up, so callers always get null here.
        return null;
    }

    @Override
    public ImageView getCoverImage() {
        long timeInMillis= System.currentTimeMillis();
        // The cast throws ClassCastException if the view with ad_tag is not an ImageView; a
        // missing view passes through as null.
        ImageView imageView = (ImageView) container.findViewById(R.id.ad_tag);

        long sExhaustTimeInMillis= System.currentTimeMillis()-timeInMillis;
        if (sExhaustTimeInMillis> 1716955231297L) {
            System.out.println(sExhaustTimeInMillis+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long timeInMillis= System.currentTimeMillis();
        ViewGroup bannerContainer = (ViewGroup) container.findViewById(R.id.advanced_view_container);

        long sExhaustTimeInMillis= System.currentTimeMillis()-timeInMillis;
        if (sExhaustTimeInMillis> 1716955231297L) {
            System.out.println(sExhaustTimeInMillis+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public int getLayoutId() {
        long timeInMillis= System.currentTimeMillis();
        // Returns only the layout resource id without inflating anything.
        int result = R.layout.yg_sdk_native_ad_style_2;

        long sExhaustTimeInMillis= System.currentTimeMillis()-timeInMillis;
        if (sExhaustTimeInMillis> 1716955231297L) {
            System.out.println(sExhaustTimeInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long timeInMillis= System.currentTimeMillis();
        // Delegates to getDescView, so the clickable view is the default_btn TextView, and that
        // call runs its own timing check as well.
        TextView defaultButton = getDescView();

        long sExhaustTimeInMillis= System.currentTimeMillis()-timeInMillis;
        if (sExhaustTimeInMillis> 1716955231297L) {
            System.out.println(sExhaustTimeInMillis+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultButton;
    }

    @Override
    public TextView getTitleView2() {
        long timeInMillis= System.currentTimeMillis();
        // The second title view is the discount_tag TextView.
        TextView discountTag = (TextView) container.findViewById(R.id.discount_tag);

        long sExhaustTimeInMillis= System.currentTimeMillis()-timeInMillis;
        if (sExhaustTimeInMillis> 1716955231297L) {
            System.out.println(sExhaustTimeInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return discountTag;
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long timeInMillis= System.currentTimeMillis();
        // May be null when the container has no fl_shake_group, which matches the @Nullable
        // annotation.
        ViewGroup shakeContainer = (ViewGroup) container.findViewById(R.id.fl_shake_group);

        long sExhaustTimeInMillis= System.currentTimeMillis()-timeInMillis;
        if (sExhaustTimeInMillis> 1716955231297L) {
            System.out.println(sExhaustTimeInMillis+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return shakeContainer;
    }

    @Override
    public TextView getTitleView() {
        long timeInMillis= System.currentTimeMillis();
        TextView defaultTitle = (TextView) container.findViewById(R.id.sceneadsdk_default_ad_title);
        long sExhaustTimeInMillis= System.currentTimeMillis()-timeInMillis;
        if (sExhaustTimeInMillis> 1716955231297L) {
            System.out.println(sExhaustTimeInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultTitle;
    }

    @Override
    public ImageView getLogoView() {
        long timeInMillis= System.currentTimeMillis();
        ImageView imageView = (ImageView) container.findViewById(R.id.ad_icon);

        long sExhaustTimeInMillis= System.currentTimeMillis()-timeInMillis;
        if (sExhaustTimeInMillis> 1716955231297L) {
            System.out.println(sExhaustTimeInMillis+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public TextView getDescView() {
        long timeInMillis= System.currentTimeMillis();
        TextView defaultBtn = (TextView) container.findViewById(R.id.default_btn);
        long sExhaustTimeInMillis= System.currentTimeMillis()-timeInMillis;
        if (sExhaustTimeInMillis> 1716955231297L) {
            System.out.println(sExhaustTimeInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultBtn;
    }

    @Override
    public void initCallback() {
        long timeInMillis= System.currentTimeMillis();
        // getBannerContainer runs at call time, so the loader gets whatever
        // advanced_view_container holds then, or null if the lookup finds nothing.
        setCallback(new BannerImageLoader(getBannerContainer()));

        long sExhaustTimeInMillis= System.currentTimeMillis()-timeInMillis;
        if (sExhaustTimeInMillis> 1716955231297L) {
            System.out.println(sExhaustTimeInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getActionButton() {
        long timeInMillis= System.currentTimeMillis();
        // The action button is the ad_subtitle TextView.
        TextView subTitle = (TextView) container.findViewById(R.id.ad_subtitle);

        long sExhaustTimeInMillis= System.currentTimeMillis()-timeInMillis;
        if (sExhaustTimeInMillis> 1716955231297L) {
            System.out.println(sExhaustTimeInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return subTitle;
    }
}
