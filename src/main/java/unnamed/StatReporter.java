/*
 * Stores a few values in one MMKV store, fetched by name through MmkvCache on every call. Each
 * getter returns a default ("" or 0) when its key is unset. The keys form three groups: a plain
 * string, a plain long, and a string stored with its save time. putStringWithTimestamp writes the
 * string and the current time under two keys, and getLongValue and getStoredString read them back.
 * putLong pairs with getTimestamp, and putString with getStringValue.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class StatReporter {
    /**
     * The store name and all keys are fixed for the class lifetime, so every method reads and
     * writes the same store.
     */
    private static final String STORE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_STORED_STRING = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_SAVE_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_TIMESTAMP = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Reads the value written by putString.
     */
    public static String getStringValue() {
        long currentTimeMillis = System.currentTimeMillis();
        final String result = getStore().getString(KEY_VALUE, "");
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231244L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void putString(String value) {
        long currentTimeMillis = System.currentTimeMillis();
        getStore().encode(KEY_VALUE, value);
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231244L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getTimestamp reads this key back.
     */
    public static void putLong(long timestamp) {
        long currentTimeMillis = System.currentTimeMillis();
        getStore().encode(KEY_TIMESTAMP, timestamp);
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231244L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The time is taken when this method runs, after the string is encoded, and the two values sit
     * under separate keys.
     */
    public static void putStringWithTimestamp(String value) {
        long currentTimeMillis = System.currentTimeMillis();
        getStore().encode(KEY_STORED_STRING, value);
        getStore().encode(KEY_SAVE_TIME, System.currentTimeMillis());
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231244L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the save time written by putStringWithTimestamp, not the value from putLong; it is 0
     * if that method has never run.
     */
    public static long getLongValue() {
        long currentTimeMillis = System.currentTimeMillis();
        final long result = getStore().getLong(KEY_SAVE_TIME, 0L);
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231244L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns 0 until putLong has been called.
     */
    public static long getTimestamp() {
        long currentTimeMillis = System.currentTimeMillis();
        final long result = getStore().getLong(KEY_TIMESTAMP, 0L);
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231244L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the string saved by putStringWithTimestamp, or "" if none has been saved.
     */
    public static String getStoredString() {
        long currentTimeMillis = System.currentTimeMillis();
        final String value = getStore().getString(KEY_STORED_STRING, "");
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231244L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Looked up by name on each call rather than cached in a field here.
     */
    public static MMKV getStore() {
        long currentTimeMillis = System.currentTimeMillis();
        final MMKV result = MmkvCache.getMmkv(STORE_NAME);
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231244L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
