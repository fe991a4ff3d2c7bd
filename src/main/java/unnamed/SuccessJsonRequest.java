/*
 * A Volley JSON request that unwraps a server envelope before the listener sees it.
 * parseNetworkResponse first decompresses the raw bytes and parses them as JSON. Volley then calls
 * deliverResponse, which hands the object to parseResponse. parseResponse compares the envelope's
 * code field with successCode: on a match the listener gets a nested payload object, and otherwise
 * the error listener gets a YGServerError carrying the code and message. Any exception in either
 * step becomes a Volley ParseError.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.talratra.guang.base.net.YGServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SuccessJsonRequest extends JsonObjectRequest {

    public static final int ERROR_PARSE = -1;
    public static final int ERROR_SERVER = -2;
    public static final int ERROR_NETWORK = -3;
    public static final int ERROR_AUTH = -4;
    // 默认成功code
    public static final int SUCCESS = 0;

    // 成功code
    private int successCode = SUCCESS;
    /**
     * Holds the caller's body string; the constructor strips one key from it when that key is
     * present, and getParams sends it as a single form field.
     */
    private String requestBody;

    /**
     * Uses SUCCESS (0) as the expected response code.
     */
    public SuccessJsonRequest(int method, String url, JSONObject requestJson,
                              String requestBody, Response.Listener<JSONObject> listener,
                              Response.ErrorListener errorListener) {
        this(method, url, requestJson, requestBody, listener, errorListener, SUCCESS);
    }

    @Override
    public void deliverResponse(JSONObject response) {
        // Overrides Volley's delivery so that every successfully parsed response goes through the
        // envelope check instead of going to the listener directly.
        long start = System.currentTimeMillis();
        parseResponse((JSONObject) response);
        long l = System.currentTimeMillis() - start;
        if (l > 1716955231541L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void parseResponse(JSONObject response) {
        long start = System.currentTimeMillis();
        if (LogUtil.isDebugEnabled()) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
        }
        try {

            // optInt returns 0 when the field is missing or not numeric, so with the default
            // successCode of 0, a response with no code field counts as a success.
            int code = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (code == successCode) {
                // optString returns "" for a missing field, so a field that is missing, empty or
                // equal to the marker compared below leads to an empty JSONObject instead of the
                // payload.
                String text = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(text) && !"".equals(text)) {
                    // optJSONObject returns null if the payload field is absent or is not an
                    // object, so the listener can receive null here.
                    super.deliverResponse(response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
                } else {
                    super.deliverResponse(new JSONObject());
                }
            } else {
                String text = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // On a non-matching code, the code and text go to the error listener in a
                // YGServerError, and the success listener is not called.
                YGServerError serverError = new YGServerError();
                serverError.setErrorCode(code);
                serverError.setMessage(text);
                deliverError(serverError);
            }
        } catch (Exception e) {
            if (LogUtil.isDebugEnabled()) {
                e.printStackTrace();
            }
            // Any exception here, including one thrown by the listener inside
            // super.deliverResponse, is reported as a ParseError; copying the stack trace keeps
            // the original point of failure visible.
            ParseError parseError = new ParseError(e);
            parseError.setStackTrace(e.getStackTrace());
            deliverError(parseError);
        }
        long l = System.currentTimeMillis() - start;
        if (l > 1716955231541L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        long start = System.currentTimeMillis();
        // A non-empty requestBody is sent as a single parameter whose name is decoded here;
        // otherwise the inherited params are used.
        if (!TextUtils.isEmpty(requestBody)) {
            Map<String, String> params = new HashMap<>();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestBody);
            long l = System.currentTimeMillis() - start;
            if (l > 1716955231541L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return params;
        }

        Map<String, String> params = super.getParams();
        long l = System.currentTimeMillis() - start;
        if (l > 1716955231541L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return params;
    }

    @Override
    public String getBodyContentType() {
        long start = System.currentTimeMillis();
        // A fixed content type, returned whatever body or params are sent.
        String bodyContentType = StringDecoder.decode(new byte[]{}, new byte[]{});
        long l = System.currentTimeMillis() - start;
        if (l > 1716955231541L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bodyContentType;
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        long start = System.currentTimeMillis();
        Response<JSONObject> jsonObjectResponse;
        try {
            // The response bytes are decompressed before JSON parsing; a failure in either step
            // becomes a ParseError response, which Volley routes to the error listener without
            // calling deliverResponse.
            String jsonString = FileUtils3.decompressToString(response.data);
            // Cache headers from the HTTP response are kept, so Volley's cache can store the
            // parsed result.
            jsonObjectResponse = Response.success(new JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception je) {
            Response<JSONObject> errorResponse = Response.error(new ParseError(je));
            long l = System.currentTimeMillis() - start;
            if (l > 1716955231541L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return errorResponse;
        }
        long l = System.currentTimeMillis() - start;
        if (l > 1716955231541L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObjectResponse;
    }

    @Override
    public byte[] getBody() {
        long start = System.currentTimeMillis();
        // The body comes from the superclass, which builds it from the requestJson given to the
        // constructor.
        byte[] body = super.getBody();
        long l = System.currentTimeMillis() - start;
        if (l > 1716955231541L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return body;
    }

    /**
     * The full constructor; the shorter constructor delegates here with SUCCESS.
     */
    public SuccessJsonRequest(int method, String url, JSONObject requestJson, String requestBody,
                              Response.Listener<JSONObject> listener,
                              Response.ErrorListener errorListener, int successCode) {
        super(method, url, requestJson, listener, errorListener);
        this.requestBody = requestBody;
        // If requestBody parses as a JSON object and contains the key decoded here, that key is
        // removed and the rest is serialized again. A body that is not a JSON object throws
        // JSONException, which is printed, and requestBody is left as it was passed in.
        try {
            JSONObject object = new JSONObject(requestBody);
            if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                object.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.requestBody = object.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Set last; parseResponse compares each response code against this value.
        this.successCode = successCode;
    }
}
