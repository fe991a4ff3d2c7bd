/*
 * Builds the default parts an image loader needs: an in-memory LRU cache sized from the device
 * heap, disk caches rooted in the app cache directories, file name generators, a downloader, a
 * decoder and thread pools. Each method is static and independent, so callers pick only what they
 * need. createExecutor and createTaskExecutor both get their threads from NamedThreadFactory,
 * whose shared counter numbers every pool it builds.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.assist.deque.LIFOLinkedBlockingDeque;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.utils.L;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Factory for providing of common image loader parameters: cache, file name generator, image
 * decoder, executors etc.
 */
public class ImageLoaderFactory {

    /**
     * A size of 0 means the size is derived from the device. Any other value, including a negative
     * one, is passed straight to LruMemoryCache.
     */
    public static MemoryCache createMemoryCache(Context context, int memoryCacheSize) {
        if (memoryCacheSize == 0) {
            // "activity" is the service name that Context.ACTIVITY_SERVICE holds, so the cast to
            // ActivityManager holds.
            ActivityManager am = ((ActivityManager) context.getSystemService("activity"));
            int memoryClass = am.getMemoryClass();
            // The larger heap class is used only from API 11 on, and only when the app's manifest
            // requests a large heap; otherwise the standard memory class applies.
            if (isHoneycombOrLater() && isLargeHeapEnabled(context)) {
                memoryClass = getLargeMemoryClass(am);
            }
            // The memory class is in megabytes, so this takes one eighth of the heap in bytes. For
            // example, a class of 64 gives 1024 * 1024 * 64 / 8 = 8388608 bytes, which is 8 MiB.
            memoryCacheSize = 1024 * 1024 * memoryClass / 8;
        }
        return new LruMemoryCache(memoryCacheSize);
    }

    private static boolean isHoneycombOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /**
     * Reached only behind the isHoneycombOrLater check, because getLargeMemoryClass exists only
     * from API 11.
     */
    @TargetApi(11)
    private static int getLargeMemoryClass(ActivityManager am) {
        return am.getLargeMemoryClass();
    }

    @TargetApi(11)
    private static boolean isLargeHeapEnabled(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
    }

    /** Creates default implementation of {@link FileNameGenerator} - {@link HashCodeFileNameGenerator} */
    public static FileNameGenerator createFileNameGenerator() {
        return new HashCodeFileNameGenerator();
    }

    /**
     * Gives MD5-based file names, where createFileNameGenerator gives hash-code names.
     */
    public static FileNameGenerator createBitmapDisplayer() {
        return new Md5FileNameGenerator();
    }



    public static ImageDownloader createImageDownloader(Context context) {
        return new BaseImageDownloader(context);
    }

    /**
     * Builds a fixed-size pool whose core and maximum sizes are both threadPoolSize. The zero
     * keep-alive therefore never retires a thread, and any tasks beyond the pool size wait in an
     * unbounded queue.
     */
    public static Executor createExecutor(
            int threadPoolSize, int threadPriority, QueueProcessingType tasksProcessingType) {
        boolean lifo = tasksProcessingType == QueueProcessingType.LIFO;
        // With LIFO the deque hands out the most recently submitted task first; otherwise tasks
        // run in submission order.
        BlockingQueue<Runnable> taskQueue =
                lifo ? new LIFOLinkedBlockingDeque<Runnable>() : new LinkedBlockingQueue<Runnable>();
        // The empty prefix gives thread names such as "1-thread-1" for the first pool created.
        return new ThreadPoolExecutor(threadPoolSize, threadPoolSize, 0L, TimeUnit.MILLISECONDS, taskQueue, createThreadFactory(threadPriority, ""));
    }

    /** Creates default implementation of task executor */
    public static Executor createTaskExecutor() {
        // Unbounded cached pool at normal priority: idle threads are reused, and new ones are
        // created when none are free.
        return Executors.newCachedThreadPool(createThreadFactory(Thread.NORM_PRIORITY, ""));
    }

    /** Creates default implementation of {@link DiskCache} - depends on {@code context} */
    public static DiskCache createDiskCache(
            Context context,
            FileNameGenerator diskFileNameGenerator,
            long diskCacheSize,
            int diskCacheFileCount) {
        // Fallback directory given to both kinds of cache. It is resolved before the size check so
        // that either branch can use it.
        File reserveCacheDir = getImageCacheDir(context);
        // Any positive limit selects the size-bounded LRU cache in the per-app cache directory.
        // When both limits are zero, the method goes straight to the unlimited cache.
        if (diskCacheSize > 0 || diskCacheFileCount > 0) {
            File individualCacheDir = StorageUtils.getIndividualCacheDirectory(context);
            try {
                return new LruDiskCache(individualCacheDir, reserveCacheDir, diskFileNameGenerator, diskCacheSize, diskCacheFileCount);
            } catch (IOException e) {
                L.e(e);
                // continue and create unlimited cache
            }
        }

        return new UnlimitedDiskCache(StorageUtils.getCacheDirectory(context), reserveCacheDir, diskFileNameGenerator);
    }

    /** Creates default implementation of {@link ImageDecoder} - {@link BaseImageDecoder} */
    public static ImageDecoder createImageDecoder(boolean loggingEnabled) {
        return new BaseImageDecoder(loggingEnabled);
    }

    /**
     * Uses a "uil-images" subdirectory of the cache directory and creates it on first use. If
     * mkdir fails, the plain cache directory is returned instead.
     */
    private static File getImageCacheDir(Context context) {
        File cacheDir = StorageUtils.getCacheDirectory(context, false);
        File imageCacheDir = new File(cacheDir, "uil-images");
        if (!imageCacheDir.exists()) {
            return imageCacheDir.mkdir() ? imageCacheDir : cacheDir;
        } else {
            return imageCacheDir;
        }
    }

    private static ThreadFactory createThreadFactory(int threadPriority, String threadNamePrefix) {
        return new NamedThreadFactory(threadPriority, threadNamePrefix);
    }

    /**
     * Creates non-daemon threads with the given priority, named from the prefix, a pool number and
     * a thread number.
     */
    public static class NamedThreadFactory implements ThreadFactory {
        /**
         * Static, so it is shared by every factory: each new factory, and so each pool, takes the
         * next number 1, 2, 3 and so on.
         */
        private static final AtomicInteger poolNumber = new AtomicInteger(1);
        /**
         * Per-factory counter that numbers the threads of one pool starting from 1.
         */
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final ThreadGroup group;
        private final String namePrefix;
        private final int priority;

        public NamedThreadFactory(int priority, String threadNamePrefix) {
            this.priority = priority;
            group = Thread.currentThread().getThreadGroup();
            // The prefix is fixed at construction; for example, an empty prefix on the second
            // factory gives "2-thread-".
            namePrefix = threadNamePrefix + poolNumber.getAndIncrement() + "-thread-";
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // A stack size of 0 leaves the stack size to the VM.
            Thread thread = new Thread(group, runnable, namePrefix + threadNumber.getAndIncrement(), 0);
            // A new thread inherits daemon status from the thread that creates it. The flag is
            // cleared here so pool threads are non-daemon whatever thread builds them.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            thread.setPriority(priority);
            return thread;
        }
    }
}
