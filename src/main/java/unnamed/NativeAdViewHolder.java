/*
 * Declares the views a native ad layout must expose so ad code can bind content to it. These are a
 * layout resource id, a content container, the whole ad view and a clickable view, plus text and
 * image slots for title, description, action button, logo, icon and cover. It also covers a banner
 * container and switches for title and close visibility.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.INativeAdView;

/**
 * 功能描述：原生广告容器
 */
public interface NativeAdViewHolder extends INativeAdView {

    Context getContext();

    @LayoutRes
    int getLayoutId();

    <T extends ViewGroup> T getContentContainer();

    View getAdView();

    /**
     * Marked non-null, so implementations must return a view even when the layout has no dedicated
     * button.
     */
    @NonNull
    View getClickableView();

    TextView getTitleView();
    TextView getDescView();

    @Deprecated
    void setAutoRefresh(boolean autoRefresh);
    void setTitleVisible(boolean visible);
    void setCloseVisible(boolean visible);

    TextView getActionButton();
    ImageView getLogoView();
    ImageView getIconView();
    ImageView getCoverImage();
    ViewGroup getBannerContainer();
}
