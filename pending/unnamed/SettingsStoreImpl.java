/*
 * Keeps app settings in a KeyValueStore obtained from the application context, under keys produced
 * by StringDecoder, plus one boolean flag held only in memory. A string set is read, replaced,
 * extended or compared against a caller's set, and a timestamp taken from ServerTimeClock is saved
 * as formatted text. Writes become visible through apply, which is called after each put. One
 * shared instance is reached through getInstance.
 */
package unnamed;

import com.syvetor.basis.utils.date.DateStyle;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SettingsStoreImpl implements SettingsStore2 {

    /**
     * Holder idiom: the JVM creates INSTANCE lazily and thread-safely when this class is first
     * initialised, which happens on the first getInstance call.
     */
    public static class SingletonHolder {
        private static final SettingsStoreImpl INSTANCE = new SettingsStoreImpl();

        private SingletonHolder() {
        }

        public static SettingsStoreImpl getInstance() {
            return INSTANCE;
        }
    }

    /**
     * In-memory only: values put by setFlag are never written to KeyValueStore, so they last only
     * for the life of the process.
     */
    private Map<String, Boolean> cache = new HashMap<>();

    /**
     * Returns defaultValue both when the key is absent and when it maps to null, since HashMap
     * permits null values.
     */
    private boolean getBooleanOrDefault(String key, boolean defaultValue) {
        if (!cache.containsKey(key)) {
            return defaultValue;
        }
        return cache.get(key) == null ? defaultValue : cache.get(key).booleanValue();
    }

    private SettingsStoreImpl() {
    }

    public static SettingsStoreImpl getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public boolean hasItem(String key) {
        // Reads the stored string set, with an empty HashSet as the fallback when nothing is
        // stored, and checks whether key is in it.
        return KeyValueStore.of(AppUtils3.getContext()).getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), new HashSet<>()).contains(key);
    }

    @Override
    public String getValue() {
        // Falls back to an empty string when nothing is stored.
        return KeyValueStore.of(AppUtils3.getContext()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    @Override
    public void saveTimestamp() {
        KeyValueStore store = KeyValueStore.of(AppUtils3.getContext());
        // Uses ServerTimeClock time rather than the device clock, formatted with the
        // YYYY_MM_DD_HH_MM_SS style.
        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), DateFormatter.format(new Date(ServerTimeClock.getInstance().currentTimeMillis()), DateStyle.YYYY_MM_DD_HH_MM_SS));
        store.apply();
    }

    @Override
    public void setFlag(boolean flag) {
        cache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
    }

    @Override
    public void saveItems(Set<String> items) {
        // A null set is ignored and leaves the stored set unchanged.
        if (items == null) {
            return;
        }
        KeyValueStore store = KeyValueStore.from(AppUtils3.getContext());
        store.putStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), items);
        store.apply();
    }

    @Override
    public void addItem(String item) {
        KeyValueStore store = KeyValueStore.of(AppUtils3.getContext());
        // Read-modify-write: the set that was read gets the item added and is then put back under
        // the decoded key.
        Set<String> currentItems = store.getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), new HashSet<>());
        currentItems.add(item);
        store.putStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), currentItems);
        store.apply();
    }

    @Override
    public int countNewItems(Set<String> items) {
        Set<String> existingItems = KeyValueStore.from(AppUtils3.getContext()).getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), new HashSet<>());
        if (items != null) {
            // Mutates the caller's set: afterwards it holds only items not already stored. For
            // example, items {a,b,c} against stored {b} becomes {a,c} and 2 is returned; a null
            // set returns 0.
            items.removeAll(existingItems);
            return items.size();
        }
        return 0;
    }

    @Override
    public boolean isEnabled() {
        // Reads only the in-memory map, so it returns true until a false value has been cached
        // under that key.
        return getBooleanOrDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }
}
