/*
 * Sends one signed POST whose JSON body holds the device's unique id, and hands the reply to the
 * caller's listeners.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * 服务端设置接口：上报设备信息，应答为当前设备的设置
 */
public class SettingsApi extends BaseRequestHelper {

    public SettingsApi(Context context) {
        super(context);
    }

    @Override
    public String getApiPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void postDeviceInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // An exception thrown before the request is sent is printed and swallowed, and then
        // neither listener is called.
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getUniqueId(context));
            createRequestFactory().setUrl(getEncodedUrl(StringDecoder.decode(new byte[]{}, new byte[]{}))).setParams(params)
                    .setSuccessListener(listener).setErrorListener(errorListener).setMethod(METHOD_POST).build().sendSigned();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
