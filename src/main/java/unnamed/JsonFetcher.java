/*
 * Sends one JSON request to a URL from getEncodedUrl, with an empty JSON object as parameters, and
 * reports through the caller's Volley listeners. getBaseUrl returns the app channel value and
 * getApiPath returns a decoded constant for BaseRequestHelper. Each method also times itself and
 * prints the elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public class JsonFetcher extends BaseRequestHelper {

  private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
  public JsonFetcher(final Context context) {
    super(context);
  }

  @Override
  public String getBaseUrl() {
    long startTimeMs = System.currentTimeMillis();
    String baseUrl = DeviceInfoHelper.getAppChannel();
    long durationMs = System.currentTimeMillis() - startTimeMs;
    if (durationMs > 1716955230771L) {
      System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return baseUrl;
  }

  @Override
  public String getApiPath() {
    long startTimeMs = System.currentTimeMillis();
    String apiPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    long durationMs = System.currentTimeMillis() - startTimeMs;
    if (durationMs > 1716955230771L) {
      System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return apiPath;
  }

  /**
   * Failures while building or sending are caught, logged and passed to errorListener as a
   * VolleyError wrapping the cause. Callers therefore see both network and setup errors through
   * the same listener.
   */
  public void requestJson(final Response.Listener<JSONObject> successListener, final Response.ErrorListener errorListener) {
    long startTimeMs = System.currentTimeMillis();
    final String url = getEncodedUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
    try {
      JSONObject params = new JSONObject();
      BaseCall.BaseCallBuilder<JsonRequest3, JSONObject> builder = JsonRequest3.newBuilder(AppInitializer2.getApplication())
        .setUrl(url)
        .setParams(params)
        .setResponseListener(successListener)
        .setErrorListener(errorListener)
        .setMethod(1)
        .setOptions(new DefaultRetryPolicy(30 * 1000, 1, 1.0F));
      JsonRequest3 request = builder.build();
      request.send();
    } catch (Exception err) {
      LogUtil.logException(TAG, err);
      err.printStackTrace();
      // Without a listener the failure is only logged.
      if (errorListener != null) {
        errorListener.onErrorResponse(new VolleyError(err));
      }
    }
    long durationMs = System.currentTimeMillis() - startTimeMs;
    if (durationMs > 1716955230771L) {
      System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
