package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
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
    String baseUrl = AppConfig.getAppChannel();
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

  public void requestJson(final RequestCallbacks.SuccessCallback<JSONObject> successListener, final RequestCallbacks.ErrorListener errorListener) {
    long startTimeMs = System.currentTimeMillis();
    final String url = getEncodedUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
    try {
      JSONObject params = new JSONObject();
      JsonRequest3.Builder builder = JsonRequest3.newBuilder(AppInitializer2.getApplication())
        .setUrl(url)
        .setBody(params)
        .setSuccessListener(successListener)
        .setErrorListener(errorListener)
        .setMethod(1)
        .setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0F));
      JsonRequest3 request = (JsonRequest3) builder.build();
      request.send();
    } catch (Exception err) {
      LogUtil.logException(TAG, err);
      err.printStackTrace();
      if (errorListener != null) {
        errorListener.onError(new VolleyError(err));
      }
    }
    long durationMs = System.currentTimeMillis() - startTimeMs;
    if (durationMs > 1716955230771L) {
      System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
