/*
 * Sends a JSON body to the server through Volley and reports the outcome to the caller as a
 * JSONObject or as an error. The constructor encodes the body with GZEncodeUtils;
 * parseNetworkResponse decompresses and decodes the reply into a string; deliverResponse parses
 * it, checks a nested status object, and then either forwards it to the success lambda or turns it
 * into a CommonServerError. Errors passed to this class's deliverError are wrapped, together with
 * any raw error body, into a CommonServerError and may trigger a log upload. Retries are disabled
 * and a 10-second timeout applies.
 */
package unnamed;

import com.android.encode.encode24.GZEncodeUtils;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerJsonRequest extends JsonRequest<String> {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final int METHOD_POST = 1;

    /**
     * Kept together with jsonBody only for log messages and error reports; getUrl builds the real
     * address from the host and the superclass URL.
     */
    private String url;
    private String jsonBody;
    private boolean useDefaultHost = true;

    public ServerJsonRequest(String url, JSONObject requestBody,
                             Response.Listener<JSONObject> successListener,
                             Response.ErrorListener listener) {
        // -1 is Volley's deprecated GET-or-POST method code, passed on unchanged.
        this(-1, url, requestBody,
                successListener, listener);
    }

    public ServerJsonRequest(int method, String url, JSONObject requestJson,
                             Response.Listener<JSONObject> successListener,
                             Response.ErrorListener listener) {
        super(method, url, GZEncodeUtils.aEn3(requestJson.toString()),
                responseStr -> {
                    if (successListener != null) {
                        try {
                            successListener.onResponse(new JSONObject(responseStr));
                        } catch (JSONException e) {
                            // 回调解析异常
                            listener.onErrorResponse(new VolleyError(e));
                            return;
                        }
                    }
                }, listener);
        this.url = url;
        // Stores the unencoded JSON text, so logs and error reports show the readable body rather
        // than the encoded one.
        this.jsonBody = requestJson.toString();
        applyRetryPolicy();
    }

    private void applyRetryPolicy() {
        int timeout = 10 * 1000;
        // A single 10-second attempt: zero retries and a backoff multiplier of 0.
        setRetryPolicy(new DefaultRetryPolicy(timeout, 0, 0));
    }

    public void setUseDefaultHost(boolean useDefaultHost) {
        this.useDefaultHost = useDefaultHost;
    }

    @Override
    public void deliverResponse(String response) {

        try {
            // A null body is turned into an error through this class's deliverError instead of
            // failing inside the JSON parser.
            if (response == null) {
                deliverError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
            }

            JSONObject json = new JSONObject(response);
            if (FeatureFlags.getSdkReady()) {
                String message = "\n" + String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        url, jsonBody, json.toString());
            }
            // getJSONObject throws when the status object is missing, which ends in the ParseError
            // branch. The two codes use optInt, so a missing code reads 0 and is rejected, while a
            // missing sub-status also reads 0 and is accepted. Example: code 1 with sub-status 0
            // passes; code 1 with sub-status 2 becomes a CommonServerError with status 1.
            JSONObject resultJson = json.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int code = resultJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int subStatus = resultJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            if (code == 1 && subStatus == 0) {
                super.deliverResponse(response);
            } else {
                // Calls the superclass directly, so this error skips the wrapping and logging in
                // this class's deliverError and reaches the listener with its status and code
                // intact.
                super.deliverError(parseServerError(url, jsonBody, resultJson, response, code));
            }
            // Runs after either outcome, so both accepted and rejected status objects are
            // reported.
            LogReporter.getInstance().reportErrorJson(url, jsonBody, resultJson);
        } catch (JSONException e) {
            // Also goes to the superclass directly, so the listener sees the ParseError itself.
            super.deliverError(new ParseError(e));
        }
    }

    @Override
    public String getUrl() {
        // both hosts are hidden strings: the request goes to the app's server setting
        if (useDefaultHost) {
            return DeviceInfoHelper.getHost() + super.getUrl();
        } else {
            return DeviceInfoHelper.getHost() + super.getUrl();
        }
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            // The raw bytes are decompressed first and then decoded with GZEncodeUtils; a failure
            // in either step becomes a ParseError, and the cache headers are parsed from the
            // response as usual.
            return Response.success(GZEncodeUtils.aDe3(FileUtils2.decompressToString(response.data)),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // 记录上报异常
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        } catch (Exception e) {
            // Do nothing
        }

        NetworkResponse response = error.networkResponse;
        if (response != null && response.data != null) {
            try {
                // If the error body is not valid JSON, the exception is ignored and the report
                // holds only the flag.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject(new String(error.networkResponse.data)));
            } catch (Exception e) {
                // Do nothing
            }
        }
        CommonServerError commonServerError = new CommonServerError();
        commonServerError.setResponse(json.toString());
        super.deliverError(commonServerError);

        // The log is built and uploaded only when the SDK reports ready, after the listener has
        // already been notified.
        if (FeatureFlags.getSdkReady()) {
            String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    url, jsonBody, error.toString());
            String longMessage = "\n" + message;
            LogReporter.getInstance().uploadLog(url, message);
        }
    }

    public static CommonServerError parseServerError(String url, String request, JSONObject json, String response, int status) {
        // Reads the error code and message with opt getters, so missing fields give 0 and an empty
        // string; the whole status object is appended to the exception message and reported before
        // the error is returned.
        int errorCode = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String msg = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        CommonServerError serverError = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
        serverError.setStatus(status);
        serverError.setErrorCode(errorCode);
        serverError.setMessage(msg);
        serverError.setResponse(response);
        LogReporter.getInstance().reportJson(url, request, json);
        return serverError;
    }

}
