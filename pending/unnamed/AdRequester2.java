package unnamed;

import com.android.volley.Response;
import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * Handles communication with the server for ad-related operations.
 */
public class AdRequester2 extends BaseRequestHelper {

    private final String requestPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdRequester2(Context context) {
        super(context);
    }

    public void requestAd(@NonNull JSONObject params, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        createRequestFactory()
                .url(url)
                .body(params)
                .onSuccess(successCallback)
                .onError(errorListener)
                .retries(1)
                .noCache()
                .send();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955230954L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportEvent(int eventType, String adCode, String adType, String channel, String apiPath, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955230954L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getApiPath() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955230954L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
