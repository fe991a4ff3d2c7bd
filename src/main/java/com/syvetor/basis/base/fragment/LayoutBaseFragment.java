package com.syvetor.basis.base.fragment;

/**
 * 以布局为内容的 Fragment 基类，首页内容由它承载
 */
public class LayoutBaseFragment extends BaseFragment {
}
