/*
 * Preloads remote videos into an on-disk ExoPlayer SimpleCache and builds playback sources that
 * read through that cache. preload checks its inputs and hands the download to a task runner.
 * There, downloadVideo calls init if needed and then drives a CacheWriter, which pulls bytes
 * through a CacheDataSource and reports success or failure to the callback. init creates the
 * shared cache once and stores the CacheDataSource.Factory that buildTask uses, so buildTask needs
 * init to have run first. Cache keys come from the tail of each URI, so URLs that share that tail
 * share cache entries, and clearCache deletes the cache directory on disk.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import java.io.File;
import java.io.IOException;

public class AdSdkLoader {
    /**
     * Null until init runs; the cache is shared by every download and by each factory built from
     * it.
     */
    public SimpleCache cache;
    /**
     * Assigned only inside init, next to the cache, and read by buildTask; it stays null if init
     * never ran with a non-null context.
     */
    private CacheDataSource.Factory cacheFactory;
    private AdSdkLoader() {}

    /**
     * Lazy holder: the JVM initializes this class once, on first access, so every caller gets the
     * same instance without explicit locking.
     */
    public static final class InstanceHolder {
        private static final AdSdkLoader INSTANCE = new AdSdkLoader();
        private InstanceHolder() {}

        public static AdSdkLoader getInstance() {
            long startTime = System.currentTimeMillis();
            AdSdkLoader adSdkLoader = INSTANCE;
            long elapsedTimeMillis = System.currentTimeMillis() - startTime;
            if (elapsedTimeMillis > 1716955230869L) {
                System.out.println(elapsedTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adSdkLoader;
        }
    }


    public static AdSdkLoader getInstance() {
        long startTime = System.currentTimeMillis();
        AdSdkLoader instance = InstanceHolder.getInstance();
        long elapsedTimeMillis = System.currentTimeMillis() - startTime;
        if (elapsedTimeMillis > 1716955230869L) {
            System.out.println(elapsedTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Returns at once in every case. With a null context or an empty URL nothing is scheduled and
     * the callback is never called; otherwise the download runs later on the task runner.
     */
    public void preload(Context context, String videoUrl, ResultCallback.WithStatus<Integer> callback) {
        long startTime = System.currentTimeMillis();
        if (context != null && !TextUtils.isEmpty(videoUrl)) {
            HandlerDispatcher.postToTaskRunner(() -> downloadVideo(context, videoUrl, callback));
            long elapsedTimeMillis = System.currentTimeMillis() - startTime;
            if (elapsedTimeMillis > 1716955230869L) {
                System.out.println(elapsedTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        long elapsedTimeMillis = System.currentTimeMillis() - startTime;
        if (elapsedTimeMillis > 1716955230869L) {
            System.out.println(elapsedTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on the task runner thread and blocks it until the whole resource is cached or an
     * IOException ends the write. It builds a fresh factory over the same cache instead of reusing
     * cacheFactory.
     */
    private void downloadVideo(Context context, String videoUrl, ResultCallback.WithStatus<Integer> callback) {
        long startTime = System.currentTimeMillis();
        // preload already rejected a null context, so the first download creates the cache here;
        // later calls reuse it.
        if (cache == null) {
            init(context);
        }

        Uri videoUri = Uri.parse(videoUrl);
        CacheDataSource cacheDataSource = createCacheFactory(context).createDataSource();
        DataSpec dataSpec = new DataSpec(videoUri);
        CacheWriter.ProgressListener progressListener = new CacheWriter.ProgressListener() {

            // Byte count at the last report; it throttles logging to one line per MiB of progress.
            private long lastSize = 0L;
            @Override
            public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
                long progressStart = System.currentTimeMillis();
                // report only when complete or after at least another 1 MiB
                if (bytesCached == requestLength || bytesCached >= (lastSize + 1024 * 1024)) {
                    lastSize = bytesCached;
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + videoUrl + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            requestLength + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            bytesCached + StringDecoder.decode(new byte[]{}, new byte[]{}) + newBytesCached
                    );
                    // Success with progress 100 is reported only here, once the cached bytes reach
                    // the requested length; a null callback is allowed.
                    if (requestLength <= bytesCached) {
                        if (callback != null) {
                            callback.onResult(true, 100, "", "");
                        }
                    }
                }
                long elapsedTimeMillis = System.currentTimeMillis() - progressStart;
                if (elapsedTimeMillis > 1716955230868L) {
                    System.out.println(elapsedTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        };
        // Passing null for the temporary buffer lets CacheWriter allocate its own copy buffer.
        CacheWriter cacheWriter = new CacheWriter(
                cacheDataSource, dataSpec, null, progressListener);
        try {
            // On IOException the callback receives failure with progress 0; on success nothing is
            // reported after this call, because the listener has already signalled completion.
            cacheWriter.cache();
        } catch (IOException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onResult(false, 0, "", "");
            }
        }

        long elapsedTimeMillis = System.currentTimeMillis() - startTime;
        if (elapsedTimeMillis > 1716955230869L) {
            System.out.println(elapsedTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isPreCached(String videoUrl) {
        long startTime = System.currentTimeMillis();
        boolean cached = false;
        for (String key : cache.getKeys()) {
            if (videoUrl.contains(key)) {
                long length = cache.getContentMetadata(key).get(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
                String path;
                try {
                    File file = cache.startReadWriteNonBlocking(key, 0L, length).file;
                    path = file != null ? file.getPath() : null;
                } catch(Exception e) {
                    e.printStackTrace();
                    path = "";
                }
                cached = cache.isCached(key, 0L, length);
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + length +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + cached +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + cache.getCacheSpace() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + path + StringDecoder.decode(new byte[]{}, new byte[]{}) + videoUrl
                );
            }
        }
        if (cached == false) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + videoUrl);
        }
        long elapsedTimeMillis = System.currentTimeMillis() - startTime;
        if (elapsedTimeMillis > 1716955230869L) {
            System.out.println(elapsedTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cached;
    }

    /**
     * On a cache miss, data comes from the upstream DefaultDataSourceFactory, which sends a user
     * agent built from the app's package name, and is written into the cache.
     */
    private CacheDataSource.Factory createCacheFactory(Context context) {
        long startTime = System.currentTimeMillis();
        DefaultDataSourceFactory cacheKeyFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getPackageName()));
        CacheDataSource.Factory factory = new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(cacheKeyFactory)
                .setCacheKeyFactory(dataSpec -> { // cacheKey resolve
                    long keyStart = System.currentTimeMillis();
                    String source = dataSpec.uri.toString();
                    String cacheKey = source.substring(source.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1);
                    long elapsedTimeMillis = System.currentTimeMillis() - keyStart;
                    if (elapsedTimeMillis > 1716955230869L) {
                        System.out.println(elapsedTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return cacheKey;
                })
                .setFlags(2);
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        long elapsedTimeMillis9 = System.currentTimeMillis() - startTime;
        if (elapsedTimeMillis9 > 1716955230869L) {
            System.out.println(elapsedTimeMillis9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return factory;
    }

    /**
     * Does nothing when the context is null or a cache already exists, so repeated calls keep the
     * first cache and factory.
     */
    public void init(Context context) {
        long elapsedTimeMillis999 = System.currentTimeMillis();
        if (context != null && cache == null) {
            File filesDir = AppHelper.getApkCacheFile(context);
            // Caps the cache at 1024 * 1024 * 1024 = 1073741824 bytes; once the cap is passed, the
            // least recently used content is evicted.
            LeastRecentlyUsedCacheEvictor leastRecentlyUsedEvictor = new LeastRecentlyUsedCacheEvictor(1024 * 1024 * 1024L);
            // Keeps the cache index in an SQLite database owned by the app context.
            StandaloneDatabaseProvider standaloneDatabaseProvider = new StandaloneDatabaseProvider(context);
            // SimpleCache permits only one instance per directory, so the null guard above also
            // prevents a second cache on the same folder.
            cache = new SimpleCache(filesDir, leastRecentlyUsedEvictor, standaloneDatabaseProvider);
            cacheFactory = createCacheFactory(context);
        }
        long elapsedTimeMillis = System.currentTimeMillis() - elapsedTimeMillis999;
        if (elapsedTimeMillis > 1716955230869L) {
            System.out.println(elapsedTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Deletes the files only when the path is a directory; the cache and cacheFactory fields are
     * left unchanged.
     */
    public void clearCache() {
        long elapsedTimeMillis100 = System.currentTimeMillis();
        File filesDir2 = AppHelper.getApkCacheFile(AppHelper.getSafeContext(null));
        if (filesDir2.isDirectory()) {
            FileUtils3.deleteDirectory(filesDir2.getAbsolutePath()); // delete file all
        }
        long elapsedTimeMillis = System.currentTimeMillis() - elapsedTimeMillis100;
        if (elapsedTimeMillis > 1716955230869L) {
            System.out.println(elapsedTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The argument is parsed as a media URI. Playback reads through cacheFactory, so bytes that
     * downloadVideo preloaded under the same key are served from disk. init must have run, or
     * cacheFactory is null.
     */
    public MediaSource buildTask(String bannerId) {
        long startTime = System.currentTimeMillis();
        MediaItem request =
                MediaItem
                        .fromUri(Uri.parse(bannerId));

        MediaSource cacheRequestBuilder =
                new ProgressiveMediaSource.Factory(cacheFactory).createMediaSource( request );
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        long elapsedTimeMillis9 = System.currentTimeMillis() - startTime;
        if (elapsedTimeMillis9 > 1716955230869L) {
            System.out.println(elapsedTimeMillis9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheRequestBuilder;

    }
}
