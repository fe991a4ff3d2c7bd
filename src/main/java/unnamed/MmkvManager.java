/*
 * Keeps one process-wide cache of MMKV stores keyed by id. getMmkv returns a cached store.
 * Otherwise it initializes MMKV with the application context if that is still needed, then opens
 * and caches the store. clearAll empties every cached store's contents but keeps the stores in the
 * cache.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Set;

public class MmkvManager {

    private static final MmkvManager instance = new MmkvManager();
    private boolean initialized = false;

    private final HashMap<String, MMKV> mmkvCache = new HashMap<>();

    private MmkvManager() {

    }

    public static MmkvManager getInstance() {
        return instance;
    }

    public void init() {
        // The flag lets only the first call reach MMKV.initialize.
        if (!initialized) {
            MMKV.initialize(Utils.getApp());
            initialized = true;
        }
    }

    public MMKV getMmkv(String id) {
        // Check if instance exists in the cache
        if (mmkvCache.containsKey(id)) {
            MMKV mmkv = mmkvCache.get(id);
            if (mmkv != null) {
                return mmkv;
            }
        }
        // Initialize MMKV if it hasn't been initialized yet
        init();

        // Create a new MMKV instance and store it in the cache
        MMKV mmkv = MMKV.mmkvWithID(id);
        // A null store is returned but not cached, so the next call for that id tries again.
        if (mmkv != null) {
            mmkvCache.put(id, mmkv);
        }

        return mmkv;
    }

    public void clearAll() {
        Set<String> keys = mmkvCache.keySet();
        for (String key : keys) {
            if (mmkvCache.containsKey(key)) {
                MMKV mmkv = mmkvCache.get(key);
                if (mmkv != null) {
                    mmkv.clearAll();
                }
            }
        }
    }
}
