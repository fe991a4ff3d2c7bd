/*
 * Wraps one named SharedPreferences file, opened in mode 0 (Context.MODE_PRIVATE), with typed
 * getters that fall back to fixed defaults and setters that each write one key through their own
 * editor. Every write calls commit(), so it blocks until the value is stored, and only remove
 * reports commit's result. Each method also times itself and prints only when elapsed milliseconds
 * pass a fixed constant, which leaves the result unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    /**
     * Set once in the constructor; every read and write goes through it.
     */
    private SharedPreferences preferences;

    /**
     * The name selects the preferences file, so two stores built with the same name see each
     * other's writes.
     */
    public PrefsStore(Context context, String str) {
        this.preferences = context.getSharedPreferences(str, 0);
    }

    /**
     * Lets callers tell a stored 0, 0.0f or false apart from a missing key, since the getters
     * return those same values when the key is absent.
     */
    public boolean contains(String key) {
        long startTime = System.currentTimeMillis();
        boolean b = preferences.contains(key);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Returns 0 for a missing key; a key stored under another type makes SharedPreferences throw
     * ClassCastException.
     */
    public long getLong(String key) {
        long startTime = System.currentTimeMillis();
        long value = preferences.getLong(key, 0L);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void putBoolean(String key, boolean boolen) {
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, boolen);
        // commit() returns false when the write fails, but every put method here drops that
        // result.
        editor.commit();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getString(String key) {
        long startTime = System.currentTimeMillis();
        // A missing key yields the empty-string default rather than null.
        String string = preferences.getString(key, "");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public boolean remove(String key) {
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        // Removing an absent key still commits, and the result is true whenever the write
        // succeeds.
        boolean b = editor.commit();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }


    /**
     * Unlike getBoolean, the caller picks the value returned for a missing key.
     */
    public boolean getBooleanOr(String key, boolean defLow) {
        long startTime = System.currentTimeMillis();
        boolean b = preferences.getBoolean(key, defLow);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    public void putFloat(String key, float var) {
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(key, var);
        editor.commit();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public float getFloat(String key) {
        long startTime = System.currentTimeMillis();
        // A missing key gives 0.0f.
        float f = preferences.getFloat(key, 0.0f);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return f;
    }

    public boolean getBoolean(String key) {
        long startTime = System.currentTimeMillis();
        // A missing key gives false.
        boolean b = preferences.getBoolean(key, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }


    public void putLong(String key, long var) {
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, var);
        editor.commit();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void putString(String key, String str) {
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, str);
        editor.commit();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A value written here must be read back with getInt; getLong on the same key throws
     * ClassCastException because SharedPreferences keeps the stored type.
     */
    public void putInt(String key, int value) {
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getInt(String key) {
        long startTime = System.currentTimeMillis();
        int value = preferences.getInt(key, 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
