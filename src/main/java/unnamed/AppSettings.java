package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.HashMap;

/**
 * Settings kept in MMKV, in the key-value store and in an in-memory cache.
 */
public class AppSettings {
    private final String boolCacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String boolFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private HashMap<String, Object> cache = new HashMap<>();
    private static final String prefsName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String intCacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String countKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static volatile AppSettings instance = null;

    public static void incrementCount() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(prefsName);
        if (mmkv == null) {
            return;
        }
        long count = getCount() + 1;
        mmkv.encode(countKey, count);
    }

    public static long getCount() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(prefsName);
        if (mmkv != null) {
            return mmkv.decodeLong(countKey, 0L);
        }
        return 0;
    }

    public static boolean isLastDigitEven(Context context) {
        String oaid = DeviceInfoHelper2.getDeviceOaid(context);
        if (TextUtils.isEmpty(oaid)) return false;
        boolean lastIsEnabledFlag = Integer.valueOf(oaid.charAt(oaid.length() - 1)) % 2 == 0;
        return lastIsEnabledFlag;
    }

    /**
     * Getter method for the static singleton instance.
     * <p>
     * If the instance has not been created yet, a new one is created.
     * Otherwise, the existing instance is returned.
     * <p>
     * This method is designed to be thread-safe and avoids unnecessary synchronization
     * after the instance has been initialized.
     *
     * @return the singleton instance
     */

    public static AppSettings getInstance() {
        if (instance == null) {
            synchronized (AppSettings.class) {
                if (instance == null) {
                    instance = new AppSettings();
                }
            }
        }
        return instance;
    }

    /**
     * Checks the singleton's settings.
     *
     * @return {@code true} if the key checked by {@link #hasPrefKey()} is stored and
     * {@link #resolveEnabledFlag()} returns {@code false}; {@code false} otherwise
     */

    public boolean isAllowedAndNotBlocked() {
        return getInstance().hasPrefKey()
                && !getInstance().resolveEnabledFlag();
    }

    @Nullable
    public String getRawString() {
        return KeyValueStore.getInstance(AppUtils3.getApplication()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }


    /**
     * Retrieves a boolean value from MMKV storage.
     * <p>
     * This method fetches a boolean preference stored in MMKV using the predefined
     * preferences file name and preference key. If the value is not present in
     * storage, it returns {@code false} by default.
     *
     * @return The boolean value stored in MMKV, or {@code false} if not found
     */

    public boolean getMmkvBoolean() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(prefsName);
        return mmkv.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Retrieves a string value from MMKV storage.
     * <p>
     * This method fetches a string preference stored in MMKV using the predefined
     * preferences file name and preference key
     *
     * @return The string value stored in MMKV, or null if not found
     */

    public String getMmkvString() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(prefsName);
        return mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores an integer value in the in-memory cache.
     * <p>
     * This method places an integer value in the cache using the predefined
     * integer cache key. This allows for quick retrieval of the value
     * without having to access persistent storage.
     *
     * @param value The integer value to be cached
     */

    public void putCacheInt(int value) {
        cache.put(intCacheKey, value);
    }

    public void putMmkvString(String value) {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(prefsName);
        mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    /**
     * Retrieves a boolean value from the in-memory cache.
     * <p>
     * This method attempts to retrieve a boolean value from the cache using the
     * predefined boolean cache key. If the key exists in the cache, it returns
     * the stored value. If the key is not present in the cache, it defaults to
     * false.
     *
     * @return The boolean value from the cache, or false if the key is not present
     */

    public boolean getCachedBoolean() {
        if (cache.containsKey(boolCacheKey)) {
            return (boolean) cache.get(boolCacheKey);
        }
        return false;
    }

    /**
     * Saves a boolean value to the key-value store and commits it.
     *
     * @param value The boolean value to be stored
     */

    public void setPrefBoolean(boolean value) {
        KeyValueStore preferences = KeyValueStore.getInstance(AppUtils3.getApplication());
        preferences.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        preferences.commit2();
    }

    /**
     * Stores an integer value in the MediaStore preferences.
     * <p>
     * This method converts the given integer to a string and stores it
     * in the MediaStore preferences using a specific key.
     *
     * @param value The integer value to be saved
     */

    public void setSavedNumber(int value) {
        MediaStorePrefs.getInstance().putValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(value));
    }

    /**
     * Retrieves a stored integer value from the MediaStore preferences.
     *
     * @return The stored integer value, or {@link Defaults#DEFAULT_COUNT} if it is 0.
     */

    public int getSavedNumber() {
        String storedValue = MediaStorePrefs.getInstance().getValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        int result = Integer.parseInt(storedValue);
        if (result == 0) {
            return Defaults.DEFAULT_COUNT;
        }
        return result;
    }

    /**
     * Retrieves a string value from the default key-value store.
     *
     * @return The stored string value, or an empty string if the key is not found.
     */

    public String getStringValue() {
        String value = KeyValueStore.getInstance(AppUtils3.getApplication()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        return value;
    }

    /**
     * Retrieves a boolean value from the default preferences, defaulting to `true`.
     *
     * @return The stored boolean value, or `true` if the key is not found.
     */

    public boolean getBooleanDefaultTrue() {
        return KeyValueStore.getInstance(AppUtils3.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * Stores a boolean value in the default preferences storage and posts a
     * {@link ConfigChangeEvent} if {@link #isPrefEnabled()} is true.
     *
     * @param value The boolean value to be stored and broadcasted.
     */

    public void setBooleanAndNotify(boolean value) {
        KeyValueStore preferences = KeyValueStore.getInstance(AppUtils3.getApplication());
        preferences.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        preferences.commit2();
        if (isPrefEnabled()) {
            EventBus.getDefault().post(new ConfigChangeEvent(value));
        }
    }

    /**
     * Checks a stored date against today's date.
     *
     * @return {@code true} if either date is empty or more than 55 days lie between them; {@code false} otherwise.
     */

    public boolean isDateExpired() {
        String upgradeDateStr = KeyValueStore.getInstance(AppUtils3.getApplication()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String todayDateStr = DateTextUtil.format(new Date());
        boolean isDateExpired = false;
        if (TextUtils.isEmpty(upgradeDateStr) || TextUtils.isEmpty(todayDateStr) || DateTextUtil.daysBetween(todayDateStr, upgradeDateStr) > 55) {
            isDateExpired = true;
        }
        return isDateExpired;
    }

    public void saveMmkvValue(String value) {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(prefsName);
        mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    /**
     * Stores an integer preference value in the default preferences storage.
     *
     * @param value The integer value to be stored.
     */

    public void setPrefInt(int value) {
        KeyValueStore preferences = KeyValueStore.getInstance(AppUtils3.getApplication());
        preferences.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        preferences.commit2();
    }

    /**
     * Retrieves a boolean preference flag from the default preferences, defaulting to {@code true}.
     *
     * @return The stored boolean flag, or {@code true} if not found.
     */

    public boolean isPrefFlagOn() {
        return KeyValueStore.getInstance(AppUtils3.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * Stores a boolean value in the MMKV storage.
     *
     * @param value The boolean value to be stored.
     */

    public void setMmkvBoolean(boolean value) {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(prefsName);
        mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    /**
     * Retrieves a boolean preference value from the default preferences, defaulting to `false`.
     *
     * @return The stored boolean value, or `false` if not set.
     */

    public boolean getBooleanDefaultFalse() {
        return KeyValueStore.getInstance(AppUtils3.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public String getMmkvText() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(prefsName);
        return mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Resolves a boolean flag. A non-null override from the {@link ComponentManager}
     * wins; otherwise the stored flag (default true) is used when {@link #isPrefEnabled()}
     * is true.
     *
     * @return the resolved flag, or false if neither source applies
     */
    public boolean resolveEnabledFlag() {
        Boolean flag = ComponentManager.Companion.getInstance().getFlagProvider().getFlagOverride();
        if (flag != null) {
            return flag;
        }
        if (isPrefEnabled()) {
            boolean enabled = KeyValueStore.getInstance(AppUtils3.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String isBlockedStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            isBlockedStr += enabled;
            return enabled;
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
    }

    /**
     * Retrieves a boolean preference value, defaulting to `false` if the preference is not set.
     *
     * @return The stored boolean value, or `false` if the preference is not found.
     */

    public boolean getFlagDefaultFalse() {
        return KeyValueStore.getInstance(AppUtils3.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Checks whether a stored string differs from a predefined value.
     *
     * @return false if the stored string equals the predefined value, true otherwise.
     */

    public boolean hasNonDefaultValue() {
        String stringValueDefault = KeyValueStore.getInstance(AppUtils3.getApplication()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(stringValueDefault)) {
            String isNotBlocked = StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        } else {
            String isBlocked = StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return true;
        }
    }

    /**
     * Retrieves an integer preference value from the default preferences, defaulting to 0 if not found.
     *
     * @return The stored integer value, or 0 if not set.
     */

    public int getPrefInt() {
        return KeyValueStore.getInstance(AppUtils3.getApplication()).getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    /**
     * Updates the cache with a boolean value associated with the local cache key.
     *
     * @param lastTime The boolean value to be stored in the cache.
     */

    public void putCachedBoolean(boolean lastTime) {
        cache.put(boolFlagKey, lastTime);
    }

    public void setPrefTrue() {
        KeyValueStore preferences = KeyValueStore.getInstance(AppUtils3.getApplication());
        preferences.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        preferences.commit2();
    }

    /**
     * Checks if the default preferences contain a predefined key.
     *
     * @return `true` if the key exists in the preferences, `false` otherwise.
     */

    public boolean hasPrefKey() {
        return KeyValueStore.getInstance(AppUtils3.getApplication()).contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns true when the code reported by the component info provider is above 10000.
     * An unparsable code counts as 0.
     */
    public boolean exceedsThreshold() {
        int ruleCount = 0;
        try {
            ruleCount = Integer.parseInt(ComponentManager.Companion.getInstance().getInfoProvider().getAppInfo().getCode());
        } catch (Exception e) {
        }

        if (ruleCount > 10000) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Retrieves a boolean preference flag from the default preferences, defaulting to `false` if the preference is not set.
     *
     * @return `true` if the preference is set to `true`, otherwise `false`.
     */

    public boolean getPrefFlag() {
        return KeyValueStore.getInstance(AppUtils3.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public void saveMmkvText(String value) {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(prefsName);
        mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    /**
     * Stores a boolean preference value in the default preferences storage.
     *
     * @param isEnabled {@code true} if the preference is enabled, otherwise {@code false}.
     */

    public void setPrefFlag(boolean isEnabled) {
        KeyValueStore preferences = KeyValueStore.getInstance(AppUtils3.getApplication());
        preferences.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isEnabled);
        preferences.commit2();
    }

    /**
     * Retrieves a string preference value by its predefined key.
     *
     * @return The stored string value, or an empty string if the key is not found.
     */

    public String getStringPref() {
        String value = KeyValueStore.getInstance(AppUtils3.getApplication()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        return value;
    }

    /**
     * Stores a long preference value in the default preferences.
     *
     * @param value The long value to be stored.
     */

    public void setPrefLong(long value) {
        KeyValueStore preferences = KeyValueStore.getInstance(AppUtils3.getApplication());
        preferences.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        preferences.commit2();
    }

    /**
     * Checks the value associated with a predefined key in the default preferences. If the value is empty or equal to a predefined value, a replacement value is stored.
     */

    public void resetIfDefault() {
        KeyValueStore preferences = KeyValueStore.getInstance(AppUtils3.getApplication());
        String value = preferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(value)) {
            preferences.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            preferences.commit2();
            String msg1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)) {
            preferences.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            preferences.commit2();
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            String replacement = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Sets the value of a predefined key in the default preferences to the specified string, without committing it.
     *
     * @param value The string value to be stored in the default preferences under the predefined key.
     */

    public void setPrefString(String value) {
        KeyValueStore preferences = KeyValueStore.getInstance(AppUtils3.getApplication());
        preferences.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    /**
     * Stores a boolean value in the default preferences and commits it.
     *
     * @param value The boolean value to be stored.
     */

    public void setPrefBit(boolean value) {
        KeyValueStore preferences = KeyValueStore.getInstance(AppUtils3.getApplication());
        preferences.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        preferences.commit2();
    }

    /**
     * Applies a string value to a predefined key in the default preferences.
     *
     * @param value The string value to be stored in the default preferences under the predefined key.
     */

    public void setPrefStringApply(String value) {
        KeyValueStore preferences = KeyValueStore.getInstance(AppUtils3.getApplication());
        preferences.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        preferences.commitChanges();
    }

    public boolean isDisabled() {
        return false;
    }

    /**
     * Retrieves a boolean value from the in-memory cache based on the stored key.
     * If the key exists in the cache, the associated boolean value is returned.
     * If the key does not exist, it defaults to true.
     *
     * @return the boolean value associated with the stored key in the cache, or true if the key is not found
     */

    public boolean getCachedBooleanTrue() {
        if (cache.containsKey(boolFlagKey)) {
            return (boolean) cache.get(boolFlagKey);
        }

        return true;
    }

    /**
     * Commits a string value to a predefined key in the default preferences.
     *
     * @param value The string value to be stored in the default preferences under the predefined key.
     */

    public void setPrefStringCommit(String value) {
        KeyValueStore preferences = KeyValueStore.getInstance(AppUtils3.getApplication());
        preferences.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        preferences.commit2();
    }

    public String getMmkvValue() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(prefsName);
        return mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores a boolean preference value in the default preferences storage and commits it.
     *
     * @param value The boolean value to be stored.
     */

    public void setPrefFlagCommit(boolean value) {
        KeyValueStore preferences = KeyValueStore.getInstance(AppUtils3.getApplication());
        preferences.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        preferences.commit2();
    }

    /**
     * Retrieves an integer value from the in-memory cache based on the stored key.
     *
     * @return the integer value associated with the stored key in the cache, or -1 if the key does not exist or the value is null.
     */

    public int getCachedInt() {
        if (cache.containsKey(intCacheKey)) {
            Object cachedValue = cache.get(intCacheKey);
            if (cachedValue != null) {
                try {
                    return (int) cachedValue;
                } catch (Exception exception) {
                    return -1;
                }
            }
        }

        return -1;
    }

    /**
     * Checks if a boolean preference has been set to `true`.
     *
     * @return `true` if the preference is set to `true`, `false` otherwise or if the preference is not found.
     */

    public boolean isPrefEnabled() {
        return KeyValueStore.getInstance(AppUtils3.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Retrieves a long preference value from the default preferences storage.
     *
     * @return The long value stored under the predefined key, or 0L if the key is not found.
     */

    public long getPrefLong() {
        return KeyValueStore.getInstance(AppUtils3.getApplication()).getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }
}
