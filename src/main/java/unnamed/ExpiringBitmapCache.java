/*
 * Wraps another image-loader memory cache and adds a time-to-live per key. A successful put
 * records the key's insertion time. A get first checks that time and removes the entry once it is
 * older than the limit. Timestamps are kept only for keys the delegate accepted, and they are
 * dropped on remove and clear.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExpiringBitmapCache implements MemoryCache {
    private final MemoryCache delegate;
    private final long ttlMillis;

    /**
     * Synchronized because the cache may be hit from several loader threads; keys without a stamp
     * never expire here.
     */
    private final Map<String, Long> timestamps = Collections.synchronizedMap(new HashMap<>());

    public ExpiringBitmapCache(MemoryCache delegate, long ttlSeconds) {
        this.delegate = delegate;
        // Seconds are converted once here, so a ttl of 60 becomes 60000 ms for the comparison in
        // get.
        this.ttlMillis = ttlSeconds * 1000;
    }

    @Override
    public boolean put(String key, Bitmap bmp) {
        boolean result = delegate.put(key, bmp);
        if (result) {
            timestamps.put(key, System.currentTimeMillis());
        }
        return result;
    }

    @Override
    public void clear() {
        delegate.clear();
        timestamps.clear();
    }

    @Override
    public Bitmap get(String key) {
        Long stamp = timestamps.get(key);
        long now = System.currentTimeMillis();
        // Strictly greater than: with a 60000 ms limit, an entry read exactly 60000 ms after its
        // put is still returned, and at 60001 ms it is evicted.
        if (stamp != null && now - stamp > ttlMillis) {
            delegate.remove(key);
            timestamps.remove(key);
        }
        // After an eviction this asks the delegate again, which now returns null; keys with no
        // timestamp pass straight through.
        return delegate.get(key);
    }

    @Override
    public Collection<String> keys() {
        return delegate.keys();
    }

    @Override
    public Bitmap remove(String key) {
        timestamps.remove(key);
        return delegate.remove(key);
    }
}
