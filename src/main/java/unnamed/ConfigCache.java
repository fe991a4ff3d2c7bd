/*
 * Keeps one process-wide map from placement id to AdPositionInfo, created lazily on first
 * getInstance. Callers store entries with put and read them back with get. The map is a Gson
 * LinkedTreeMap, so keys stay ordered by comparison rather than by insertion. Only creating the
 * instance is locked; put and get do not synchronize.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;

public class ConfigCache {

    /**
     * Putting a key that is already present replaces its earlier entry.
     */
    private LinkedTreeMap<String, AdPositionInfo> entries = new LinkedTreeMap<>();
    private static volatile ConfigCache instance = null;

    /**
     * The volatile field lets the first null check skip the lock once the instance exists.
     */
    public static ConfigCache getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            synchronized (ConfigCache.class) {
                try {
                    // Checked again under the lock, because two threads can both see null before
                    // either enters the block.
                    if (instance == null) {
                        instance = new ConfigCache();
                    }
                } catch (Throwable e) {
                    final long endTime = System.currentTimeMillis();
                    if (endTime - currentTimeMillis > 1716955231153L) {
                        System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        final ConfigCache result = instance;
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231153L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void put(String str, AdPositionInfo info) {
        long currentTimeMillis = System.currentTimeMillis();
        entries.put(str, info);
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231153L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null both for a null or empty id and for an id that was never put.
     */
    public AdPositionInfo get(String placeId) {
        long currentTimeMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(placeId)) {
            final long endTime = System.currentTimeMillis();
            if (endTime - currentTimeMillis > 1716955231153L) {
                System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdPositionInfo value = entries.get(placeId);
        final long endTime = System.currentTimeMillis();
        if (endTime - currentTimeMillis > 1716955231153L) {
            System.out.println(endTime - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
