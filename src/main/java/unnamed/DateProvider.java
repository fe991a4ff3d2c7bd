/*
 * Reads a stored date string from the default key-value store and returns null when the store
 * can't be opened or the key is absent.
 */
package unnamed;

/**
 * 埋点的日期来源：首次记录的日期（AnalyticsTracker2 拿它与当天比较），没有记录时为空
 */
public class DateProvider {
    /**
     * The store key comes from StringDecoder when the class loads.
     */
    private static final String dateKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public String getDate() {
        KeyValueStore kv = KeyValueStore.openDefault(AppInitializer2.getApplication());
        return kv == null ? null : kv.getString(dateKey, null);
    }
}
