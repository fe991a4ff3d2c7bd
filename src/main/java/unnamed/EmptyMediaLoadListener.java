/*
 * Static no-op counterparts of media-source load and format callbacks. Each method takes the
 * listener, a window index, a media period id and event data, and ignores all of them, so calling
 * any of them has no effect.
 */
package unnamed;

import com.google.android.exoplayer2.source.MediaLoadData;

import com.google.android.exoplayer2.source.MediaSource;
import java.io.IOException;

public final class EmptyMediaLoadListener {
    /**
     * Every method here has an empty body and reads none of its arguments, so null arguments cause
     * no error.
     */
    public static void onDownstreamFormatChanged(MediaSourceEventListener mediaSourceEventListener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadInfo) {
    }

    public static void onLoadCanceled(MediaSourceEventListener mediaSourceEventListener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventData mediaLoadData, MediaLoadData mediaLoadInfo) {
    }

    public static void onLoadCompleted(MediaSourceEventListener mediaSourceEventListener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventData mediaLoadData, MediaLoadData mediaLoadInfo) {
    }

    public static void onLoadError(MediaSourceEventListener mediaSourceEventListener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventData mediaLoadData, MediaLoadData mediaLoadInfo, IOException error, boolean wasCanceled) {
    }

    public static void onLoadStarted(MediaSourceEventListener mediaSourceEventListener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventData mediaLoadData, MediaLoadData mediaLoadInfo) {
    }

    public static void onUpstreamDiscarded(MediaSourceEventListener mediaSourceEventListener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadInfo) {
    }
}
