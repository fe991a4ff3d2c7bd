/*
 * Wraps a JSON request built on Volley. A nested builder collects the method, URL, body, retry
 * policy, an error listener and two success listeners, and build() passes all of them to the
 * constructor. buildRequest turns that state into an EncodedJsonRequest whose callbacks go to
 * handleResponse or handleError, each of which logs the request's details before notifying
 * listeners. On success, the listener set in the constructor first calls the cache listener with
 * whatever buildParams last stored, then calls the network listener with the fresh response.
 * buildParams must therefore run before a success arrives, or the cache listener receives null.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Method, url, params, arrayParams, the listeners and the retry settings are inherited from
 * ApiRequest; this subclass adds only the two JSON listeners and the stored params.
 */
public final class JsonApiRequest extends ApiRequest {

    /**
     * Receives the live response body; when it is null the success path skips it.
     */
    private final Response.Listener<JSONObject> networkListener;
    /**
     * Receives cachedResponse rather than the network body; when it is null the success path skips
     * it.
     */
    private final Response.Listener<JSONObject> cacheListener;
    /**
     * Written only by buildParams, so it stays null until that method runs, and it is then passed
     * as-is to the cache listener.
     */
    private JSONObject cachedResponse;

    public JsonApiRequest(JsonApiRequestBuilder builder) {
        // Hands the builder's RequestBuilder to ApiRequest's constructor; that helper holds every
        // builder setting except the two listeners.
        super(JsonApiRequestBuilder.getRequestHelper(builder));
        // The static getters return a raw Response.Listener, so these assignments are unchecked
        // conversions into the typed fields.
        this.networkListener = JsonApiRequestBuilder.getNetworkListener(builder);
        this.cacheListener = JsonApiRequestBuilder.getCacheListener(builder);
        // Replaces the inherited success listener; handleResponse calls it, so both JSON listeners
        // fire from one Volley response.
        successListener = object -> {
            long startTime = System.currentTimeMillis();
            long endTime;

            // The cache listener runs first and gets the params stored by buildParams, not the
            // response. For example, if buildParams returned {"id":1} and the server replied
            // {"ok":true}, the cache listener still gets {"id":1}.
            if (cacheListener != null) {
                cacheListener.onResponse(getCachedResponse(JsonApiRequest.this));
            }

            // The network listener runs second and gets the actual response; an exception thrown
            // by the cache listener keeps it from running.
            if (networkListener != null) {
                networkListener.onResponse(object);
            }


            // Elapsed time is measured around the body and printed only when it exceeds the fixed
            // threshold; the same pattern wraps every method below and does not change any result.
            endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1716955230949L)
            System.out.println(endTime +StringDecoder.decode(new byte[]{},new byte[]{}));
        };
    }

    public static class JsonApiRequestBuilder {

        /**
         * Created once per builder from the Context and never replaced; most setters forward into
         * it instead of storing values in this builder.
         */
        private final RequestBuilder requestHelper;
        private Response.Listener<JSONObject> networkListener;
        private Response.Listener<JSONObject> cacheListener;

        public JsonApiRequestBuilder(Context context) {
            requestHelper = createBuilder(context);
        }

        /**
         * Returns the builder's helper unchanged; the JsonApiRequest constructor reads all three
         * builder values through these static getters.
         */
        public static RequestBuilder getRequestHelper(JsonApiRequest.JsonApiRequestBuilder jsonApiRequestBuilder) {
            long startTime = System.currentTimeMillis();
            long endTime;

            RequestBuilder returnThis = jsonApiRequestBuilder.requestHelper;
            endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1716955230949L)
            System.out.println(endTime +StringDecoder.decode(new byte[]{},new byte[]{}));
            return returnThis;
        }

        /**
         * Returned as a raw Listener type; a null result means no network listener was set on the
         * builder.
         */
        public static Response.Listener getNetworkListener(JsonApiRequest.JsonApiRequestBuilder jsonApiRequestBuilder) {
            long startTime = System.currentTimeMillis();
            long endTime;

            Response.Listener<JSONObject> returnThis = jsonApiRequestBuilder.networkListener;
            endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1716955230949L)
            System.out.println(endTime +StringDecoder.decode(new byte[]{},new byte[]{}));
            return returnThis;
        }

        public static Response.Listener getCacheListener(JsonApiRequest.JsonApiRequestBuilder jsonApiRequestBuilder) {
            long startTime = System.currentTimeMillis();
            long endTime;

            Response.Listener<JSONObject> returnThis = jsonApiRequestBuilder.cacheListener;
            endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1716955230949L)
            System.out.println(endTime +StringDecoder.decode(new byte[]{},new byte[]{}));
            return returnThis;
        }

        /**
         * The error listener is stored on the helper, not in this builder; handleError later
         * forwards failures to the inherited errorListener.
         */
        public JsonApiRequestBuilder setHelperListener(Response.ErrorListener helperListener) {
            long startTime = System.currentTimeMillis();
            long endTime;

            requestHelper.setErrorListener(helperListener);

            endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1716955230949L)
            System.out.println(endTime +StringDecoder.decode(new byte[]{},new byte[]{}));
            return this;
        }

        public JsonApiRequestBuilder setMethod(int method) {
            long startTime = System.currentTimeMillis();
            long endTime;

            requestHelper.setMethod(method);

            endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1716955230949L)
            System.out.println(endTime +StringDecoder.decode(new byte[]{},new byte[]{}));
            return this;
        }

        /**
         * The argument goes to the helper's setUrl and is not stored as a tag; the tag that
         * buildRequest receives is a separate value.
         */
        public JsonApiRequestBuilder setTag(String url) {
            long startTime = System.currentTimeMillis();
            long endTime;

            requestHelper.setUrl(url);

            endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1716955230949L)
            System.out.println(endTime +StringDecoder.decode(new byte[]{},new byte[]{}));
            return this;
        }

        public JsonApiRequestBuilder setCacheListener(Response.Listener<JSONObject> cacheListener) {
            long startTime = System.currentTimeMillis();
            long endTime;

            this.cacheListener = cacheListener;

            endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1716955230949L)
            System.out.println(endTime +StringDecoder.decode(new byte[]{},new byte[]{}));
            return this;
        }

        /**
         * The array body goes to setArrayParams. When arrayParams is non-null, buildRequest logs
         * it in place of params, so setting both bodies logs only the array.
         */
        public JsonApiRequestBuilder setJsonArrayBody(JSONArray params) {
            long startTime = System.currentTimeMillis();
            long endTime;

            requestHelper.setArrayParams(params);

            endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1716955230949L)
            System.out.println(endTime +StringDecoder.decode(new byte[]{},new byte[]{}));
            return this;
        }

        public JsonApiRequestBuilder setTimeoutMs(int timeoutMs) {
            long startTime = System.currentTimeMillis();
            long endTime;

            requestHelper.setMethod(timeoutMs);

            endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1716955230949L)
            System.out.println(endTime +StringDecoder.decode(new byte[]{},new byte[]{}));
            return this;
        }

        /**
         * The object body goes to the helper's setParams.
         */
        public JsonApiRequestBuilder setJsonBody(JSONObject body) {
            long startTime = System.currentTimeMillis();
            long endTime;

            requestHelper.setParams(body);

            endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1716955230949L)
            System.out.println(endTime +StringDecoder.decode(new byte[]{},new byte[]{}));
            return this;
        }

        /**
         * Each call constructs a new request from the builder's current listeners and helper, and
         * the builder stays usable afterwards.
         */
        public JsonApiRequest build() {
            long startTime = System.currentTimeMillis();
            long endTime;

            JsonApiRequest apiRequest = new JsonApiRequest(this);

            endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1716955230949L)
            System.out.println(endTime +StringDecoder.decode(new byte[]{},new byte[]{}));
            return apiRequest;
        }

        /**
         * Stored on the helper; buildRequest falls back to a default policy only when the
         * inherited retryPolicy is null.
         */
        public JsonApiRequestBuilder setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            long startTime = System.currentTimeMillis();
            long endTime;

            requestHelper.setRetryPolicy(retryPolicy);

            endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1716955230949L)
            System.out.println(endTime +StringDecoder.decode(new byte[]{},new byte[]{}));
            return this;
        }

        public JsonApiRequestBuilder setNetworkListener(Response.Listener<JSONObject> networkListener) {
            long startTime = System.currentTimeMillis();
            long endTime;

            this.networkListener = networkListener;

            endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1716955230949L)
            System.out.println(endTime +StringDecoder.decode(new byte[]{},new byte[]{}));
            return this;
        }
    }

    /**
     * Invoked by the Volley error callback created in buildRequest, with the tag captured there.
     * It logs the method, url, params, tag and error message, using an empty string for null
     * params or a null error, then forwards the error unchanged.
     */
    private void handleError(String tag, VolleyError error) {
        long startTime = System.currentTimeMillis();
        long endTime;
        LogUtil.verboseLong(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        LogUtil.verboseLong(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        LogUtil.verboseLong(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + method);
        LogUtil.verboseLong(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + url);
        LogUtil.verboseLong(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + (params != null ? params.toString() : ""));
        LogUtil.verboseLong(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        LogUtil.verboseLong(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + (error != null ? error.getMessage() : ""));
        LogUtil.verboseLong(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        
                // With no error listener, the failure is only logged.
                if (errorListener != null) {
                    errorListener.onErrorResponse(error);
                }

        endTime = System.currentTimeMillis() - startTime;
        if(endTime > 1716955230950L)
        System.out.println(endTime +StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    

    // Builds the Volley request with its callbacks and retry policy, and logs its details.
    @Override
    public Request<?> buildRequest(String tag, JSONObject params) {
        long startTime = System.currentTimeMillis();
        long endTime;

        // The lambdas capture the tag so both callbacks log the same one. The request body is the
        // params argument, while the log lines below read the params and arrayParams fields.
        Request<JSONObject> request = new EncodedJsonRequest(method, url, params, tag, response -> handleResponse(tag, response), error -> handleError(tag, error), retries);

        // A policy set by the caller wins. Otherwise DefaultRetryPolicy(30000, 0, 1) gives a 30000
        // ms timeout, zero retries and a backoff of 1, so a slow server fails once after 30 s with
        // no second attempt.
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1));
        }

        LogUtil.verboseLong(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        LogUtil.verboseLong(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        LogUtil.verboseLong(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + method);
        LogUtil.verboseLong(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + url);
        // Logs the array body when it is set, otherwise the stored object params, or an empty
        // string when both are null.
        if(arrayParams != null) LogUtil.verboseLong(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + arrayParams.toString());
        else LogUtil.verboseLong(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + (this.params != null ? this.params.toString() : ""));
        LogUtil.verboseLong(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        LogUtil.verboseLong(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));

        endTime = System.currentTimeMillis() - startTime;
        if(endTime > 1716955230950L)
        System.out.println(endTime +StringDecoder.decode(new byte[]{},new byte[]{}));
        return request;
    }
    
    /**
     * Runs on the Volley success callback. It logs the same details as handleError plus the
     * response text, then calls successListener, which the constructor set to notify the cache
     * listener and then the network listener.
     */
    private void handleResponse(String tag, JSONObject response) {
        long startTime = System.currentTimeMillis();
        long endTime;
        LogUtil.verboseLong(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        LogUtil.verboseLong(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        LogUtil.verboseLong(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + method);
        LogUtil.verboseLong(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + url);
        LogUtil.verboseLong(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + (params != null ? params.toString() : ""));
        LogUtil.verboseLong(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        LogUtil.verboseLong(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + (response != null ? response.toString() : ""));
        LogUtil.verboseLong(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        
        // When successListener is null, the response is only logged.
        if (successListener != null) {
            successListener.onResponse(response);
        }
        
        endTime = System.currentTimeMillis() - startTime;
        if(endTime > 1716955230950L)
        System.out.println(endTime +StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Static read of the private field; returns null when no network listener was given to the
     * builder.
     */
    public static Response.Listener getRequestNetworkListener(JsonApiRequest jsonApiRequest) {
        long startTime = System.currentTimeMillis();
        long endTime;

        Response.Listener<JSONObject> returnThis = jsonApiRequest.networkListener;
        endTime = System.currentTimeMillis() - startTime;
        if(endTime > 1716955230950L)
        System.out.println(endTime +StringDecoder.decode(new byte[]{},new byte[]{}));
        return returnThis;
    }

    /**
     * Static read of the private field; returns null when the builder had no cache listener.
     */
    public static Response.Listener getRequestCacheListener(JsonApiRequest jsonApiRequest) {
        long startTime = System.currentTimeMillis();
        long endTime;

        Response.Listener<JSONObject> returnThis = jsonApiRequest.cacheListener;
        endTime = System.currentTimeMillis() - startTime;
        if(endTime > 1716955230950L)
        System.out.println(endTime +StringDecoder.decode(new byte[]{},new byte[]{}));
        return returnThis;
    }

    /**
     * Returns null until buildParams has run at least once on this request.
     */
    public static JSONObject getCachedResponse(JsonApiRequest jsonApiRequest) {
        long startTime = System.currentTimeMillis();
        long endTime;

        JSONObject returnThis = jsonApiRequest.cachedResponse;
        endTime = System.currentTimeMillis() - startTime;
        if(endTime > 1716955230950L)
        System.out.println(endTime +StringDecoder.decode(new byte[]{},new byte[]{}));
        return returnThis;
    }

    // Keeps the built params so the cache listener can be given them later.
    @Override
    public JSONObject buildParams() {
        long startTime = System.currentTimeMillis();
        long endTime;

        // Each call overwrites the stored value, so the cache listener sees the params from the
        // most recent call.
        JSONObject returnThis = cachedResponse = super.buildParams();
        endTime = System.currentTimeMillis() - startTime;
        if(endTime > 1716955230950L)
        System.out.println(endTime +StringDecoder.decode(new byte[]{},new byte[]{}));
        return returnThis;
    }

}
