package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

/**
 * 原生广告样式 8 的视图
 **/
public class InterstitialAdView extends NativeAdContainer2 {

    private final View marqueeView = container.findViewById(R.id.adMarqueeView);

    public InterstitialAdView(Context context, ViewGroup container) {
        super(context, container);
        if (marqueeView != null) {
            // 默认隐藏跑马灯
            ViewVisibility.hide(marqueeView);
        }
    }

    @Override
    public View getAdView() {
        return container.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getIconView() {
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
        return R.layout.yg_sdk_native_ad_style_8;
    }


    @NonNull
    @Override
    public View getClickableView() {
        return container.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public TextView getTitleView2() {
        return container.findViewById(R.id.discount_tag);
    }

    @Override
    public void setTitleVisible(boolean visible) {
        super.setTitleVisible(visible);
        if (visible) {
            // 设置跑马灯可见
            ViewVisibility.show(marqueeView);

        } else {
            // 设置跑马灯不可见
            ViewVisibility.hide(marqueeView);
        }
    }
    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        return container.findViewById(R.id.fl_shake_group);
    }

    @Override
    public TextView getTitleView() {
        return null;
    }
    @Override
    public ImageView getLogoView() {
        return null;
    }
    @Override
    public TextView getDescView() {
        return container.findViewById(R.id.tv_ad_btn);
    }
    @Override
    public void initCallback() {
        setImageLoader(new BannerImageLoader(getBannerContainer()));
    }

    @Override
    public TextView getActionButton() {
        return container.findViewById(R.id.tv_ad_title);
    }
}
