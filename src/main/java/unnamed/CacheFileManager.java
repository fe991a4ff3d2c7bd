/*
 * Places downloaded strategy files in a per-cache directory under the app's cache storage and
 * names them with two fixed prefixes: one for the final file and one for the temporary file. Each
 * time the download layer asks for either file, a background task deletes the other plain files in
 * that directory, so only the current download's pair remains.
 */
package unnamed;

import java.io.File;

public class CacheFileManager extends BaseFileStore{
    /**
     * Names the subdirectory that prepareDir resolves; set once per instance.
     */
    private final String cacheName;

    public CacheFileManager(String cacheName) {
        this.cacheName = cacheName;
    }


    public static String getDataFileName(String fileName) {
        return NetUtils.decode(new byte[]{}, new byte[]{}) + fileName;
    }

    public static String getStrategyFileName(String fileName) {
        return NetUtils.decode(new byte[]{}, new byte[]{}) + fileName;
    }

    public static File getCacheFile(String fileName) {
        File file;
        // Prefers external cache storage and falls back to internal cache when getExternalCacheDir
        // returns null, as it does when shared storage is unavailable.
        File cacheDir = AppContext.getApplication().getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = AppContext.getApplication().getCacheDir();
        }
        file = new File(cacheDir.getAbsolutePath() + NetUtils.decode(new byte[]{},
                new byte[]{}), fileName);
        return file;
    }

    /**
     * Returns the cache directory and, in the background, deletes every file in it except {@code fileName}'s file and temporary file.
     */
    private File prepareDir(String fileName) {
        File file = getCacheFile(cacheName);
        // Cleanup runs on ThreadExecutor and is not awaited, so the caller's mkdirs and file use
        // go ahead while deletion may still be running.
        ThreadExecutor.getInstance().execute(() -> {
            File[] files = file.listFiles();
            // listFiles returns null when the directory does not exist yet, as on a first
            // download, so nothing is deleted in that case.
            if (files != null) {
                for (File download : files) {
                    if (!download.isDirectory() && !download.getName().equals(getStrategyFileName(fileName))
                            && !download.getName().equals(getDataFileName(fileName))) {
                        download.delete();
                    }
                }
            }
        });
         return file;
    }

    @Override
    public File resolveFile(DownloadInfo2 downloadContext) {
        File dir = prepareDir(downloadContext.getFileName());
        dir.mkdirs();
        // The final file name is the strategy prefix plus the download's name; resolveTempFile
        // uses the data prefix, and the cleanup keeps both names.
        return new File(dir, getStrategyFileName(downloadContext.getFileName()));
    }

    @Override
    public File resolveTempFile(DownloadInfo2 downloadContext) {
        File dir = prepareDir(downloadContext.getFileName());
        dir.mkdirs();
        return new File(dir, getDataFileName(downloadContext.getFileName()));

    }
}
