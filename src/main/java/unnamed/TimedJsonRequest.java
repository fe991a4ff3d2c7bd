/*
 * Builds Volley GET requests that return the body as a string within the BaseCall framework.
 * newBuilder makes a Factory bound to the context's default queue, and the Factory's build or
 * create checks that queue and constructs the call. createRequest routes Volley's success and
 * error callbacks to handleResponse and handleError. These log request details when debug logging
 * is on, then forward to whichever listener is set. Each method times itself and prints the
 * elapsed time only above a fixed constant.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONObject;

/**
 * The generic pair ties the builder type to this class and fixes the result type to String.
 */
public final class TimedJsonRequest extends BaseCall<TimedJsonRequest, String> {
    /**
     * Takes the builder's configured state through the superclass; Factory.create calls this.
     */
    public TimedJsonRequest(BaseCall.BaseCallBuilder<TimedJsonRequest, String> builder) {
        super(builder);
    }

    /**
     * Returns the raw Factory typed as the generic builder, so callers configure it and then call
     * build.
     */
    public static BaseCall.BaseCallBuilder<TimedJsonRequest, String> newBuilder(Context context) {
        // The start time feeds the elapsed-time check just before the return; every method here
        // repeats this pattern.
        long startTime = System.currentTimeMillis();

        Factory newBuilderResult = new Factory(context, ContextUtils.getDefaultQueue(context));

        long duration = System.currentTimeMillis() - startTime;
        // Prints only when the elapsed milliseconds exceed the constant; otherwise nothing is
        // written.
        if (duration > 1716955231535L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return newBuilderResult;
    }

    /**
     * Success path wired by createRequest; tag comes from that call and is used only in the log
     * lines.
     */
    private void handleResponse(String tag, String response) {
        long startTime = System.currentTimeMillis();

        // Logging runs before the listener, so the details appear even if the listener throws.
        // Null params or a null response are logged as empty strings.
        if (LogUtil.isDebugEnabled()) {
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response : ""));
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // With no listener registered, the response is dropped after logging.
        if (responseListener != null) {
            responseListener.onResponse(response);
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231535L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Request<?> createRequest(String tag, JSONObject requestBody) {
        long startTime = System.currentTimeMillis();

        // Both lambdas capture tag so each handler can log which call it belongs to.
        Response.Listener<String> successCallback = (Response.Listener<String>) body -> handleResponse(tag, body);
        Response.ErrorListener failureCallback = e -> handleError(tag, e);
        StringRequest textRequest = new StringRequest(Request.Method.GET, url, successCallback, failureCallback);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231535L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return textRequest;
    }

    /**
     * Mirrors handleResponse for failures: logs the same details plus the error message, with a
     * null error logged as empty, then forwards to errorListener if set.
     */
    private void handleError(String tag, VolleyError e) {
        long startTime = System.currentTimeMillis();

        if (LogUtil.isDebugEnabled()) {
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (e != null ? e.getMessage() : ""));
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (errorListener != null) {
            errorListener.onErrorResponse(e);
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231535L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Raw-typed builder; build returns plain BaseCall, while create gives the concrete
     * TimedJsonRequest.
     */
    public static class Factory extends BaseCall.BaseCallBuilder {
        public Factory(Context context, RequestQueue queue) {
            super(context, queue);
        }

        @Override
        public BaseCall build() {
            long startTime = System.currentTimeMillis();

            TimedJsonRequest buildResult = create();

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1716955231535L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return buildResult;
        }

        /**
         * Throws IllegalArgumentException when no request queue is set, before any call is built;
         * the timing check still runs first on that path.
         */
        public TimedJsonRequest create() {
            long startTime = System.currentTimeMillis();

            if (requestQueue == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1716955231535L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                throw exception;
            }

            // Passes this builder so the new call takes its configured state.
            TimedJsonRequest createResult = new TimedJsonRequest(this);

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1716955231535L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return createResult;
        }
    }
}
