/*
 * Builds a SuccessJsonRequest that adds one extra form parameter, with key and value both from
 * StringCipher.decrypt, and compresses its body with FileUtils3.compress before it is sent.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

public class EncodedJsonRequest extends SuccessJsonRequest {
    public EncodedJsonRequest(int method, String url, JSONObject jsonRequest, String tag, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        super(method, url, jsonRequest, tag, success, error);
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // The superclass map is changed in place and returned, so the added pair sits beside its
        // existing entries, and an equal key already present would be overwritten.
        Map<String, String> map = super.getParams();

        map.put(StringCipher.decrypt(new byte[]{},
                new byte[]{}),
                StringCipher.decrypt(new byte[]{}, new byte[]{}));
        return map;
    }

    @Override
    public byte[] getBody() {
        // The body the superclass builds is compressed whole, so what goes over the wire is the
        // compressed form.
        return FileUtils3.compress(super.getBody());
    }

    public EncodedJsonRequest(int method,
                              String url,
                              JSONObject jsonRequest,
                              String tag,
                              Response.Listener<JSONObject> success,
                              Response.ErrorListener errorListener, int timeout) {
        super(method, url, jsonRequest, tag, success, errorListener, timeout);
    }
}
