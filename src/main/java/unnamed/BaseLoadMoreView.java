package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The app's load-more footer base: BaseRecyclerViewAdapterHelper 2.x's {@code LoadMoreView} (a layout and the ids of
 * its loading, fail and end views, one shown by the load status, none when complete) on 3.0.14's base, with the texts
 * its subclasses keep.
 */
public abstract class BaseLoadMoreView extends com.chad.library.adapter.base.loadmore.BaseLoadMoreView {

    /**
     * Starts as Complete, so all three views stay hidden until the adapter reports a status.
     */
    private LoadMoreStatus loadMoreStatus = LoadMoreStatus.Complete;

    public abstract void setFailPromptText(String failPromptText);

    public abstract void setNoMoreDataText(String noMoreDataText);

    public abstract int getLayoutId();

    public abstract int getLoadingViewId();

    public abstract int getLoadFailViewId();

    public abstract int getLoadEndViewId();

    /**
     * For Loading, Fail or End, exactly one of the three views stays visible. For Complete, all
     * three are hidden.
     */
    public void convert(BaseViewHolder holder) {
        holder.setGone(getLoadingViewId(), loadMoreStatus != LoadMoreStatus.Loading);
        holder.setGone(getLoadFailViewId(), loadMoreStatus != LoadMoreStatus.Fail);
        holder.setGone(getLoadEndViewId(), loadMoreStatus != LoadMoreStatus.End);
    }

    @Override
    public void convert(BaseViewHolder holder, int position, LoadMoreStatus loadMoreStatus) {
        // The status must be stored before convert(holder) runs, because that method reads the
        // field and not a parameter.
        this.loadMoreStatus = loadMoreStatus;
        convert(holder);
    }

    @Override
    public View getRootView(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.getView(getLoadingViewId());
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(getLoadFailViewId());
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(getLoadEndViewId());
    }

    /** 2.x has no view of its own for a completed load: the footer's views are all hidden then. */
    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.itemView;
    }
}
