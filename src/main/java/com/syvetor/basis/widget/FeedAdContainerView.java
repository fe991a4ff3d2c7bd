package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The layer over the game page that holds its feed ads, each placed where the page asks.
 */
public class FeedAdContainerView extends FrameLayout {

    /**
     * Reused on every position update to avoid an allocation each time.
     */
    private final int[] location = new int[2];

    public FeedAdContainerView(Context context) {
        super(context);
    }

    public FeedAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdVisible(ViewGroup adView, boolean visible) {
        if (adView != null) adView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Puts a loaded ad's view on this layer, the given width (px) or full width when it has none.
     */
    public void attachAdView(int width, ViewGroup adView) {
        // A view that is already a child is kept as it is, and its width is not changed.
        if (adView.getParent() != this) {
            // A view that still has another parent cannot be added again, so it is detached from
            // the old parent first.
            if (adView.getParent() instanceof ViewGroup) ((ViewGroup) adView.getParent()).removeView(adView);
            // A width of 0 or less means full width.
            addView(adView, new LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Places the ad at the given window position (px), full width when horizontal, and shows or hides it.
     */
    public void updateAdPosition(ViewGroup adView, int x, int y, boolean show, boolean horizontal) {
        if (adView == null) return;
        if (adView.getParent() != this) {
            if (adView.getParent() instanceof ViewGroup) ((ViewGroup) adView.getParent()).removeView(adView);
            addView(adView, new LayoutParams(horizontal ? ViewGroup.LayoutParams.MATCH_PARENT
                    : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // x and y are window coordinates. Subtracting this layer's window position makes them
        // layer-local; for example, a layer at y 200 with y 500 gives setY 300.
        getLocationInWindow(location);
        // Horizontal ads ignore x and start at the left edge.
        adView.setX(horizontal ? 0 : x - location[0]);
        adView.setY(y - location[1]);
        setAdVisible(adView, show);
    }
}
