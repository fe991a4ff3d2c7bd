/*
 * Wraps another MemoryCache so that keys the comparator treats as equal share a single slot.
 * Before each put it finds the first stored key that compares equal to the new key and removes it,
 * then stores the new bitmap under the new key; every other operation is passed straight to the
 * wrapped cache.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import java.util.Collection;
import java.util.Comparator;

public class KeyDedupBitmapCache implements MemoryCache {

    private final MemoryCache delegate;

    private final Comparator<String> keyComparator;

    public KeyDedupBitmapCache(final MemoryCache delegate, final Comparator<String> keyComparator) {
        this.delegate = delegate;
        this.keyComparator = keyComparator;
    }

    @Override
    public boolean put(final String key, final Bitmap value) {
        String compareKey = null;
        // The scan and removal lock on the wrapped cache so that the key found is still the one
        // removed.
        synchronized (delegate) {
            for (final String compareKey1 : delegate.keys()) {
                if (keyComparator.compare(key, compareKey1) == 0) {
                    compareKey = compareKey1;
                    break;
                }
            }

            // If no stored key matches, nothing is removed and the put simply adds the new entry.
            if (compareKey != null) {
                delegate.remove(compareKey);
            }
        }

        // The new key replaces the matched one, so a later get must use this exact key; the old
        // key now misses.
        return delegate.put(key, value);
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public Bitmap get(final String key) {
        return delegate.get(key);
    }

    @Override
    public Collection<String> keys() {
        return delegate.keys();
    }

    @Override
    public Bitmap remove(final String key) {
        return delegate.remove(key);
    }
}
