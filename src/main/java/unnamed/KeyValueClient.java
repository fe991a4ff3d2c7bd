/*
 * Request helper for one key-value endpoint. It supplies a base URL that depends on the login
 * state and a fixed API path, which getEncodedUrl presumably combines. postJson wraps a raw JSON
 * string as a single field of a new object and sends it as a signed request to one fixed relative
 * path. Like the other helpers, each method prints its elapsed time only past a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import org.json.JSONObject;

public class KeyValueClient extends BaseRequestHelper {

    public KeyValueClient(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        // A login state of 0 selects one encoded base URL. Every other state selects the second
        // one.
        if (AppInitializer2.getLoginState() == 0) {
            String value = StringDecoder.decode(new byte[]{}, new byte[]{});
            long __duration = System.currentTimeMillis() - startTime;
            if (__duration > 1716955231243L) System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return value;
        }
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        long __duration = System.currentTimeMillis() - startTime;
        if (__duration > 1716955231243L) System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    @Override
    public String getApiPath() {
        long startTime = System.currentTimeMillis();
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        long __duration = System.currentTimeMillis() - startTime;
        if (__duration > 1716955231243L) System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Sends with method code 1, which is Volley's Request.Method.POST value. Results reach the
     * caller only through jSuccess and jError.
     */
    public void postJson(String jsonBody, Response.Listener<JSONObject> jSuccess, Response.ErrorListener jError) {
        long startTime = System.currentTimeMillis();
        String url = getEncodedUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject jsonObject = new JSONObject();
            // jsonBody is stored as a string value, not parsed, so it travels as one quoted string
            // field inside the outer object.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonBody);
            createRequestFactory().setUrl(url).setParams(jsonObject).setSuccessListener(jSuccess).setErrorListener(jError).setMethod(1).build().sendSigned();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __duration = System.currentTimeMillis() - startTime;
        if (__duration > 1716955231243L) System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
