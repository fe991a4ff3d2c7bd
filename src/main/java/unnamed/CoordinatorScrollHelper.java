/*
 * When the root is a CoordinatorLayout, turns off nested scrolling on the container's refresh
 * layout and adds an offset listener to each direct AppBarLayout child, which reports expanded and
 * collapsed flags to an AppBarScrollListener. Any Throwable during setup is swallowed, so a
 * failure leaves scrolling as it was.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 处理CoordinatorLayout中AppBarLayout的滑动
 */
public class CoordinatorScrollHelper {

    public static void setupCoordinatorScroll(View rootView, RefreshContainer baseFunction, AppBarScrollListener listener) {
        try {
            if (rootView instanceof CoordinatorLayout) {
                baseFunction.getRefreshLayout().setEnableNestedScroll(false);
                addAppBarOffsetListeners((ViewGroup) rootView, listener);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * 收集需要监听的AppBar
     */
    private static void addAppBarOffsetListeners(ViewGroup parent, final AppBarScrollListener listener) {
        //从底部开始寻找
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (child instanceof AppBarLayout) {
                AppBarLayout appBarLayout = (AppBarLayout) child;
                // A new listener is added on every call, so running the setup twice on the same
                // root registers each AppBarLayout twice.
                appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int vOffset) {
                        // The offset runs from 0 when fully expanded down to minus the scroll
                        // range when collapsed. With a range of 300, offset 0 reports (true,
                        // false) and -300 reports (false, true). A range of 0 reports both as
                        // true.
                        int totalScrollRange = appBarLayout.getTotalScrollRange();
                        listener.onScrollStateChanged(vOffset >= 0,
                                (totalScrollRange + vOffset <= 0));
                    }
                });
            }
        }
    }
}
