/*
 * Base for HTTP helpers that build endpoint URLs from a host, the subclass's API path and a path,
 * and send JSON requests through a shared Volley queue. The constructor keeps the application
 * context and the default queue. The URL builders join one of several DeviceInfoHelper hosts with
 * getApiPath(), and postRequest and getRequest hand this helper, a method constant and the
 * callbacks to JsonRequestHelper. getTag names the subclass; it tags builders from
 * createRequestFactory and selects which requests cancelAll drops. After cancelAll the context and
 * queue fields are null. Most methods time themselves and print only past a fixed threshold.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.base.net.BaseModel;

import org.json.JSONObject;

public abstract class BaseRequestHelper {
    public static final int TIMEOUT_MS = 5 * 1000;
    /**
     * Holds the application context rather than the passed one, so an activity given to the
     * constructor is not retained; cancelAll sets it to null.
     */
    public Context context;
    public RequestQueue requestQueue;

    /**
     * The passed context must be non-null because getApplicationContext is called on it.
     */
    public BaseRequestHelper(Context context) {
        this.context = context.getApplicationContext();
        requestQueue = ContextUtils.getDefaultQueue(this.context);
    }

    /**
     * The subclass's path segment, placed between the host and the path by each builder that joins
     * a path.
     */
    public abstract String getApiPath();

    /**
     * Volley method codes handed to JsonRequestHelper by postRequest and getRequest.
     */
    public static final int METHOD_GET = Request.Method.GET;
    public static final int METHOD_POST = Request.Method.POST;

    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String baseUrl = DeviceInfoHelper.getHost();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231535L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }

    /**
     * Same join as getPostUrl and getGetUrl, but with the signed host.
     */
    public String getSignedUrl(String path) {
        long startTime = System.currentTimeMillis();
        String url = DeviceInfoHelper.joinUrl(DeviceInfoHelper.getSignedHost(), getApiPath(), path);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231535L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    public String getPostUrl(String path) {
        long startTime = System.currentTimeMillis();
        String url = DeviceInfoHelper.joinUrl(DeviceInfoHelper.getPostHost(), getApiPath(), path);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231535L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    /**
     * Delegates straight to JsonRequestHelper with POST. The success callback may be null, while
     * the error callback is required.
     */
    public <T extends BaseModel> void postRequest(Object obj, String path, Class<T> clazz, @Nullable Consumer<JSONObject> successCallback2, @NonNull Consumer<OptionalGeneric<T>> errorCallback2) {
        long startTime = System.currentTimeMillis();
        JsonRequestHelper.requestAndParse(this, obj, METHOD_POST, path, clazz,
                successCallback2, errorCallback2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231535L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Cancels queued requests whose tag equals getTag(), then drops the queue and the context. A
     * second call skips the cancel, because the queue is already null.
     */
    public void cancelAll() {
        long startTime = System.currentTimeMillis();
        if (requestQueue != null) {
            requestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231535L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // getTag() is the receiver of equals, so requests with a null tag do not match
                    // and stay queued.
                    return getTag().equals(request.getTag());
                }
            });
            requestQueue = null;
        }

        context = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231535L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getGetUrl(String path) {
        long startTime = System.currentTimeMillis();
        String url = DeviceInfoHelper.joinUrl(DeviceInfoHelper.getGetHost(), getApiPath(), path);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231535L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    public <T extends BaseModel> void getRequest(Object obj, String path, Class<T> clazz, @Nullable Consumer<JSONObject> successCallback2, @NonNull Consumer<OptionalGeneric<T>> errorCallback2) {
        long startTime = System.currentTimeMillis();
        JsonRequestHelper.requestAndParse(this, obj, METHOD_GET, path, clazz,
                successCallback2, errorCallback2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231535L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Goes through buildUrl, so it uses the plain base host rather than the signed, POST or GET
     * host.
     */
    public String getEncodedUrl(String url) {
        long startTime = System.currentTimeMillis();
        String result = buildUrl(getApiPath(), url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231535L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String buildUrl(String apiPath, String url) {
        long startTime = System.currentTimeMillis();
        String result = DeviceInfoHelper.joinUrl(getBaseUrl(), apiPath, url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231535L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The subclass's simple name, so every instance of one subclass shares a tag, and cancelAll on
     * one instance also cancels requests tagged by the others.
     */
    public String getTag() {
        long startTime = System.currentTimeMillis();
        String tag = getClass().getSimpleName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231535L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public ApiRequest.RequestBuilder createRequestFactory() {
        long startTime = System.currentTimeMillis();
        // Builders carry this helper's tag, so cancelAll can catch their requests.
        ApiRequest.RequestBuilder builder = ApiRequest.RequestBuilder.create(context, requestQueue).setTag(getTag());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231535L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

}
