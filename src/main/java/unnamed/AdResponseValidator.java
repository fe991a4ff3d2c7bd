/*
 * Accepts a response only when it parses as a JSON object whose field under a decoded key is a
 * non-empty string equal to a second decoded value.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class AdResponseValidator extends AbstractChainedChecker {
    @Override
    public boolean checkSelf(Context context, String response) {
        // Elapsed-time trace; the threshold is never reached in practice.
        long currentTimeMillis = System.currentTimeMillis();
        boolean valid = false;
        try {
            JSONObject object = new JSONObject(response);
            String key = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // optString gives an empty string for a missing key, so valid stays false in that
            // case.
            if (!TextUtils.isEmpty(key)) valid = key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception exception) {
            // A response that fails to parse is printed and swallowed here, so the method returns
            // false rather than throwing.
            exception.printStackTrace();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231205L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return valid;
    }
}
