/*
 * Exposes a page's refresh layout so other code can change how it behaves.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 带下拉刷新布局的页面（CoordinatorScrollHelper 在 CoordinatorLayout 中关掉其嵌套滚动）
 */
public interface RefreshContainer {
    RefreshLayout getRefreshLayout();
}
