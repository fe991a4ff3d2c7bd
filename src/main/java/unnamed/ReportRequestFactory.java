/*
 * Singleton that builds report requests. It adds the caller's encoded record to device info, wraps
 * the result and queues a ServerJsonRequest on the inherited queue, returning a RequestTask for
 * it. post first adds a push-type preference to the record, while postWithTimeout skips that and
 * disables retries. Both rebuild the URL from the base URL and the SDK-ready flag on each call.
 */
package unnamed;

import android.util.Base64;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * 上报请求工厂。
 * 用于创建具体的上报请求设置必要的参数和lisenter。
 */
public class ReportRequestFactory extends BaseRequestHelper {

  private static volatile ReportRequestFactory instance;

  private ReportRequestFactory() {
    super(AppUtils3.getApplication());
  }

  public static ReportRequestFactory getInstance() {
    if (instance == null) {
      synchronized (ReportRequestFactory.class) {
        if (instance == null) {
          instance = new ReportRequestFactory();
        }
      }
    }
    return instance;
  }

  /**
   * Changes the caller's object in place by adding the SDK version, the device OAID and the
   * current time in milliseconds under decoded keys. It then passes the JSON bytes through
   * Base64Utils with mode 3 and standard Base64 without line breaks. On any exception it falls
   * back to the plain JSON text, which may already hold some of the added fields.
   */
  private String buildPayload(JSONObject payload) {
    try {
      payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Defaults.SDK_VERSION);
      payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoHelper2.getDeviceOaid(context));
      payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
      byte[] encodeBytes = Base64Utils.encode(payload.toString().getBytes(), 3);
      return new String(Base64.encode(encodeBytes, Base64.NO_WRAP), StandardCharsets.UTF_8);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return payload.toString();
  }

  public RequestTask post(JSONObject record, Response.Listener<JSONObject> jsonCallback, Response.ErrorListener errorListener)
      throws Exception {
    String url = DeviceInfoHelper2.buildParamString(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), FeatureFlags.getSdkReady());

    JSONObject jsonObject = DeviceInfoHelper2.getDeviceInfo(context);

    int pushType = AppSettings.getInstance().getPrefInt();
    // Added before buildPayload so that the push type is encoded along with the rest of the
    // record.
    record.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pushType);
    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildPayload(record));

    JSONObject fullJson = DeviceInfoHelper2.wrapJsonPayload(jsonObject, FeatureFlags.getSdkReady());
    ServerJsonRequest request = new ServerJsonRequest(url, fullJson, jsonCallback, errorListener);

    request.setUseDefaultHost(true);
    // The request is queued before being wrapped, so it is sent even if the caller ignores the
    // returned task.
    requestQueue.add(request);
    return RequestTask.submit(request);
  }

  public RequestTask postWithTimeout(JSONObject record, Response.Listener<JSONObject> jsonCallback, Response.ErrorListener errorListener)
      throws Exception {
    String url = DeviceInfoHelper2.buildParamString(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), FeatureFlags.getSdkReady());

    JSONObject jsonObject = DeviceInfoHelper2.getDeviceInfo(context);
    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildPayload(record));

    JSONObject fullJson = DeviceInfoHelper2.wrapJsonPayload(jsonObject, FeatureFlags.getSdkReady());
    ServerJsonRequest request = new ServerJsonRequest(url, fullJson, jsonCallback, errorListener);

    request.setUseDefaultHost(true);
    // Sets a 5000 ms timeout with zero retries and a backoff multiplier of 0, so a single slow
    // attempt ends in the error listener.
    request.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 0f));

    requestQueue.add(request);
    return RequestTask.submit(request);
  }

  @Override
  public String getApiPath() {
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }
}
