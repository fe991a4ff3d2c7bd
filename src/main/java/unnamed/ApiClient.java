/*
 * ApiClient sends two kinds of request through its BaseRequestHelper parent: a signed event upload
 * with a small JSON body, and a JSON fetch whose reply is unwrapped to one nested object before it
 * reaches the caller. Both paths build their URL through getEncodedUrl, which combines the app
 * channel, getApiPath() and the relative path in DeviceInfoHelper.buildSignature. requestConfig
 * and fetchFeatures are thin wrappers over fetchJson that differ only in the data segment they
 * pass. A shared instance lives in SingletonHolder, although the public constructor still allows
 * others.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提供API请求的客户端类，负责与服务器进行通信，包括获取JSON数据和上传事件信息。
 * 使用单例模式，确保在整个应用生命周期内只有一个实例存在。
 */
public class ApiClient extends BaseRequestHelper {
    /**
     * 构造函数，初始化基础请求助手。
     */
    public ApiClient() {
        // The Application is read from AppInitializer2 once, at construction, so AppInitializer2
        // must already hold it when the first instance is created.
        super(AppInitializer2.getApplication());
    }

    /**
     * 获取ApiClient的单例实例。
     *
     * @return ApiClient实例
     */
    public static ApiClient getInstance() {
        long startTime = System.currentTimeMillis();
        // The JVM initializes SingletonHolder, and so builds INSTANCE, on the first call here;
        // class-initialization rules make that construction run once per class loader, even under
        // concurrent first calls.
        ApiClient instance = SingletonHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231308L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * 上传事件信息到服务器。
     *
     * @param event 事件名称
     * @param plat  平台信息
     * @param value 事件值信息
     */
    public void uploadEvent(String event, String plat, String value) {
        long startTime = System.currentTimeMillis();
        // When uploads are disabled the method returns before any URL, body or request is built,
        // so neither listener ever fires.
        if (AppInitializer2.getConfig().isUploadDisabled()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231308L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The URL is built outside the try block, so an exception thrown while signing reaches the
        // caller instead of being printed.
        String fullUrl = getEncodedUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject jsonBody = new JSONObject();
            jsonBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
            // The platform key is added only for a non-null, non-empty plat, while event and value
            // are always put; org.json's put drops a key whose value is null, so a null event or
            // value leaves that key out.
            if (!TextUtils.isEmpty(plat)) {
                jsonBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), plat);
            }
            jsonBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            // The request is sent signed with one retry, and both listeners only log, so callers
            // learn nothing of the outcome.
            createRequestFactory().setUrl(fullUrl)
                    .setParams(jsonBody)
                    .setSuccessListener(response -> {
                        long callbackStart = System.currentTimeMillis();
                        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1716955231308L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .setErrorListener(error -> {
                        long callbackStart = System.currentTimeMillis();
                        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1716955231308L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .setRetries(1)
                    .build()
                    .sendSigned();
        } catch (Exception e) {
            // A JSONException from put or any failure while building or sending is printed and
            // swallowed here.
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231308L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从服务器获取JSON数据。
     *
     * @param data       数据标识
     * @param successCallback 成功回调函数
     * @param errorListener   错误监听器
     */
    public void fetchJson(String data, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // The server segment falls back to the channel name whenever the configured host is null
        // or empty.
        String server = TextUtils.isEmpty(AppInitializer2.getServerHost()) ? AppInitializer2.getChannelName() : AppInitializer2.getServerHost();
        // The uri is a fixed prefix, the app id, a separator and the server; when data is empty,
        // no trailing segment or separator is appended.
        String uri = StringDecoder.decode(new byte[]{}, new byte[]{}) + AppInitializer2.getConfig().getAppId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + server;
        if (!TextUtils.isEmpty(data)) {
            uri = uri + StringDecoder.decode(new byte[]{}, new byte[]{}) + data;
        }
        TimedJsonRequest timedJsonRequest = (TimedJsonRequest) TimedJsonRequest.newBuilder(AppInitializer2.getApplication())
                .setUrl(getEncodedUrl(uri))
                .setResponseListener(body -> {
                    long callbackStart = System.currentTimeMillis();
                    try {
                        // The body arrives as a string and is parsed here, so malformed JSON goes
                        // to the error listener through the catch below.
                        JSONObject json = new JSONObject(body);
                        JSONObject result = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // A reply whose expected key is missing or not an object is reported as an
                        // error, not passed on as null.
                        if (result != null) {
                            successCallback.onResponse(result);
                        } else {
                            errorListener.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                    } catch (JSONException e) {
                        errorListener.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1716955231308L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(error -> {
                    long callbackStart = System.currentTimeMillis();
                    // Transport errors are forwarded to the caller's listener unchanged, unlike
                    // the parse failures above, which are wrapped in a new VolleyError.
                    errorListener.onErrorResponse(error);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1716955231308L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .build();
        timedJsonRequest.send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231308L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 取会话配置（登出提示、不可用开关）。
     */
    public void requestConfig(Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        // Uses the same fetch path as fetchFeatures; only the data segment appended to the uri
        // differs.
        fetchJson(StringDecoder.decode(new byte[]{}, new byte[]{}), successCallback, errorListener);
    }

    /**
     * 取功能开关。
     */
    public void fetchFeatures(Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        // Shares fetchJson's error handling, so a reply without the nested object reaches
        // errorListener.
        fetchJson(StringDecoder.decode(new byte[]{}, new byte[]{}), successCallback, errorListener);
    }

    /**
     * 获取编码后的URL。
     *
     * @param url 待编码的URL
     * @return 编码后的URL
     */
    @Override
    public String getEncodedUrl(String url) {
        long startTime = System.currentTimeMillis();
        // Every outgoing URL in this class passes through this call, so a change here alters the
        // address for both uploads and fetches.
        String encoded = DeviceInfoHelper.buildSignature(DeviceInfoHelper.getAppChannel(), getApiPath(), url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231308L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return encoded;
    }

    /**
     * 获取API路径。
     *
     * @return API路径
     */
    @Override
    public String getApiPath() {
        long startTime = System.currentTimeMillis();
        // The path is produced on each call, not cached in a field.
        String path = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231308L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return path;
    }

    /**
     * The holder class is initialized only when it is first accessed, which defers building the
     * shared client until then.
     */
    public static class SingletonHolder {
        private static final ApiClient INSTANCE = new ApiClient();

        private SingletonHolder() {}

        /**
         * Each call returns the same INSTANCE created during class initialization.
         */
        public static ApiClient getInstance() {
            long startTime = System.currentTimeMillis();
            ApiClient instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231308L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }
}
