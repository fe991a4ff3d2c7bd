/*
 * Maps the slots of an interaction ad onto views looked up by id in the inherited container, using
 * the interction style 3 layout and style type 1. Several slots share a view or have none: the
 * clickable view and the action button resolve to the same id, the icon slot always yields null,
 * and the ad-view slot yields the close button. Every accessor is bracketed by the same
 * elapsed-time check, which prints only when a call takes longer than the large constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView2 extends AdViewBase {
    /**
     * Both arguments go straight to the base class; this class adds no state of its own.
     */
    public InteractionAdView2(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        
        // Despite the method name, the result is the close-button view, and findViewById returns
        // null if no view under container has that id.
        View retval = container.findViewById(R.id.naive_interction_ad_close_btn);
        long l = System.currentTimeMillis()-startTime;
        // timing guard whose threshold is never reached
        if ( l > 1716955231291L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return retval;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955231291L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // This style has no icon view, so callers must handle a null icon.
        return null;
    }

    @Override
    public ImageView getCoverImage() {
        long startTime = System.currentTimeMillis();
        // The cover slot is served by the view with the ad-tag id, not by a separate image.
        ImageView retval = container.findViewById(R.id.native_interction_ad_tag);
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955231291L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return retval;
    }

    @Override
    public TextView getTitleView3() {
        long startTime = System.currentTimeMillis();
        // The third title slot is the countdown text view.
        TextView retval = container.findViewById(R.id.native_interction_countdown_text);
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955231291L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return retval;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        
        ViewGroup retval = container.findViewById(R.id.banner_container);
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955231291L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return retval;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        
        int retval = R.layout.yg_sdk_interction_style_3;
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955231291L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return retval;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long startTime = System.currentTimeMillis();
        
        // Same id as getActionButton, so the click target and the action label are one view;
        // changing that id in the layout affects both slots.
        View retval = container.findViewById(R.id.btn);
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955231291L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return retval;
    }

    @Override
    public int getStyleType() {
        long startTime = System.currentTimeMillis();
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955231291L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // Constant style type 1, independent of the layout or the ad data.
        return 1;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView retval = container.findViewById(R.id.title);
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955231291L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return retval;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        
        ImageView retval = container.findViewById(R.id.little_icon);
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955231291L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return retval;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        
        // Returns the same view as getClickableView; the assignment to TextView requires that view
        // to be a TextView, otherwise a ClassCastException is thrown.
        TextView retval = container.findViewById(R.id.btn);
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955231291L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return retval;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        
        TextView retval = container.findViewById(R.id.des);
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955231291L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return retval;
    }
}
