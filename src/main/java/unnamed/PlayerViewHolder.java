/*
 * Abstract holder that subclasses fill with a layout resource and the views of a player row:
 * position, title, duration, icon, and the play, pause and forward buttons. Two type constants
 * tell item rows from header rows. getOffset returns zero unless a subclass overrides it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

public abstract class PlayerViewHolder {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_HEADER = 1;
    public ViewGroup container;
    private int stateFlags = 0;

    /**
     * This stores into the public field, but getContainer is abstract and need not return this
     * value.
     */
    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    @LayoutRes
    public abstract int getLayoutResId();

    public abstract TextView getPositionView();

    public abstract View getRootView();

    @NonNull
    public abstract View getIconView();

    public abstract TextView getDurationView();

    public abstract TextView getTitleView();

    public abstract ViewGroup getContainer();

    public abstract ImageView getPlayButton();

    public int getOffset() {
        return 0;
    }

    public abstract ImageView getPauseButton();

    public abstract ImageView getForwardButton();
}
