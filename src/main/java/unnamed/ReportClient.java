/*
 * Sends three kinds of JSON reports as signed POST requests through the request factory from
 * BaseRequestHelper, each to a URL that getPostUrl builds from a path given by
 * StringDecoder.decode. Each report method wraps the caller's object in a new envelope, logs a
 * hash of it, and sends it with a TimedRetryPolicy of 15000, 1 and 1.0f, passing the result to the
 * caller's listeners. getApiPath overrides the base class method to return this class's path.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.talratra.guang.convert.Convert;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportClient extends BaseRequestHelper {
    /**
     * Log tag for the hashed debug output of every report.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public ReportClient(Context context) {
        super(context);
    }

    /**
     * The envelope holds true under one key and the caller's object under another; on a
     * JSONException the envelope may be only partly filled, yet it is still sent.
     */
    public void reportEvent(final JSONObject jSONObject, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = this.getPostUrl(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject2.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), true);
            jSONObject2.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only the value from Hasher.hash of the envelope text is logged, not the text itself.
        LogUtil.debugChunked(TAG, Hasher.hash(jSONObject2.toString()));
        TimedRetryPolicy retryPolicy = new TimedRetryPolicy(15000, 1, 1.0f);
        // setMethod(1) is Volley's POST; the built request is sent through sendSigned.
        this.createRequestFactory().setUrl(url).setParams(jSONObject2).setRetryPolicy(retryPolicy).setSuccessListener(successCallback).setErrorListener(errorListener).setMethod(1).build().sendSigned();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        // Each method ends with this check, printing the duration when it exceeds a fixed
        // threshold.
        if (duration > 1716955231312L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same flow as reportEvent, but the envelope holds only the caller's object, with no true
     * flag.
     */
    public void reportData(final JSONObject jSONObject, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = this.getPostUrl(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject2.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.debugChunked(TAG, Hasher.hash(jSONObject2.toString()));
        TimedRetryPolicy retryPolicy = new TimedRetryPolicy(15000, 1, 1.0f);
        this.createRequestFactory().setUrl(url).setParams(jSONObject2).setRetryPolicy(retryPolicy).setSuccessListener(successCallback).setErrorListener(errorListener).setMethod(1).build().sendSigned();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231312L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The label always goes in the envelope; a non-null object is added as Convert.encode of its
     * JSON text plus a true flag, while a null object leaves both out.
     */
    public void reportError(final String label, final JSONObject jSONObject, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = this.getPostUrl(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject2.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), label);
            if (jSONObject != null) {
                String encoded = Convert.encode(jSONObject.toString());
                jSONObject2.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), encoded);
                jSONObject2.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), true);
            }
        } catch (Exception e) {
            // If encoding or any put throws, the raw object is put under a separate key as a
            // fallback, beside whatever was already added.
            e.printStackTrace();
            try {
                jSONObject2.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), jSONObject);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
        // In debug mode only, and only for a non-null object, a hash of a second envelope with the
        // label and the unencoded object is logged; any exception here is swallowed, so logging
        // never stops the send.
        if (AppInitializer2.isDebugMode() && jSONObject != null) {
            try {
                JSONObject jSONObject3 = new JSONObject();
                jSONObject3.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), label);
                jSONObject3.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), jSONObject);
                LogUtil.debugChunked(TAG, Hasher.hash(jSONObject3.toString()));
            } catch (Exception e3) {
            }
        }
        TimedRetryPolicy retryPolicy = new TimedRetryPolicy(15000, 1, 1.0f);
        this.createRequestFactory().setUrl(url).setParams(jSONObject2).setRetryPolicy(retryPolicy).setSuccessListener(successCallback).setErrorListener(errorListener).setMethod(1).build().sendSigned();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231312L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getApiPath() {
        long startTime = System.currentTimeMillis();
        String path = StringDecoder.decode(new byte[]{},
                new byte[]{});
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231312L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return path;
    }
}
