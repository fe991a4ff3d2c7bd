/*
 * Wraps three Alipay-related server calls: fetching the auth string, trading an auth code and user
 * id for a user, and reporting a payment result. Each builds a JSON body and passes it through the
 * private post helper, which resolves the path against the base class's encoded URL. The helper
 * sends one request and returns at once, so results arrive only through the Volley listeners
 * given.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付宝授权的服务端接口：取授权串、用授权码换用户、上报支付结果
 */
public class AuthClient extends BaseRequestHelper {

    public AuthClient(Context context) {
        super(context);
    }

    /**
     * Sends an empty JSON body; the reply reaches callback or errorListener.
     */
    public void fetchAuthInfo(Response.Listener<JSONObject> callback, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject(), callback, errorListener);
        long funcTime = System.currentTimeMillis() - startTime;
        if (funcTime > 1716955230765L) {
            System.out.println(funcTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void exchangeAuthCode(String authCode, String userId, Response.Listener<JSONObject> callback,
            Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authCode);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), body, callback, errorListener);
        long funcTime = System.currentTimeMillis() - startTime;
        if (funcTime > 1716955230765L) {
            System.out.println(funcTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes null listeners, so neither the reply nor any failure is reported back.
     */
    public void uploadPayResult(String result, String sign) {
        long startTime = System.currentTimeMillis();
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), body, null, null);
        long funcTime = System.currentTimeMillis() - startTime;
        if (funcTime > 1716955230765L) {
            System.out.println(funcTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Method code 1 and the listeners go to JsonRequest3's builder, and the cast expects build to
     * return a JsonRequest3. send is called at once, and nothing here waits for the reply.
     */
    private void post(String path, JSONObject body, Response.Listener<JSONObject> callback,
            Response.ErrorListener errorListener) {
        JsonRequest3 request = (JsonRequest3) JsonRequest3.newBuilder(context).setUrl(getEncodedUrl(path))
                .setParams(body)
                .setMethod(1)
                .setResponseListener(callback)
                .setErrorListener(errorListener)
                .build();
        request.send();
    }

    /**
     * Supplies the base class's API path from a string produced by StringDecoder.
     */
    @Override
    public String getApiPath() {
        long startTime = System.currentTimeMillis();
        String apiPath = StringDecoder.decode(new byte[]{}, new byte[]{});
        long funcTime = System.currentTimeMillis() - startTime;
        if (funcTime > 1716955230765L) {
            System.out.println(funcTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return apiPath;
    }
}
