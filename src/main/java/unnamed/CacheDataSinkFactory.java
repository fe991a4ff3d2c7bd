/*
 * Factory giving every createDataSink call a fresh ExoPlayer CacheDataSink with the same cache,
 * fragment size and buffer size.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSink;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;

@Deprecated
public final class CacheDataSinkFactory implements DataSink.Factory {

    private final Cache cache;
    private final long fragmentSize;
    private final int bufferSize;

    /**
     * Uses CacheDataSink's default buffer size; maxCacheFileSize is kept as the fragment size, the
     * most bytes written to one cache file.
     */
    public CacheDataSinkFactory(Cache cache, long maxCacheFileSize) {
        this(cache, maxCacheFileSize, CacheDataSink.DEFAULT_BUFFER_SIZE);
    }

    public CacheDataSinkFactory(Cache cache, long maxCacheFileSize, int bufferSize) {
        this.cache = cache;
        this.fragmentSize = maxCacheFileSize;
        this.bufferSize = bufferSize;
    }

    @Override
    public DataSink createDataSink() {
        return new CacheDataSink(cache, fragmentSize, bufferSize);
    }
}
