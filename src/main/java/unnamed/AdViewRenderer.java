/*
 * Draws a native ad into a caller-supplied PlayerViewHolder's layout by adapting it to
 * BaseNativeRenderer. render builds a fresh inner Renderer, which wires its container into the
 * holder. After that, every view getter reads straight from the holder.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * 按调用方给的 PlayerViewHolder（布局与其中的视图）渲染原生广告
 */
public class AdViewRenderer {
    private final Context context;
    private final ViewGroup parent;
    private final PlayerViewHolder holder;

    public AdViewRenderer(Context context, ViewGroup parent, PlayerViewHolder holder) {
        this.context = context;
        this.parent = parent;
        this.holder = holder;
    }

    public NativeAdViewHolder render() {
        return new Renderer();
    }

    private class Renderer extends BaseNativeRenderer {
        Renderer() {
            super(context, parent);
            // Runs after super, so the holder receives the container the base constructor
            // produced; getBannerContainer later reads it back from the holder.
            holder.setContainer(container);
        }

        @Override
        public int getLayoutId() {
            return holder.getLayoutResId();
        }

        @Override
        public View getAdView() {
            return holder.getRootView();
        }

        @NonNull
        @Override
        public View getClickableView() {
            return holder.getIconView();
        }

        @Override
        public TextView getTitleView() {
            return holder.getTitleView();
        }

        /**
         * The slots map by position, not by name: description shows the duration view, action
         * button the position view, icon the play button, and cover the forward button.
         */
        @Override
        public TextView getDescView() {
            return holder.getDurationView();
        }

        @Override
        public TextView getActionButton() {
            return holder.getPositionView();
        }

        @Override
        public ImageView getIconView() {
            return holder.getPlayButton();
        }

        @Override
        public ImageView getCoverImage() {
            return holder.getForwardButton();
        }

        @Override
        public ViewGroup getBannerContainer() {
            return holder.getContainer();
        }
    }
}
