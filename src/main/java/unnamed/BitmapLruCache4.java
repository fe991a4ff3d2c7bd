package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Bitmap memory cache that keeps its entries by weak reference and hands them out for eviction in
 * the order they were added.
 */
public class BitmapLruCache4 extends BitmapMemoryCache {

  private final List<Bitmap> bitmaps2;

  /**
   * Constructs a new cache with the given max size.
   *
   * @param size The maximum sum of the sizes of the Bitmaps in the cache (in bytes).
   */
  public BitmapLruCache4(int size) {
    super(size);
    this.bitmaps2 = Collections.synchronizedList(new LinkedList<Bitmap>());
  }

  @Override
  public boolean put(String key, Bitmap value) {
    boolean added = super.put(key, value);
    if (added) {
      bitmaps2.add(value);
    }
    return added;
  }

  @Override
  public int sizeOf(Bitmap value) {
    return value.getRowBytes() * value.getHeight();
  }

  @Override
  public void clear() {
    bitmaps2.clear();
    super.clear();
  }

  @Override
  public Reference<Bitmap> createReference(Bitmap value) {
    // A weak reference lets the bitmap be collected once nothing else holds it.
    return new WeakReference<Bitmap>(value);
  }

  @Override
  public Bitmap getEldest() {
    return bitmaps2.remove(0);
  }

  @Override
  public Bitmap remove(String key) {
    Bitmap value = super.get(key);
    if (value != null) {
      bitmaps2.remove(value);
    }
    return super.remove(key);
  }

}
