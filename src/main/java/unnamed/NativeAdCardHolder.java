/*
 * Maps the ad view roles of NativeAdContainer2 onto views looked up by id in the inherited
 * container, for the layout returned by getLayoutId. initCallback installs a BannerImageLoader on
 * the banner container as the load callback.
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

public class NativeAdCardHolder extends NativeAdContainer2 {

    public NativeAdCardHolder(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public View getAdView() {
        return container.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getIconView() {
        // No icon view is supplied; this method always returns null.
        return null;
    }

    @Override
    public ImageView getCoverImage() {
        return container.findViewById(R.id.iv_tag);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container.findViewById(R.id.fl_ad_img);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_7;
    }

    @NonNull
    @Override
    public View getClickableView() {
        return container.findViewById(R.id.tv_ad_btn);
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        return container.findViewById(R.id.fl_shake_group);
    }

    @Override
    public TextView getTitleView() {
        return container.findViewById(R.id.tv_ad_icon_name);
    }

    @Override
    public ImageView getLogoView() {
        return container.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public TextView getDescView() {
        return container.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public void initCallback() {
        // The banner container is looked up when this runs, so fl_ad_img must already be in
        // container, otherwise findViewById yields null and the loader is given null.
        setCallback(new BannerImageLoader(getBannerContainer()));
    }

    @Override
    public TextView getActionButton() {
        return container.findViewById(R.id.tv_ad_title);
    }

}
