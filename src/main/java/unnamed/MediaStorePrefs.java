/*
 * A lazily created singleton over a private SharedPreferences file that stores strings by key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 轻量的键值存储（SharedPreferences）
 */
public final class MediaStorePrefs {

    private static volatile MediaStorePrefs instance;

    private final SharedPreferences prefs;

    private MediaStorePrefs(Context context) {
        prefs = context.getSharedPreferences("media_store_prefs",
                Context.MODE_PRIVATE);
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * check stops two threads from both creating an instance.
     */
    public static MediaStorePrefs getInstance() {
        if (instance == null) {
            synchronized (MediaStorePrefs.class) {
                if (instance == null) {
                    instance = new MediaStorePrefs(AppInitializer2.getApplication());
                }
            }
        }
        return instance;
    }

    public String getValue(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putValue(String key, String value) {
        // apply writes to disk in the background, so getValue sees the value at once even before
        // it reaches disk.
        prefs.edit().putString(key, value).apply();
    }
}
