/*
 * Binds one ad view style to a layout resource. getLayoutId names the layout, and each getter
 * finds its role's child view by id inside the container from AdViewBase. Title, description,
 * icon, cover, action button, banner holder, close button and click target each map to a layout
 * id. The second title and the logo have no view in this style and return null. initCallback runs
 * the base setup, then sizes a status-bar spacer to the device's status bar height.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView extends AdViewBase {

    public InteractionAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * Each id looked up below is expected somewhere in the view tree under container. findViewById
     * returns null for an id it cannot find.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int yg_sdk_interction_style_13 = R.layout.yg_sdk_interction_style_13;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231290L){
            System.out.println(duration+ StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_interction_style_13;
    }


    @Override
    public int getStyleType() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231290L){
            System.out.println(duration+ StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    /**
     * The view returned for the ad view role is the close button, not the whole ad layout.
     */
    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        View naive_interction_ad_close_btn = container.findViewById(R.id.naive_interction_ad_close_btn);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231290L){
            System.out.println(duration+ StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        return naive_interction_ad_close_btn;
    }

    /**
     * Lookups are not cached: each call searches the container's tree again, so a view that was
     * swapped in is found on the next call.
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The cast throws ClassCastException if the id is bound to a view that is not a TextView.
        TextView naive_interction_title_tv = (TextView) container.findViewById(R.id.naive_interction_title_tv);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231290L){
            System.out.println(duration+ StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        return naive_interction_title_tv;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView naive_interction_subTitle_tv = (TextView) container.findViewById(R.id.naive_interction_subTitle_tv);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231290L){
            System.out.println(duration+ StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        return naive_interction_subTitle_tv;
    }

    /**
     * This style has no second title view, so callers always get null here.
     */
    @Override
    public TextView getTitleView2() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231290L){
            System.out.println(duration+ StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView iv_ad_icon = (ImageView) container.findViewById(R.id.iv_ad_icon);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231290L){
            System.out.println(duration+ StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        return iv_ad_icon;
    }

    /**
     * There is no logo view either, so this also always returns null.
     */
    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231290L){
            System.out.println(duration+ StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The cover image role is filled by the view with the ad-tag id.
     */
    @Override
    public ImageView getCoverImage() {
        long startTime = System.currentTimeMillis();
        ImageView native_interction_ad_tag = (ImageView) container.findViewById(R.id.native_interction_ad_tag);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231290L){
            System.out.println(duration+ StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        return native_interction_ad_tag;
    }

    /**
     * The action button role is a TextView, so callers can set its label as text.
     */
    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        TextView tvActionText = (TextView) container.findViewById(R.id.tv_action_text);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231290L){
            System.out.println(duration+ StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        return tvActionText;
    }

    /**
     * The banner holder is a ViewGroup, so further views can be added into it.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup advanced_view_container = (ViewGroup) container.findViewById(R.id.advanced_view_container);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231290L){
            System.out.println(duration+ StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        return advanced_view_container;
    }

    @Override
    @NonNull
    public View getClickableView() {
        long startTime = System.currentTimeMillis();
        View naive_interction_ad_click_btn = container.findViewById(R.id.naive_interction_ad_click_btn);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231290L){
            System.out.println(duration+ StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        return naive_interction_ad_click_btn;
    }

    /**
     * The base setup runs first, and then the spacer is sized.
     */
    @Override
    public void initCallback() {
        long startTime = System.currentTimeMillis();
        super.initCallback();
        // Edits the spacer's existing layout params object in place, so the view must already have
        // params, such as those set when it was inflated into a parent.
        container.findViewById(R.id.tv_status_bar).getLayoutParams().height = DeviceInfoUtils.getStatusBarHeight(getContext());
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231290L){
            System.out.println(duration+ StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
