/*
 * Checks two parts of the media cache. Data written through EncryptingDataSink must come back
 * through DecryptingDataSource, starting from any byte position, given the same secret and cache
 * key. CachedRegionTracker, built over an ExoPlayer SimpleCache and a ChunkIndex, must map byte
 * offsets to playback times as spans are written to and removed from that cache.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.net.Uri;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.ByteArrayDataSink;
import com.google.android.exoplayer2.upstream.ByteArrayDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Media cache rules: the AES sink and source undo each other from any position; cached regions follow the cache. */
@RunWith(RobolectricTestRunner.class)
public class MediaCacheTest {

    /**
     * Each test gets a new directory that is deleted afterwards; SimpleCache locks its folder, so
     * two caches cannot share one.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A repeatable pattern: byte i holds i*7+3 truncated to 8 bits, so index 40 gives 283, stored
     * as 27.
     */
    private static byte[] data(int length) {
        byte[] data = new byte[length];
        for (int i = 0; i < length; i++) {
            data[i] = (byte) (i * 7 + 3);
        }
        return data;
    }

    /**
     * Reads from the given position until the buffer is full or read returns -1 (end of input). A
     * single read may return fewer bytes than asked, hence the loop.
     */
    private static byte[] decrypt(byte[] secret, byte[] encrypted, String key, int position) throws Exception {
        DecryptingDataSource source = new DecryptingDataSource(secret, new ByteArrayDataSource(encrypted));
        source.open(new DataSpec.Builder().setUri(Uri.parse("test://clip")).setKey(key).setPosition(position).build());
        byte[] out = new byte[encrypted.length - position];
        int done = 0;
        while (done < out.length) {
            int read = source.read(out, done, out.length - done);
            if (read == -1) break;
            done += read;
        }
        source.close();
        return out;
    }

    @Test
    public void encryptedDataDecryptsFromAnyPositionWithItsKey() throws Exception {
        // A 16-byte secret, the key size of AES-128.
        byte[] secret = "0123456789abcdef".getBytes();
        byte[] plain = data(1000);
        ByteArrayDataSink sink = new ByteArrayDataSink();
        // a small scratch buffer, so the sink encrypts in several steps
        EncryptingDataSink encrypting = new EncryptingDataSink(secret, sink, new byte[64]);
        encrypting.open(new DataSpec.Builder().setUri(Uri.parse("test://clip")).setKey("clip").build());
        // Writes a copy, so plain stays unchanged for the comparisons below whatever the sink does
        // with the array it is handed.
        encrypting.write(plain.clone(), 0, plain.length);
        encrypting.close();
        byte[] encrypted = sink.getData();

        // The ciphertext is exactly as long as the input, so the sink adds no header or padding.
        assertEquals(plain.length, encrypted.length);
        assertFalse(Arrays.equals(plain, encrypted));
        assertArrayEquals(plain, decrypt(secret, encrypted, "clip", 0));
        // Position 333 lies inside a 16-byte block and inside a 64-byte scratch step, so
        // decryption has to start partway through both.
        assertArrayEquals(Arrays.copyOfRange(plain, 333, plain.length), decrypt(secret, encrypted, "clip", 333));
        // the nonce comes from the cache key: another key doesn't decrypt
        assertFalse(Arrays.equals(plain, decrypt(secret, encrypted, "other", 0)));
    }

    @Test
    public void cachedRegionTrackerFollowsSpansAddedAndRemoved() throws Exception {
        // NoOpCacheEvictor never evicts, so spans stay until removeResource drops them.
        SimpleCache cache = new SimpleCache(folder.newFolder("cache"), new NoOpCacheEvictor(),
                new StandaloneDatabaseProvider(RuntimeEnvironment.getApplication()));
        try {
            byte[] media = data(400);
            // four chunks of 100 bytes, one second each
            ChunkIndex index = new ChunkIndex(new int[] {100, 100, 100, 100}, new long[] {0, 100, 200, 300},
                    new long[] {1_000_000, 1_000_000, 1_000_000, 1_000_000}, new long[] {0, 1_000_000, 2_000_000, 3_000_000});
            // CacheDataSource reads from the byte array and stores what it reads in the cache.
            CacheDataSource dataSource = new CacheDataSource(cache, new ByteArrayDataSource(media));
            // Caches bytes [0, 200), which are chunks 0 and 1 of the index.
            new CacheWriter(dataSource, new DataSpec.Builder().setUri(Uri.parse("test://clip")).setKey("clip")
                    .setPosition(0).setLength(200).build(), null, null).cache();

            // The tracker is created after the first write, so it must pick up spans already in
            // the cache when it is built.
            CachedRegionTracker tracker = new CachedRegionTracker(cache, "clip", index);
            // the cached region [0, 200) ends at the start of chunk 2: seeking inside it lands at 2 s
            assertEquals(2000, tracker.getTimeMsForByteOffset(150));
            // Offset 250 falls in chunk 2, outside the cached region.
            assertEquals(CachedRegionTracker.NOT_CACHED, tracker.getTimeMsForByteOffset(250));

            // the rest arrives: the tracker, a listener of the cache, merges it up to the end
            new CacheWriter(dataSource, new DataSpec.Builder().setUri(Uri.parse("test://clip")).setKey("clip")
                    .setPosition(200).setLength(200).build(), null, null).cache();
            // With [200, 400) added, the merged region [0, 400) reaches the end of the index, so
            // the answer is END_OF_CACHE instead of a time.
            assertEquals(CachedRegionTracker.END_OF_CACHE, tracker.getTimeMsForByteOffset(250));

            cache.removeResource("clip");
            // Removing the resource removes its spans; the tracker hears of it as a cache listener
            // and drops the region.
            assertEquals(CachedRegionTracker.NOT_CACHED, tracker.getTimeMsForByteOffset(150));
        } finally {
            // Release in finally frees the folder's lock even when an assertion fails.
            cache.release();
        }
    }
}
