/*
 * Base class for download callbacks on an AdData2 task. Subclasses must handle pending, progress,
 * paused, error, completed and warn. Begin, connected, retry and block-complete default to doing
 * nothing. Byte counts are passed as int.
 */
package unnamed;

public abstract class DownloadListener2 {


    public DownloadListener2() {
    }

    /**
     * Please use the method {@link DownloadListener2#DownloadListener2()} directly.
     **/
    @SuppressWarnings("unused")
    public DownloadListener2(final int priority) {
        // The priority argument is ignored; this constructor only logs a warning.
        FileDownloadLogger.warn(this, "not handle priority any more");
    }


    /**
     * Unlike the other callbacks, onBegin may throw any Throwable.
     */
    public void onBegin(AdData2 task) throws Throwable {
    }

    public abstract void onPending(AdData2 task, int soFarBytes, int totalBytes);

    public abstract void onProgress(AdData2 task, int soFarBytes, int totalBytes);

    public abstract void onPaused(AdData2 task, int soFarBytes, int totalBytes);

    public void onConnected(AdData2 task,String etag,boolean fromBreakpoint, int soFarBytes, int totalBytes) {
    }

    public void onRetry(AdData2 task, Throwable ex, int retryingTimes, int soFarBytes) {
    }

    public abstract void onError(AdData2 task, Throwable e);

    public abstract void onCompleted(AdData2 task);

    public abstract void onWarn(AdData2 task);


    public void onBlockComplete(AdData2 task) {
    }

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean isInvalid() {
        return false;
    }
}
