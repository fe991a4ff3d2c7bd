/*
 * Sends JSON payloads through the request builder inherited from BaseRequestHelper and forwards
 * analytics events to EventTracker. sendJsonRequest wraps the caller's object under one fixed key,
 * posts it to a signed URL without caching, and hands the outcome to the caller's Volley
 * listeners. getApiPath overrides the base class with a fixed decoded path.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import org.json.JSONException;
import org.json.JSONObject;

/** 通过Json发送请求 */
public class JsonRequestSender extends BaseRequestHelper {
  /**
   * Tag under which JSON build failures are logged.
   */
  private final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

  public JsonRequestSender(Context context) {
    super(context);
  }

  /** 上报数据，point根据不同的后端接口，输入不同的 */
  public void trackEvent(String point, JSONObject body) {
    long totalStartTime = System.currentTimeMillis();

    // Uses the context field of the base class and passes point and body to the tracker unchanged.
    EventTracker.getInstance(context).log(point, body);

    long totalEndTime = System.currentTimeMillis();
    long totalTimeConsumed = totalEndTime - totalStartTime;
    if (totalTimeConsumed > 1716955230986L) {
      System.out.println(totalTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /** 将数据包装后以json方式发送请求，结果通过回调返回 */
  public void sendJsonRequest(
      JSONObject method,
      Response.Listener<JSONObject> callback,
      Response.ErrorListener error) {
    long totalStartTime = System.currentTimeMillis();

    // The URL is computed from a fixed decoded path before the body is built, so it is derived
    // even when building fails.
    String url = getSignedUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
    try {
      JSONObject body = new JSONObject();
      // The caller's object becomes the value of a single field, which nests it one level down in
      // the request body.
      body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), method);
      // Method 1 is Volley's POST, and noCache keeps the response out of Volley's cache.
      createRequestFactory()
          .setUrl(url)
          .setParams(body)
          .setSuccessListener(callback)
          .setErrorListener(error)
          .setMethod(1)
          .noCache()
          .build()
          .sendSigned();
    } catch (JSONException e) {
      // Only JSONObject.put can throw here. In that case no request is built, so the listeners
      // passed in are never handed on.
      LogUtil.logException(logTag, e);
      e.printStackTrace();
    }

    long totalEndTime = System.currentTimeMillis();
    long totalTimeConsumed = totalEndTime - totalStartTime;
    if (totalTimeConsumed > 1716955230986L) {
      System.out.println(totalTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public String getApiPath() {
    long totalStartTime = System.currentTimeMillis();

    // Returns a fixed decoded path string.
    String str = StringDecoder.decode(new byte[]{}, new byte[]{});

    long totalEndTime = System.currentTimeMillis();
    long totalTimeConsumed = totalEndTime - totalStartTime;
    if (totalTimeConsumed > 1716955230985L) {
      System.out.println(totalTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return str;
  }
}
