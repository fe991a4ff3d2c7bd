/*
 * Wraps one SharedPreferences file together with an Editor created when the wrapper is opened. put
 * calls only stage values until commitChanges or commit2 commits them. Each open builds a new
 * wrapper with its own editor, while getInstance caches one wrapper in a static field. Static
 * helpers open several preference files and clear them; clearAllData also calls MmkvManager's
 * clearAll and deletes all WebStorage data.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebStorage;

import java.util.Map;
import java.util.Set;

public final class KeyValueStore {
    /**
     * Volatile, so the double-checked lock in getInstance publishes a fully built wrapper to other
     * threads.
     */
    private static volatile KeyValueStore sInstance;
    /**
     * Both fields are set by open before it returns and are never reassigned to null.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;

    private KeyValueStore() {
    }

    @SuppressLint({"CommitPrefEdits"})
    public void ensureEditor() {
        if (null == this.editor && null != this.preferences) {
            this.editor = this.preferences.edit();
        }
    }

    public static KeyValueStore openDefault(Context context) {
        return open(context, StringDecoder.decode(new byte[0], new byte[0]), 0);
    }

    public static KeyValueStore openSecondary(Context context) {
        return open(context, StringDecoder.decode(new byte[0], new byte[0]), 0);
    }

    public static KeyValueStore openTertiary(Context context) {
        return open(context, StringDecoder.decode(new byte[0], new byte[0]), 0);
    }

    /**
     * The context is used only until a wrapper is cached, and later calls ignore theirs. If open
     * returns null, the field stays null and the next call tries again.
     */
    public static KeyValueStore getInstance(Context context) {
        if (null == sInstance) {
            synchronized (KeyValueStore.class) {
                if (null == sInstance) {
                    sInstance = open(context, StringDecoder.decode(new byte[0], new byte[0]), 0);
                }
            }
        }
        return sInstance;
    }

    /**
     * Commits from a Runnable passed to MainScheduler.post rather than in the caller, so commit's
     * boolean result is dropped.
     */
    private static void commitAsync(final SharedPreferences.Editor editor) {
        MainScheduler.post(new Runnable() {
            @Override
            public void run() {
                editor.commit();
            }
        });
    }

    private static void clearWebStorage() {
        WebStorage.getInstance().deleteAllData();
    }

    /**
     * Unlike clearAllData, this leaves MmkvManager and WebStorage untouched.
     */
    public static void clearAllPrefs() {
        openQuaternary(AppUtils3.getApplication()).clear2();
        openDefault(AppUtils3.getApplication()).clear2();
        openSecondary(AppUtils3.getApplication()).clear2();
    }

    public static void clearAllData(Context context) {
        openDefault(context).clear2();
        openSecondary(context).clear2();
        openQuaternary(context).clear2();
        MmkvManager.getInstance().clearAll();
        clearWebStorage();
    }

    public static KeyValueStore openQuaternary(Context context) {
        return open(context, StringDecoder.decode(new byte[0], new byte[0]), 0);
    }

    /**
     * Edits staged on one wrapper are invisible to another until committed. A null context, or an
     * exception from getSharedPreferences or edit, gives null. flags is the Context mode, where 0
     * is MODE_PRIVATE.
     */
    public static KeyValueStore open(Context context, String name, int flags) {
        if (null != context) {
            try {
                KeyValueStore store = new KeyValueStore();
                store.preferences = context.getSharedPreferences(name, flags);
                store.editor = store.preferences.edit();
                return store;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void putString(String key, String val) {
        if (null != this.editor) {
            this.editor.putString(key, val);
        }
    }

    public void putBoolean(String key, boolean val) {
        if (null != this.editor) {
            this.editor.putBoolean(key, val);
        }
    }

    public void putInt(String key, int val) {
        if (null != this.editor) {
            this.editor.putInt(key, val);
        }
    }

    public void putFloat(String key, float val) {
        if (null != this.editor) {
            this.editor.putFloat(key, val);
        }
    }

    public void putLong(String key, long val) {
        if (null != this.editor) {
            this.editor.putLong(key, val);
        }
    }

    @TargetApi(11)
    public void putStringSet(String key, Set<String> val) {
        if (null != this.editor) {
            this.editor.putStringSet(key, val);
        }
    }

    /**
     * Uses a fresh editor and commits at once, without touching values staged in the held editor.
     */
    public void remove2(String key) {
        this.preferences.edit().remove(key).commit();
    }

    /**
     * Getters see only committed values, not puts still staged on this wrapper.
     */
    public String getString(String key, String defaultValue) {
        if (null != this.preferences) {
            return this.preferences.getString(key, defaultValue);
        }
        return defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        if (null != this.preferences) {
            return this.preferences.getBoolean(key, defaultValue);
        }
        return defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        if (null != this.preferences) {
            return this.preferences.getInt(key, defaultValue);
        }
        return defaultValue;
    }

    public float getFloat(String key, float defaultValue) {
        if (null != this.preferences) {
            return this.preferences.getFloat(key, defaultValue);
        }
        return defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        if (null != this.preferences) {
            return this.preferences.getLong(key, defaultValue);
        }
        return defaultValue;
    }

    @TargetApi(11)
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        if (null != this.preferences) {
            return this.preferences.getStringSet(key, defaultValue);
        }
        return defaultValue;
    }

    public boolean contains(String key) {
        if (null == this.preferences || null == key) {
            return false;
        }
        return this.preferences.contains(key);
    }

    public Map<String, ?> getAll() {
        return this.preferences.getAll();
    }

    public void commitChanges() {
        if (null != this.editor) {
            commitAsync(this.editor);
        }
    }

    /**
     * Commits on the calling thread and returns whether the write succeeded.
     */
    public boolean commit2() {
        if (null != this.editor) {
            return this.editor.commit();
        }
        return false;
    }

    /**
     * Android applies clear before any puts staged in the same editor, so values staged earlier on
     * this wrapper are written after the wipe and survive it.
     */
    public void clear2() {
        if (null != this.editor) {
            this.editor.clear().commit();
        } else if (null != this.preferences) {
            (this.editor = this.preferences.edit()).clear().commit();
        }
    }

    /**
     * SharedPreferences holds these listeners by weak reference, so the caller must keep its own
     * reference or the callbacks stop.
     */
    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
