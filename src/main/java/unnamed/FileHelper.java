/*
 * Looks up a key in a DiskCache and either returns the cached file or deletes it, treating a null
 * or nonexistent file as absent.
 */
package unnamed;

import com.nostra13.universalimageloader.cache.disc.DiskCache;

import java.io.File;

public final class FileHelper {
    private FileHelper() {
        // Private constructor to prevent instantiation
    }

    //根据key找文件
    public static File getExistingFile(String key, DiskCache diskCache) {
        File cacheFile = diskCache.get(key);
        if (cacheFile != null && cacheFile.exists()) {
            return cacheFile;
        }
        return null;
    }

    //根据key删除文件
    public static boolean deleteFile(String key, DiskCache diskCache) {
        File file = diskCache.get(key);
        if (file != null && file.exists()) {
            // Also returns false when File.delete fails.
            return file.delete();
        }
        return false;
    }
}
