package com.syvetor.basis.base.fragment;

import androidx.fragment.app.Fragment;

/**
 * 页面 Fragment 的基类
 */
public class BaseFragment extends Fragment {
}
