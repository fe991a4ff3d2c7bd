package unnamed;

import java.io.File;

/** Where a download's file and its temporary file go ({@link CacheFileManager}). */
public abstract class BaseFileStore {

    public abstract File resolveFile(DownloadInfo2 downloadInfo);

    /**
     * The temporary file used while downloading, kept apart from the final file.
     */
    public abstract File resolveTempFile(DownloadInfo2 downloadInfo);
}
