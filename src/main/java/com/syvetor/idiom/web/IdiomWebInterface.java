package com.syvetor.idiom.web;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import unnamed.IntentLauncher2;
import unnamed.NotificationHelper;
import unnamed.WebViewUtils;
import wendu.dsbridge.DWebView;

/**
 * 成语 H5 页面的 JS 接口，由网页 Fragment 按类名创建；各方法把页面的请求交给应用里对应的类
 */
public class IdiomWebInterface {

    private final Activity activity;
    private final DWebView webView;

    public IdiomWebInterface(Activity activity, DWebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * 通知权限是否开启
     */
    @JavascriptInterface
    public boolean isNotificationEnabled(Object args) {
        return NotificationHelper.areNotificationsEnabled2(activity);
    }

    /**
     * 打开本应用的通知设置
     */
    @JavascriptInterface
    public void openNotificationSettings(Object args) {
        NotificationHelper.openNotificationSettings(activity);
    }

    /**
     * 打开页面给出的地址（外部链接或自定义 scheme）
     */
    @JavascriptInterface
    public boolean openUrl(Object url) {
        return url != null && WebViewUtils.openUrl(activity, String.valueOf(url));
    }

    /**
     * 启动另一个应用
     */
    @JavascriptInterface
    public boolean launchApp(Object packageName) {
        return packageName != null && IntentLauncher2.launchPackage(activity, String.valueOf(packageName));
    }

    public DWebView getWebView() {
        return webView;
    }
}
