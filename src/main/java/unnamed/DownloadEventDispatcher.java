/*
 * Static methods, one for each DownloadManager.Listener callback, each taking the listener, its
 * DownloadManager and that event's arguments. Every body is empty, so calling any of them has no
 * effect on the listener.
 */
package unnamed;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.scheduler.Requirements;

public final class DownloadEventDispatcher {
    public static void notifyDownloadChanged(final DownloadManager.Listener listener, final DownloadManager source, final Download download, final Exception cause) {
    }

    public static void notifyDownloadRemoved(final DownloadManager.Listener listener, final DownloadManager source, final Download download) {
    }

    public static void notifyInitialized(final DownloadManager.Listener listener, final DownloadManager source) {
    }

    public static void notifyDownloadsPaused(final DownloadManager.Listener listener, final DownloadManager source, final boolean downloadsPaused) {
    }

    public static void notifyIdle(final DownloadManager.Listener listener, final DownloadManager source) {
    }

    public static void notifyWaitingForRequirements(final DownloadManager.Listener listener, final DownloadManager source, final boolean waitingForRequirements) {
    }

    public static void notifyRequirementsNotMet(final DownloadManager.Listener listener, final DownloadManager source, final Requirements requirements, final int requirementsNotMetFlags) {
    }
}
