/*
 * Bitmap memory cache that tracks how often each bitmap is read and treats the least-read one as
 * eldest. usageCounts mirrors the cache: put starts a count at zero, get adds one, remove drops
 * the entry, and getEldest picks and forgets the bitmap with the smallest count. Values are held
 * through weak references and sized by their pixel bytes.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class BitmapLruCache2 extends BitmapMemoryCache {
    /**
     * Keyed by bitmap rather than string key, so one bitmap stored under two keys shares a single
     * count.
     */
    private final Map<Bitmap, Integer> usageCounts;

    public BitmapLruCache2(int maxSize) {
        super(maxSize);
        this.usageCounts = Collections.synchronizedMap(new HashMap<Bitmap, Integer>());
    }

    @Override
    public int sizeOf(final Bitmap value) {
        // Bytes per row times rows. For example, a 100x50 ARGB_8888 bitmap has 400 bytes per row,
        // so 400 × 50 = 20000.
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    public Reference<Bitmap> createReference(final Bitmap value) {
        return new WeakReference<Bitmap>(value);
    }

    @Override
    public Bitmap getEldest() {
        Bitmap eldest = null;
        int lastUsageCount = 0;
        final Set<Map.Entry<Bitmap, Integer>> entries = usageCounts.entrySet();
        // Iterating a synchronizedMap's view needs a manual lock on the map. Ties keep the first
        // entry seen, since only a strictly smaller count replaces it. An empty map gives null.
        synchronized (usageCounts) {
            for (final Map.Entry<Bitmap, Integer> entry : entries) {
                if (eldest == null) {
                    eldest = entry.getKey();
                    lastUsageCount = entry.getValue();
                } else {
                    final Integer usageCount = entry.getValue();
                    if (usageCount < lastUsageCount) {
                        lastUsageCount = usageCount;
                        eldest = entry.getKey();
                    }
                }
            }
        }
        usageCounts.remove(eldest);
        return eldest;
    }

    @Override
    public void clear() {
        usageCounts.clear();
        super.clear();
    }

    @Override
    public boolean put(final String key, final Bitmap value) {
        // A successful put resets the count to zero, even when this bitmap was already tracked.
        if (super.put(key, value)) {
            usageCounts.put(value, 0);
            return true;
        }
        return false;
    }

    @Override
    public Bitmap remove(final String key) {
        // Looks the value up before removing, since afterwards the key no longer finds it.
        final Bitmap value = super.get(key);
        if (value != null) {
            usageCounts.remove(value);
        }
        return super.remove(key);
    }

    @Override
    public Bitmap get(final String key) {
        final Bitmap value = super.get(key);
        if (value != null) {
            final Integer usageCount = usageCounts.get(value);
            if (usageCount != null) {
                // Only bitmaps already tracked are counted; an untracked one is not added here.
                usageCounts.put(value, usageCount + 1);
            }
        }
        return value;
    }
}
