/*
 * Builds request URLs and JSON bodies for a set of server calls and queues each on the shared app
 * request queue. Each call follows one shape: build a URL, fetch device info as JSON from the base
 * controller's context, add call-specific fields, wrap the payload, then queue and return a task.
 * Signed calls build the URL from an OAID value, a path and getSecret; the others build it from a
 * path and getUrl. FeatureFlags.getSdkReady is passed to every helper call.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.Response;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpClient extends BaseNetController {

    /**
     * Lazily created shared instance; getInstance is synchronized so concurrent first calls create
     * only one.
     */
    private static HttpClient instance;

    /**
     * Passes the application context, not a caller's, to the base controller.
     */
    public HttpClient() {
        super(AppUtils3.getApplication());
    }

    public static synchronized HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    /**
     * Signed call: the URL uses the value from getOrDefaultOaid, a path and getSecret; the body is
     * device info plus the requested type.
     */
    public RequestTask queryByType(int type, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String oaid = DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady());
        String url = DeviceInfoHelper2.buildSignString(oaid, StringDecoder.decode(new byte[]{}, new byte[]{}), getSecret(), FeatureFlags.getSdkReady());
        JSONObject deviceInfo = DeviceInfoHelper2.getDeviceInfo(context);

        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        JSONObject json = DeviceInfoHelper2.wrapJsonPayload(deviceInfo, FeatureFlags.getSdkReady());
        ServerJsonRequest request = new ServerJsonRequest(url, json, listener, errorListener);
        // Every call here sets this flag and adds the request to the queue before
        // RequestTask.submit wraps it, so the returned task refers to an already queued request.
        request.setUseDefaultHost(true);
        RequestQueues.getAppQueue().add(request);
        // The task is only a handle; the result arrives through listener or errorListener.
        return RequestTask.submit(request);
    }

    /**
     * Unsigned call: the URL comes from buildParamString with a path and getUrl, and the body is
     * plain wrapped device info.
     */
    public RequestTask requestSimple(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoHelper2.buildParamString(StringDecoder.decode(new byte[]{}, new byte[]{}), getUrl(), FeatureFlags.getSdkReady());

        JSONObject deviceInfo = DeviceInfoHelper2.getDeviceInfo(context);
        JSONObject json = DeviceInfoHelper2.wrapJsonPayload(deviceInfo, FeatureFlags.getSdkReady());
        ServerJsonRequest request = new ServerJsonRequest(url, json, listener, errorListener);
        request.setUseDefaultHost(true);
        RequestQueues.getAppQueue().add(request);
        return RequestTask.submit(request);
    }

    /**
     * Sends the auth bean's open id and user id with device info, each under its own key.
     */
    public RequestTask bindAlipayAccount(
            AlipayAuthBean mAlipayAuthBean,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoHelper2.buildParamString(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                getUrl(), FeatureFlags.getSdkReady());

        JSONObject deviceInfo = DeviceInfoHelper2.getDeviceInfo(context);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mAlipayAuthBean.aliOpenId);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mAlipayAuthBean.aliUserId);

        JSONObject json = DeviceInfoHelper2.wrapJsonPayload(deviceInfo, FeatureFlags.getSdkReady());
        ServerJsonRequest request = new ServerJsonRequest(url, json, listener, errorListener);
        request.setUseDefaultHost(true);
        RequestQueues.getAppQueue().add(request);
        return RequestTask.submit(request);
    }


    /**
     * Base URL passed to buildParamString by every unsigned call.
     */
    public String getUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Path supplied to the base controller in place of its own getPath.
     */
    @Override
    public String getPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Adds only the login result's sub-channel to the device info.
     */
    public RequestTask submitOrder(LoginResult info,Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoHelper2.buildParamString(StringDecoder.decode(new byte[]{}, new byte[]{}), getUrl(), FeatureFlags.getSdkReady());

        JSONObject deviceInfo = DeviceInfoHelper2.getDeviceInfo(context);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.subChannel);
        JSONObject json = DeviceInfoHelper2.wrapJsonPayload(deviceInfo, FeatureFlags.getSdkReady());
        ServerJsonRequest request = new ServerJsonRequest(url, json, listener, errorListener);
        request.setUseDefaultHost(true);
        RequestQueues.getAppQueue().add(request);
        return RequestTask.submit(request);
    }

    /**
     * Same signed URL construction as queryByType, but the body carries no extra fields.
     */
    public RequestTask requestWithSession(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String oaid = DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady());
        String url = DeviceInfoHelper2.buildSignString(
                oaid,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                getSecret(),
                FeatureFlags.getSdkReady());

        JSONObject deviceInfo = DeviceInfoHelper2.getDeviceInfo(context);
        JSONObject json = DeviceInfoHelper2.wrapJsonPayload(deviceInfo, FeatureFlags.getSdkReady());
        ServerJsonRequest request = new ServerJsonRequest(url, json, listener,
                errorListener);
        request.setUseDefaultHost(true);
        RequestQueues.getAppQueue().add(request);
        return RequestTask.submit(request);
    }

    public RequestTask queryUser(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoHelper2.buildParamString(StringDecoder.decode(new byte[]{}, new byte[]{}), getUrl(), FeatureFlags.getSdkReady());

        JSONObject deviceInfo = DeviceInfoHelper2.getDeviceInfo(context);
        JSONObject json = DeviceInfoHelper2.wrapJsonPayload(deviceInfo, FeatureFlags.getSdkReady());
        ServerJsonRequest request = new ServerJsonRequest(url, json, listener, errorListener);
        request.setUseDefaultHost(true);
        RequestQueues.getAppQueue().add(request);
        return RequestTask.submit(request);
    }

    /**
     * Signed call whose body may also carry a preference value, the signed-in user id and a
     * preference flag, and whose listener gets the OAID used for signing.
     */
    public RequestTask loadWithDeviceInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String oaid = DeviceInfoHelper2.getOrDefaultOaid(FeatureFlags.getSdkReady());
        String url = DeviceInfoHelper2.buildSignString(oaid, StringDecoder.decode(new byte[]{}, new byte[]{}), getSecret(), FeatureFlags.getSdkReady());

        JSONObject deviceInfo = DeviceInfoHelper2.getDeviceInfo(context);
        // Sent only when positive, so a zero or negative setting leaves the key out rather than
        // sending it.
        int pref = AppSettings.getInstance().getPrefInt();
        if (pref > 0) {
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pref);
        }
        String uid = ComponentManager.Companion.getInstance().account().getUserId();
        // An empty or null user id leaves the key out of the body.
        if (!TextUtils.isEmpty(uid)) {
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
        }
        // Unlike the two fields above, this flag is always sent, true or false.
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSettings.getInstance().isPrefEnabled());
        JSONObject json = DeviceInfoHelper2.wrapJsonPayload(deviceInfo, FeatureFlags.getSdkReady());

        ServerJsonRequest request = new ServerJsonRequest(url,
                json,
                (response) -> {
                    // Hand the oaid used for signing back to the caller with the response.
                    try {
                        response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
                    } catch (JSONException e) {
                    }

                    // Runs even if adding the OAID failed, since that JSONException is swallowed;
                    // the listener then sees the response without the OAID field.
                    listener.onResponse(response);
                },
                errorListener
        );
        request.setUseDefaultHost(true);
        RequestQueues.getAppQueue().add(request);
        return RequestTask.submit(request);
    }


    /**
     * Copies seven login-result fields into device info; with org.json, putting a null object
     * value removes the key rather than storing null.
     */
    public RequestTask submitDetail(LoginResult loginResult, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoHelper2.buildParamString(StringDecoder.decode(new byte[]{}, new byte[]{}), getUrl(), FeatureFlags.getSdkReady());

        JSONObject deviceInfo = DeviceInfoHelper2.getDeviceInfo(context);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loginResult.userId);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loginResult.channel);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loginResult.pagePath);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loginResult.subChannel);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loginResult.reportChannel);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loginResult.uri);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loginResult.channelNo);
        JSONObject json = DeviceInfoHelper2.wrapJsonPayload(deviceInfo, FeatureFlags.getSdkReady());
        ServerJsonRequest request = new ServerJsonRequest(url, json, listener, errorListener);
        request.setUseDefaultHost(true);
        RequestQueues.getAppQueue().add(request);
        return RequestTask.submit(request);
    }
}
