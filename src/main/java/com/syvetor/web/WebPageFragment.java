/*
 * Shows a web page in a full-size BaseWebView built in code. newInstance puts the URL and an
 * optional JS interface class name into the arguments. onCreateView configures the view, creates
 * the interface object by reflection and registers it, then loads the URL. onResume and onPause
 * run the page's show and hide hooks. onDestroyView destroys the view and clears the field, so
 * those hooks skip it afterwards.
 */
package com.syvetor.web;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.web.view.BaseWebView;

import unnamed.AppInitializer2;
import unnamed.WebViewHelper;
import unnamed.WebViewUtils;
import wendu.dsbridge.DWebView;

/**
 * H5 页面：在 BaseWebView 中打开给定地址，并按类名挂上页面的 JS 接口；页面显示、隐藏时执行页面的显示、隐藏脚本
 */
public class WebPageFragment extends LayoutBaseFragment {

    public static final String KEY_URL = "url";
    public static final String KEY_JS_INTERFACE = "js_interface";

    private BaseWebView webView;
    /**
     * Exposed through getJsInterface; null when no class name was given or creation failed.
     */
    private Object jsInterface;

    public static WebPageFragment newInstance(String url, String jsInterfaceClassName) {
        WebPageFragment fragment = new WebPageFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putString(KEY_JS_INTERFACE, jsInterfaceClassName);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        webView = new BaseWebView(inflater.getContext());
        root.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Configured before the interface is added and the page is loaded, so the first load
        // already uses these settings.
        WebViewUtils.configure(inflater.getContext(), webView, AppInitializer2.isDebugMode());
        Bundle args = getArguments();
        // Missing arguments count as no class name and no URL, which leaves a blank view.
        String interfaceName = args == null ? null : args.getString(KEY_JS_INTERFACE);
        jsInterface = createJsInterface(interfaceName, requireActivity(), webView);
        if (jsInterface != null) {
            // Registered before loadUrl so the page's scripts can reach the object from the first
            // load; the namespace argument is null.
            webView.addJavascriptObject(jsInterface, null);
        }
        String url = args == null ? null : args.getString(KEY_URL);
        // A null or empty URL skips loading.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return root;
    }

    /**
     * 按类名创建 JS 接口：优先 (Activity, DWebView) 构造，其次无参构造；类不存在时返回 null
     */
    static Object createJsInterface(String className, Activity activity, DWebView webView) {
        if (TextUtils.isEmpty(className)) {
            return null;
        }
        try {
            Class<?> type = Class.forName(className);
            try {
                // For example, a class with both constructors gets the (Activity, DWebView) one,
                // and a class with only a no-argument constructor gets the fallback. Any other
                // failure is printed and yields null: an unknown class, no usable constructor, or
                // a constructor that throws. The page still loads, without the interface.
                return type.getConstructor(Activity.class, DWebView.class).newInstance(activity, webView);
            } catch (NoSuchMethodException e) {
                return type.getConstructor().newInstance();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public BaseWebView getWebView() {
        return webView;
    }

    public Object getJsInterface() {
        return jsInterface;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // Skipped once onDestroyView has cleared the field.
            WebViewHelper.onPageShow(webView);
        }
    }

    @Override
    public void onPause() {
        if (webView != null) {
            // Runs before super.onPause, the reverse of onResume, which calls super first.
            WebViewHelper.onPageHide(webView);
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            WebViewUtils.destroyWebView(webView);
            // Cleared so the resume and pause hooks skip a destroyed view if the fragment outlives
            // its view.
            webView = null;
        }
    }
}
