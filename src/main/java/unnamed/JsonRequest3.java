/*
 * Builds and sends a Volley request whose body is a JSON object encoded by Convert.encode, and
 * hands back the server's reply as a JSONObject. newBuilder creates a JsonRequestBuilder on the
 * context's default queue; build checks the url and wraps the builder in a JsonRequest3.
 * createRequest then joins two listeners, a retry policy and expectedCode into an
 * ApiStringRequest. On the reply, ApiStringRequest optionally decodes the bytes, reads a status
 * code and a payload from the JSON envelope, and sends the payload or an error back through
 * notifySuccess or notifyError to the listeners set on the builder.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.toolbox.JsonRequest;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The request settings it reads (method, url, params, options, shouldCache, responseListener,
 * errorListener) are inherited from BaseCall and come from the builder that is passed to the
 * constructor.
 */
public final class JsonRequest3 extends BaseCall<JsonRequest3, JSONObject> {
    /**
     * The status code a reply must carry to count as success. Only the constructor sets it, always
     * to 0, and createRequest passes it on to each ApiStringRequest.
     */
    private int expectedCode;
    /**
     * construct
     *
     * @param builder builder
     */
    public JsonRequest3(BaseCallBuilder<JsonRequest3, JSONObject> builder) {
        super(builder);
        expectedCode = 0;
    }

    /**
     * 创建构建器
     *
     * @param context context
     * @return 构建器
     */
    public static BaseCallBuilder<JsonRequest3, JSONObject> newBuilder(Context context) {
        // The builder is bound to ContextUtils.getDefaultQueue(context), so every request built
        // from it goes to that shared queue.
        long d = System.currentTimeMillis();
        JsonRequestBuilder builder = new JsonRequestBuilder(context, ContextUtils.getDefaultQueue(context));
        d = System.currentTimeMillis() - d;
        if (d > 1716955231541L) {
            System.out.println(d + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Keeps the settings until build() is called, and build() hands the builder itself to the
     * JsonRequest3 constructor.
     */
    public static class JsonRequestBuilder extends BaseCallBuilder<JsonRequest3, JSONObject> {

        /**
         * construct
         *
         * @param context      context
         * @param requestQueue queue
         */
        public JsonRequestBuilder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        @Override
        public JsonRequest3 build() {
            long d = System.currentTimeMillis();
            // createJsonRequest does the validation, so build() only returns its result or lets
            // its IllegalArgumentException propagate.
            JsonRequest3 jsonRequest = createJsonRequest();
            d = System.currentTimeMillis() - d;
            if (d > 1716955231540L) {
                System.out.println(d + ilIiii.II1i(new byte[]{}, new byte[]{}));
            }
            return jsonRequest;
        }

        /**
         * 创建实例
         *
         * @return 实例
         */
        public JsonRequest3 createJsonRequest() {
            long d = System.currentTimeMillis();
            // A missing params becomes an empty JSONObject, so later params.toString() calls
            // always have an object to work on.
            if (params == null) {
                params = new JSONObject();
            }
            // The url is the one required setting: a null url makes the builder throw
            // IllegalArgumentException before any request is created.
            if (url == null) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException(ilIiii.II1i(new byte[]{},
                        new byte[]{}));
                d = System.currentTimeMillis() - d;
                if (d > 1716955231540L) {
                    System.out.println(d + ilIiii.II1i(new byte[]{}, new byte[]{}));
                }
                throw illegalArgumentException;
            } else {
                // The new request reads its settings from this builder, so changing the builder
                // after this point can change what the request sends.
                JsonRequest3 jsonRequest3 = new JsonRequest3(this);
                d = System.currentTimeMillis() - d;
                if (d > 1716955231540L) {
                    System.out.println(d + ilIiii.II1i(new byte[]{}, new byte[]{}));
                }
                return jsonRequest3;
            }
        }
    }

    @Override
    public Request<?> createRequest(final String requestTag, final JSONObject requestBody) {
        // Wraps this call's success and error handling in Volley listeners and returns an
        // ApiStringRequest that is ready to be queued.
        long d = System.currentTimeMillis();
// 成功监听
        Response.Listener<JSONObject> tempSuccess = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Forwarding through notifySuccess keeps the tag with the reply, so the debug log
                // can show which call produced it.
                notifySuccess(requestTag, response);
            }
        };
        // 错误监听
        Response.ErrorListener tempErrorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                notifyError(requestTag, error);
            }
        };
        // The arguments are matched by position: requestTag fills the authToken slot, so it is the
        // value getHeaders may send, and shouldCache fills the decodeEnabled slot, so it decides
        // whether the reply bytes are passed through Convert.decode. requestBody must be non-null,
        // because its toString() is called in the constructor.
        Request<String> request = new ApiStringRequest(method, url, requestBody, requestTag, shouldCache,
                tempSuccess, tempErrorListener, expectedCode);
        // 重试策略
        if (options != null) {
            // A retry policy set on the builder takes priority over the default below.
            request.setRetryPolicy(options);
        } else {
            // Default policy: a 10000 ms timeout, 1 retry, and a backoff multiplier of 1.0, so the
            // retry also waits 10000 ms (10000 × 1.0).
            RetryPolicy defaultRetryPolicy = new DefaultRetryPolicy(10000,
                    1,
                    1.0F);
            request.setRetryPolicy(defaultRetryPolicy);
        }
        // The request details are logged only while debug logging is on, so this block has no
        // effect in release runs.
        if (LogUtil.isDebugEnabled()) {
            LogUtil.verboseLong(ilIiii.II1i(new byte[]{}, new byte[]{}), ilIiii.II1i(new byte[]{}, new byte[]{}));
            LogUtil.verboseLong(ilIiii.II1i(new byte[]{}, new byte[]{}), ilIiii.II1i(new byte[]{}, new byte[]{}));
            LogUtil.verboseLong(ilIiii.II1i(new byte[]{}, new byte[]{}), ilIiii.II1i(new byte[]{}, new byte[]{}) + method);
            LogUtil.verboseLong(ilIiii.II1i(new byte[]{}, new byte[]{}), ilIiii.II1i(new byte[]{}, new byte[]{}) + url);
            if (params != null) {
                LogUtil.verboseLong(ilIiii.II1i(new byte[]{}, new byte[]{}),
                        ilIiii.II1i(new byte[]{}, new byte[]{}) + params.toString());
            } else {
                LogUtil.verboseLong(ilIiii.II1i(new byte[]{}, new byte[]{}),
                        ilIiii.II1i(new byte[]{}, new byte[]{}) + (params != null ? params.toString()
                        : ""));
            }
            LogUtil.verboseLong(ilIiii.II1i(new byte[]{}, new byte[]{}), ilIiii.II1i(new byte[]{}, new byte[]{}) + requestTag);
            LogUtil.verboseLong(ilIiii.II1i(new byte[]{}, new byte[]{}), ilIiii.II1i(new byte[]{}, new byte[]{}));
        }

        d = System.currentTimeMillis() - d;
        if (d > 1716955231541L) {
            System.out.println(d + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Called with the already parsed JSONObject. It logs the call in debug mode and then passes
     * the reply to responseListener.
     */
    private void notifySuccess(final String requestTag, JSONObject response) {
        long d = System.currentTimeMillis();
        if (LogUtil.isDebugEnabled()) {
            LogUtil.verboseLong(ilIiii.II1i(new byte[]{}, new byte[]{}), ilIiii.II1i(new byte[]{}, new byte[]{}));
            LogUtil.verboseLong(ilIiii.II1i(new byte[]{}, new byte[]{}), ilIiii.II1i(new byte[]{}, new byte[]{}));
            LogUtil.verboseLong(ilIiii.II1i(new byte[]{}, new byte[]{}), ilIiii.II1i(new byte[]{}, new byte[]{}) + method);
            LogUtil.verboseLong(ilIiii.II1i(new byte[]{}, new byte[]{}), ilIiii.II1i(new byte[]{}, new byte[]{}) + url);
            LogUtil.verboseLong(ilIiii.II1i(new byte[]{}, new byte[]{}),
                    ilIiii.II1i(new byte[]{}, new byte[]{}) + (params != null ? params.toString()
                    : ""));
            LogUtil.verboseLong(ilIiii.II1i(new byte[]{}, new byte[]{}), ilIiii.II1i(new byte[]{}, new byte[]{}) + requestTag);
            LogUtil.verboseLong(ilIiii.II1i(new byte[]{}, new byte[]{}),
                    ilIiii.II1i(new byte[]{}, new byte[]{}) + (response != null ? response.toString() : ""));
            LogUtil.verboseLong(ilIiii.II1i(new byte[]{}, new byte[]{}), ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        // If no response listener was set, the reply is dropped without any error.
        if (responseListener != null) {
            responseListener.onResponse(response);
        }
        d = System.currentTimeMillis() - d;
        if (d > 1716955231541L) {
            System.out.println(d + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Mirrors notifySuccess for failures: it logs the error message in debug mode and passes the
     * VolleyError to errorListener.
     */
    private void notifyError(final String requestTag, VolleyError error) {
        long d = System.currentTimeMillis();
        if (LogUtil.isDebugEnabled()) {
            LogUtil.verboseLong(ilIiii.II1i(new byte[]{}, new byte[]{}), ilIiii.II1i(new byte[]{}, new byte[]{}));
            LogUtil.verboseLong(ilIiii.II1i(new byte[]{}, new byte[]{}), ilIiii.II1i(new byte[]{}, new byte[]{}));
            LogUtil.verboseLong(ilIiii.II1i(new byte[]{}, new byte[]{}), ilIiii.II1i(new byte[]{}, new byte[]{}) + method);
            LogUtil.verboseLong(ilIiii.II1i(new byte[]{}, new byte[]{}), ilIiii.II1i(new byte[]{}, new byte[]{}) + url);
            LogUtil.verboseLong(ilIiii.II1i(new byte[]{}, new byte[]{}),
                    ilIiii.II1i(new byte[]{}, new byte[]{}) + (params != null ? params.toString()
                    : ""));
            LogUtil.verboseLong(ilIiii.II1i(new byte[]{}, new byte[]{}), ilIiii.II1i(new byte[]{}, new byte[]{}) + requestTag);
            LogUtil.verboseLong(ilIiii.II1i(new byte[]{}, new byte[]{}),
                    ilIiii.II1i(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            LogUtil.verboseLong(ilIiii.II1i(new byte[]{}, new byte[]{}), ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        // If no error listener was set, the failure is dropped without any report.
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        d = System.currentTimeMillis() - d;
        if (d > 1716955231541L) {
            System.out.println(d + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * API请求
     */
    public static class ApiStringRequest extends JsonRequest {
        /**
         * 鉴权码
         */
        private String authToken;

        /**
         * 直接请求返回的数据是否需要解码
         */
        private boolean decodeEnabled;

        /**
         * Fallback for expectedCode. optInt also returns 0 when the status field is missing, so
         * with this value a reply that has no code field still counts as a match.
         */
        public static final int DEFAULT_VALUE = 0;
        /**
         * EXPECTED_CODE
         */
        private int expectedCode = DEFAULT_VALUE;

        /**
         * @param method          request method
         * @param url             URL of the request to make
         * @param jsonRequestBody A <code>JSONObject</code> whose encoded text is posted as the body of
         *                        the request.
         * @param authToken       鉴权码
         * @param successListener Listener to receive the JSON response
         * @param errorListener   Error listener
         */
        public ApiStringRequest(int method, String url, JSONObject jsonRequestBody,
                                String authToken, final boolean decodeEnabled,
                                Response.Listener<JSONObject> successListener,
                                Response.ErrorListener errorListener, int expectedCode) {
            // The body sent is Convert.encode applied to the JSON text, not the plain JSON. The
            // inner listener turns the string that handleResponse delivers into a JSONObject
            // before passing it on.
            super(method, url, Convert.encode(jsonRequestBody.toString()),
                    new Response.Listener<String>() {

                        @Override
                        public void onResponse(String response) {
                            long d = System.currentTimeMillis();
                            if (successListener != null) {
                                try {
                                    // A payload that is not a JSON object (a bare number or a JSON
                                    // array, for example) throws JSONException here and is sent to
                                    // the error listener as a VolleyError.
                                    successListener.onResponse(new JSONObject(response));
                                } catch (JSONException e) {
                                    errorListener.onErrorResponse(new VolleyError(e));
                                }
                            }
                            d = System.currentTimeMillis() - d;
                            if (d > 1716955231540L) {
                                System.out.println(d + ilIiii.II1i(new byte[]{}, new byte[]{}));
                            }
                        }
                    }, errorListener);
            // When this flag is set, parseNetworkResponse tries to decode the reply bytes before
            // anything else reads them.
            this.decodeEnabled = decodeEnabled;
            if (LogUtil.isDebugEnabled()) {
                LogUtil.verboseLong(ilIiii.II1i(new byte[]{}, new byte[]{}),
                        ilIiii.II1i(new byte[]{}, new byte[]{}) + Convert.encode
                        (jsonRequestBody.toString()));
            }
            this.expectedCode = expectedCode;
            // 存在该节点时去除
            this.authToken = authToken;
            // If the token text parses as a JSON object, one key is removed from it and the object
            // is stored again as a string. Text that is not a JSON object makes new JSONObject
            // throw JSONException, which is ignored, so the token stays unchanged.
            try {
                JSONObject jsonObject = new JSONObject(authToken);
                if (jsonObject.has(ilIiii.II1i(new byte[]{}, new byte[]{}))) {
                    jsonObject.remove(ilIiii.II1i(new byte[]{}, new byte[]{}));
                    this.authToken = jsonObject.toString();
                }
            } catch (JSONException e) {
            }
        }

        @Override
        public void deliverResponse(Object response) {
            long d = System.currentTimeMillis();
            // The queue calls this method with the String built by parseNetworkResponse. The cast
            // relies on that method always producing a String result.
            handleResponse((String) response);
            d = System.currentTimeMillis() - d;
            if (d > 1716955231540L) {
                System.out.println(d + ilIiii.II1i(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * 处理返回信息
         *
         * @param response 解密后的请求值
         */
        public void handleResponse(String response) {
            // Reads the JSON envelope and makes the delivery decision: the payload goes to the
            // listener, and any code mismatch or parse failure goes to deliverError.
            long d = System.currentTimeMillis();
            LogUtil.info(ilIiii.II1i(new byte[]{}, new byte[]{}), ilIiii.II1i(new byte[]{}, new byte[]{}) + response);
            // A null body is not treated as an error. A fixed string is delivered instead, and the
            // listener in the constructor then parses that string.
            if (response == null) {
                super.deliverResponse(ilIiii.II1i(new byte[]{}, new byte[]{}));
                d = System.currentTimeMillis() - d;
                if (d > 1716955231540L) {
                    System.out.println(d + ilIiii.II1i(new byte[]{}, new byte[]{}));
                }
                return;
            }
            try {
                JSONObject responseJson = new JSONObject(response);
                // optInt returns 0 when the field is missing or not numeric, so such replies are
                // compared as code 0.
                int errorCode = responseJson.optInt(ilIiii.II1i(new byte[]{}, new byte[]{}));
                if (errorCode == expectedCode) {
                    String data = responseJson.optString(ilIiii.II1i(new byte[]{}, new byte[]{}));
                    // optString returns an empty string instead of null when the field is missing.
                    // Both an empty string and one fixed string count as having no payload, and in
                    // that case a fixed fallback string is delivered.
                    if (null != data && !ilIiii.II1i(new byte[]{}, new byte[]{}).equals(data) && !"".equals(data)) {
                        super.deliverResponse(data);
                    } else {
                        super.deliverResponse(ilIiii.II1i(new byte[]{}, new byte[]{}));
                    }
                } else {
                    // When the code does not match, the server's code and message are packed into
                    // a YGServerError, so the error listener can tell server errors apart from
                    // transport errors.
                    String errorMsg = responseJson.optString(ilIiii.II1i(new byte[]{}, new byte[]{}));

                    YGServerError serverError = new YGServerError();
                    serverError.setErrorCode(errorCode);
                    serverError.setMessage(errorMsg);

                    deliverError(serverError);
                }
            } catch (Exception e) {
                if (LogUtil.isDebugEnabled()) {
                    e.printStackTrace();
                }
                // Any failure while reading the envelope becomes a ParseError. It takes the
                // original stack trace, so logs point at the real cause.
                ParseError parseError = new ParseError(e);
                parseError.setStackTrace(e.getStackTrace());
                deliverError(parseError);
            }
            d = System.currentTimeMillis() - d;
            if (d > 1716955231540L) {
                System.out.println(d + ilIiii.II1i(new byte[]{}, new byte[]{}));
            }

        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long d = System.currentTimeMillis();
            // A non-empty token produces a map with this single header and nothing from
            // super.getHeaders(). A null or empty token falls back to the parent's headers.
            if (!TextUtils.isEmpty(this.authToken)) {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put(ilIiii.II1i(new byte[]{}, new byte[]{}), this.authToken);
                d = System.currentTimeMillis() - d;
                if (d > 1716955231540L) {
                    System.out.println(d + ilIiii.II1i(new byte[]{}, new byte[]{}));
                }
                return headers;
            } else {
                Map<String, String> header = super.getHeaders();
                d = System.currentTimeMillis() - d;
                if (d > 1716955231540L) {
                    System.out.println(d + ilIiii.II1i(new byte[]{}, new byte[]{}));
                }
                return header;
            }
        }

        @Override
        public String getBodyContentType() {
            long d = System.currentTimeMillis();
            // The content type is a fixed string and does not depend on the body.
            String bodyContentType = ilIiii.II1i(new byte[]{}, new byte[]{});
            d = System.currentTimeMillis() - d;
            if (d > 1716955231540L) {
                System.out.println(d + ilIiii.II1i(new byte[]{}, new byte[]{}));
            }
            return bodyContentType;
        }

        @Override
        public Response<String> parseNetworkResponse(NetworkResponse response) {
            long d = System.currentTimeMillis();
            try {

                String responseStr = null;
                if (decodeEnabled) {// 根据是否需要解密进行解密
                    // new String uses the platform's default charset. Convert.decode returning
                    // null counts as a failed decode.
                    responseStr = Convert.decode(new String(response.data));
                    // If decoding fails on a non-empty body, the raw text is used instead. For an
                    // empty body the null result is kept, and handleResponse later treats it as a
                    // null reply.
                    if (response.data.length > 0 && responseStr == null) {
                        // 解密失败时按原文处理
                        responseStr = new String(response.data);
                    }
                } else {
                    responseStr = new String(response.data);
                }

                // Cache headers are parsed from the network response, so Volley's caching follows
                // the server's headers.
                Response<String> s_response = Response.success(responseStr, HttpHeaderParser
                        .parseCacheHeaders
                                (response));
                d = System.currentTimeMillis() - d;
                if (d > 1716955231540L) {
                    System.out.println(d + ilIiii.II1i(new byte[]{}, new byte[]{}));
                }
                return s_response;
            } catch (Exception e) {
                // Any exception while building the string, including one from Convert.decode, is
                // reported as a ParseError instead of a success.
                Response<String> error_response = Response.error(new ParseError(e));
                d = System.currentTimeMillis() - d;
                if (d > 1716955231540L) {
                    System.out.println(d + ilIiii.II1i(new byte[]{}, new byte[]{}));
                }
                return error_response;
            }
        }

    }
}
