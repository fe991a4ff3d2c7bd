package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class BitmapLruCache extends BitmapMemoryCache
{

    private static final float LOAD_FACTOR     = 1.1f;
    private static final int   INITIAL_CAPACITY = 10;

    /** Holds strong references to the cached bitmaps so they are not garbage collected.
     * The map is access-ordered, so its first entry is the least recently used one. */
    private final Map<String, Bitmap> strongReferences;

    /**
     *
     * @param maxCapacity The maximum size for this cache, passed to the parent cache.
     */
    public BitmapLruCache(int maxCapacity)
    {

        super(maxCapacity);

        int accessOrder = 16;
        final float loadFactor = LOAD_FACTOR;
        final int initialCapacity = INITIAL_CAPACITY;
        final LinkedHashMap<String, Bitmap> map =
                new LinkedHashMap<>(initialCapacity,
                        loadFactor,
                        accessOrder == 16);
        this.strongReferences = Collections.synchronizedMap(map);
    }

    @Override
    public boolean put(String key, Bitmap BitmapDrawable)
    {
        if (super.put(key, BitmapDrawable))
        {
            this.strongReferences.put(key, BitmapDrawable);
            return true;
        }
        return false;
    }

    @Override
    public int sizeOf(Bitmap bitmap)
    {
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    @Override
    public void clear()
    {
        this.strongReferences.clear();
        super.clear();
    }

    /**
     * Retrieves a bitmap from this cache.
     */
    @Override
    public Bitmap get(String key)
    {

        final Map<String, Bitmap> localStrongReference =
                this.strongReferences;
        // Reading the entry updates its position in the access order.
        final Bitmap strongValue =
                localStrongReference.get(key);
        final Bitmap bitmap = super.get(key);

        return bitmap;
    }

    @Override
    public Reference<Bitmap> createReference(Bitmap bitmap)
    {
        return new WeakReference<>(bitmap);
    }

    @Override
    public Bitmap getEldest()
    {
        Bitmap result = null;
        synchronized (this.strongReferences)
        {
            Iterator<Map.Entry<String, Bitmap>> iterator =
                    this.strongReferences.entrySet().iterator();
            if (iterator.hasNext())
            {
                Map.Entry<String, Bitmap> entry = iterator.next();
                result = entry.getValue();
                iterator.remove();
            }
        }
        return result;
    }

    @Override
    public Bitmap remove(String key)
    {
        this.strongReferences.remove(key);
        return super.remove(key);
    }
}
