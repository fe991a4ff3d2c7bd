/*
 * Read-only accessors that a download record exposes, so callers can follow its progress, status
 * and any failure.
 */
package unnamed;

public interface DownloadInfo2 {
    int getDownloadedBytes();

    Throwable getError();

    String getFileName();

    int getId();

    long getStartTime();

    byte getStatus();

    String getUrl();

    int getErrorCode();

    int getProgress();

    long getTotalBytes();

    boolean isFailed();

    boolean isPaused();

    boolean isCompleted();
}
