/*
 * Keeps one JSON object in the default key-value store under a fixed key; save replaces it whole
 * and load reads it back.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 埋点公共属性的持久化存储（AnalyticsTracker2 读写）
 */
public class JsonStore {
    private static final String storeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Gives a new empty object when the store can't be opened, nothing is saved, or the saved text
     * isn't valid JSON, so callers never get null.
     */
    public JSONObject load() {
        KeyValueStore kv = KeyValueStore.openDefault(AppInitializer2.getApplication());
        String json = kv == null ? null : kv.getString(storeKey, null);
        if (json != null) {
            try {
                return new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new JSONObject();
    }

    public void save(JSONObject data) {
        KeyValueStore kv = KeyValueStore.openDefault(AppInitializer2.getApplication());
        if (kv != null) {
            kv.putString(storeKey, data.toString());
            kv.commit2();
        }
    }
}
