/*
 * Resizes an activity's first content child to the visible window height when a global layout
 * shows that the visible area has shrunk well below the content height. assistActivity creates the
 * helper, and its constructor registers a global layout listener. Each layout pass then calls
 * possiblyResizeChildOfContent, and detach removes the listener.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class LayoutHeightHelper {

    /**
     * Usable height from the previous resize; it starts at 0, so the first layout pass always
     * resizes.
     */
    private int lastHeight;
    private final FrameLayout contentView;
    private View childView;
    private FrameLayout.LayoutParams childLayoutParams;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public static void onLayoutChanged(LayoutHeightHelper helper) {
        helper.possiblyResizeChildOfContent();
    }

    public void detach() {
        if (layoutListener == null || childView == null) {
            return;
        }

        childView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);

        layoutListener = null;
    }

    private LayoutHeightHelper(Activity activity) {
        // The content view must be a FrameLayout with at least one child, or the cast or the
        // listener registration fails.
        contentView = (FrameLayout) activity.findViewById(android.R.id.content);
        childView = contentView.getChildAt(0);
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                onLayoutChanged(LayoutHeightHelper.this);
            }
        };
        childView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        childLayoutParams = (FrameLayout.LayoutParams) childView.getLayoutParams();
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        childView.getWindowVisibleDisplayFrame(r);
        // Height of the visible display frame; for example, top 50 and bottom 1200 give 1150.
        return r.bottom - r.top;
    }


    private void possiblyResizeChildOfContent() {
        int usableHeight = computeUsableHeight();
        if (usableHeight != lastHeight) {
            int contentHeight = contentView.getMeasuredHeight();
            int keyboard = contentHeight - usableHeight;
            // Treats a gap larger than a quarter of the content height as the keyboard: content
            // 2000 and usable 1200 give 800, which is above 500, so the height becomes 1200, plus
            // the status bar height on KitKat and later.
            if (keyboard > (contentHeight / 4)) {
                // 键盘可见
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    childLayoutParams.height = contentHeight - keyboard + DeviceInfoUtils.getStatusBarHeight(contentView.getContext());
                } else {
                    childLayoutParams.height = contentHeight - keyboard;
                }
            } else {
                childLayoutParams.height = contentHeight;
            }
            childView.requestLayout();
            // Recorded only after a change, so repeated layouts at the same height skip the resize
            // and its requestLayout.
            lastHeight = usableHeight;
        }
    }

    public static LayoutHeightHelper assistActivity(Activity activity) {
        return new LayoutHeightHelper(activity);
    }
}
