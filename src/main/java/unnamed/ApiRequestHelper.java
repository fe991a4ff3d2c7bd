/*
 * Static helpers that send three kinds of JSON requests through JsonRequest3 and turn failures
 * into YGServerError codes. Each request method first checks AppHelper.isNotificationEnabled and
 * fails at once with code 2000 when it is false. Otherwise it fills a JSONObject from its
 * argument, sends it to a URL taken from ChannelConfig, and parses the reply before calling back.
 * Replies that cannot be parsed become code 2101. resolveErrorCode and resolveErrorMessage let
 * callers read any error delivered to their error listener the same way, whether the network layer
 * or this class raised it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

public class ApiRequestHelper {

    /**
     * Picks the most specific code available. The code set by this class or the server wins, then
     * the HTTP status of a received response, and 2100 covers both a null error and an error with
     * no response, such as a timeout or no connection.
     */
    public static int resolveErrorCode(VolleyError error) {
        long startTime = System.currentTimeMillis();
        if (error == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230876L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 2100;
        }
        // Errors built by buildServerError land here, so codes 2000, 2101 or a server count like
        // 403 come back unchanged.
        if (error instanceof YGServerError) {
            int code = ((YGServerError) error).getErrorCode();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230876L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return code;
        }
        // A present networkResponse means the server answered, so its HTTP status, e.g. 500, is
        // the code.
        if (error.networkResponse != null) {
            int code = error.networkResponse.statusCode;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230876L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return code;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230876L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 2100;
    }

    /**
     * Wraps a local failure in the same error type the network path can deliver. One error
     * listener then handles both, and resolveErrorCode reads the code back from it.
     */
    private static YGServerError buildServerError(int code, String message) {
        long startTime = System.currentTimeMillis();
        YGServerError error = new YGServerError();
        error.setErrorCode(code);
        error.setMessage(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230876L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return error;
    }

    /**
     * Follows the same branch order as resolveErrorCode, so the code and message a caller reads
     * always come from the same case.
     */
    public static String resolveErrorMessage(VolleyError error) {
        long startTime = System.currentTimeMillis();
        if (error == null) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230876L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return message;
        }
        if (error instanceof YGServerError) {
            String message = ((YGServerError) error).getMessage();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230876L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return message;
        }
        // For a plain Volley error with a response, the message is Volley's own and may be null.
        if (error.networkResponse != null) {
            String message = error.getMessage();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230876L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return message;
        }
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230876L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return message;
    }

    /**
     * Sends the task fields and hands the raw JSON reply to callback, but only after the reply
     * parses as a config. Both listeners may be null. A null task still sends a request, with an
     * empty JSON body.
     */
    public static void postJsonRequest(Context context, TaskRunner task, final Response.Listener<JSONObject> callback, final Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        Context safeContext = AppHelper.getSafeContext(context);
        // The check uses the application context, not the passed one. When it fails, nothing is
        // sent and only errorListener is told, with code 2000.
        if (!AppHelper.isNotificationEnabled(AppHelper.getApplicationContext())) {
            if (errorListener != null) {
                errorListener.onErrorResponse(buildServerError(2000, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230876L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String url = ChannelConfig.getChannelCode();
        JSONObject params = new JSONObject();
        // If a put throws, the rest of the fields are skipped, but those already added are still
        // sent.
        if (task != null) {
            try {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), task.getPath());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), task.getCategory());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), task.getName());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), task.getSize());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), task.getToken());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), task.getCount());
            } catch (Exception ignore) {
            }
        }

        // parseConfig serves only as a validity check here. The caller gets the unparsed
        // JSONObject, not configBean.
        Response.Listener<JSONObject> success = object -> {
            long s2 = System.currentTimeMillis();
            AdConfig5 configBean = JsonModelParser.parseConfig(object, true);
            // An unparseable reply is reported as code 2101 instead of reaching callback, so
            // callers never see a reply that fails to parse.
            if (configBean == null) {
                if (errorListener != null) {
                    errorListener.onErrorResponse(buildServerError(2101, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            } else if (callback != null) {
                callback.onResponse(object);
            }
            long elapsed = System.currentTimeMillis() - s2;
            if (elapsed > 1716955230876L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };
        // Network failures reach the caller's listener unchanged, so resolveErrorCode reports
        // their HTTP status or 2100.
        Response.ErrorListener error = volleyError -> {
            long e2 = System.currentTimeMillis();
            if (errorListener != null) {
                errorListener.onErrorResponse(volleyError);
            }
            long elapsed = System.currentTimeMillis() - e2;
            if (elapsed > 1716955230876L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };
        // Method 1 is Volley's POST value. DefaultRetryPolicy(30000, 3, 1.0F) allows 3 retries
        // after the first try. Volley adds timeout × multiplier after each failure, so the timeout
        // doubles: 30 s, 60 s, 120 s, 240 s.
        JsonRequest3 request = (JsonRequest3) JsonRequest3.newBuilder(safeContext)
                .setUrl(url)
                .setParams(params)
                .setMethod(1)
                .setResponseListener(success)
                .setErrorListener(error)
                .setOptions(new DefaultRetryPolicy(30000, 3, 1.0F))
                .build();
        request.send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230876L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Works like postJsonRequest, but it delivers the parsed AdConfig5 instead of raw JSON. It
     * also rejects a config whose author is empty.
     */
    public static void requestUserProfile(Context context, AdInfo5 user, final Response.Listener<AdConfig5> callback, final Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        Context safeContext = AppHelper.getSafeContext(context);
        if (!AppHelper.isNotificationEnabled(AppHelper.getApplicationContext())) {
            if (errorListener != null) {
                errorListener.onErrorResponse(buildServerError(2000, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230876L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // This request uses a different ChannelConfig URL from the other two methods.
        String url = ChannelConfig.getChannelName();
        JSONObject params = new JSONObject();
        if (user != null) {
            try {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), user.getAppKey());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), user.getAdSlot());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), user.getTag());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), user.getExtra());
                // The total memory value is sent only when user is non-null, because it sits in
                // the same guarded block.
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppHelper.getTotalMemory());
            } catch (Exception ignore) {
            }
        }

        Response.Listener<JSONObject> success = object -> {
            long s2 = System.currentTimeMillis();
            AdConfig5 configBean = JsonModelParser.parseConfig(object, true);
            // Both a null parse and an empty or null author give code 2101, so callback only ever
            // receives a config that has an author.
            if (configBean == null || TextUtils.isEmpty(configBean.getAuthor())) {
                if (errorListener != null) {
                    errorListener.onErrorResponse(buildServerError(2101, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            } else {
            if (callback != null) callback.onResponse(configBean);
            }
            long elapsed = System.currentTimeMillis() - s2;
            if (elapsed > 1716955230876L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };
        Response.ErrorListener error = volleyError -> {
            long e2 = System.currentTimeMillis();
            if (errorListener != null) {
                errorListener.onErrorResponse(volleyError);
            }
            long elapsed = System.currentTimeMillis() - e2;
            if (elapsed > 1716955230876L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };
        JsonRequest3 request = (JsonRequest3) JsonRequest3.newBuilder(safeContext)
                .setUrl(url)
                .setParams(params)
                .setMethod(1)
                .setResponseListener(success)
                .setErrorListener(error)
                .setOptions(new DefaultRetryPolicy(30000, 3, 1.0F))
                .build();
        request.send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230876L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends track properties together with device and app values. The callback fires only when the
     * parsed ResultBean's count is 200. Any other count becomes an error whose code is that count.
     */
    public static void requestStatusResponse(Context context, TrackInfo properties, final Response.Listener<ResultBean> callback, final Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        Context safeContext = AppHelper.getSafeContext(context);
        if (!AppHelper.isNotificationEnabled(AppHelper.getApplicationContext())) {
            if (errorListener != null) {
                errorListener.onErrorResponse(buildServerError(2000, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230876L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // This request uses a third ChannelConfig URL, separate from the ones used by
        // postJsonRequest and requestUserProfile.
        String url = ChannelConfig.getChannelId();
        JSONObject params = new JSONObject();
        if (properties != null) {
            try {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), properties.getTitle());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), properties.getMimeType());
                // The version code, device key and server time come from AppHelper, but they are
                // added only inside the properties null check.
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppHelper.getVersionCode());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), properties.getUri());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), properties.getLabel());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppHelper.getDeviceKey());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), properties.getPriority());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppHelper.getServerTime());
            } catch (Exception ignore) {
            }
        }

        Response.Listener<JSONObject> success = object -> {
            long s2 = System.currentTimeMillis();
            ResultBean tokenBean = JsonModelParser.parseToken(object);
            if (tokenBean != null) {
                // A count of 200 is the only success value. For example, a count of 403 with name
                // "denied" reaches errorListener as YGServerError code 403, message "denied".
                if (tokenBean.getCount() == 200) {
                    if (callback != null) {
                        callback.onResponse(tokenBean);
                    }
                } else {
                    if (errorListener != null) {
                        errorListener.onErrorResponse(buildServerError(tokenBean.getCount(), tokenBean.getName()));
                    }
                }
            } else {
                // A reply that parseToken cannot turn into a ResultBean gets the same 2101 code
                // used by the other two request methods.
                if (errorListener != null) {
                    errorListener.onErrorResponse(buildServerError(2101, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
            long elapsed = System.currentTimeMillis() - s2;
            if (elapsed > 1716955230876L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };
        Response.ErrorListener error = volleyError -> {
            long e2 = System.currentTimeMillis();
            if (errorListener != null) {
                errorListener.onErrorResponse(volleyError);
            }
            long elapsed = System.currentTimeMillis() - e2;
            if (elapsed > 1716955230876L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };
        JsonRequest3 request = (JsonRequest3) JsonRequest3.newBuilder(safeContext)
                .setUrl(url)
                .setParams(params)
                .setMethod(1)
                .setResponseListener(success)
                .setErrorListener(error)
                .setOptions(new DefaultRetryPolicy(30000, 3, 1.0F))
                .build();
        request.send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230876L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
