/*
 * Configures Android WebViews and wraps common actions on them. The setup methods apply a fixed
 * set of WebSettings, and setupWebView also records each DWebView in a shared, lock-guarded list
 * of weak references, so setBlockNetworkImage can later reach each live one. Page lifecycle calls
 * all go through executeScript, which runs a fixed script by evaluateJavascript on API 19 and
 * later, or by loadUrl before that. The URL helpers test and rewrite links, openExternalUrl hands
 * them to other apps by Intent, and postJsonData wraps a JSON payload and POSTs it to a page.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.syvetor.web.view.BaseWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewHelper {
    /**
     * Returned by encodeUrl when URLEncoder rejects the charset name.
     */
    public static final String FALLBACK_URL = ilIiii.II1i(new byte[]{}, new byte[]{});

    /**
     * Created lazily by registerWebView, and read and written only under the class lock. Weak
     * references let a discarded view be collected, and cleared or null entries are pruned
     * whenever the list is walked.
     */
    private static ArrayList<WeakReference<DWebView>> webViews = null;

    /**
     * Adds the view once. The scan compares by identity and returns early if this instance is
     * already present, in which case stale entries found so far are left for a later pass.
     */
    public static void registerWebView(DWebView webView) {
        if (webView == null) {
            return;
        }
        synchronized (WebViewHelper.class) {
            if (webViews == null) {
                webViews = new ArrayList<>();
            }
            ArrayList<WeakReference<DWebView>> needRemove = new ArrayList<>();
            for (WeakReference<DWebView> webViewSoftReference : webViews) {
                if (webViewSoftReference == null) {
                    needRemove.add(webViewSoftReference);
                } else {
                    if (webViewSoftReference.get() == null) {
                        needRemove.add(webViewSoftReference);
                    } else {
                        if (webViewSoftReference.get() == webView) {
                            return;
                        }
                    }
                }
            }
            // Pruning waits until the scan ends because removing inside the for-each loop would
            // throw ConcurrentModificationException.
            webViews.removeAll(needRemove);
            webViews.add(new WeakReference<>(webView));
        }
    }

    /**
     * Returns whether a history step was taken; false leaves the back action to the caller.
     */
    public static boolean goBackIfPossible(WebView webView) {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    // 从父布局移除并销毁WebView
    public static void destroyWebView(WebView webView) {
        if (webView != null) {
            // Detaches the view from its parent first, so it is out of the layout before destroy
            // releases its native state.
            if (Build.VERSION.SDK_INT >= 15) {
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
            }
            // Child views are removed before destroy, which should be the last call made on this
            // WebView.
            webView.removeAllViews();
            webView.destroy();
        }
    }

    /**
     * Each lifecycle notification sends one fixed script, built by ilIiii.II1i, to the page
     * through executeScript.
     */
    public static void onPageShow(DWebView webView) {
        executeScript(webView, ilIiii.II1i(new byte[]{}, new byte[]{}));
    }

    public static void onPageHide(DWebView webView) {
        executeScript(webView, ilIiii.II1i(new byte[]{}, new byte[]{}));
    }

    /**
     * Chooses between two fixed scripts by the flag.
     */
    public static void setPageVisible(DWebView webView, boolean visible) {
        executeScript(webView, visible ? ilIiii.II1i(new byte[]{}, new byte[]{}) : ilIiii.II1i(new byte[]{}, new byte[]{}));
    }

    public static void onResume(DWebView webView) {
        executeScript(webView, ilIiii.II1i(new byte[]{}, new byte[]{}));
    }


    /**
     * Both paths put a prefix string in front of the script. evaluateJavascript exists only from
     * API 19 and runs the script here with no result callback. Older devices instead load the
     * script as a URL.
     */
    private static void executeScript(DWebView webView, String script) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(ilIiii.II1i(new byte[]{}, new byte[]{})+script,null);
            return;
        }
        String scriptUrl = ilIiii.II1i(new byte[]{}, new byte[]{})+script;
        webView.loadUrl(scriptUrl);
        // Reports the same URL load to the analytics auto-track helper; loadUrl above does the
        // actual load.
        SensorsDataAutoTrackHelper.loadUrl2(webView , scriptUrl);
    }

    /**
     * General-purpose setup. It turns on JavaScript, DOM storage, database, geolocation, file and
     * content access, but stops file-URL pages from reading other files or origins. For a null
     * view it does nothing. If getSettings yields null, only the chrome client and the debugging
     * flag are applied. Otherwise it also registers the view, passes it to
     * AnalyticsTracker.enableWebViewTracking and hands the user-agent string to DeviceInfo.
     */
    @TargetApi(android.os.Build.VERSION_CODES.KITKAT)
    public static void setupWebView(Context context, DWebView webView, boolean isDebug){
        if (webView == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging is a process-wide static setting, so the isDebug of the latest
            // setup call applies to every WebView in the app.
            WebView.setWebContentsDebuggingEnabled(isDebug);
        }
        webView.setWebChromeClient(new WebChromeClient());

        WebSettings webViewSettings = webView.getSettings();
        if (webViewSettings == null) {
            return;
        }
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webViewSettings.setAppCacheEnabled(true);//启用缓存
        webViewSettings.setDomStorageEnabled(true);
        //自适应大小
        webViewSettings.setUseWideViewPort(true);
        webViewSettings.setLoadWithOverviewMode(true);
        //缩放
        webViewSettings.setSupportZoom(true);
        webViewSettings.setBuiltInZoomControls(true);
        webViewSettings.setDisplayZoomControls(false);
        //使用本地文件
        webViewSettings.setAllowFileAccess(true);
        //定义被允许访问的内容
        webViewSettings.setAllowContentAccess(true);
        //本地文件页面不允许通过脚本读取其他文件或跨域访问
        webViewSettings.setAllowFileAccessFromFileURLs(false);
        webViewSettings.setAllowUniversalAccessFromFileURLs(false);
        //下载图片资源
        webViewSettings.setLoadsImagesAutomatically(true);
        webViewSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webViewSettings.setSupportMultipleWindows(false);
        webViewSettings.setDatabaseEnabled(true);
        // Database files go to a private app directory named by a string from ilIiii.II1i. context
        // is dereferenced here, so it must not be null.
        webViewSettings.setDatabasePath(context.getDir(ilIiii.II1i(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).getPath());
        webViewSettings.setGeolocationEnabled(true);
        // Only reached when getSettings returned non-null, so a view without settings never joins
        // the registry.
        registerWebView(webView);

        if (Build.VERSION.SDK_INT >= 21) {
            // Blocks HTTP subresources on HTTPS pages; this setting exists from API 21.
            webViewSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        removeJsInterfaces(webView);
        AnalyticsTracker.enableWebViewTracking(webView);
        // The user-agent string is read after the settings above are applied.
        DeviceInfo.setStoredIdentifier(webViewSettings.getUserAgentString());

        // 设置音频控制
        webViewSettings.setMediaPlaybackRequiresUserGesture(false);
    }

    /**
     * Applies the flag to each registered view that is still alive and prunes cleared and null
     * references in the same pass. It does nothing if no view was ever registered. Views set up
     * only through setupWebViewWithListener are never registered, so they are not affected.
     */
    public static void setBlockNetworkImage(boolean block) {
        synchronized (WebViewHelper.class) {
            if (webViews == null) {
                return;
            }
            ArrayList<WeakReference<DWebView> > needRemove = new ArrayList<>();
            for (WeakReference<DWebView> webViewSoftReference : webViews) {
                if (webViewSoftReference == null) {
                    needRemove.add(webViewSoftReference);
                } else {
                    DWebView webView = webViewSoftReference.get();
                    if (webView == null) {
                        needRemove.add(webViewSoftReference);
                    } else {
                        WebSettings settings = webView.getSettings();
                        if (settings != null) {
                            settings.setBlockNetworkImage(block);
                        }
                    }
                }
            }
            webViews.removeAll(needRemove);
        }
    }

    /**
     * Removes three named JavaScript interfaces, but only below API 17; on later releases the call
     * changes nothing.
     */
    public static void removeJsInterfaces(WebView webView) {
        if(webView != null && Build.VERSION.SDK_INT < 17) {
            webView.removeJavascriptInterface(ilIiii.II1i(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(ilIiii.II1i(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stricter variant of setupWebView. File access, database and geolocation are off, overscroll
     * is disabled, and the view is neither registered nor tracked. It installs its own
     * WebViewClient, replacing any client set earlier, which forwards page-finished and
     * URL-loading events to the listener.
     */
    @TargetApi(android.os.Build.VERSION_CODES.KITKAT)
    public static void setupWebViewWithListener(DWebView webView, boolean isDebug, final PageEventListener listener) {
        if (webView == null) {
            return;
        }
        //禁用越界滚动效果
        webView.setOverScrollMode(DWebView.OVER_SCROLL_NEVER);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(isDebug);
        }
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings webViewSettings = webView.getSettings();

        if (webViewSettings == null) {
            return;
        }

        webViewSettings.setJavaScriptEnabled(true);
        //是否允许JS打开窗体
        webViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //webview加载本地文件
        webViewSettings.setAllowFileAccessFromFileURLs(false);
        //是否允许跨域请求
        webViewSettings.setAllowUniversalAccessFromFileURLs(false);
        //定义被允许访问的内容
        webViewSettings.setAllowContentAccess(true);
        //启用缓存
        webViewSettings.setAppCacheEnabled(true);
        //是否使用DomStorage存储
        webViewSettings.setDomStorageEnabled(true);
        //自适应大小
        webViewSettings.setUseWideViewPort(true);
        webViewSettings.setLoadWithOverviewMode(true);
        //支持缩放
        webViewSettings.setSupportZoom(true);
        //使用WebView内置的缩放机制
        webViewSettings.setBuiltInZoomControls(true);
        //隐藏原生的缩放控件
        webViewSettings.setDisplayZoomControls(false);
        //是否允许WebView使用File协议
        webViewSettings.setAllowFileAccess(false);
        //加载图片
        webViewSettings.setLoadsImagesAutomatically(true);
        //缓存，默认模式
        webViewSettings.setCacheMode(webViewSettings.LOAD_DEFAULT);
        //多窗口
        webViewSettings.setSupportMultipleWindows(false);
        //数据库
        webViewSettings.setDatabaseEnabled(false);
        //定位
        webViewSettings.setGeolocationEnabled(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webViewSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        removeJsInterfaces(webView);
        DeviceInfo.setStoredIdentifier(webViewSettings.getUserAgentString());

        // 设置音频控制
        webViewSettings.setMediaPlaybackRequiresUserGesture(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) {
                    listener.onPageFinished2(view, url);
                }
                // The listener runs before the default handling; a null listener is allowed and
                // skipped.
                super.onPageFinished(view, url);
            }

            // 由监听器决定是否拦截URL
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // True when the listener claims the URL. Otherwise it falls back to the default
                // WebViewClient result, false, and the WebView loads the URL itself.
                return (listener != null && listener.shouldOverrideUrlLoading2(view, url)) || super.shouldOverrideUrlLoading(view, url);
            }
        });

    }

    /**
     * Decides whether a URL leaves the WebView. A URL starting with either of two prefixes is sent
     * out by Intent only if it also ends with a given suffix, and true is returned only when
     * startActivity did not throw. Any other URL returns true even if no app could take it, and
     * special schemes return true without launching anything. url must be non-null, because
     * startsWith runs before any check.
     */
    public static boolean openExternalUrl(Context activity, String url) {
        boolean isHandle = false;
        if (url.startsWith(ilIiii.II1i(new byte[]{}, new byte[]{})) || url.startsWith(ilIiii.II1i(new byte[]{}, new byte[]{}))) {
            if (url.endsWith(ilIiii.II1i(new byte[]{}, new byte[]{}))) {
                try {
                    Intent intent = new Intent(ilIiii.II1i(new byte[]{}, new byte[]{}), Uri.parse(url));
                    activity.startActivity(intent);
                    isHandle = true;
                }catch (Exception e){
                }
            }
        }else {
            // A null url cannot reach this check, because startsWith above would already have
            // thrown.
            if (isSpecialScheme(url)){
                return true;
            }
            try {
                Intent intent = new Intent(ilIiii.II1i(new byte[]{}, new byte[]{}), Uri.parse(url));
                activity.startActivity(intent);
            }catch (Exception e){
            }
            return true;
        }
        return  isHandle;
    }

    /**
     * Compiles the trimmed pattern on every call and requires the whole trimmed link to match, not
     * just a substring. A null link throws.
     */
    public static boolean matchesUrlPattern(String link) {
        String urlPattern = ilIiii.II1i(new byte[]{}, new byte[]{}).trim();
        Pattern p = Pattern.compile(urlPattern);
        Matcher m = p.matcher(link.trim());
        return m.matches();
    }

    /**
     * True for null or for any of four prefixes; openExternalUrl treats these as handled without
     * starting an Intent.
     */
    private static boolean isSpecialScheme(String url){
        if (url == null){
            return true;
        }
        if (url.startsWith(ilIiii.II1i(new byte[]{}, new byte[]{}))){
            return true;
        }
        if (url.startsWith(ilIiii.II1i(new byte[]{}, new byte[]{}))){
            return true;
        }
        if (url.startsWith(ilIiii.II1i(new byte[]{}, new byte[]{}))){
            return true;
        }
        if (url.startsWith(ilIiii.II1i(new byte[]{}, new byte[]{}))){
            return true;
        }
        return false;
    }

    /**
     * Prepends a prefix to the form-encoded URL. For example, with UTF-8, "a b/c" becomes
     * "a+b%2Fc". If the charset name is rejected, FALLBACK_URL is returned instead.
     */
    public static String encodeUrl(@NonNull String urlString) {
        try {
            return ilIiii.II1i(new byte[]{}, new byte[]{}) + URLEncoder.encode(urlString, ilIiii.II1i(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return FALLBACK_URL;
    }

    /**
     * When param starts with one string, another string is put in front of it. The result is
     * returned unchanged if it fully matches the pattern, and otherwise goes through encodeUrl.
     */
    public static String normalizeUrl(@NonNull String param) {
        String scheme = ilIiii.II1i(new byte[]{}, new byte[]{});
        if (param.startsWith(scheme)) {
            param = ilIiii.II1i(new byte[]{}, new byte[]{}) + param;
        }

        if (matchesUrlPattern(param)) {
            return param;
        } else {
            return encodeUrl(param);
        }
    }

    // 判断URL是否包含任一标识
    public static boolean containsMarker(String url) {
        // Null counts as having no marker; either of two substrings anywhere in the URL is enough.
        return url != null && (url.contains(ilIiii.II1i(new byte[]{}, new byte[]{})) || url.contains(ilIiii.II1i(new byte[]{}, new byte[]{})));
    }

    /**
     * Builds a wrapper object with two numeric fields set to 0 and the payload under a third key,
     * then POSTs its UTF-8 JSON text to url and reports the same post to the auto-track helper. If
     * a put fails, the error is printed and whatever was added so far is still sent.
     */
    public static void postJsonData(WebView webView, String url, JSONObject jsonObject) {
        JSONObject jsonMethodInfo = new JSONObject();
        try {
            jsonMethodInfo.put(ilIiii.II1i(new byte[]{}, new byte[]{}), 0);
            jsonMethodInfo.put(ilIiii.II1i(new byte[]{}, new byte[]{}), 0);
            jsonMethodInfo.put(ilIiii.II1i(new byte[]{}, new byte[]{}), jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] bytes = jsonMethodInfo.toString().getBytes(StandardCharsets.UTF_8);
        webView.postUrl(url, bytes);
        SensorsDataAutoTrackHelper.postUrl2(webView, url, bytes);
    }

    /**
     * Callbacks for the client built in setupWebViewWithListener; returning true from
     * shouldOverrideUrlLoading2 stops the WebView from loading that URL.
     */
    public interface PageEventListener {
        void onPageFinished2(WebView view, String url);
        boolean shouldOverrideUrlLoading2(WebView view, String url);
    }

    /**
     * Skips a null view and scripts that are null, empty or only whitespace. Anything thrown by
     * evaluateJavascript is printed, not rethrown.
     */
    public static void evaluateJs(BaseWebView webview, String script) {
        try {
            if (webview == null || script == null || TextUtils.isEmpty(script.trim())) {
                return;
            }
            webview.evaluateJavascript(script);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
