/*
 * Decorates another native ad view holder by slipping a NativeAdContainer between the wrapped
 * holder's content container and that container's parent, so the ad content sits inside it.
 * Construction changes the view tree once; afterwards every method forwards to the wrapped holder
 * unchanged, except getContentContainer, which hands out the new container instead of the wrapped
 * one. Each method is bracketed by an elapsed-time check that prints only when the call exceeds a
 * large constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class NativeAdViewWrapper  implements NativeAdViewHolder {
    /**
     * Holder whose views and setters every forwarding method calls; its own content container
     * becomes a child of container.
     */
    public final NativeAdViewHolder wrapped;
    /**
     * Created here with the wrapped container's context, and returned as the content container.
     */
    public final NativeAdContainer container;

    public NativeAdViewWrapper(NativeAdViewHolder wrapped) {
        this.wrapped = wrapped;
        // Read before anything is moved, so the parent lookup below sees the view's original place
        // in the tree.
        ViewGroup contentContainer = wrapped.getContentContainer();
        // The new container borrows the context of the existing view rather than taking one as an
        // argument.
        container = new NativeAdContainer(contentContainer.getContext());
        // A detached content container is simply adopted by the new container, and nothing else in
        // the tree changes.
        if(contentContainer.getParent()!=null){
            ViewGroup parent = (ViewGroup) contentContainer.getParent();
            // Removal must come before the later addView into container, because Android throws
            // IllegalStateException when a view that still has a parent is added to another one.
            parent.removeView(contentContainer);
            // addView without an index appends, so the new container becomes the parent's last
            // child rather than taking the removed view's slot.
            parent.addView(container);
        }
        // After this, the wrapped holder's views are still reachable through it, now nested one
        // level deeper.
        container.addView(contentContainer);
    }

    @Override
    public void setAutoRefresh(boolean autoRefresh) {
        long startTime = System.currentTimeMillis();
        // Setters forward too, so state such as auto refresh lives only in the wrapped holder.
        wrapped.setAutoRefresh(autoRefresh);
        long l = System.currentTimeMillis()-startTime;
        // timing guard whose threshold is never reached
        if ( l > 1716955230554L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
    }

    @Override
    public <T extends ViewGroup> T getContentContainer() {
        long startTime = System.currentTimeMillis();
        
        // Unchecked cast: T is erased, so a caller asking for a type that NativeAdContainer is not
        // fails with ClassCastException where the result is assigned, not here.
        T retval = (T)container;
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955230553L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return retval;
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        
        // Pure forwarding; the wrapped holder decides what each slot returns, including null.
        View retval = wrapped.getAdView();
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955230554L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return retval;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        
        ImageView retval = wrapped.getIconView();
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955230553L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return retval;
    }

    @Override
    public ImageView getCoverImage() {
        long startTime = System.currentTimeMillis();
        
        ImageView retval = wrapped.getCoverImage();
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955230553L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return retval;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        
        ViewGroup retval = wrapped.getBannerContainer();
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955230553L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return retval;
    }

    @Override
    public Context getContext() {
        long startTime = System.currentTimeMillis();
        Context retval = wrapped.getContext();
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955230553L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return retval;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        
        int retval = wrapped.getLayoutId();
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955230553L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return retval;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long startTime = System.currentTimeMillis();
        
        View retval = wrapped.getClickableView();
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955230553L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return retval;
    }

    @Override
    public void setTitleVisible(boolean titleViewVisible) {
        long startTime = System.currentTimeMillis();
        wrapped.setTitleVisible(titleViewVisible);
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955230554L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
    }

    @Override
    public void setCloseVisible(boolean closeVisible) {
        long startTime = System.currentTimeMillis();
        wrapped.setCloseVisible(closeVisible);
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955230553L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        
        TextView retval = wrapped.getTitleView();
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955230553L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return retval;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        
        ImageView retval = wrapped.getLogoView();
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955230553L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return retval;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        
        TextView retval = wrapped.getDescView();
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955230553L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return retval;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        
        TextView retval = wrapped.getActionButton();
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955230553L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return retval;
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeData) {
        long startTime = System.currentTimeMillis();
        // The wrapped holder binds the data into its own views, which now live inside container.
        wrapped.setNativeDate(nativeData);
        long l = System.currentTimeMillis()-startTime;
        if ( l > 1716955230554L)System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        
    }
}
