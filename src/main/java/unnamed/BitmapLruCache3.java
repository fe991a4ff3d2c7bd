/*
 * Extends a bitmap memory cache so that eviction picks the bitmap using the most memory. A
 * synchronized side map records each cached bitmap's byte size when a put succeeds. getEldest
 * scans that map for the largest entry and drops it, and clear and remove keep the map in step
 * with the parent's store. Values are held through weak references.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 功能描述
 * 图片缓存器，扩展了BitmapMemoryCache，使用了一个额外的Map来记录每张图片的大小，
 * 淘汰时移除占用内存最大的图片
 */
public class BitmapLruCache3 extends BitmapMemoryCache {

    /**
     * Keyed by the Bitmap instance, not the string key, and holds sizes only for bitmaps the
     * parent accepted.
     */
    private final Map<Bitmap, Integer> sizes = Collections.synchronizedMap(new HashMap<Bitmap, Integer>());

    public BitmapLruCache3(int size) {
        super(size);
    }

    @Override
    public boolean put(String key, Bitmap bitmap) {
        // The size is recorded only when the parent accepts the bitmap, so a rejected put leaves
        // no entry for getEldest to pick.
        if (super.put(key, bitmap)) {
            sizes.put(bitmap, sizeOf(bitmap));
            return true;
        }
        return false;
    }

    /**
     * description 计算位图的大小
     */
    @Override
    public int sizeOf(Bitmap bitmap) {
        // Bytes per row times row count; for example, 400 bytes per row by 300 rows gives 120000.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    /**
     * 功能描述，清空缓存
     */
    @Override
    public void clear() {
        sizes.clear();
        super.clear();
    }

    @Override
    public Reference<Bitmap> createReference(Bitmap bitmap) {
        return new WeakReference<>(bitmap);
    }

/**
 * 功能描述
 * 选出缓存中占用内存最大的位图，并从大小记录中移除
 * return android.graphics.Bitmap 返回最大的位图，缓存为空时返回null
 */
    @Override
    public Bitmap getEldest() {
        Set<Map.Entry<Bitmap, Integer>> entrySet = sizes.entrySet();
        Bitmap eldest = null;
        int eldestSize = 0;
        // 1,遍历同步Map的entrySet时需要手动持有它的锁
        synchronized (sizes){
            // 2，遍历entrySet集合以找到最大的位图
            for (Map.Entry<Bitmap, Integer> bitmapIntegerEntry : entrySet) {
                // 3,第一个条目作为初始值
                if (eldest == null) {
                    eldest = bitmapIntegerEntry.getKey();
                    eldestSize = bitmapIntegerEntry.getValue();
                    // 4,如果当前的条目比已知最大的条目更大，更新记录
                } else {
                    int currentSize = bitmapIntegerEntry.getValue();
                    // The strict comparison keeps the first-seen bitmap when two sizes tie.
                    if (currentSize > eldestSize) {
                        eldest = bitmapIntegerEntry.getKey();
                        eldestSize = currentSize;
                    }
                }
            }
        }
        // 5，从集合中移除选中的位图
        sizes.remove(eldest);
        return eldest;
    }

    @Override
    public Bitmap remove(String key) {
        // The bitmap is looked up before super.remove so it can still be found and its size entry
        // dropped; a missing key skips the map.
        Bitmap removed = super.get(key);
        if (removed != null) {
            sizes.remove(removed);
        }
        return super.remove(key);
    }
}
