/*
 * Three calls to one user-settings endpoint group, each sent through post as a signed POST request
 * with a JSON body. Only requestUserConfig passes listeners; the two submit calls send and forget.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * 用户设置接口：取用户的设置，上报设置模式与选择结果
 */
public class ReportApi extends BaseRequestHelper {

    public ReportApi(Context context) {
        super(context);
    }

    @Override
    public String getApiPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void requestUserConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject(), listener, errorListener);
    }

    /**
     * A JSONException while building the body is caught and printed, so nothing is sent and the
     * caller is not told.
     */
    public void submitCount(int mode) {
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mode);
            post(StringDecoder.decode(new byte[]{}, new byte[]{}), params, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both values go in one body. Putting a null message removes its key, so the body then lacks
     * that field.
     */
    public void submitChoice(int code, String message) {
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            post(StringDecoder.decode(new byte[]{}, new byte[]{}), params, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the URL from the path through getEncodedUrl, then sends it signed. Null listeners
     * mean that success and error are ignored.
     */
    private void post(String path, JSONObject params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        createRequestFactory().setUrl(getEncodedUrl(path)).setParams(params)
                .setSuccessListener(listener).setErrorListener(errorListener).setMethod(METHOD_POST).build().sendSigned();
    }
}
