/*
 * Binds a native ad banner layout to the view slots that NativeAdContainer2 asks for, looking each
 * slot up by id inside the inherited container. The constructor finds the optional marquee view,
 * applies the style value and, for styles 2 and 3, a color set, then shows it. Logo, title and
 * icon slots return null, and images load through a BannerImageLoader over the image frame.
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
import com.talratra.guang.pack.view.AdMarqueeView;

public class NativeAdBannerView extends NativeAdContainer2 {

    /**
     * Stays null when the layout has no marquee id, yet setTitleVisible still passes it to
     * ViewUtils2.show.
     */
    private final View marqueeView;

    public NativeAdBannerView(Context context, ViewGroup adContainer, int style) {
        super(context, adContainer);

        marqueeView = container.findViewById(R.id.adMarqueeView);
        if (marqueeView != null) {
            ((AdMarqueeView)marqueeView).setAdMarqueeViewStyle(style);
            // Style 2 gets one color given twice, style 3 gets two parallel color arrays, and
            // other styles get no color call.
            if (style == 2) {
                ((AdMarqueeView)marqueeView).setColors(new int[]{-25423, -25423});
            } else if (style == 3) {
                ((AdMarqueeView)marqueeView).setMultiColors(
                        new int[]{-12919553, -569857, -11927743},
                        new int[]{-42663, -786638, -11796484});
            }
            ViewUtils2.show(marqueeView);
        }
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public View getAdView() {
        return container.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getDescView() {
        // The description slot and getClickableView resolve the same tv_ad_btn view.
        return container.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public void initCallback() {
        setCallback(new BannerImageLoader(getBannerContainer()));
    }

    @Override
    public TextView getActionButton() {
        return container.findViewById(R.id.tv_ad_title);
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
        return R.layout.yg_sdk_native_ad_style_10;
    }

    @Override
    public @NonNull
    View getClickableView() {
        return container.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public void setTitleVisible(boolean visible) {
        super.setTitleVisible(visible);
        // Runs whatever visible is, so the marquee is shown again after the superclass changes
        // title visibility.
        ViewUtils2.show(marqueeView);
    }

    @Override
    public @Nullable ViewGroup getShakeContainer() {
        return container.findViewById(R.id.fl_shake_group);
    }
}
