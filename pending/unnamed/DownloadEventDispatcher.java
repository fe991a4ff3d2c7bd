package unnamed;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.scheduler.Requirements;

public final class DownloadEventDispatcher {
    public static void notifyDownloadChanged(final DownloadEventSource.DownloadEventListener listener, final DownloadEventSource source, final Download download, final Exception cause) {
    }

    public static void notifyDownloadRemoved(final DownloadEventSource.DownloadEventListener listener, final DownloadEventSource source, final Download download) {
    }

    public static void notifyInitialized(final DownloadEventSource.DownloadEventListener listener, final DownloadEventSource source) {
    }

    public static void notifyDownloadsPaused(final DownloadEventSource.DownloadEventListener listener, final DownloadEventSource source, final boolean downloadsPaused) {
    }

    public static void notifyIdle(final DownloadEventSource.DownloadEventListener listener, final DownloadEventSource source) {
    }

    public static void notifyWaitingForRequirements(final DownloadEventSource.DownloadEventListener listener, final DownloadEventSource source, final boolean waitingForRequirements) {
    }

    public static void notifyRequirementsNotMet(final DownloadEventSource.DownloadEventListener listener, final DownloadEventSource source, final Requirements requirements, final int requirementsNotMetFlags) {
    }
}
