package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

/**
 * WebView 工具
 */
public class WebViewUtils {

    private static ArrayList<WeakReference<WebView>> webViews;

    public static String insertValue(String originalJS, Object value) {
        String result = originalJS;
        long l = System.currentTimeMillis();
        if (result == null || TextUtils.isEmpty(result.trim()) || value == null) {
            long il = System.currentTimeMillis()-l;
            if (il > 1716955231227L){
                System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        int index = result.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (index == -1) {
            long il = System.currentTimeMillis()-l;
            if (il > 1716955231227L){
                System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        Object params = value;
        if (value instanceof String) {
            params = StringDecoder.decode(new byte[]{}, new byte[]{}) + value
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        result = result.substring(0, index + 1) + params + result.substring(index + 1, result.length());
        long il = System.currentTimeMillis()-l;
        if (il > 1716955231227L){
            System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 执行js
     */
    public static void evaluateScript(DWebView wevView, String js) {
        String javascript = js;
        long l = System.currentTimeMillis();
        if (wevView == null || javascript == null) {
            long il = System.currentTimeMillis()-l;
            if (il > 1716955231227L){
                System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            if (!TextUtils.isEmpty(javascript.trim())) {
                wevView.evaluateJavascript(javascript);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long il = System.currentTimeMillis()-l;
        if (il > 1716955231227L){
            System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 打开对应Url
     *
     * @param url     远程URL
     * @return 是否处理Url scheme
     */
    public static boolean openUrl(Context context, String url) {
        long l = System.currentTimeMillis();
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            long il = System.currentTimeMillis()-l;
            if (il > 1716955231227L){
                System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (isSchemeHandled(url)) {
            long il = System.currentTimeMillis()-l;
            if (il > 1716955231227L){
                System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else {
            // 处理自定义scheme
            try {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception e) {
                //防止没有安装的情况
            }
        }
        long il = System.currentTimeMillis()-l;
        if (il > 1716955231227L){
            System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    private static boolean isSchemeHandled(String url) {
        long l = System.currentTimeMillis();
        if (url == null) {
            long il = System.currentTimeMillis()-l;
            if (il > 1716955231227L){
                System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            long il = System.currentTimeMillis()-l;
            if (il > 1716955231227L){
                System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            long il = System.currentTimeMillis()-l;
            if (il > 1716955231227L){
                System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            long il = System.currentTimeMillis()-l;
            if (il > 1716955231227L){
                System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean b = url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long il = System.currentTimeMillis()-l;
        if (il > 1716955231227L){
            System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * 完成WebView的基本配置
     */
    @SuppressLint("SetJavaScriptEnabled")
	@TargetApi(Build.VERSION_CODES.KITKAT)
    public static void configure(Context context, WebView webview, boolean isLog) {
        long l = System.currentTimeMillis();
        if (webview == null || context == null) {
            long il = System.currentTimeMillis()-l;
            if (il > 1716955231227L){
                System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Context appContext = context.getApplicationContext();
        // 允许webview对象被调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(isLog);
        }

        webview.setWebChromeClient(new WebChromeClient());// 设置显示网页加载进度
        // WebView在安卓5.0之前默认允许其加载混合网络协议内容
        // 在安卓5.0之后，需要手动设置是否允许加载http和https混合的内容：
        WebSettings webSettings = webview.getSettings();
        if (webSettings == null) {
            long il = System.currentTimeMillis()-l;
            if (il > 1716955231227L){
                System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        webSettings.setJavaScriptEnabled(true);// 设置WebView是否支持JavaScript。
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口 默认false
        webSettings.setAppCacheEnabled(true);// 是否开启H5(APPCache)缓存功能
        webSettings.setDomStorageEnabled(true);// 开启DOM storage API功能
        webSettings.setUseWideViewPort(true);// 将图片调整到适合WebView的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小，概述了给定的WebView中尽可能多的内容
        webSettings.setSupportZoom(true);// 设置WebView是否支持使用屏幕控件或手势进行缩放
        webSettings.setBuiltInZoomControls(true);// 设置是否启用内置的缩放机制
        webSettings.setDisplayZoomControls(false);// 设置是否应该显示缩放机制。从API 11开始，所有Android设备都会显示此控件。
        webSettings.setAllowFileAccess(true);// 启用或禁用WebView中的文件访问，默认允许
        webSettings.setLoadsImagesAutomatically(true);//自动加载图片
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSupportMultipleWindows(false);//不支持多窗口
        webSettings.setDatabaseEnabled(true);//数据库API
        String databasePath = appContext.getDir(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(databasePath);//设置数据库缓存路径
        webSettings.setGeolocationEnabled(true);// 启用地理定位
        webSettings.setTextZoom(100);
        webSettings.setAllowUniversalAccessFromFileURLs(false);//本地文件页面的脚本不能跨域访问

        registerWebView(webview);
        // 设置WebView 混合内容模式：https页面不加载http资源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        removeLegacyInterfaces(webview);
        long il = System.currentTimeMillis()-l;
        if (il > 1716955231227L){
            System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录WebView的弱引用，并清理已回收的引用
     */
    public synchronized static void registerWebView(WebView webview) {
        long l = System.currentTimeMillis();
        if (webview == null) {
            long il = System.currentTimeMillis()-l;
            if (il > 1716955231227L){
                System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (webViews == null) {
            webViews = new ArrayList<>();
        }
        ArrayList<WeakReference<WebView>> removeArray = new ArrayList<>();
        for (WeakReference<WebView> wr : webViews) {
            if (wr == null) {
                removeArray.add(wr);
                continue;
            }
            if (wr.get() == null) {
                removeArray.add(wr);
                continue;
            }
            if (wr.get() == webview) {
                long il = System.currentTimeMillis()-l;
                if (il > 1716955231227L){
                    System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        webViews.removeAll(removeArray);
        webViews.add(new WeakReference<>(webview));
        long il = System.currentTimeMillis()-l;
        if (il > 1716955231227L){
            System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * JS是否存在函数
     */
    public static void hasJsFunction(WebView webView,
                                     String functionName, final ValueCallback<Boolean> callBack) {
        long l = System.currentTimeMillis();
        String func = functionName;
        if (TextUtils.isEmpty(func) && callBack != null) {
            callBack.onReceiveValue(false);
            long il = System.currentTimeMillis()-l;
            if (il > 1716955231227L){
                System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                func = func.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                func = func.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                String js = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), func, func);
                webView.evaluateJavascript(js, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        long l = System.currentTimeMillis();
                        if (callBack != null) {
                            boolean has = TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), s);
                            callBack.onReceiveValue(has);
                        }
                        long il = System.currentTimeMillis()-l;
                        if (il > 1716955231228L){
                            System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            } catch (Exception ex) {
                if (callBack != null) {
                    callBack.onReceiveValue(true);
                }
            }
        } else {
            if (callBack != null) {
                callBack.onReceiveValue(true);
            }
        }
        long il = System.currentTimeMillis()-l;
        if (il > 1716955231227L){
            System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

	/**
	 * 填充拼装回调方法 - 特定类型 - 必须在第一个方法之前（可忽略）
	 *
	 * @param callBackMethod 包含{}的回调名称
	 * @param params         参数，支持基本类型和String
	 */
	public static String fillPlaceholders(String callBackMethod, Object... params) {
		String result = callBackMethod;
		long l = System.currentTimeMillis();
		if (result == null || TextUtils.isEmpty(result.trim()) || params == null) {
			long il = System.currentTimeMillis()-l;
			if (il > 1716955231228L){
				System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return result;
		}
		int index = result.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
		if (index == -1) {
			long il = System.currentTimeMillis()-l;
			if (il > 1716955231228L){
				System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return result;
		}

		StringBuffer sb = new StringBuffer();
		sb.append(result.substring(0, index + 1));
		int count = 0;
		for (Object value : params) {
			if (value == null) {
				continue;
			}
			if (value instanceof String) {
				value = StringDecoder.decode(new byte[]{}, new byte[]{}) + value
						+ StringDecoder.decode(new byte[]{}, new byte[]{});
			}
			if (count == 0) {
                sb.append(value);
			} else {
				sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
				sb.append(value);
			}
			count++;
		}
		sb.append(result.substring(index + 1, result.length()));
		result = sb.toString();
        long il = System.currentTimeMillis()-l;
        if (il > 1716955231228L){
            System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
		return result;
	}

    /**
     * 移除WebView的JavaScript接口
     */
    public static void removeLegacyInterfaces(WebView webView) {
        long l = System.currentTimeMillis();
        if (webView != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
                webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
                webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long il = System.currentTimeMillis()-l;
        if (il > 1716955231227L){
            System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

	/**
	 * 发出错误信息
	 */
	public static void postEvent(int resultCode, String errorMessage) {
		long l = System.currentTimeMillis();
		String msg = errorMessage;
		if (msg == null) {
			long il = System.currentTimeMillis()-l;
			if (il > 1716955231228L){
				System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return;
		}
		CodedError codedError = new CodedError(resultCode, msg);
		EventBus.getDefault().post(codedError);
		long il = System.currentTimeMillis()-l;
		if (il > 1716955231228L) {
			System.out.println(il + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
	
	/**
	 * 以POST方式向WebView提交JSON数据
	 */
	public static void postJson(WebView webView, String urlString, JSONObject json) {
		long l = System.currentTimeMillis();
		JSONObject jsonData = new JSONObject();
		try {
			jsonData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
			jsonData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
			jsonData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
		} catch (Exception e) {
			e.printStackTrace();
		}
		byte[] postData = jsonData.toString().getBytes();
		webView.postUrl(urlString, postData);
		SensorsDataAutoTrackHelper.postUrl2(webView, urlString, postData);
		long il = System.currentTimeMillis()-l;
		if (il > 1716955231227L){
			System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
	
	/**
	 * 销毁WebView
	 */
	public static void destroyWebView(WebView webView) {
		long l = System.currentTimeMillis();
		if (webView != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
				ViewParent parent = webView.getParent();
				if (parent != null) {
					ViewGroup viewGroup = (ViewGroup) parent;
					viewGroup.removeView(webView);
				}
			}
			webView.removeAllViews();
			webView.destroy();
		}
		long il = System.currentTimeMillis()-l;
		if (il > 1716955231227L){
			System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
	
	public synchronized static void setAllBlockNetworkImage(boolean block) {
		long l = System.currentTimeMillis();
		if (webViews != null) {
			ArrayList<WeakReference<WebView>> removeArray = new ArrayList<>();
			for (WeakReference<WebView> wr : webViews) {
				if (wr == null) {
					removeArray.add(wr);
					continue;
				}
				WebView v = wr.get();
				if (v == null) {
					removeArray.add(wr);
					continue;
				}
				WebSettings set = v.getSettings();
				if (set == null) {
					continue;
				}
				set.setBlockNetworkImage(block);
			}
			webViews.removeAll(removeArray);
		}
		long il = System.currentTimeMillis()-l;
        if (il > 1716955231227L) {
            System.out.println(il+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
	}
}
