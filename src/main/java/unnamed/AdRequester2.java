/*
 * Sends ad requests and tracking traffic for the ad layer. requestAd builds a URL through the
 * inherited buildUrl and hands it, with the JSON params and both callbacks, to a request factory
 * from BaseRequestHelper that sends it signed. saveEvent forwards named events to an AppConfig2
 * instance looked up in ServiceLocator. sendUrl fires an asynchronous OkHttp GET whose response
 * body is never read.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * Handles communication with the server for ad-related operations.
 */
public class AdRequester2 extends BaseRequestHelper {

    private final String requestPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdRequester2(Context context) {
        super(context);
    }

    public void requestAd(@NonNull JSONObject params, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Results reach the caller only through successCallback or errorListener.
        createRequestFactory()
                .setUrl(url)
                .setParams(params)
                .setSuccessListener(successCallback)
                .setErrorListener(errorListener)
                .setRetries(1)
                .build()
                .sendSigned();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955230954L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportEvent(int eventType, String adCode, String adType, String channel, String apiPath, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955230954L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 事件交给宿主 App 的上报
     */
    public void saveEvent(String eventName, JSONObject data) {
        // If ServiceLocator has no AppConfig2 registered, the event is dropped without any error.
        AppConfig2 appConfig2 = ServiceLocator.get(AppConfig2.class);
        if (appConfig2 != null) {
            appConfig2.uploadConfig(eventName, data);
        }
    }

    /**
     * 请求一个跟踪地址（不是有效的 http(s) 地址时不请求）
     */
    public void sendUrl(String url) {
        // HttpUrl.parse returns null for strings that are not well-formed http or https URLs, and
        // the method then returns without sending anything.
        okhttp3.HttpUrl httpUrl = okhttp3.HttpUrl.parse(url);
        if (httpUrl == null) {
            return;
        }
        // enqueue runs the call on OkHttp's dispatcher threads, so sendUrl returns at once and
        // both callbacks run off the caller's thread.
        HttpClientProvider.getClient().newCall(new okhttp3.Request.Builder().url(httpUrl).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull okhttp3.Call call, @NonNull java.io.IOException e) {
                // String.valueOf guards against an exception with a null message, logging the text
                // "null" instead of failing.
                LogUtil.error(null, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(@NonNull okhttp3.Call call, @NonNull okhttp3.Response response) {
                // The body is never read, and closing the response releases its connection so it
                // is not leaked.
                response.close();
            }
        });
    }

    @Override
    public String getApiPath() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955230954L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
