/*
 * Builds Volley JSON requests from a fluent builder and queues them. Callers chain RequestBuilder
 * setters, then call build(), which fills a missing params object, rejects a missing url and hands
 * itself to the ApiRequest constructor. That constructor copies every setting through the
 * builder's static getters. sendSigned or sendUnsigned then builds a device-info body string and a
 * wrapped parameter object, turns both into a SuccessJsonRequest through buildRequest, and adds it
 * to the queue. The request's callbacks go through handleResponse or handleError, which log the
 * exchange before passing the result to the caller's listeners.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields are public and mutable and are read again on every send, so changing one after
 * construction affects every later sendSigned or sendUnsigned call on the same instance.
 */
public class ApiRequest {

    /**
     * Used as the log tag for every verboseLong call in this class.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public Context context;
    /**
     * build() throws before construction when the builder's url is null.
     */
    public @NonNull String url;
    public JSONObject params;
    public JSONArray arrayParams;
    public int method;
    /**
     * Passed as its own argument to SuccessJsonRequest; it is separate from the retry count inside
     * retryPolicy.
     */
    public int retries;
    public Response.Listener<JSONObject> successListener;
    public Response.ErrorListener errorListener;
    /**
     * The queue that sendSigned and sendUnsigned add to; createBuilder fills it with ContextUtils'
     * default queue for the context.
     */
    public RequestQueue requestQueue;
    public DefaultRetryPolicy retryPolicy;
    /**
     * Comes from the builder, where it starts as true and only noCache() clears it.
     */
    public boolean shouldCache;
    public Object tag;

    /**
     * Shortcut for RequestBuilder.create with the context's default queue; callers who need a
     * different queue call create directly.
     */
    public static RequestBuilder createBuilder(Context context) {
        long start = System.currentTimeMillis();
        RequestBuilder requestBuilder = RequestBuilder.create(context, ContextUtils.getDefaultQueue(context));
        // Timing trace; the threshold is far beyond any real duration.
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231537L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return requestBuilder;
    }

    /**
     * Takes a snapshot of the builder by reference: params, arrayParams and the listeners are the
     * same objects the builder holds, so editing that JSONObject afterwards changes what this
     * request sends.
     */
    public ApiRequest(RequestBuilder builder) {
        this.params = RequestBuilder.getParams(builder);
        this.arrayParams = RequestBuilder.getArrayParams(builder);
        this.url = RequestBuilder.getUrl(builder);
        this.successListener = RequestBuilder.getSuccessListener(builder);
        this.errorListener = RequestBuilder.getErrorListener(builder);
        this.context = RequestBuilder.getContext(builder);
        this.retryPolicy = RequestBuilder.getRetryPolicy(builder);
        this.requestQueue = RequestBuilder.getRequestQueue(builder);
        this.method = RequestBuilder.getMethod(builder);
        this.retries = RequestBuilder.getRetries(builder);
        this.shouldCache = builder.shouldCache;
        this.tag = builder.tag;
    }

    /**
     * Success callback wired up by buildRequest. signedBody is the body string that buildRequest
     * received, so the log pairs the response with exactly what was sent.
     */
    private void handleResponse(String signedBody, JSONObject response) {
        long start = System.currentTimeMillis();
        LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        // A null params object is logged as an empty string rather than "null".
        LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ((params != null) ? params.toString() : ""));
        LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + signedBody);
        LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ((response != null) ? response.toString() : ""));
        LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without a success listener the response is only logged and then dropped.
        if (successListener != null) {
            successListener.onResponse(response);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231537L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Error counterpart of handleResponse. Only the error's message is logged, while the listener
     * gets the original VolleyError object.
     */
    private void handleError(String signedBody, VolleyError error) {
        long start = System.currentTimeMillis();
        LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ((params != null) ? params.toString() : ""));
        LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + signedBody);
        LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ((error != null) ? error.getMessage() : ""));
        LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without an error listener the failure is only logged and then dropped.
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231537L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Despite its name, uri carries the body string from buildBody. It goes to SuccessJsonRequest
     * as an argument and is also captured by both callbacks for logging. The params argument is
     * the wrapped object from buildParams, not the raw this.params field.
     */
    public Request<?> buildRequest(final String uri, JSONObject params) {
        long start = System.currentTimeMillis();
        Request<JSONObject> request = new SuccessJsonRequest(method, url, params,
                uri, response -> handleResponse(uri, response),
                error -> handleError(uri, error), retries);
        // Copies the builder's cache flag and tag, so RequestQueue.cancelAll(tag) can reach this
        // request.
        request.setShouldCache(shouldCache);
        request.setTag(tag);
        // An explicit policy wins. Otherwise Volley's DefaultRetryPolicy gets a 10000 ms first
        // timeout, 1 retry and a backoff multiplier of 1, and Volley raises the timeout by timeout
        // × multiplier, so the retry waits 20000 ms.
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f));
        }
        LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        // The log shows arrayParams whenever it is non-null, but buildParams uses it only when it
        // is non-empty. With an empty array, the log shows [] while the object params are what is
        // sent.
        if (arrayParams != null) {
            LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + arrayParams.toString());
        } else {
            LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ((this.params != null) ? this.params.toString() : ""));
        }
        LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + uri);
        LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231537L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return request;
    }

    /**
     * Java evaluates arguments left to right, so buildBody(true) runs before buildParams(). If
     * building the body throws JSONException, the trace is printed and nothing is queued, so
     * neither listener is called.
     */
    public final void sendSigned() {
        long start = System.currentTimeMillis();
        try {
            Request<?> request = buildRequest(buildBody(true), buildParams());
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231537L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    /**
     * Same flow as sendSigned, except buildBody(false) uses Convert.toUnsignedString for the
     * computed field.
     */
    public final void sendUnsigned() {
        long start = System.currentTimeMillis();
        try {
            Request<?> request = buildRequest(buildBody(false), buildParams());
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231537L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Steps go in a fixed order. The device info gets a current-millis timestamp, and only then is
     * the Convert string computed from the whole object, so the timestamp is part of it. That
     * string is stored under a second key, RequestSigner.signRequest runs on the finished object,
     * and the result is serialised. Each call produces a new timestamp, so two calls return
     * different strings.
     */
    public String buildBody(boolean signed) throws JSONException {
        long start = System.currentTimeMillis();
        JSONObject deviceInfo = DeviceInfoHelper.buildDeviceInfo(context);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        // signed picks between the two Convert functions; both read deviceInfo as it stands after
        // the timestamp put.
        String stringToMd5 = signed ? Convert.toSignedString(deviceInfo) : Convert.toUnsignedString(deviceInfo);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stringToMd5);
        // Runs after both keys are in place, so it sees the timestamp and the computed string. Its
        // return value is not used.
        RequestSigner.signRequest(deviceInfo);
        String encodedInfo = deviceInfo.toString();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231537L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return encodedInfo;
    }

    /**
     * The array path is taken only when arrayParams is non-null and has at least one element. For
     * example, an empty JSONArray falls back to wrapInObject(params), which is never null after
     * build() because build() turns a missing params object into an empty one.
     */
    public JSONObject buildParams() {
        long start = System.currentTimeMillis();
        JSONObject deviceParams = (arrayParams != null && arrayParams.length() > 0) ? DeviceInfoHelper.wrapArray(arrayParams) : DeviceInfoHelper.wrapInObject(params);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231537L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return deviceParams;
    }

    /**
     * Collects settings for one ApiRequest. The defaults are POST, 0 retries, caching on, and no
     * retry policy, in which case buildRequest applies its own policy. Only create() makes
     * instances, because the constructor is private.
     */
    public static class RequestBuilder {
        private Context context;
        private JSONObject params;
        private JSONArray arrayParams;
        private String url;
        /**
         * Volley method constant; setMethod replaces it with another Request.Method value.
         */
        private int method = Request.Method.POST;
        /**
         * Default of 0 means SuccessJsonRequest is told to make no extra attempts of its own.
         */
        private int retries = 0;
        private RequestQueue requestQueue;
        private Response.Listener<JSONObject> successListener;
        private Response.ErrorListener errorListener;
        /**
         * Left null unless set, which makes buildRequest use its 10000 ms, 1-retry default.
         */
        private DefaultRetryPolicy retryPolicy;
        private boolean shouldCache = true;
        private Object tag;

        private RequestBuilder(Context context) {
            this.context = context;
        }

        /**
         * Sets the queue only here; no setter changes it later.
         */
        public static RequestBuilder create(Context context, RequestQueue requestQueue) {
            long start = System.currentTimeMillis();
            RequestBuilder requestBuilder = new RequestBuilder(context);
            requestBuilder.requestQueue = requestQueue;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231536L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return requestBuilder;
        }

        public RequestBuilder setParams(JSONObject params) {
            long start = System.currentTimeMillis();
            this.params = params;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231536L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        public RequestBuilder setArrayParams(JSONArray params) {
            long start = System.currentTimeMillis();
            this.arrayParams = params;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231536L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        public RequestBuilder setUrl(String url) {
            long start = System.currentTimeMillis();
            this.url = url;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231536L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        public RequestBuilder setRetries(int retries) {
            long start = System.currentTimeMillis();
            this.retries = retries;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231536L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        public RequestBuilder setErrorListener(Response.ErrorListener errorListener) {
            long start = System.currentTimeMillis();
            this.errorListener = errorListener;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231536L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        public RequestBuilder setSuccessListener(Response.Listener<JSONObject> successListener) {
            long start = System.currentTimeMillis();
            this.successListener = successListener;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231536L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        public RequestBuilder setMethod(int method) {
            long start = System.currentTimeMillis();
            this.method = method;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231536L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        /** The request's tag: {@link RequestQueue#cancelAll(Object)} with it cancels this request. */
        public RequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /** The answer is not kept in Volley's cache. */
        public RequestBuilder noCache() {
            shouldCache = false;
            return this;
        }

        public RequestBuilder setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            long start = System.currentTimeMillis();
            this.retryPolicy = retryPolicy;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231536L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        /**
         * These static getters expose the builder's private fields to ApiRequest's constructor and
         * return the stored references unchanged.
         */
        public static JSONObject getParams(RequestBuilder builder) {
            long start = System.currentTimeMillis();
            JSONObject paramsMap = builder.params;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231536L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return paramsMap;
        }

        public static String getUrl(RequestBuilder builder) {
            long start = System.currentTimeMillis();
            String url = builder.url;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231536L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return url;
        }

        /**
         * Returns the raw Listener type; the constructor assigns it to a typed field, and the
         * compiler accepts that only as an unchecked conversion.
         */
        public static Response.Listener getSuccessListener(RequestBuilder builder) {
            long start = System.currentTimeMillis();
            Response.Listener<JSONObject> successListener = builder.successListener;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231536L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return successListener;
        }

        public static Response.ErrorListener getErrorListener(RequestBuilder builder) {
            long start = System.currentTimeMillis();
            Response.ErrorListener errorListener = builder.errorListener;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231536L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return errorListener;
        }

        public static Context getContext(RequestBuilder builder) {
            long start = System.currentTimeMillis();
            Context context = builder.context;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231536L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return context;
        }

        public static DefaultRetryPolicy getRetryPolicy(RequestBuilder builder) {
            long start = System.currentTimeMillis();
            DefaultRetryPolicy retryPolicy = builder.retryPolicy;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231536L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return retryPolicy;
        }

        public static RequestQueue getRequestQueue(RequestBuilder builder) {
            long start = System.currentTimeMillis();
            RequestQueue requestQueue = builder.requestQueue;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231536L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return requestQueue;
        }

        public static int getMethod(RequestBuilder builder) {
            long start = System.currentTimeMillis();
            int method = builder.method;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231536L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return method;
        }

        /**
         * May return null or an empty array; buildParams treats both the same and uses the object
         * params.
         */
        public static JSONArray getArrayParams(RequestBuilder builder) {
            long start = System.currentTimeMillis();
            JSONArray arrayParams = builder.arrayParams;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231536L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return arrayParams;
        }
        public static int getRetries(RequestBuilder builder) {
            long start = System.currentTimeMillis();
            int retries = builder.retries;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231536L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return retries;
        }

        /**
         * Validates, then creates the request. A null params is replaced by an empty JSONObject in
         * the builder itself, so later builds share that same object. A null url throws
         * IllegalArgumentException, and no ApiRequest is created. The builder stays usable after
         * build(), and each call returns a new ApiRequest.
         */
        public ApiRequest build() {
            long start = System.currentTimeMillis();
            if (params == null) {
                params = new JSONObject();
            }
            // Only url is checked; the queue, context and listeners may still be null at this
            // point.
            if (url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1716955231536L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw exception;
            }
            ApiRequest apiRequest = new ApiRequest(this);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231536L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return apiRequest;
        }
    }
}
