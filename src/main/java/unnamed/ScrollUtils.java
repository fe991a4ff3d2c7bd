/*
 * Answers whether a view, or the visible child under a touch point, can scroll in a given
 * direction. canScrollDown and canScrollUp test one view, on newer platforms through horizontal
 * scrolling. canScrollDownAt and canScrollUpAt call them on each level and descend through nested
 * ViewGroups. isPointInChildView converts the point into child coordinates. The point is shifted
 * before each recursive call and shifted back afterwards, so callers get it back unchanged.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public class ScrollUtils {

    /**
     * Check if the view can scroll forward (horizontally on API 14 and above)
     *
     * @param view the view to check
     * @return true if the view can scroll forward, false otherwise
     */
    public static boolean canScrollDown(@NonNull View view) {
        // Below API 14 the check is done by hand, from list positions or scroll offset.
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                final int count = absListView.getChildCount();
                if (count > 0) {
                    final int lastVisiblePosition = absListView.getLastVisiblePosition();
                    // Example: 5 children with last visible position 3 gives 3 < 4, so true;
                    // otherwise the last child's bottom is compared against the bottom padding.
                    return lastVisiblePosition < count - 1
                            || absListView.getChildAt(count - 1).getBottom() > absListView.getPaddingBottom();
                } else {
                    return false;
                }
            } else {
                // A plain view counts as scrollable only while its vertical scroll offset is
                // negative.
                return view.getScrollY() < 0;
            }
        } else {
            // From API 14 on, the answer comes from the platform's horizontal check in the
            // positive direction.
            return view.canScrollHorizontally(1);
        }
    }

    /**
     * Check if the view can scroll backward (horizontally on API 14 and above)
     *
     * @param view the view to check
     * @return true if the view can scroll backward, false otherwise
     */
    public static boolean canScrollUp(@NonNull View view) {
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());
            } else {
                return view.getScrollY() > 0;
            }
        } else {
            // Negative direction, mirroring canScrollDown.
            return view.canScrollHorizontally(-1);
        }
    }

    /**
     * Returns false as soon as a visible view on the path under the point can scroll down, or a
     * child tagged fixed is hit. Otherwise the deepest view decides, returning strictly or that
     * view's canScrollUp.
     */
    public static boolean canScrollDownAt(@NonNull View view, PointF pointF, boolean strictly) {
        if (canScrollDown(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        // Views that SmartUtil treats as scrollable are not searched further, and a null point
        // skips the descent.
        if (view instanceof ViewGroup && pointF != null && !SmartUtil.isScrollableView(view)) {
            final ViewGroup vg = (ViewGroup) view;
            final int count = vg.getChildCount();
            final PointF outOffset = new PointF();
            for (int i = 0; i < count; i++) {
                final View child = vg.getChildAt(i);
                if (isPointInChildView(vg, child, pointF.x, pointF.y, outOffset)) {
                    // A child tagged "fixed" stops the search and reports false.
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    } else {
                        // Moves the point into the child's coordinates for the recursive call and
                        // restores it afterwards, so pointF is unchanged when this method returns.
                        pointF.offset(outOffset.x, outOffset.y);
                        final boolean result = canScrollDownAt(child, pointF, strictly);
                        pointF.offset(-outOffset.x, -outOffset.y);
                        return result;
                    }
                }
            }
        }
        // Reached when no child under the point was found or the view is not a searchable group;
        // strictly forces true.
        return strictly || canScrollUp(view);
    }

    /**
     * Returns false if any visible view on the path under the point can scroll up or a fixed child
     * is hit, and true otherwise.
     */
    public static boolean canScrollUpAt(@NonNull View view, PointF pointF) {
        if (canScrollUp(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (view instanceof ViewGroup && pointF != null) {
            final ViewGroup vg = (ViewGroup) view;
            final int count = vg.getChildCount();
            final PointF outOffset = new PointF();
            // Children are tested from last to first, so the one drawn on top wins where children
            // overlap.
            for (int i = count; i > 0; i--) {
                final View child = vg.getChildAt(i - 1);
                if (isPointInChildView(vg, child, pointF.x, pointF.y, outOffset)) {
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    } else {
                        pointF.offset(outOffset.x, outOffset.y);
                        final boolean result = canScrollUpAt(child, pointF);
                        pointF.offset(-outOffset.x, -outOffset.y);
                        return result;
                    }
                }
            }
        }
        // No view on the path could scroll up, so the result is true.
        return true;
    }

    /**
     * Checks whether the point lies inside the visible child, writing the offset into outOffset
     */
    public static boolean isPointInChildView(@NonNull View parent, @NonNull View child, float x, float y , PointF outOffset) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }

        final float[] point = {x, y};
        // Converts from parent to child coordinates. Example: x 50, parent scrollX 0, child left
        // 30 gives 20.
        point[0] += parent.getScrollX() - child.getLeft();
        point[1] += parent.getScrollY() - child.getTop();

        // Upper bounds are exclusive, so x equal to the width counts as outside.
        final boolean isInView = point[0] >= 0 && point[1] >= 0
                && point[0] < child.getWidth()
                && point[1] < child.getHeight();
        if (isInView && outOffset != null) {
            // The offset is child-local minus original, -30 in the example above, which the
            // callers add to their point and later subtract.
            outOffset.set(point[0] - x, point[1] - y);
        }
        return isInView;
    }
}
