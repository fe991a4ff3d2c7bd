/*
 * Keeps one string under a fixed MMKV store and key, and reads it back as AdStats JSON.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

public class UsageRepository {

    private static final String STORE_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STORE_KEY =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String getStoredString() {
        // A missing store reads as an empty string and turns writes into no-ops.
        MMKV mmkv = MmkvManager.getInstance().getMmkv(STORE_ID);
        if (mmkv != null) {
            return mmkv.decodeString(STORE_KEY, "");
        }
        return "";
    }

    public static void setStoredString(String value) {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(STORE_ID);
        if (mmkv != null) {
            mmkv.encode(STORE_KEY, value);
        }
    }

    public static AdStats getConfig() {
        String config = getStoredString();
        AdStats stats = null;
        try {
            // Any parse failure is swallowed, leaving null for the caller to handle.
            stats = JSON.parseObject(config, AdStats.class);
        } catch (Exception e) {

        }

        return stats;
    }
}
