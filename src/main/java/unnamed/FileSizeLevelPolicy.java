/*
 * Tells the download library how many connections to open for a file, from one to five, based on
 * its total size.
 */
package unnamed;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

public class FileSizeLevelPolicy implements FileDownloadHelper.ConnectionCountAdapter {


    private static final long ONE_MB = 1024 * 1024L;
    private static final long FIVE_MB = 5 * ONE_MB;
    private static final long FIFTY_MB = 50 * ONE_MB;
    private static final long HUNDRED_MB = 100 * ONE_MB;

    @Override
    public int determineConnectionCount(int downloadId, String url, String path, long totalBytes) {
        // Each bound is an exclusive upper limit. Exactly 1 MiB (1048576 bytes) gets 2
        // connections, and 100 MiB or more gets 5. A zero or negative size falls into this first
        // branch and gets 1.
        if (totalBytes < ONE_MB) {
            return 1;
        } else if (totalBytes < FIVE_MB) {
            return 2;
        } else if (totalBytes < FIFTY_MB) {
            return 3;
        } else if (totalBytes < HUNDRED_MB) {
            return 4;
        }
        return 5;
    }
}
