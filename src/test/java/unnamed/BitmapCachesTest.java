/*
 * Tests BitmapRequest decoding and the app's bitmap caches on bitmaps built in memory. The png
 * helper renders a solid bitmap to PNG bytes; the request test decodes them, delivers the scaled
 * result and stores it in BitmapLruCache. The cache tests size each cache from a bitmap's byte
 * count (row bytes times height), so eviction happens at known points. They also wrap Universal
 * Image Loader's LruMemoryCache in the expiring and key-deduplicating caches.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** Volley's bitmap request decodes and scales a served image; the bitmap caches keep, evict and expire entries. */
@RunWith(RobolectricTestRunner.class)
public class BitmapCachesTest {

    /**
     * Makes PNG bytes of the given size from an opaque single-color ARGB_8888 bitmap. PNG is
     * lossless, so the quality argument 100 does not change the output.
     */
    private static byte[] png(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void bitmapRequestDecodesScalesAndDeliversIntoTheCache() {
        List<Bitmap> delivered = new ArrayList<>();
        // The request allows at most 20x20 with CENTER_INSIDE, and its error listener ignores
        // errors.
        BitmapRequest request = new BitmapRequest("http://localhost/img.png", delivered::add,
                20, 20, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, error -> { });

        // CENTER_INSIDE keeps the aspect ratio: the 80x40 image is limited by its width, 80 to 20
        // (a factor of 4), so the height goes from 40 to 10.
        Response<Bitmap> response = request.parseNetworkResponse(new NetworkResponse(png(80, 40)));
        assertTrue(response.isSuccess());
        assertEquals(20, response.result.getWidth());
        assertEquals(10, response.result.getHeight());

        // deliverResponse passes the bitmap to the listener, delivered::add.
        request.deliverResponse(response.result);
        assertEquals(1, delivered.size());

        // A 1 MiB limit easily holds the 20x10 result.
        BitmapLruCache cache = new BitmapLruCache(1024 * 1024);
        assertTrue(cache.put("http://localhost/img.png", delivered.get(0)));
        assertSame(delivered.get(0), cache.get("http://localhost/img.png"));

        // A cancelled request delivers nothing.
        request.cancel();
        // After cancel, deliverResponse no longer reaches the listener, so the list still has one
        // entry.
        request.deliverResponse(response.result);
        assertEquals(1, delivered.size());
    }

    @Test
    public void sampleSizeIsTheLargestPowerOfTwoThatFits() {
        // The ratio is the smaller of actual/desired width and height, then the largest power of
        // two not above it is taken. For 400x300 to 150x150 the ratio is min(2.67, 2) = 2, giving
        // 2. For 1000x1000 to 100x100 the ratio is 10, giving 8. Equal sizes give a ratio of 1, so
        // 1.
        assertEquals(1, BitmapRequest.findBestSampleSize(100, 100, 100, 100));
        assertEquals(2, BitmapRequest.findBestSampleSize(400, 300, 150, 150));
        assertEquals(8, BitmapRequest.findBestSampleSize(1000, 1000, 100, 100));
    }

    @Test
    public void lruCacheEvictsTheLeastRecentlyUsedAndRefusesOversizedBitmaps() {
        Bitmap a = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Bitmap b = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Bitmap c = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // The limit is two of these bitmaps plus one byte, so a third put forces exactly one
        // eviction.
        BitmapLruCache cache = new BitmapLruCache(a.getRowBytes() * a.getHeight() * 2 + 1);
        assertTrue(cache.put("a", a));
        assertTrue(cache.put("b", b));
        // Reading "a" makes it more recently used than "b", so "b" is the one dropped when "c"
        // arrives.
        cache.get("a");
        assertTrue(cache.put("c", c)); // makes room by dropping "b", the least recently used
        // Each getEldest call returns and removes the oldest entry: "a" first, then "c", then
        // nothing is left.
        assertSame(a, cache.getEldest());
        assertSame(c, cache.getEldest());
        assertNull(cache.getEldest());

        // A 100x100 bitmap is larger than the whole limit, so put refuses it.
        assertFalse(cache.put("big", Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        cache.clear();
        assertTrue(cache.keys().isEmpty());
    }

    @Test
    public void largestFirstCacheCountsABitmapHeldUnderTwoKeysOnce() throws Exception {
        Bitmap shared = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Bitmap wide = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        // The limit is 2.5 of the shared bitmap's size. If the shared bitmap is counted once (1
        // unit), adding "wide" (2 units) reaches 3 units and dropping it once fits. If it were
        // counted twice, dropping one copy would still leave 3 units against 2.5.
        BitmapLruCache3 cache = new BitmapLruCache3(shared.getRowBytes() * shared.getHeight() * 5 / 2);
        assertTrue(cache.put("small", shared));
        assertTrue(cache.put("small@2x", shared));
        // room for the wide one is made by dropping the shared one, once
        assertTrue(CompletableFuture.supplyAsync(() -> cache.put("wide", wide)).get(5, TimeUnit.SECONDS));
        assertSame(wide, cache.get("wide"));
    }

    @Test
    public void expiringCacheDropsOldEntriesAndKeyDedupReplacesMatchingKeys() throws InterruptedException {
        Bitmap a = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Bitmap b = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);

        // With a lifetime of 60, the entry is still readable right after put.
        ExpiringBitmapCache fresh = new ExpiringBitmapCache(new LruMemoryCache(1 << 20), 60);
        fresh.put("k", a);
        assertSame(a, fresh.get("k"));
        ExpiringBitmapCache expired = new ExpiringBitmapCache(new LruMemoryCache(1 << 20), 0);
        expired.put("k", a);
        Thread.sleep(5);
        // With a lifetime of 0, the entry is gone after the 5 ms sleep, and reading it also
        // removes its key, as the empty keys() shows.
        assertNull(expired.get("k"));
        assertTrue(expired.keys().isEmpty());

        // Keys that compare equal under the case-insensitive comparator are one entry. The later
        // put replaces the earlier one, and only the newer spelling of the key reaches it.
        KeyDedupBitmapCache dedup = new KeyDedupBitmapCache(new LruMemoryCache(1 << 20), String.CASE_INSENSITIVE_ORDER);
        dedup.put("http://host/A.png", a);
        dedup.put("http://host/a.PNG", b);
        assertEquals(1, dedup.keys().size());
        assertSame(b, dedup.get("http://host/a.PNG"));
        assertNull(dedup.get("http://host/A.png"));
    }
}
