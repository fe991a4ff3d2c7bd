/*
 * Builds signed URLs and sends JsonRequest3 requests for three request methods, each URL coming
 * from getEncodedUrl applied to a per-method path. fetchJson sends an empty JSON body and hands
 * the response back as a string, while the other two build a body from the caller's parameters and
 * pass the JSONObject response straight to the callback. The caller's error listener is handed to
 * each builder unchanged, and every method times itself, printing the duration only past a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestClient extends BaseRequestHelper {

    /**
     * The context reaches the base class here and is read back as the inherited context field by
     * each request builder.
     */
    public RequestClient(Context context) {
        super(context);
    }

    public void fetchJson(Response.Listener<String> callback, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = getEncodedUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JsonRequest3 request = (JsonRequest3) JsonRequest3.newBuilder(context).setUrl(url)
                .setParams(new JSONObject())
                .setResponseListener(object -> {
                    long callbackStartTime = System.currentTimeMillis();
                    callback.onResponse(object.toString());

                    long callbackTime = System.currentTimeMillis() - callbackStartTime;
                    if(callbackTime > 1716955231242L) {
                        System.out.println(String.valueOf(callbackTime)+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(errorListener)
                .setMethod(1)
                .build();
        // The elapsed time measured below covers building and sending the request, not the
        // response callback.
        request.send();
        long funcTime = System.currentTimeMillis()-startTime;
        if(funcTime > 1716955231242L) {
            System.out.println(String.valueOf(funcTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void postJsonParam(String param, Response.Listener<JSONObject> callback, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = getEncodedUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject body = new JSONObject();
        // A JSONException is only printed; the request is still sent with whatever the body holds.
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonRequest3 request = (JsonRequest3) JsonRequest3.newBuilder(context).setUrl(url)
                .setParams(body)
                .setMethod(1)
                .setResponseListener(callback)
                .setErrorListener(errorListener)
                .build();
        request.send();
        long funcTime = System.currentTimeMillis()-startTime;
        if(funcTime > 1716955231242L) {
            System.out.println(String.valueOf(funcTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void postJsonWithList(String param, List<String> list, Response.Listener<JSONObject> callback, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = getEncodedUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
            // The list field is added only for a non-null, non-empty list, so an empty list and
            // null produce the same body.
            if (list != null && list.size() > 0) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONArray(list));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonRequest3 request = (JsonRequest3) JsonRequest3.newBuilder(context).setUrl(url)
                .setParams(body)
                .setMethod(1)
                .setResponseListener(callback)
                .setErrorListener(errorListener)
                .build();
        request.send();
        long funcTime = System.currentTimeMillis()-startTime;
        if(funcTime > 1716955231242L) {
            System.out.println(String.valueOf(funcTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getEncodedUrl(String path) {
        long startTime = System.currentTimeMillis();
        // The URL comes from DeviceInfoHelper.buildSignature over the provider name, the API path
        // from getApiPath and the endpoint path, in that order.
        String encodedUrl = DeviceInfoHelper.buildSignature(DeviceInfoHelper.getProviderName(), getApiPath(), path);
        long funcTime = System.currentTimeMillis()-startTime;
        if(funcTime > 1716955231242L) {
            System.out.println(String.valueOf(funcTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return encodedUrl;
    }

    @Override
    public String getApiPath() {
        long startTime = System.currentTimeMillis();

        // Base API path shared by all three request methods through getEncodedUrl.
        String apiPath = StringDecoder.decode(new byte[]{}, new byte[]{});
        long funcTime = System.currentTimeMillis()-startTime;
        if(funcTime > 1716955231242L) {
            System.out.println(String.valueOf(funcTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return apiPath;
    }
}
