/*
 * Lazily created singleton that stores one string value in MediaStorePrefs under a single fixed
 * key, and reads it back with an empty default.
 */
package unnamed;

public class OaidStore {
    private static final String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static volatile OaidStore sOaidStore = null;

    private OaidStore() {

    }

    /**
     * Double-checked locking on the volatile field, so only one instance is created across
     * threads.
     */
    public static OaidStore getInstance() {
        if (sOaidStore == null) {
            synchronized (OaidStore.class) {
                if (sOaidStore == null) {
                    sOaidStore = new OaidStore();
                }
            }
        }
        return sOaidStore;
    }


    public void putValue(String oaid) {
        MediaStorePrefs.getInstance().putValue(KEY, oaid);
    }

    public String getValue() {
        return MediaStorePrefs.getInstance().getValue(KEY, "");
    }
}
