/*
 * Sends JSON requests to the ad server, one public method per endpoint. Each method resolves a
 * decoded path constant through the inherited getEncodedUrl and fills a JSONObject with its
 * arguments under decoded keys. It then builds a JsonRequest3 with method code 1 and the caller's
 * listeners, and sends it; results reach the caller only through those listeners. getBaseUrl and
 * getApiPath override base-class hooks. Every method times itself and prints the cost only when it
 * exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：广告服务端 JSON 接口请求
 */
public class ReportApiClient extends BaseRequestHelper {

    /**
     * Path used by postOptionalParam. Like every path field here, it is decoded once when the
     * class loads and handed to getEncodedUrl on each call.
     */
    private static final String pathSingleParamWithToken = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Path used by postFullReport.
     */
    private static final String pathReportWithOptionals = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Path used by postSingleParam.
     */
    private static final String pathPostWithParam = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Path used by postOptionalExtra.
     */
    private static final String pathPostOptional = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Path used by postReportEvent.
     */
    private static final String pathPostReport = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Path used by postEmptyBody.
     */
    private static final String pathPostEmpty = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Path used by postRequiredParam.
     */
    private static final String pathPostRequired = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * The context goes to the base class; the request builders below read it back through the
     * inherited context field.
     */
    public ReportApiClient(Context context) {
        super(context);
    }

    /**
     * Supplies the base URL hook with DeviceInfoHelper's app channel value, returned unchanged.
     */
    @Override
    public String getBaseUrl() {
        long start = System.currentTimeMillis();
        String result = DeviceInfoHelper.getAppChannel();
        long cost = System.currentTimeMillis() - start;
        // This check only prints when the elapsed milliseconds exceed this fixed constant; it
        // never affects the returned value. The same pattern ends every method in this class.
        if (cost > 1716955230772L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{
                    }));
        }
        return result;
    }

    /**
     * Posts to pathPostWithParam. A null or empty param leaves requestParams null, so the builder
     * receives null rather than an empty object, unlike postEmptyBody and postOptionalExtra.
     */
    public void postSingleParam(String param,
                                Response.Listener<JSONObject> successListener,
                                Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String url = getEncodedUrl(pathPostWithParam);
        JSONObject requestParams = null;
        if (!TextUtils.isEmpty(param)) {
            requestParams = new JSONObject();
            try {
                // A JSONException from put is swallowed, and the request is still sent with
                // whatever the object holds.
                requestParams.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), param
                );
            } catch (JSONException e) {
                // ignore
            }
        }
        // The built request is cast to JsonRequest3 so that send can be called. Nothing is
        // returned, so success and failure surface only through the two listeners.
        JsonRequest3 request = (JsonRequest3) JsonRequest3
                .newBuilder(context)
                .setUrl(url)
                .setParams(requestParams)
                .setResponseListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build();
        request.send();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1716955230772L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{
                    }));
        }
    }

    /**
     * Posts to pathPostEmpty with a freshly created empty JSONObject, never null.
     */
    public void postEmptyBody(Response.Listener<JSONObject> successListener,
                              Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String url = getEncodedUrl(pathPostEmpty);
        JSONObject requestParams = new JSONObject();
        JsonRequest3 request = (JsonRequest3) JsonRequest3
                .newBuilder(context)
                .setUrl(url)
                .setParams(requestParams)
                .setResponseListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build();
        request.send();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1716955230772L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{
                    }));
        }
    }

    /**
     * Posts to pathPostReport. param1 is added only when non-empty; param2 and param3 are always
     * put, and a fourth key always carries 1. For example, ("", "x", 5) produces a body of three
     * entries: "x", 5 and the fixed 1.
     */
    public void postReportEvent(String param1,
                                String param2,
                                int param3,
                                Response.Listener<JSONObject> successListener,
                                Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String url = getEncodedUrl(pathPostReport);
        JSONObject requestParams = new JSONObject();
        try {
            if (!TextUtils.isEmpty(param1)) {
                requestParams.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), param1);
            }
            // If param2 is null, org.json's put removes the key instead of storing null, so the
            // body then lacks this entry.
            requestParams.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), param2);
            requestParams.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), param3);
            // This key is written with the constant 1 on every call, whatever the arguments are.
            requestParams.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), 1);
        } catch (JSONException e) {
            // ignore
        }
        JsonRequest3 request = (JsonRequest3) JsonRequest3
                .newBuilder(context)
                .setUrl(url)
                .setParams(requestParams)
                .setResponseListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build();
        request.send();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1716955230772L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{
                    }));
        }
    }

    /**
     * Same shape as postSingleParam but sent to pathSingleParamWithToken: a null or empty param
     * gives a null body, and a put failure is swallowed.
     */
    public void postOptionalParam(String param,
                                  Response.Listener<JSONObject> successListener,
                                  Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String url = getEncodedUrl(pathSingleParamWithToken);
        JSONObject requestParams = null;
        if (!TextUtils.isEmpty(param)) {
            requestParams = new JSONObject();
            try {
                requestParams.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), param
                );
            } catch (JSONException e) {
                // ignore
            }
        }
        JsonRequest3 request = (JsonRequest3) JsonRequest3
                .newBuilder(context)
                .setUrl(url)
                .setParams(requestParams)
                .setResponseListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build();
        request.send();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1716955230772L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{
                    }));
        }
    }

    /**
     * Posts to pathPostOptional. Unlike postSingleParam and postOptionalParam, the body is always
     * an object, and it is empty when param is null or empty.
     */
    public void postOptionalExtra(String param,
                                  Response.Listener<JSONObject> successListener,
                                  Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String url = getEncodedUrl(pathPostOptional);
        JSONObject requestParams = new JSONObject();
        try {
            if (!TextUtils.isEmpty(param)) {
                requestParams.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), param);
            }
        } catch (JSONException e) {
            // ignore
        }
        JsonRequest3 request = (JsonRequest3) JsonRequest3
                .newBuilder(context)
                .setUrl(url)
                .setParams(requestParams)
                .setResponseListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build();
        request.send();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1716955230772L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{
                    }));
        }
    }

    /**
     * Posts to pathPostRequired and puts param with no emptiness check. An empty string is sent as
     * is, while a null param leaves the object empty because org.json's put removes null values.
     */
    public void postRequiredParam(String param,
                                  Response.Listener<JSONObject> successListener,
                                  Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String url = getEncodedUrl(pathPostRequired);
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), param);
        } catch (JSONException e) {
            // ignore
        }
        JsonRequest3 request = (JsonRequest3) JsonRequest3
                .newBuilder(context)
                .setUrl(url)
                .setParams(requestParams)
                .setResponseListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build();
        request.send();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1716955230772L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{
                    }));
        }
    }

    /**
     * Posts to pathReportWithOptionals. param1 and param5 are added only when non-empty; param2,
     * param3 and param4 are always put. For example, ("", "b", 1, 2, "") sends three entries,
     * while ("a", "b", 1, 2, "c") sends five.
     */
    public void postFullReport(String param1,
                               String param2,
                               int param3,
                               int param4,
                               String param5,
                               Response.Listener<JSONObject> successListener,
                               Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String url = getEncodedUrl(pathReportWithOptionals);
        JSONObject requestParams = new JSONObject();
        try {
            if (!TextUtils.isEmpty(param1)) {
                requestParams.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), param1
                );
            }
            // As in postReportEvent, a null param2 drops this key because put with null removes
            // the mapping.
            requestParams.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), param2);
            requestParams.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), param3);
            requestParams.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), param4);
            if (!TextUtils.isEmpty(param5)) {
                requestParams.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), param5);
            }
        } catch (JSONException e) {
            // ignore
        }
        JsonRequest3 request = (JsonRequest3) JsonRequest3
                .newBuilder(context)
                .setUrl(url)
                .setParams(requestParams)
                .setResponseListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build();
        request.send();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1716955230772L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{
                    }));
        }
    }

    /**
     * Returns a decoded constant for the base-class API path hook. Unlike the path fields, it is
     * decoded again on every call rather than stored.
     */
    @Override
    public String getApiPath() {
        long start = System.currentTimeMillis();
        String result = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        long cost = System.currentTimeMillis() - start;
        if (cost > 1716955230772L) {
            System.out.println(cost + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{
                    }));
        }
        return result;
    }
}
