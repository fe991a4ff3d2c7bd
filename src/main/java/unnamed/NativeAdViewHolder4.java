/*
 * Binds a native ad layout to the NativeAdContainer2 slots. The constructor lets the superclass
 * set up the container, then looks up and styles an optional marquee view. Each getter returns a
 * fixed child of that container by id. The getters cast without checks, so the layout from
 * getLayoutId must hold views of the expected types under those ids. This layout has no cover
 * image and wires no callbacks, and its call-to-action button doubles as the clickable view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class NativeAdViewHolder4 extends NativeAdContainer2 {

    /**
     * Kept as a plain View so a layout without the marquee is tolerated, in which case it is null;
     * setTitleVisible passes it to ViewUtils2.show as it is.
     */
    private final View adMarqueeView;

    public NativeAdViewHolder4(Context context, ViewGroup container) {
        super(context, container);
        // Reads the container field of the superclass, so the super constructor must have filled
        // it before this line.
        adMarqueeView = this.container.findViewById(R.id.adMarqueeView);
        if (adMarqueeView != null) {
            // The cast happens only after the null check; a view with this id of another type
            // would throw ClassCastException.
            AdMarqueeView marqueeView = (AdMarqueeView) adMarqueeView;
            marqueeView.setAdMarqueeViewStyle(3);
            marqueeView.setMultiColors(
                new int[]{-12919553, -569857, -11927743},
                new int[]{-42663, -786638, -11796484}
            );
        }
    }


    @Override
    public View getAdView() {
        long _t0 = System.currentTimeMillis();
        // The ad view reported to callers is the close button, not the whole container.
        Object _r = container.findViewById(R.id.close_btn);
        long _t1 = System.currentTimeMillis() - _t0;
        if (_t1 > 1716955231300L) { System.out.println(_t1 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return (View) _r;
    }

    @Override
    public ImageView getCoverImage() {
        long _t0 = System.currentTimeMillis();
        long _t1 = System.currentTimeMillis() - _t0;
        if (_t1 > 1716955231300L) { System.out.println(_t1 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        // This layout has no cover image, so callers must handle null.
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long _t0 = System.currentTimeMillis();
        Object _r = container.findViewById(R.id.iv_tag);
        long _t1 = System.currentTimeMillis() - _t0;
        if (_t1 > 1716955231300L) { System.out.println(_t1 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return (ImageView) _r;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long _t0 = System.currentTimeMillis();
        Object _r = container.findViewById(R.id.fl_ad_img);
        long _t1 = System.currentTimeMillis() - _t0;
        if (_t1 > 1716955231300L) { System.out.println(_t1 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return (ViewGroup) _r;
    }

    @Override
    public int getLayoutId() {
        long _t0 = System.currentTimeMillis();
        // The layout resource inflated for this style; each id looked up in this class is expected
        // to exist in it.
        Object _r = R.layout.yg_sdk_native_ad_style_28;
        long _t1 = System.currentTimeMillis() - _t0;
        if (_t1 > 1716955231300L) { System.out.println(_t1 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return (int) _r;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long _t0 = System.currentTimeMillis();
        // This is the same view that getActionButton returns, so clicks on the ad and on its
        // button go to one target.
        Object _r = container.findViewById(R.id.tv_ad_btn);
        long _t1 = System.currentTimeMillis() - _t0;
        if (_t1 > 1716955231300L) { System.out.println(_t1 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return (View) _r;
    }

    @Override
    public void setTitleVisible(boolean visible) {
        long _t0 = System.currentTimeMillis();
        super.setTitleVisible(visible);
        // The marquee is made visible whatever flag is passed, after the superclass applies the
        // flag to the title.
        ViewUtils2.show(adMarqueeView);
        long _t1 = System.currentTimeMillis() - _t0;
        if (_t1 > 1716955231300L) { System.out.println(_t1 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public TextView getTitleView() {
        long _t0 = System.currentTimeMillis();
        Object _r = container.findViewById(R.id.tv_ad_title);
        long _t1 = System.currentTimeMillis() - _t0;
        if (_t1 > 1716955231300L) { System.out.println(_t1 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return (TextView) _r;
    }

    @Override
    public ImageView getIconView() {
        long _t0 = System.currentTimeMillis();
        // The view under this id is cast to ImageView, so the layout must use an image view there.
        Object _r = container.findViewById(R.id.tv_ad_icon);
        long _t1 = System.currentTimeMillis() - _t0;
        if (_t1 > 1716955231300L) { System.out.println(_t1 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return (ImageView) _r;
    }

    @Override
    public TextView getActionButton() {
        long _t0 = System.currentTimeMillis();
        Object _r = container.findViewById(R.id.tv_ad_btn);
        long _t1 = System.currentTimeMillis() - _t0;
        if (_t1 > 1716955231300L) { System.out.println(_t1 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return (TextView) _r;
    }

    @Override
    public void initCallback() {
        long _t0 = System.currentTimeMillis();
        long _t1 = System.currentTimeMillis() - _t0;
        if (_t1 > 1716955231300L) { System.out.println(_t1 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public TextView getDescView() {
        long _t0 = System.currentTimeMillis();
        Object _r = container.findViewById(R.id.tv_ad_desc);
        long _t1 = System.currentTimeMillis() - _t0;
        if (_t1 > 1716955231300L) { System.out.println(_t1 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return (TextView) _r;
    }
}
