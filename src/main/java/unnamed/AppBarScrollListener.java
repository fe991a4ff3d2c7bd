/*
 * One callback carries both flags, so listeners get them together.
 */
package unnamed;

/**
 * AppBarLayout 的滑动状态：是否完全展开、是否完全收起
 */
public interface AppBarScrollListener {
    void onScrollStateChanged(boolean expanded, boolean collapsed);
}
