/*
 * Merges the app's extra info into a request body without overwriting anything.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** Adds the extra request info the app set (AppInitializer2.setExtraInfo) to a signed request body. */
public final class RequestSigner {
    private RequestSigner() {
    }

    /**
     * Returns at once when either object is null. Keys the payload already has win, e.g. payload
     * {a:1} with extra {a:2, b:3} gives {a:1, b:3}. A failed put is printed and the loop goes on.
     */
    public static void signRequest(JSONObject payload) {
        JSONObject extra = AppInitializer2.getExtraInfo();
        if (payload == null || extra == null) {
            return;
        }
        Iterator<String> keys = extra.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!payload.has(key)) {
                try {
                    payload.put(key, extra.opt(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
