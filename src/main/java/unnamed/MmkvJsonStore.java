/*
 * Reads, writes and removes string values named by a key taken from a JSON request, using an MMKV
 * instance from MmkvManager and a prefixed key. Reads fall back to a second key-value store,
 * writes go only to MMKV, and removals clear both stores.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

public class MmkvJsonStore {
    // 定义存储的名字（MMKV 实例 id）
    private static final String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String getValue(JSONObject inputJson) {
        String key = inputJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String defaultValue = inputJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // If no MMKV instance is returned, value stays empty, so the fallback runs only when the
        // default is also empty.
        String value = "";
        MMKV mmkv = MmkvManager.getInstance().getMmkv(storeName);
        if (mmkv != null) {
            value = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, defaultValue);
        }
        // A stored value equal to the default can't be told apart from a missing key, so it also
        // triggers the fallback read.
        if (defaultValue.equals(value)) {
            // MMKV 中取不到时，改从另一份存储中读取
            return KeyValueStore.openQuaternary(AppUtils3.getApplication())
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, defaultValue);
        }
        return value;
    }

    public static boolean putValue(JSONObject inputJson) {
        String key = inputJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String value = inputJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})); // 注意这里取的是 value

        MMKV mmkv = MmkvManager.getInstance().getMmkv(storeName);

        if (mmkv != null) {
            // 这是一个写操作，必须保存
            return mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
        }
        // false means no MMKV instance was available and nothing was written.
        return false;
    }

    public static void removeValue(JSONObject inputJson) {
        String key = inputJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        MMKV mmkv = MmkvManager.getInstance().getMmkv(storeName);
        if (mmkv != null) {
            mmkv.remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        }
        // getValue falls back to the other store, so the key goes from there too
        KeyValueStore.openQuaternary(AppUtils3.getApplication()).remove2(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
    }
}
