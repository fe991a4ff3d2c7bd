/*
 * Answers scroll questions for a point within a view tree, walking down from a root view.
 * canScrollDownAt and canScrollUpAt hit-test children with isPointInChild, shift the shared PointF
 * into the child's coordinates and recurse. They shift it back afterwards, so the caller's point
 * is unchanged when the call returns. A child tagged "fixed" under the point ends the search with
 * false. canScrollDown and canScrollUp answer for one view: below API 14 they use scroll position
 * and list children, otherwise canScrollVertically.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public class ViewScrollUtils {

	/**
	 * Returns false at once for a visible root that can scroll down. Otherwise it searches the
	 * children under the point, skipping that search for views SmartUtil treats as scrollable. It
	 * finally falls back to isHighPriority or to whether the root can scroll up.
	 */
	public static boolean canScrollDownAt(@NonNull View root, PointF point, boolean isHighPriority) {
		if (canScrollDown(root) && root.getVisibility() == View.VISIBLE) {
			return false;
		} else if (root instanceof ViewGroup && point != null && !SmartUtil.isScrollableView(root)) {
			ViewGroup group = (ViewGroup) root;
			int count = group.getChildCount();
			PointF offset = new PointF();
			// Children are tested from index 0 upward and the first hit decides; canScrollUpAt
			// instead starts from the last child.
			for (int i = 0; i < count; i++) {
				View child = group.getChildAt(i);
				if (isPointInChild(group, child, point.x, point.y, offset)) {
					if (!"fixed".equals(child.getTag())) {
						// Moves the point into child coordinates for the recursive call, then
						// undoes it. Example: with the child's left at 100 and parent scrollX 0,
						// offset.x is -100, so x 150 becomes 50 inside the child.
						point.offset(offset.x, offset.y);
						boolean result = canScrollDownAt(child, point, isHighPriority);
						point.offset(-offset.x, -offset.y);
						return result;
					} else {
						return false;
					}
				}
			}

		}

		return isHighPriority || canScrollUp(root);
	}

	public static boolean canScrollDown(@NonNull View v) {
		if (Build.VERSION.SDK_INT < 14) {
			if (v instanceof AbsListView) {
				ViewGroup vg = (ViewGroup) v;
				AbsListView lv = (AbsListView) v;
				int childCount = vg.getChildCount();
				// A list counts as scrollable down if it has children and either its last visible
				// position is before the last child index or the last child's bottom is past the
				// bottom padding.
				return childCount > 0 && (lv.getLastVisiblePosition() < childCount - 1 || vg.getChildAt(childCount - 1).getBottom() > v.getPaddingBottom());
			} else {
				// Non-list views before API 14 only compare scrollY with zero.
				return v.getScrollY() < 0;
			}
		} else {
			return v.canScrollVertically(1);
		}
	}

	public static boolean canScrollUp(@NonNull View view) {
		if (Build.VERSION.SDK_INT < 14) {
			if (!(view instanceof AbsListView)) {
				return view.getScrollY() > 0;
			} else {
				AbsListView absListView = (AbsListView)view;
				ViewGroup viewGroup = (ViewGroup)view;
				// Scrolling up is possible if the first visible position is past 0 or the first
				// child's top lies above the top padding.
				return viewGroup.getChildCount() > 0 && (absListView.getFirstVisiblePosition() > 0 || viewGroup.getChildAt(0).getTop() < view.getPaddingTop());
			}
		} else {
			return view.canScrollVertically(-1);
		}
	}

	public static boolean canScrollUpAt(@NonNull View root, PointF point){
		if (canScrollUp(root) && root.getVisibility() == View.VISIBLE) {
			return false;
		} else {
			if(root instanceof ViewGroup && point != null) {
				ViewGroup group = (ViewGroup) root;
				int count = group.getChildCount();
				PointF offset = new PointF();

				// Walks children from the last index down, so among overlapping children the last
				// one added is tested first.
				while(count > 0) {
					View child = group.getChildAt(count - 1);
					if (isPointInChild(group, child, point.x, point.y, offset)) {
						if (!"fixed".equals(child.getTag())) {
							point.offset(offset.x, offset.y);
							boolean result = canScrollUpAt(child, point);
							point.offset(-offset.x, -offset.y);
							return result;
						}

						return false;
					}

					--count;
				}
			}

			// Reached when root is not a ViewGroup, point is null, or no visible child contains
			// the point.
			return true;
		}
	}

	/**
	 * Converts a parent-space point to child-local space by adding the parent's scroll and
	 * subtracting the child's left and top, then tests it against the half-open box [0, width) x
	 * [0, height). Example: a point (150, 40) with parent scroll 0 and a child at (100, 20) sized
	 * 80x50 gives local (50, 20), which is inside, and out becomes (-100, -20). Children that are
	 * INVISIBLE or GONE never match.
	 */
	public static boolean isPointInChild(@NonNull View parent, @NonNull View child, float x, float y, PointF out) {
		if (child.getVisibility() != View.VISIBLE) {
			return false;
		} else {
			float[] localArr = new float[]{x, y};
			localArr[0] += (float)(parent.getScrollX() - child.getLeft());
			localArr[1] += (float)(parent.getScrollY() - child.getTop());
			boolean result = localArr[0] >= 0.0F && localArr[1] >= 0.0F && localArr[0] < (float)child.getWidth() && localArr[1] < (float)child.getHeight();
			if (result && out != null) {
				out.set(localArr[0] - x, localArr[1] - y);
			}
			return result;
		}
	}

}
