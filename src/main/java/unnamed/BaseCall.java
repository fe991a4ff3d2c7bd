/*
 * Base for typed network calls sent through a Volley RequestQueue. A subclass builder collects the
 * URL, parameters, listeners, retry policy, HTTP method, timeout and cache flag, and its build()
 * makes the call, whose constructor copies all of those fields. send() builds a signed JSON body
 * from device information, picks the parameter object, asks the subclass to turn both into a
 * Volley Request through createRequest, and queues it. The self-bounded parameter T ties each
 * builder to its call type, and U is the response type given to the response listener.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseCall<T extends BaseCall<T, U>, U> {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public Context context;
    public JSONObject params;
    public JSONArray paramArray;
    public RequestQueue requestQueue;
    public Response.Listener<U> responseListener;
    public Response.ErrorListener errorListener;
    /**
     * Marked non-null, but the constructor copies whatever the builder holds, so setUrl must be
     * called before build.
     */
    @NonNull
    public String url;

    /**
     * These request settings are copied from the builder for createRequest implementations to use;
     * BaseCall itself does not read them.
     */
    public RetryPolicy options;
    public int method;
    public int maxRetries;
    public int timeoutMs;

    public boolean shouldCache;

    public BaseCall(BaseCallBuilder<T, U> requestCall) {
        this.params = requestCall.params;
        this.paramArray = requestCall.paramArray;
        this.url = requestCall.url;
        this.responseListener = requestCall.responseListener;
        this.errorListener = requestCall.errorListener;
        this.context = requestCall.context;
        this.options = requestCall.options;
        this.method = requestCall.method;
        this.requestQueue = requestCall.requestQueue;
        this.maxRetries = requestCall.maxRetries;
        this.timeoutMs = requestCall.timeoutMs;
        this.shouldCache = requestCall.shouldCache;
    }

    /**
     * Starts from device information, adds a time value from SessionStore, computes a value from
     * the payload at that point and stores it under a second key, then passes the payload to
     * RequestSigner before serializing. Fields added after the Convert step are not part of its
     * input, so that order must stay as it is.
     */
    public String buildRequestBody(boolean enableSort) throws JSONException {
        long time = System.currentTimeMillis();
        JSONObject _payload;
        _payload = DeviceInfoHelper.buildDeviceInfo(context);

        _payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SessionStore.now());

        String _signature;
        // Key-sorted encoding only when enableSort is true; send always passes false.
        _signature = enableSort ? Convert.encodeSorted(_payload) : Convert.encode(_payload);

        _payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), _signature);

        RequestSigner.signRequest(_payload);
        String body = _payload.toString();
        long elapsedTime = System.currentTimeMillis() - time;
        if (elapsedTime > 1716955231534L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return body;
    }

    public abstract Request<?> createRequest(String requestBody, JSONObject params);

    /**
     * A non-empty paramArray takes precedence; a null or empty array falls back to wrapping
     * params, even when params is null.
     */
    public JSONObject getParams() {
        long time = System.currentTimeMillis();
        JSONObject payload = paramArray != null && paramArray.length() > 0
                ? DeviceInfoHelper.wrapArray(paramArray)
                : DeviceInfoHelper.wrapInObject(params);
        long elapsedTime = System.currentTimeMillis() - time;
        if (elapsedTime > 1716955231534L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return payload;
    }

    /**
     * Final so the order body, params, request, queue cannot change; subclasses control only
     * createRequest.
     */
    public final void send() {
        long time = System.currentTimeMillis();

        try {
            String body = buildRequestBody(false);
            JSONObject params = getParams();
            Request<?> request = createRequest(body, params);
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long elapsedTime = System.currentTimeMillis() - time;
        if (elapsedTime > 1716955231534L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Setters return BaseCallBuilder rather than T, so a chain ends with build() to get the typed
     * call.
     */
    public abstract static class BaseCallBuilder<T extends BaseCall<T, U>, U> {
        public JSONObject params;
        public JSONArray paramArray;

        public String url;

        public Response.Listener<U> responseListener;
        public Response.ErrorListener errorListener;

        public Context context;
        public RetryPolicy options;
        public RequestQueue requestQueue;
        /**
         * POST unless setMethod overrides it; timeoutMs starts at 0 and maxRetries at 1.
         */
        public int method = Request.Method.POST;

        public int maxRetries = 1;
        public int timeoutMs;

        public boolean shouldCache;

        public BaseCallBuilder(Context context, RequestQueue requestQueue) {
            this.context = context;
            this.requestQueue = requestQueue;
            // Caching is on unless setShouldCache(false) is called.
            this.shouldCache = true;
        }

        public BaseCallBuilder<T, U> setErrorListener(Response.ErrorListener errorListener) {
            long time = System.currentTimeMillis();
            this.errorListener = errorListener;
            long elapsedTime = System.currentTimeMillis() - time;
            if (elapsedTime > 1716955231534L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public BaseCallBuilder<T, U> setResponseListener(Response.Listener<U> responseListener) {
            long time = System.currentTimeMillis();
            this.responseListener = responseListener;
            long elapsedTime = System.currentTimeMillis() - time;
            if (elapsedTime > 1716955231534L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public BaseCallBuilder<T, U> setUrl(String url) {
            long time = System.currentTimeMillis();
            this.url = url;
            long elapsedTime = System.currentTimeMillis() - time;
            if (elapsedTime > 1716955231534L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public BaseCallBuilder<T, U> setMethod(int method) {
            this.method = method;
            return this;
        }

        public BaseCallBuilder<T, U> setTimeoutMs(int timeoutMs) {
            long time = System.currentTimeMillis();
            this.timeoutMs = timeoutMs;
            long elapsedTime = System.currentTimeMillis() - time;
            if (elapsedTime > 1716955231534L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * When this array is non-empty, getParams uses it and ignores params.
         */
        public BaseCallBuilder<T, U> setParamArray(JSONArray paramArray) {
            long time = System.currentTimeMillis();
            this.paramArray = paramArray;
            long elapsedTime = System.currentTimeMillis() - time;
            if (elapsedTime > 1716955231534L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public BaseCallBuilder<T, U> setMaxRetries(int maxRetries) {
            long time = System.currentTimeMillis();
            this.maxRetries = maxRetries;
            long elapsedTime = System.currentTimeMillis() - time;
            if (elapsedTime > 1716955231534L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public BaseCallBuilder<T, U> setParams(JSONObject params) {
            long time = System.currentTimeMillis();
            this.params = params;
            long elapsedTime = System.currentTimeMillis() - time;
            if (elapsedTime > 1716955231534L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public BaseCallBuilder<T, U> setOptions(RetryPolicy options) {
            long time = System.currentTimeMillis();
            this.options = options;

            long elapsedTime = System.currentTimeMillis() - time;
            if (elapsedTime > 1716955231534L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public BaseCallBuilder<T, U> setShouldCache(boolean shouldCache) {
            long spendTime = System.currentTimeMillis();
            this.shouldCache = shouldCache;
            spendTime = System.currentTimeMillis() - spendTime;
            if (spendTime > 1716955231534L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Subclasses pass this builder to the BaseCall constructor, which copies every field.
         */
        public abstract T build();
    }
}
