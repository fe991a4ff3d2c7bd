/*
 * Reads a saved string by key from the default key-value store, giving null when it is absent or
 * the store can't be opened.
 */
package unnamed;

/**
 * 读取本机保存的配置值，没有时为 null
 */
public final class MainParser {

    private MainParser() {
    }

    public static String getValue(String key) {
        KeyValueStore store = KeyValueStore.openDefault(AppInitializer2.getApplication());
        return store == null ? null : store.getString(key, null);
    }
}
