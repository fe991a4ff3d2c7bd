/*
 * Bitmap memory cache that keeps its own list and byte total beside the base cache's entries,
 * evicting whatever getEldest returns until a new bitmap fits under the limit. Subclasses decide
 * how a bitmap's size is measured and which bitmap goes first.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.BaseMemoryCache;
import com.nostra13.universalimageloader.utils.L;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BitmapMemoryCache extends BaseMemoryCache {
    /**
     * Only a warning threshold; larger limits are still accepted.
     */
    private static final int MAX_SIZE_MB = 16;
    private static final int MAX_SIZE_BYTES = MAX_SIZE_MB * 1024 * 1024;
    private final int maxSize;
    private final AtomicInteger currentSize;
    private final List<Bitmap> bitmaps = Collections.synchronizedList(new LinkedList<Bitmap>());

    public BitmapMemoryCache(int maxSize) {
        this.maxSize = maxSize;
        currentSize = new AtomicInteger();
        if (maxSize > MAX_SIZE_BYTES) {
            L.w("You set too large memory cache size (more than %1$d Mb)", MAX_SIZE_MB);
        }
    }

    @Override
    public boolean put(String key, Bitmap bitmap) {
        boolean result = false;
        int itemSize = sizeOf(bitmap);
        int size = getMaxSize();
        int curCacheSize = currentSize.get();
        // A bitmap at or above the limit is never tracked, but it is still stored in the base
        // cache and put returns false.
        if (itemSize < size && bitmaps.contains(bitmap)) {
            // already held (under another key): counted once
            result = true;
        } else if (itemSize < size) {
            // Evictions leave the base cache's entries in place. The total drops only when the
            // evicted bitmap was in the list: with a 10 MB limit, 8 MB used and a 4 MB item,
            // eviction goes on until at most 6 MB is used.
            while (curCacheSize + itemSize > size) {
                Bitmap removedItem = getEldest();
                if (bitmaps.remove(removedItem)) {
                    curCacheSize = currentSize.addAndGet(-sizeOf(removedItem));
                }
            }

            bitmaps.add(bitmap);
            currentSize.addAndGet(itemSize);
            result = true;
        }

        super.put(key, bitmap);
        return result;
    }

    @Override
    public void clear() {
        bitmaps.clear();
        currentSize.set(0);
        super.clear();
    }

    public int getMaxSize() {
        return maxSize;
    }

    @Override
    public Bitmap remove(String key) {
        Bitmap value = super.get(key);
        // Size is subtracted only if the bitmap was still tracked, so a bitmap already evicted is
        // not subtracted twice.
        if (value != null && bitmaps.remove(value)) {
            currentSize.addAndGet(-sizeOf(value));
        }
        return super.remove(key);
    }

    public abstract int sizeOf(Bitmap bitmap);
    public abstract Bitmap getEldest();
}
