/*
 * Pairs a tab title with a fragment that already exists, for use in a pager, plus an index that
 * can be changed later. createFragment returns that same instance on every call instead of
 * building a new one.
 */
package unnamed;

import com.syvetor.basis.base.fragment.BaseFragment;

/**
 * pager+tabs
 */
public class FragmentTab<T extends BaseFragment> implements PageTab {
    private final String tabTitle;
    private final T fragment;
    private int index;

    /**
     * This constructor leaves index at its default of 0 until setIndex is called.
     */
    public FragmentTab(String tabTitle, T fragment) {
        this.tabTitle = tabTitle;
        this.fragment = fragment;
    }
    public FragmentTab(String tabTitle, T fragment, int index) {
        this.tabTitle = tabTitle;
        this.fragment = fragment;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public T createFragment() {
        return fragment;
    }

    @Override
    public String title() {
        return tabTitle;
    }
}
