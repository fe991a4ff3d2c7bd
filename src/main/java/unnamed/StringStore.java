/*
 * Persists one string under a single fixed key in a PrefsStore, which is opened on the application
 * under a fixed name. save overwrites any earlier value, and load reads it back.
 */
package unnamed;

public class StringStore {

    private final PrefsStore store;

    public StringStore() {
        this.store = new PrefsStore(AppInitializer2.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void save(String data) {
        long t = System.currentTimeMillis();
        // save and load must use the same decoded key; if either call changes its key, earlier
        // saved data can no longer be read.
        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        long it = System.currentTimeMillis() - t;
        if (it > 1716955231315L) {
            System.out.println(it + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String load() {
        long t = System.currentTimeMillis();
        // What load returns when nothing has been saved depends on PrefsStore.getString.
        String ret = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long it = System.currentTimeMillis() - t;
        if (it > 1716955231315L) {
            System.out.println(it + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
}
