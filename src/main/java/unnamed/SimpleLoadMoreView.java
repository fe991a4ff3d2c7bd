/*
 * Load-more footer for a list adapter that supplies the layout and view ids for the loading,
 * failed and finished states, and fills in custom prompt texts when they are set.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syvetor.syhsdk.R;

public class SimpleLoadMoreView extends LoadMoreView {

    private String failPrompt;
    private String noMoreDataText;

    @Override
    public void setFailPromptText(String promt) {
        failPrompt = promt;
    }

    @Override
    public int getLayoutId() {
        return R.layout.syh_content_cpu_view_simple_load_more2;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

    @Override
    public void setNoMoreDataText(String text) {
        noMoreDataText = text;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        // A null or empty text leaves the layout's own text in place.
        if (!TextUtils.isEmpty(noMoreDataText)) {
            holder.setText(R.id.tv_no_more_data, noMoreDataText);
        }
        if (!TextUtils.isEmpty(failPrompt)) {
            holder.setText(R.id.tv_fail_prompt, failPrompt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The texts are set first, then the base class handles the holder.
        super.convert(holder);
    }
}
