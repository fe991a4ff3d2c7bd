/*
 * Declares a refresh-layout contract for attaching a header and footer, enabling refresh, setting
 * drag rate, header height and footer height, resetting no-more-data and changing state. Its
 * setters return RefreshLayout so calls can be chained, while animateRefreshOffset returns the
 * ValueAnimator that drives the offset.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshContent;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshLayout {
    RefreshLayout setRefreshHeader(@NonNull BaseAdEventCallbacks alignedChunkSize);

    RefreshLayout setEnableRefresh(boolean enabled);

    /**
     * The fully qualified name is needed because this returns the library's RefreshLayout type,
     * not this interface of the same simple name.
     */
    @NonNull
    com.scwang.smart.refresh.layout.api.RefreshLayout getRefreshHeader();

    RefreshLayout setHeaderMaxDragRate(int rate, boolean enabled);

    RefreshLayout resetNoMoreData();

    RefreshLayout attachRefreshHeader(@NonNull BaseAdEventCallbacks constructionSite, boolean enabled);

    ValueAnimator animateRefreshOffset(int offset);

    RefreshLayout setRefreshState(@NonNull RefreshState stateChecker);

    RefreshLayout attachRefreshFooter(@NonNull BaseAdEventCallbacks animationView, boolean enabled);

    RefreshLayout setFooterHeightPx(@NonNull BaseAdEventCallbacks pixels, int pixels2);

    @NonNull
    RefreshContent getRefreshFooter();

    RefreshLayout setHeaderHeight(int pixels);
}
