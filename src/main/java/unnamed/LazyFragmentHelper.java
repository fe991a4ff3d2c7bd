/*
 * Runs a subclass's lazyLoad once, at the first visibility change that finds the fragment both
 * prepared and visible to the user. Each change is also forwarded to onVisible (only once
 * prepared) or to onInvisible. The host must call markPrepared and later onVisibilityChanged;
 * marking alone never triggers a load.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public abstract class LazyFragmentHelper {

    /**
     * 是否对用户可见
     */
    private Boolean visible = false;
    /**
     * 标志位，标志已经初始化完成
     */
    public Boolean prepared = false;
    /**
     * 是否需要刷新
     */
    public Boolean needsLoad = true;

    private Fragment fragment;

    public LazyFragmentHelper(Fragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * 可见执行的方法
     */
    private void loadIfReady() {
        if (prepared && visible && needsLoad) {
            lazyLoad();
            // Cleared after the load so later visibility changes do not repeat it. Setting this
            // public field back to true allows another load.
            needsLoad = false;
        }
    }

    /**
     * 将视图变为可见
     */
    public abstract void onVisible();

    /**
     * 将视图设置为不可见
     */
    public abstract void onInvisible();

    /**
     * 依据是否可见调用onVisible和onInvisible
     */
    public void onVisibilityChanged() {
        if (fragment.getUserVisibleHint()) {
            visible = true;
            if (prepared) {
                onVisible();
            }
            loadIfReady();
        } else {
            visible = false;
            onInvisible();
        }
    }

    /**
     * 实现ui加载过程
     */
    public abstract void lazyLoad();

    public void markPrepared() {
        prepared = true;
    }

    /**
     * 间接设置用户可见
     */
    public void restoreVisibleHint() {
        // Re-applies a true hint through setUserVisibleHint so that any override of that method
        // runs again; a false hint is left alone.
        if (fragment.getUserVisibleHint()) {
            fragment.setUserVisibleHint(true);
        }
    }
}
