package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * The native styles that {@link AdViewFactory} names but whose look the code doesn't hold: they show the plain
 * native views (title, description, picture, icon, button, close mark) of {@code yg_sdk_native_ad_style_plain}.
 */
public abstract class PlainNativeAdStyle extends NativeAdContainer2 {

    public PlainNativeAdStyle(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        // Each getter below looks its view up again on every call and gets null if this layout
        // lacks the id.
        return R.layout.yg_sdk_native_ad_style_plain;
    }

    @Override
    public View getAdView() {
        // getAdView returns the close button rather than the ad content.
        return container.findViewById(R.id.close_btn);
    }

    @NonNull
    @Override
    public View getClickableView() {
        // The whole container serves as the clickable view.
        return container;
    }

    @Override
    public TextView getTitleView() {
        return container.findViewById(R.id.title);
    }

    @Override
    public TextView getDescView() {
        return container.findViewById(R.id.des);
    }

    @Override
    public TextView getActionButton() {
        return container.findViewById(R.id.btn);
    }

    @Override
    public ImageView getIconView() {
        return container.findViewById(R.id.little_icon);
    }

    @Override
    public ImageView getCoverImage() {
        // getCoverImage returns the view with id iv_tag.
        return container.findViewById(R.id.iv_tag);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container.findViewById(R.id.banner_container);
    }
}
