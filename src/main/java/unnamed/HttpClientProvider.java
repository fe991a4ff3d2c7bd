/*
 * Sends signed JSON requests through one shared OkHttp client and reports each outcome through
 * Volley-style listeners. postJson packs device info, a timestamp and a signature into one JSON
 * header, wraps and encodes the optional payload as the body, and enqueues the call on the client
 * from getClient. The reply is decoded and parsed, and its status field picks the success or the
 * error listener; transport errors, missing bodies and parse failures become Volley errors. Each
 * outcome is handed to HandlerDispatcher.postToMainThreadAlways as a runnable that first logs the
 * exchange through logSuccess or logFailure, which print only when LogUtil reports debug on.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * http 请求处理助手
 */
public class HttpClientProvider {
    /**
     * Tag under which printSuccess and printFailure write their verbose request and response
     * dumps.
     */
    public static final String logTag = EncodedStrings.decode(new byte[]{}, new byte[]{});

    /**
     * Built lazily by getClient and then reused by every postJson call.
     */
    private static OkHttpClient httpClient;

    /**
     * 发送json数据
     *
     * @param applicationContext app环境
     * @param url                post链接地址
     * @param jsonObject         json对象
     * @param listener           成功回调
     * @param errorListener      失败回调
     */
    public static void postJson(Context applicationContext, String url, JSONObject jsonObject,
                                com.android.volley.Response.Listener<JSONObject> listener, final com.android.volley.Response.ErrorListener errorListener) {
        // Starts from device info; the timestamp and signature are added to this same object,
        // which then becomes the header.
        JSONObject deviceInfo = DeviceInfoHelper.buildDeviceInfo(applicationContext);
        try {
            // The timestamp is added before signing so the signature covers it, and the signature
            // is added afterwards so it is not part of its own input.
            deviceInfo.put(EncodedStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            String sign = Convert.sign(deviceInfo);
            deviceInfo.put(EncodedStrings.decode(new byte[]{}, new byte[]{}), sign);
        } catch (JSONException e) {
        }
        // A failed put is swallowed, and the header then carries whatever keys were added so far;
        // the string is kept for the logging done in the callbacks.
        final String headerJsonString = deviceInfo.toString();
        Headers.Builder headerBuilder = new Headers.Builder();
        // The whole JSON text goes into a single header value; addUnsafeNonAscii skips the OkHttp
        // check that would otherwise reject non-ASCII characters in it.
        headerBuilder.addUnsafeNonAscii(EncodedStrings.decode(new byte[]{}, new byte[]{}), headerJsonString);

        Request.Builder request = new Request.Builder()
                .url(url)
                .headers(headerBuilder.build());

        // With no payload, no body is set and OkHttp sends the request as a GET.
        if (jsonObject != null) {
            final JSONObject requestJsonObjectData = new JSONObject();
            try {
                // The payload is nested under one key of a fresh object; a failed put is only
                // printed, which leaves that object empty.
                requestJsonObjectData.put(EncodedStrings.decode(new byte[]{}, new byte[]{}), jsonObject);
            } catch (final Exception e) {
                e.printStackTrace();
            }
            final MediaType mediaType = MediaType.parse(EncodedStrings.decode(new byte[]{}, new byte[]{}));
            // The serialized wrapper passes through Convert.encode, so the body on the wire is its
            // encoded form rather than plain JSON.
            final RequestBody body = RequestBody.create(mediaType, Convert.encode(requestJsonObjectData.toString()));
            request.post(body);
        }

        final Request finalRequest = request.build();
        // enqueue returns at once; the callbacks below run later on OkHttp's own threads.
        HttpClientProvider.getClient().newCall(finalRequest).enqueue(new Callback() {

            @Override
            public void onFailure(@NonNull final Call call, @NonNull final IOException e) {
                // Connect failures, timeouts and cancellation arrive here; only the exception
                // message is kept, and with no error listener the failure is dropped without
                // logging.
                if (errorListener != null) {
                    HandlerDispatcher.postToMainThreadAlways(new Runnable() {
                        @Override
                        public void run() {
                            HttpClientProvider.logFailure(call, headerJsonString, jsonObject, e);
                            errorListener.onErrorResponse(new VolleyError(e.getMessage()));
                        }
                    });
                }
            }

            @Override
            public void onResponse(@NonNull final Call call, @NonNull final Response response) {
                try {
                    ResponseBody body = response.body();
                    // A null body is reported as a ParseError wrapping a NullPointerException that
                    // is built but never thrown.
                    if (body == null) {
                        NullPointerException exception = new NullPointerException(
                                EncodedStrings.decode(new byte[]{}, new byte[]{}));
                        final VolleyError volleyError = new ParseError(exception);
                        // Copying the trace makes the reported error point at this callback.
                        volleyError.setStackTrace(exception.getStackTrace());
                        if (errorListener != null) {
                            HandlerDispatcher.postToMainThreadAlways(new Runnable() {
                                @Override
                                public void run() {
                                    HttpClientProvider.logFailure(call, headerJsonString, jsonObject, exception);
                                    errorListener.onErrorResponse(volleyError);
                                }
                            });
                        }
                    } else {
                        // The HTTP status code is not checked. The body is read in full, decoded
                        // with Convert.decode and parsed, and any failure there lands in the catch
                        // below as a ParseError.
                        String responseBodyString = Convert.decode(body.string());
                        final JSONObject responseJsonObject = new JSONObject(responseBodyString);
                        // optInt yields 0 when the field is missing or not numeric, so such a
                        // reply takes the success path.
                        final int statusCode = responseJsonObject.optInt(EncodedStrings.decode(new byte[]{}, new byte[]{}));
                        if (statusCode == 0) {
                            final com.android.volley.Response.Listener<JSONObject> listener2 = listener;
                            if (listener2 != null) {
                                HandlerDispatcher.postToMainThreadAlways(new Runnable() {
                                    @Override
                                    public void run() {
                                        HttpClientProvider.logSuccess(call, headerJsonString, jsonObject, responseJsonObject);
                                        // The listener receives only the nested object under one
                                        // key, or null when that key is absent or does not hold an
                                        // object.
                                        listener2.onResponse(responseJsonObject.optJSONObject(
                                                EncodedStrings.decode(new byte[]{}, new byte[]{})));
                                    }
                                });
                            }
                        } else {
                            // Any non-zero status, for example 1001, becomes a YGServerError with
                            // code 1001 and the reply's message text, which is empty if that field
                            // is missing.
                            final YGServerError error = new YGServerError();
                            final String errorMessage = responseJsonObject.optString(
                                    EncodedStrings.decode(new byte[]{}, new byte[]{}));
                            error.setErrorCode(statusCode);
                            error.setMessage(errorMessage);
                            final com.android.volley.Response.ErrorListener listener2 = errorListener;
                            if (listener2 != null) {
                                HandlerDispatcher.postToMainThreadAlways(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Logged as a success because a full reply arrived, even
                                        // though the error listener is the one called.
                                        HttpClientProvider.logSuccess(call, headerJsonString, jsonObject, responseJsonObject);
                                        listener2.onErrorResponse(error);
                                    }
                                });
                            }
                        }
                    }
                } catch (final Exception e2) {
                    // IOException from body.string() also reaches this catch; exceptions thrown
                    // later inside the posted runnables are not caught here.
                    if (LogUtil.isDebugEnabled()) {
                        e2.printStackTrace();
                    }
                    ParseError volleyError = new ParseError(e2);
                    volleyError.setStackTrace(e2.getStackTrace());
                    if (errorListener != null) {
                        HandlerDispatcher.postToMainThreadAlways(new Runnable() {
                            @Override
                            public void run() {
                                HttpClientProvider.logFailure(call, headerJsonString, jsonObject, e2);
                                errorListener.onErrorResponse(volleyError);
                            }
                        });
                    }
                }

            }
        });
    }

    /**
     * Creates the client on first use and returns the same instance afterwards, so all requests
     * share its connection pool and event listener factory. Only the connect timeout is set; read
     * and write timeouts keep OkHttp's defaults.
     */
    public static OkHttpClient getClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
                    .eventListenerFactory(EventListenerFactoryProvider.get()).retryOnConnectionFailure(true)
                    .build();
        }
        return httpClient;
    }

    /**
     * Prints nothing unless debug logging is on; otherwise it dumps the method, URL, request
     * payload, header JSON and exception message between fixed lines.
     */
    private static void printFailure(@NonNull Call call, String headerJsonString, JSONObject requestData,
                                     Exception e) {
        if (LogUtil.isDebugEnabled()) {
            LogUtil.verboseLong(logTag, EncodedStrings.decode(new byte[]{}, new byte[]{}));
            LogUtil.verboseLong(logTag, EncodedStrings.decode(new byte[]{}, new byte[]{}));
            Request request = call.request();
            LogUtil.verboseLong(logTag, EncodedStrings.decode(new byte[]{}, new byte[]{}) + request.method());
            LogUtil.verboseLong(logTag, EncodedStrings.decode(new byte[]{}, new byte[]{}) + request.url());
            // A request sent without a payload logs an empty string here.
            String data = (requestData == null ? "" : requestData.toString());
            LogUtil.verboseLong(logTag, EncodedStrings.decode(new byte[]{}, new byte[]{}) + data);
            LogUtil.verboseLong(logTag, EncodedStrings.decode(new byte[]{}, new byte[]{}) + headerJsonString);
            LogUtil.verboseLong(logTag, EncodedStrings.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            LogUtil.verboseLong(logTag, EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public entry used by the callbacks; it forwards to printFailure.
     */
    public static void logFailure(Call call, String headerJsonString, JSONObject requestData, Exception e) {
        printFailure(call, headerJsonString, requestData, e);
    }

    private static void printSuccess(@NonNull Call call, String headerJsonString, JSONObject requestData,
                                     JSONObject responseJsonObject) {
        if (LogUtil.isDebugEnabled()) {
            LogUtil.verboseLong(logTag, EncodedStrings.decode(new byte[]{}, new byte[]{}));
            LogUtil.verboseLong(logTag, EncodedStrings.decode(new byte[]{}, new byte[]{}));
            Request request = call.request();
            LogUtil.verboseLong(logTag, EncodedStrings.decode(new byte[]{}, new byte[]{}) + request.method());
            LogUtil.verboseLong(logTag, EncodedStrings.decode(new byte[]{}, new byte[]{}) + request.url());
            String data = (requestData == null ? "" : requestData.toString());
            LogUtil.verboseLong(logTag, EncodedStrings.decode(new byte[]{}, new byte[]{}) + data);
            LogUtil.verboseLong(logTag, EncodedStrings.decode(new byte[]{}, new byte[]{}) + headerJsonString);
            LogUtil.verboseLong(logTag, EncodedStrings.decode(new byte[]{}, new byte[]{}) + responseJsonObject);
            LogUtil.verboseLong(logTag, EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Counterpart of logFailure for replies that were parsed, whichever listener they went to.
     */
    public static void logSuccess(Call call, String headerJsonString, JSONObject requestData, JSONObject responseJsonObject) {
        printSuccess(call, headerJsonString, requestData, responseJsonObject);
    }
}
