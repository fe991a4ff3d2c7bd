/*
 * JavaScript bridge for a DWebView page. Its ad methods parse the page's argument as JSON and pass
 * it to the feed ad controller or to the ad dispatcher. Bridge calls arrive off the UI thread:
 * loading and layout hop to the UI thread, while pause, resume, show and close run where they are
 * called. The feed controller and its overlay are created lazily.
 */
package com.syvetor.idiom.web;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.syvetor.basis.widget.FeedAdContainerView;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityDispatcher;
import unnamed.FeedAdController;
import unnamed.IntentLauncher2;
import unnamed.NotificationHelper;
import unnamed.WebViewUtils;
import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * 成语 H5 页面的 JS 接口，由网页 Fragment 按类名创建；各方法把页面的请求交给应用里对应的类
 */
public class IdiomWebInterface {

    private final Activity activity;
    private final DWebView webView;
    /**
     * Not final: it stays null until getFeedAdController first runs on the UI thread.
     */
    private FeedAdController feedAdController;
    private final ActivityDispatcher adDispatcher;

    public IdiomWebInterface(Activity activity, DWebView webView) {
        this.activity = activity;
        this.webView = webView;
        this.adDispatcher = new ActivityDispatcher(activity);
    }

    /**
     * 信息流广告（页面的调用来自 JS 线程，广告视图在主线程建）：按页面给的广告 id 与宽度加载，放在页面上层的广告层里；状态以 JSON 回传页面
     */
    @JavascriptInterface
    public void loadFeedAd(Object args, CompletionHandler<String> handler) throws JSONException {
        // Parsed on the bridge thread before the hop, so malformed arguments throw JSONException
        // to the page call instead of failing inside the UI task.
        JSONObject json = new JSONObject(String.valueOf(args));
        activity.runOnUiThread(() -> {
            try {
                // Uses setProgressData rather than complete, so the controller can send several
                // status updates back through the same page call.
                getFeedAdController().loadAd(json, handler::setProgressData);
            } catch (JSONException e) {
                // A JSONException here is only printed; the page receives no status for it.
                e.printStackTrace();
            }
        });
    }

    /**
     * 信息流广告的位置与显示
     */
    @JavascriptInterface
    public void updateFeedAd(Object args) throws JSONException {
        JSONObject json = new JSONObject(String.valueOf(args));
        activity.runOnUiThread(() -> getFeedAdController().updateLayout(json));
    }

    @JavascriptInterface
    public boolean pauseFeedAd(Object args) throws JSONException {
        // Runs on the bridge thread. Returns false until a feed ad has been loaded or placed,
        // because the controller does not exist before then.
        return feedAdController != null && feedAdController.pauseAd(new JSONObject(String.valueOf(args)));
    }

    @JavascriptInterface
    public boolean resumeFeedAd(Object args) throws JSONException {
        return feedAdController != null && feedAdController.resumeAd(new JSONObject(String.valueOf(args)));
    }

    /**
     * 激励视频、插屏等广告：按页面给的广告 id 加载；状态以 JSON 回传页面
     */
    @JavascriptInterface
    public void loadAd(Object args, CompletionHandler<String> handler) throws JSONException {
        JSONObject json = new JSONObject(String.valueOf(args));
        activity.runOnUiThread(() -> {
            try {
                adDispatcher.open(json, handler::setProgressData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 展示已加载好的广告
     */
    @JavascriptInterface
    public void showAd(Object args) throws JSONException {
        // Unlike loadAd, this call is not moved to the UI thread.
        adDispatcher.dispatchAction(new JSONObject(String.valueOf(args)));
    }

    @JavascriptInterface
    public boolean closeAd(Object args) throws JSONException {
        return adDispatcher.hide(new JSONObject(String.valueOf(args)));
    }

    /**
     * 信息流广告层盖在网页之上（网页所在的布局里）
     */
    private FeedAdController getFeedAdController() {
        if (feedAdController == null) {
            FeedAdContainerView layer = new FeedAdContainerView(activity);
            // The layer is added to the web view's parent after the web view, so it draws above
            // the page and fills the parent. Without a web view or a ViewGroup parent the layer is
            // never attached, but the controller is still created and kept.
            if (webView != null && webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).addView(layer, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            feedAdController = new FeedAdController(layer, activity);
        }
        return feedAdController;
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
        // A null url gives false; any other object is turned into text with String.valueOf before
        // opening.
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
