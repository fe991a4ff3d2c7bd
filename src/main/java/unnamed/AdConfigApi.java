/*
 * Sends device-info requests to a server through one lazily created singleton bound to the
 * application context. Each public method builds a request string with DeviceInfoHelper2 from a
 * decoded path, getBaseUrl() and FeatureFlags.getSdkReady(). Most methods then gather a
 * device-info JSONObject, add their own fields and wrap it with wrapJsonPayload. sendSwitchState
 * posts through HttpClientProvider.postJson; the other methods queue a ServerJsonRequest on the
 * app queue and return a RequestTask for it. Results and failures reach callers only through the
 * Volley listeners they pass in.
 */
package unnamed;

import com.android.volley.Response;
import android.text.TextUtils;
import android.util.Base64;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

/**
 * 服务端接口请求封装：
 *  - sendSwitchState：提交开关状态；
 *  - fetchConfig：拉取配置。
 */
public class AdConfigApi extends BaseRequestHelper {
    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a
     * reference to a partly built instance.
     */
    private static volatile AdConfigApi instance;

    /**
     * Private, so the only way to get an instance is getInstance; AppUtils3.getApplication() must
     * already return the application on that first call.
     */
    private AdConfigApi() {
        super(AppUtils3.getApplication());
    }

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static AdConfigApi getInstance() {
        if (instance == null) {
            synchronized (AdConfigApi.class) {
                if (instance == null) {
                    instance = new AdConfigApi();
                }
            }
        }
        return instance;
    }

    /**
     * 封装请求发送逻辑
     */
    private void buildCall(String param, JSONObject extras,
                             Response.Listener<JSONObject> successListener,
                             Response.ErrorListener errorListener) {
        // Only sendSwitchState calls this, so only that method posts through HttpClientProvider
        // instead of adding a ServerJsonRequest to RequestQueues.
        HttpClientProvider.postJson(context, param, extras, successListener, errorListener);
    }

    /**
     * 提交开关状态到服务端
     */
    public void sendSwitchState(boolean isOn, int position,
                                  Response.Listener<JSONObject> onSuccess,
                                  Response.ErrorListener onError) throws Exception {
        // FeatureFlags.getSdkReady() is read again for each helper call, so the OAID choice, the
        // sign string and the payload wrapping each take the flag's value at that moment.
        String oaid = DeviceInfoHelper2.getOrDefaultOaid(
                FeatureFlags.getSdkReady());
        String params = DeviceInfoHelper2.buildSignString(
                oaid,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                getBaseUrl(),
                FeatureFlags.getSdkReady());

        JSONObject extras = DeviceInfoHelper2.getDeviceInfo(context);
        // The switch is sent as a number: true gives 1 and false gives 0. The position is sent
        // unchanged.
        extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isOn ? 1 : 0);
        extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position);

        // Wrapping comes after every field is put, so the wrapped body includes the switch and
        // position values.
        JSONObject body = DeviceInfoHelper2.wrapJsonPayload(
                extras,
                FeatureFlags.getSdkReady());
        buildCall(params, body, onSuccess, onError);
    }

    /**
     * The request string is the decoded path, then the device OAID, then a decoded suffix. A null
     * body is passed to ServerJsonRequest, so unlike the other queued methods this one sends no
     * device-info payload.
     */
    public RequestTask fetchConfig(Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) throws Exception {
        String path = StringDecoder.decode(new byte[]{}, new byte[]{});
        String oaid = DeviceInfoHelper2.getDeviceOaid(AppUtils3.getApplication());
        String request = path + oaid + StringDecoder.decode(new byte[]{}, new byte[]{});
        String params = DeviceInfoHelper2.buildParamString(request, getBaseUrl(), FeatureFlags.getSdkReady());
        ServerJsonRequest apiRequest = new ServerJsonRequest(params, null, onSuccess, onError);
        apiRequest.setUseDefaultHost(true);
        // The request is added to the queue before RequestTask.submit wraps it, so it is already
        // queued when the task is returned.
        RequestQueues.getAppQueue().add(apiRequest);
        return RequestTask.submit(apiRequest);
    }

    public RequestTask fetchDeviceInfo(Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) throws Exception {
        String request = StringDecoder.decode(new byte[]{}, new byte[]{});
        String baseUrl = getBaseUrl();
        boolean cryptType = FeatureFlags.getSdkReady();
        String params = DeviceInfoHelper2.buildParamString(request, baseUrl, cryptType);
        JSONObject extras = DeviceInfoHelper2.getDeviceInfo(context);

        // Any exception while collecting the optional fields is printed and swallowed, and the
        // request is still sent with the fields already put. For example, if ensureInit throws,
        // the UUID and the pref flag are included but the three AppSettings values are not.
        try {
            String imei = DeviceInfoUtils.getImei(context);
            if (!TextUtils.isEmpty(imei)) {
                // IMEI bytes use the platform default charset and are compressed. They are then
                // Base64-encoded with flag 2 (NO_WRAP), so the string has no line breaks. The
                // field is left out when the IMEI is null or empty.
                byte[] rawData = imei.getBytes();
                byte[] compressed = FileUtils3.compress(rawData);
                String converted = new String(Base64.encode(compressed, 2), StringDecoder.decode(new byte[]{}, new byte[]{}));
                extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), converted);
            }
            String uuid = ComponentManager.Companion.getInstance().getDeviceProvider().getUuid();
            extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uuid);
            extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSettings.getInstance().isPrefEnabled());
            // ensureInit runs right before the three AppSettings reads below and after the UUID
            // and pref-flag fields, so reordering these lines changes what is initialised when
            // those values are read.
            ComponentManager.Companion.getInstance().getCommonProvider().ensureInit();
            extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSettings.getInstance().getMmkvValue());
            extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSettings.getInstance().getMmkvString());
            extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSettings.getInstance().getMmkvText());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject payload = DeviceInfoHelper2.wrapJsonPayload(extras, FeatureFlags.getSdkReady());
        ServerJsonRequest apiRequest = new ServerJsonRequest(params, payload, onSuccess, onError);
        apiRequest.setUseDefaultHost(true);
        RequestQueues.getAppQueue().add(apiRequest);
        return RequestTask.submit(apiRequest);
    }

    @Override
    public String getApiPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public RequestTask postWithParam(String param, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) throws Exception {
        String sign = StringDecoder.decode(new byte[]{}, new byte[]{});
        String params = DeviceInfoHelper2.buildParamString(sign, getBaseUrl(), FeatureFlags.getSdkReady());

        JSONObject extras = DeviceInfoHelper2.getDeviceInfo(context);
        extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
        JSONObject body = DeviceInfoHelper2.wrapJsonPayload(extras, FeatureFlags.getSdkReady());
        ServerJsonRequest apiRequest = new ServerJsonRequest(params, body, onSuccess, onError);
        apiRequest.setUseDefaultHost(true);
        RequestQueues.getAppQueue().add(apiRequest);
        return RequestTask.submit(apiRequest);
    }

    public RequestTask fetchSimple(Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) throws Exception {
        String sign = StringDecoder.decode(new byte[]{}, new byte[]{});
        String params = DeviceInfoHelper2.buildParamString(sign, getBaseUrl(), FeatureFlags.getSdkReady());

        // Uses buildDeviceInfo(context, false) rather than getDeviceInfo, so this body is built by
        // a different helper than fetchDeviceInfo and postWithParam use.
        JSONObject extras = DeviceInfoHelper2.buildDeviceInfo(context, false);
        JSONObject body = DeviceInfoHelper2.wrapJsonPayload(extras, FeatureFlags.getSdkReady());
        ServerJsonRequest apiRequest = new ServerJsonRequest(params, body, onSuccess, onError);
        apiRequest.setUseDefaultHost(true);
        RequestQueues.getAppQueue().add(apiRequest);
        return RequestTask.submit(apiRequest);
    }

    public RequestTask postWithCode(int code, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) throws Exception {
        // A new random token is made on every call and sent with the caller's code in the same
        // body.
        String token = AppUtils3.createRandomToken();
        String sign = StringDecoder.decode(new byte[]{}, new byte[]{});
        String params = DeviceInfoHelper2.buildParamString(sign, getBaseUrl(), FeatureFlags.getSdkReady());

        JSONObject extras = DeviceInfoHelper2.buildDeviceInfo(context, false);
        extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        JSONObject body = DeviceInfoHelper2.wrapJsonPayload(extras, FeatureFlags.getSdkReady());
        ServerJsonRequest apiRequest = new ServerJsonRequest(params, body, onSuccess, onError);
        apiRequest.setUseDefaultHost(true);
        RequestQueues.getAppQueue().add(apiRequest);
        return RequestTask.submit(apiRequest);
    }
}
