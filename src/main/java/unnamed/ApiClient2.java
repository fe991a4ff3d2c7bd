/*
 * Sends signed HTTP requests to four fixed endpoints and hands each JSON reply to the caller's
 * Volley success or error listener. Every public request method follows the same path. It builds
 * the URL through getGetUrl, which signs the app channel, the path from getApiPath and the
 * endpoint name. It then fills a builder from createRequestFactory with a body, the listeners and
 * one retry, and calls sendSigned. Nothing is returned, so results arrive only through the
 * callbacks.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient2 extends BaseRequestHelper {
    /**
     * Endpoint names, one per request method: event for postEvent, list for fetchList, info for
     * fetchInfo and batch for uploadBatch.
     */
    private static final String ENDPOINT_EVENT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ENDPOINT_LIST = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ENDPOINT_INFO = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ENDPOINT_BATCH = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ApiClient2(Context context) {
        super(context);
    }

    @Override
    public String getGetUrl(String endPoint) {
        long ts = System.currentTimeMillis();
        // The URL depends on all three inputs, so a change to the app channel or to getApiPath
        // changes every request URL this class produces.
        String combineUrl = DeviceInfoHelper.buildSignature(DeviceInfoHelper.getAppChannel(), getApiPath(), endPoint);
        long duration = System.currentTimeMillis() - ts;
        if (duration > 1716955231322L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return combineUrl;
    }

    public void fetchInfo(Response.Listener<JSONObject> callback, Response.ErrorListener errorCallback) {
        long ts = System.currentTimeMillis();
        ApiRequest.RequestBuilder factory = createRequestFactory();
        String useUrl = getGetUrl(ENDPOINT_INFO);
        // No body is set, and one retry is requested before the error listener applies.
        ApiRequest request = factory.setUrl(useUrl)
                .setParams(null)
                .setSuccessListener(callback)
                .setErrorListener(errorCallback)
                .setRetries(1)
                .build();
        // The method returns nothing, so the caller sees the outcome only through callback or
        // errorCallback.
        request.sendSigned();
        long duration = System.currentTimeMillis() - ts;
        if (duration > 1716955231322L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Turns each map entry into its own two-field JSON object holding the entry's key and value,
     * and sends the resulting array as the body. For example, a map of two entries yields an array
     * of two objects, and an empty map sends an empty array.
     */
    public void uploadBatch(Map<String, String> map, Response.Listener<JSONObject> callback, Response.ErrorListener errorCallback) {
        long ts = System.currentTimeMillis();
        JSONArray array = new JSONArray();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            JSONObject obj = new JSONObject();
            try {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getKey());
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            array.put(obj);
        }
        ApiRequest.RequestBuilder factory = createRequestFactory();
        String useUrl = getGetUrl(ENDPOINT_BATCH);
        ApiRequest request = factory.setUrl(useUrl)
                .setArrayParams(array)
                .setSuccessListener(callback)
                .setErrorListener(errorCallback)
                .setRetries(1)
                .build();
        request.sendSigned();
        long duration = System.currentTimeMillis() - ts;
        if (duration > 1716955231322L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Packs the four string arguments into one JSON object under four fixed field names. A null
     * argument leaves its field out, since JSONObject.put with a null value removes the mapping.
     */
    public void postEvent(String eventType, String sessionId, String timestamp,String timezone, Response.Listener<JSONObject> callback, Response.ErrorListener errorCallback) {
        long ts = System.currentTimeMillis();
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionId);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timezone);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiRequest.RequestBuilder factory = createRequestFactory();
        String useUrl = getGetUrl(ENDPOINT_EVENT);
        ApiRequest request = factory.setUrl(useUrl)
                .setParams(body)
                .setSuccessListener(callback)
                .setErrorListener(errorCallback)
                .setRetries(1)
                .build();
        request.sendSigned();
        long duration = System.currentTimeMillis() - ts;
        if (duration > 1716955231322L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same flow as fetchInfo with no body; only the endpoint differs.
     */
    public void fetchList(Response.Listener<JSONObject> callback, Response.ErrorListener errorCallback) {
        long ts = System.currentTimeMillis();
        ApiRequest.RequestBuilder factory = createRequestFactory();
        String useUrl = getGetUrl(ENDPOINT_LIST);
        ApiRequest request = factory.setUrl(useUrl)
                .setParams(null)
                .setSuccessListener(callback)
                .setErrorListener(errorCallback)
                .setRetries(1)
                .build();
        request.sendSigned();
        long duration = System.currentTimeMillis() - ts;
        if (duration > 1716955231322L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the path part that getGetUrl signs together with the endpoint. It is a fixed value,
     * so all four endpoints share it.
     */
    @Override
    public String getApiPath() {
        long ts = System.currentTimeMillis();
        String path = StringDecoder.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - ts;
        if (duration > 1716955231322L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return path;
    }


}
