/*
 * Sends JSON requests through one lazily built OkHttpClient and reports each outcome to
 * Volley-style listeners. enqueueRequest builds the request, POSTing params either as plain text
 * or, when isGzipPost is set, as GZEncodeUtils.aEn3 output, then enqueues it. The callback parses
 * the reply, reads a nested meta object and calls the ok listener only when its result code is 1
 * and its error code is 0. Every other outcome, whether a transport failure, an empty body,
 * unparseable text or a non-success code, reaches the error listener as a CommonServerError. The
 * logging helpers do their work only when FeatureFlags.getSdkReady() is true.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.android.encode.encode24.GZEncodeUtils;
import com.syvetor.basis.net.CommonServerError;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpJsonClient {
    /**
     * Shared by every request; stays null until getHttpClient first builds it.
     */
    private static OkHttpClient httpClient;
    public static final String BASE_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Same value the response callback compares resultCode against to choose the success branch.
     */
    public static final int CODE_SUCCESS = 1;

    public HttpJsonClient() {
    }

    /**
     * Called from the response callback for transport errors, empty bodies and parse failures; it
     * only forwards.
     */
    public static void logFailure(Call call, JSONObject param, Exception error) {
        logRequestFailure(call, param, error);
    }

    private static void logRequestFailure(@NonNull Call call, JSONObject param, Exception error) {
        // Builds the log pieces only when the SDK is ready; param may be null and is then shown as
        // empty text.
        if (FeatureFlags.getSdkReady()) {
            String separate = StringDecoder.decode(new byte[]{}, new byte[]{});
            String title = StringDecoder.decode(new byte[]{}, new byte[]{});
            Request request = call.request();
            String method = StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method();
            String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url();
            StringBuilder requestBody = (new StringBuilder()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestBody.append(param == null ? "" : param.toString());
            String body = requestBody.toString();
            String error1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage();
            String tail = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Shortcut that always sends an encoded body; the returned Call is already enqueued, so
     * listeners fire later on OkHttp's callback thread.
     */
    public static Call postJson(String path, JSONObject params, final com.android.volley.Response.Listener<JSONObject> ok, final com.android.volley.Response.ErrorListener error) {
        return enqueueRequest(true, path, params, ok, error);
    }

    private static void logResponse(@NonNull Call call, JSONObject param, JSONObject result) {
        if (FeatureFlags.getSdkReady()) {
            String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
            String marker = StringDecoder.decode(new byte[]{}, new byte[]{});
            Request request = call.request();
            String builder = StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method();
            String header = StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url();
            StringBuilder content = (new StringBuilder()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            content.append(param == null ? "" : param.toString());
            String tailOne = content.toString();
            String tailTwo = StringDecoder.decode(new byte[]{}, new byte[]{}) + result;
            String tailThree = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Called from the callback's non-success branch with the meta object, the full response text
     * and its result code.
     */
    public static CommonServerError buildServerError(JSONObject result, String body, int resultCode) {
        return createServerError(result, body, resultCode);
    }

    public static Call enqueueRequest(final boolean isGzipPost, final String path, final JSONObject params, final com.android.volley.Response.Listener<JSONObject> ok, final com.android.volley.Response.ErrorListener error) {
        // path is used as the complete URL; without params the builder keeps OkHttp's default GET.
        Request.Builder request = (new Request.Builder()).url(path);
        if (params != null) {
            MediaType mediaType = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.post(isGzipPost ? RequestBody.create(GZEncodeUtils.aEn3(params.toString()), mediaType) : RequestBody.create(params.toString(), mediaType));
        }

        Call call = getHttpClient().newCall(request.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Network-level failure: the error listener gets a CommonServerError whose
                // response field holds the exception's text; with no listener the failure is only
                // logged.
                HttpJsonClient.logFailure(call, params, e);
                if (error != null) {
                    CommonServerError serverError = new CommonServerError();
                    serverError.setResponse(e.toString());
                    error.onErrorResponse(serverError);
                }

            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    JSONObject result = null;
                    CommonServerError serverError = null;
                    JSONObject meta = null;
                    // Both codes default to 0, so a meta object lacking the result code counts as
                    // a failure, not a success.
                    int resultCode = 0;
                    int errorCode = 0;

                    try {
                        String string = responseBody.string();
                        if (isGzipPost) {
                            // A body with the plain-JSON markers is parsed as is; otherwise it is decoded first
                            if (string.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    && string.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                result = new JSONObject(string);
                            } else {
                                // If the aDe3 output is not valid JSON, the raw text is parsed
                                // instead; if that also fails, the outer catch handles it.
                                try {
                                    result = new JSONObject(GZEncodeUtils.aDe3(string));
                                } catch (JSONException decodeError) {
                                    result = new JSONObject(string);
                                }
                            }
                        } else {
                            result = new JSONObject(string);
                        }

                        // getJSONObject throws when the meta key is missing, which the catch below
                        // turns into an error; optInt yields 0 for missing or unconvertible codes.
                        meta = result.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        resultCode = meta.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        errorCode = meta.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    } catch (Exception e) {
                        serverError = new CommonServerError();
                        if (result != null) {
                            serverError.setMessage(result.toString());
                        } else {
                            serverError.setMessage(e.getMessage());
                        }
                    }

                    if (serverError != null) {
                        HttpJsonClient.logFailure(call, params, serverError);
                        if (error != null) {
                            error.onErrorResponse(serverError);
                        }
                    } else if (resultCode == 1 && errorCode == 0) {
                        HttpJsonClient.logSuccess(call, params, result);
                        if (ok != null) {
                            ok.onResponse(result);
                        }
                    } else {
                        // A well-formed reply with a non-success code is logged through
                        // logSuccess, yet reported to the error listener with details taken from
                        // meta.
                        HttpJsonClient.logSuccess(call, params, result);
                        if (error != null) {
                            CommonServerError errorInfo = HttpJsonClient.buildServerError(meta, result.toString(), resultCode);
                            error.onErrorResponse(errorInfo);
                        }
                    }
                } else {
                    // A response without a body is reported as an error with a fixed decoded
                    // message.
                    CommonServerError serverError = new CommonServerError();
                    serverError.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    HttpJsonClient.logFailure(call, params, serverError);
                    if (error != null) {
                        error.onErrorResponse(serverError);
                    }
                }

            }
        });
        return call;
    }

    /**
     * errorInfo must be non-null; the status is the caller's result code, the error code and
     * message come from errorInfo, and response keeps the full reply text.
     */
    private static CommonServerError createServerError(JSONObject errorInfo, String response, int resultCode) {
        int errorCode = errorInfo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String errorMsg = errorInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        CommonServerError serverError = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{}) + errorInfo);
        serverError.setStatus(resultCode);
        serverError.setErrorCode(errorCode);
        serverError.setMessage(errorMsg);
        serverError.setResponse(response);
        return serverError;
    }

    public static void logSuccess(Call call, JSONObject params, JSONObject result) {
        logResponse(call, params, result);
    }

    private static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            // Built on first use with a 10-second connect timeout and retry on connection failure;
            // later calls reuse the same client.
            httpClient = (new OkHttpClient.Builder()).connectTimeout(10L, TimeUnit.SECONDS).retryOnConnectionFailure(true).build();
        }

        return httpClient;
    }
}
