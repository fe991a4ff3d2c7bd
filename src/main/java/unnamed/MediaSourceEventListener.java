/*
 * Defines callbacks for media load events and a dispatcher that hands each event to registered
 * listeners, each on its own Handler. A caller builds an EventDispatcher, registers Handler and
 * listener pairs, and derives period-specific copies with withParameters. All copies share one
 * CopyOnWriteArrayList, so a listener added through any copy is seen by all of them. Convenience
 * methods build a MediaLoadData with times converted from microseconds to offset milliseconds.
 * Dispatch methods then loop over the list and post or run a lambda that calls the listener with
 * this dispatcher's window index and period id.
 */
package unnamed;

import com.google.android.exoplayer2.source.MediaLoadData;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.source.MediaSource;
import android.os.Handler;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each callback carries the window index and, except for downstream format changes, a period id
 * that may be null; the load callbacks also receive LoadEventData and MediaLoadData.
 */
public interface MediaSourceEventListener {
    void onLoadStarted(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventData loadEventData, MediaLoadData mediaLoadInfo);

    void onLoadCanceled(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventData loadEventData, MediaLoadData mediaLoadInfo);

    void onUpstreamDiscarded(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadInfo);

    void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadInfo);

    void onLoadCompleted(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventData loadEventData, MediaLoadData mediaLoadInfo);

    /**
     * wasCanceled arrives exactly as the dispatching caller passed it, alongside the IOException.
     */
    void onLoadError(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventData loadEventData, MediaLoadData mediaLoadInfo, IOException error, boolean wasCanceled);

    /**
     * Only the shared listener list can change: windowIndex, mediaPeriodId and the offset are
     * final, and the list is handed by reference from one instance to the next.
     */
    class EventDispatcher {
        /**
         * Every dispatcher derived through withParameters shares this list. Because it is
         * copy-on-write, iteration works on a snapshot, so adding or removing during a dispatch
         * loop never throws ConcurrentModificationException, and the running loop does not see the
         * change.
         */
        private final CopyOnWriteArrayList<HandlerAndListener> listenerAndHandlers;

        @Nullable
        public final MediaSource.MediaPeriodId mediaPeriodId;
        /**
         * In milliseconds; added to every converted media time except TIME_UNSET.
         */
        private final long mediaTimeOffsetMs;
        public final int windowIndex;

        /**
         * Both fields are public and mutable, which is why each dispatch loop copies the listener
         * into a local before building its lambda.
         */
        public static final class HandlerAndListener {
            public Handler handler;
            public MediaSourceEventListener listener;

            public HandlerAndListener(Handler handler, MediaSourceEventListener listener) {
                this.handler = handler;
                this.listener = listener;
            }
        }

        /**
         * Starts with an empty list, window 0, no period and a zero offset.
         */
        public EventDispatcher() {
            this(new CopyOnWriteArrayList<HandlerAndListener>(), 0, (MediaSource.MediaPeriodId) null, 0L);
        }

        /**
         * Returns a new dispatcher and leaves this one unchanged, so the result must be used;
         * listeners registered on either one afterwards reach both because the list is shared.
         */
        @CheckResult
        public EventDispatcher withParameters(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
            return new EventDispatcher(this.listenerAndHandlers, windowIndex, mediaPeriodId, mediaTimeOffsetMs);
        }

        /**
         * Both arguments are checked before the pair is stored, so a null fails here rather than
         * at dispatch. Adding the same listener twice stores two entries, and it is then called
         * twice per event.
         */
        public void addListener(Handler handler, MediaSourceEventListener eventListener) {
            Assertions.checkNotNull(handler);
            Assertions.checkNotNull(eventListener);
            this.listenerAndHandlers.add(new HandlerAndListener(handler, eventListener));
        }

        /**
         * Matches by reference (==) and removes every entry for that listener, whatever its
         * handler; the loop walks a snapshot, so removing inside it is allowed. A listener that is
         * not present leaves the list unchanged.
         */
        public void removeListener(MediaSourceEventListener eventListener) {
            Iterator<HandlerAndListener> it = this.listenerAndHandlers.iterator();
            while (it.hasNext()) {
                HandlerAndListener listenerAndHandler = it.next();
                if (listenerAndHandler.listener == eventListener) {
                    this.listenerAndHandlers.remove(listenerAndHandler);
                }
            }
        }

        /**
         * Short form for loads with no track details: track type -1, no format, selection reason
         * 0, no selection data, and both times TIME_UNSET, which adjustMediaTime passes through
         * without adding the offset.
         */
        public void loadStarted(LoadEventData loadEventInfo, int dataType) {
            loadStarted(loadEventInfo, dataType, -1, (Format) null, 0, (Object) null, C.TIME_UNSET, C.TIME_UNSET);
        }

        public void upstreamDiscarded(int trackType, long mediaStartTimeUs, long mediaEndTimeUs) {
            // Uses fixed literals for the data type and selection reason and no format; both
            // bounds are offset-adjusted.
            dispatchUpstreamDiscarded(new MediaLoadData(1, trackType, (Format) null, 3, (Object) null, adjustMediaTime(mediaStartTimeUs), adjustMediaTime(mediaEndTimeUs)));
        }

        public void downstreamFormatChanged(int trackType, @Nullable Format trackFormat, int trackSelectionReason, @Nullable Object trackSelectionData, long mediaTimeUs) {
            // Only one time is known here, so the end time is TIME_UNSET; the dispatch step then
            // requires a non-null period id.
            dispatchDownstreamFormatChanged(new MediaLoadData(1, trackType, trackFormat, trackSelectionReason, trackSelectionData, adjustMediaTime(mediaTimeUs), C.TIME_UNSET));
        }

        public void loadCompleted(LoadEventData loadEventInfo, int dataType) {
            // Same defaults as the short loadStarted.
            loadCompleted(loadEventInfo, dataType, -1, (Format) null, 0, (Object) null, C.TIME_UNSET, C.TIME_UNSET);
        }

        public void loadCanceled(LoadEventData loadEventInfo, int dataType) {
            loadCanceled(loadEventInfo, dataType, -1, (Format) null, 0, (Object) null, C.TIME_UNSET, C.TIME_UNSET);
        }

        public void loadError(LoadEventData loadEventInfo, int dataType, IOException error, boolean wasCanceled) {
            loadError(loadEventInfo, dataType, -1, (Format) null, 0, (Object) null, C.TIME_UNSET, C.TIME_UNSET, error, wasCanceled);
        }

        /**
         * Both times go through adjustMediaTime before the MediaLoadData is built. For example,
         * with an offset of 1000 ms, a start of 2,500,000 us becomes 2500 + 1000 = 3500 ms.
         */
        public void loadStarted(LoadEventData loadEventInfo, int dataType, int trackType, @Nullable Format trackFormat, int trackSelectionReason, @Nullable Object trackSelectionData, long mediaStartTimeUs, long mediaEndTimeUs) {
            dispatchLoadStarted(loadEventInfo, new MediaLoadData(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, adjustMediaTime(mediaStartTimeUs), adjustMediaTime(mediaEndTimeUs)));
        }

        /**
         * Util.postOrRun calls the lambda at once when the handler's looper belongs to the current
         * thread and otherwise posts it, so delivery can be synchronous or deferred depending on
         * the calling thread.
         */
        public void dispatchLoadStarted(LoadEventData loadEventInfo, MediaLoadData mediaLoadData) {
            Iterator<HandlerAndListener> it = this.listenerAndHandlers.iterator();
            while (it.hasNext()) {
                HandlerAndListener listenerAndHandler = it.next();
                MediaSourceEventListener listener = listenerAndHandler.listener;
                // The listener was read into a local before this lambda, so a later change to the
                // entry's public field does not redirect an event that is already posted.
                Util.postOrRun(listenerAndHandler.handler, () -> invokeLoadStarted(listener, loadEventInfo, mediaLoadData));
            }
        }

        public void loadCompleted(LoadEventData loadEventInfo, int dataType, int trackType, @Nullable Format trackFormat, int trackSelectionReason, @Nullable Object trackSelectionData, long mediaStartTimeUs, long mediaEndTimeUs) {
            dispatchLoadCompleted(loadEventInfo, new MediaLoadData(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, adjustMediaTime(mediaStartTimeUs), adjustMediaTime(mediaEndTimeUs)));
        }

        public void dispatchLoadCompleted(LoadEventData loadEventInfo, MediaLoadData mediaLoadData) {
            Iterator<HandlerAndListener> it = this.listenerAndHandlers.iterator();
            while (it.hasNext()) {
                HandlerAndListener listenerAndHandler = it.next();
                MediaSourceEventListener listener = listenerAndHandler.listener;
                Util.postOrRun(listenerAndHandler.handler, () -> invokeLoadCompleted(listener, loadEventInfo, mediaLoadData));
            }
        }

        public void loadCanceled(LoadEventData loadEventInfo, int dataType, int trackType, @Nullable Format trackFormat, int trackSelectionReason, @Nullable Object trackSelectionData, long mediaStartTimeUs, long mediaEndTimeUs) {
            dispatchLoadCanceled(loadEventInfo, new MediaLoadData(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, adjustMediaTime(mediaStartTimeUs), adjustMediaTime(mediaEndTimeUs)));
        }

        public void dispatchLoadCanceled(LoadEventData loadEventInfo, MediaLoadData mediaLoadData) {
            Iterator<HandlerAndListener> it = this.listenerAndHandlers.iterator();
            while (it.hasNext()) {
                HandlerAndListener listenerAndHandler = it.next();
                MediaSourceEventListener listener = listenerAndHandler.listener;
                Util.postOrRun(listenerAndHandler.handler, () -> invokeLoadCanceled(listener, loadEventInfo, mediaLoadData));
            }
        }

        public void loadError(LoadEventData loadEventInfo, int dataType, int trackType, @Nullable Format trackFormat, int trackSelectionReason, @Nullable Object trackSelectionData, long mediaStartTimeUs, long mediaEndTimeUs, IOException error, boolean wasCanceled) {
            // error and wasCanceled reach every listener unchanged; only the times are converted.
            dispatchLoadError(loadEventInfo, new MediaLoadData(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, adjustMediaTime(mediaStartTimeUs), adjustMediaTime(mediaEndTimeUs)), error, wasCanceled);
        }

        public void dispatchLoadError(LoadEventData loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
            Iterator<HandlerAndListener> it = this.listenerAndHandlers.iterator();
            while (it.hasNext()) {
                HandlerAndListener listenerAndHandler = it.next();
                MediaSourceEventListener listener = listenerAndHandler.listener;
                Util.postOrRun(listenerAndHandler.handler, () -> invokeLoadError(listener, loadEventInfo, mediaLoadData, error, wasCanceled));
            }
        }

        public void dispatchDownstreamFormatChanged(MediaLoadData mediaLoadData) {
            // Checked once before the loop, so a dispatcher with no period id throws before any
            // listener is notified; the checked value is captured so that the lambdas never see
            // null.
            MediaSource.MediaPeriodId nonNullPeriodId = Assertions.checkNotNull(this.mediaPeriodId);
            Iterator<HandlerAndListener> it = this.listenerAndHandlers.iterator();
            while (it.hasNext()) {
                HandlerAndListener listenerAndHandler = it.next();
                MediaSourceEventListener listener = listenerAndHandler.listener;
                Util.postOrRun(listenerAndHandler.handler, () -> {
                    invokeDownstreamFormatChanged(listener, nonNullPeriodId, mediaLoadData);
                });
            }
        }

        /**
         * Unlike the format-change path, this accepts a null period id and passes it through.
         */
        public void dispatchUpstreamDiscarded(MediaLoadData mediaLoadData) {
            Iterator<HandlerAndListener> it = this.listenerAndHandlers.iterator();
            while (it.hasNext()) {
                HandlerAndListener listenerAndHandler = it.next();
                MediaSourceEventListener listener = listenerAndHandler.listener;
                Util.postOrRun(listenerAndHandler.handler, () -> {
                    invokeUpstreamDiscarded(listener, mediaLoadData);
                });
            }
        }

        /**
         * The invoke helpers run on the listener's handler thread and read this dispatcher's final
         * windowIndex and mediaPeriodId, so a posted event reports the values of the dispatcher
         * that sent it, not those of later copies.
         */
        private void invokeLoadStarted(MediaSourceEventListener listener, LoadEventData loadEventInfo, MediaLoadData mediaLoadData) {
            listener.onLoadStarted(this.windowIndex, this.mediaPeriodId, loadEventInfo, mediaLoadData);
        }

        private void invokeLoadCompleted(MediaSourceEventListener listener, LoadEventData loadEventInfo, MediaLoadData mediaLoadData) {
            listener.onLoadCompleted(this.windowIndex, this.mediaPeriodId, loadEventInfo, mediaLoadData);
        }

        private void invokeLoadCanceled(MediaSourceEventListener listener, LoadEventData loadEventInfo, MediaLoadData mediaLoadData) {
            listener.onLoadCanceled(this.windowIndex, this.mediaPeriodId, loadEventInfo, mediaLoadData);
        }

        private void invokeLoadError(MediaSourceEventListener listener, LoadEventData loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
            listener.onLoadError(this.windowIndex, this.mediaPeriodId, loadEventInfo, mediaLoadData, error, wasCanceled);
        }

        private void invokeDownstreamFormatChanged(MediaSourceEventListener listener, MediaSource.MediaPeriodId periodId, MediaLoadData mediaLoadData) {
            listener.onDownstreamFormatChanged(this.windowIndex, periodId, mediaLoadData);
        }

        private void invokeUpstreamDiscarded(MediaSourceEventListener listener, MediaLoadData mediaLoadData) {
            listener.onUpstreamDiscarded(this.windowIndex, this.mediaPeriodId, mediaLoadData);
        }

        // Converts a media time in microseconds to milliseconds and shifts it by the period offset.
        private long adjustMediaTime(long mediaTimeUs) {
            // usToMs divides by 1000 with integer truncation, so 1999 us becomes 1 ms, and it
            // returns TIME_UNSET unchanged.
            long mediaTimeMs = C.usToMs(mediaTimeUs);
            // TIME_UNSET is kept instead of shifted, so an unknown time stays recognisably
            // unknown; any other value gets the offset, so 0 ms with an offset of 500 gives 500.
            return mediaTimeMs == C.TIME_UNSET ? C.TIME_UNSET : this.mediaTimeOffsetMs + mediaTimeMs;
        }

        /**
         * The list is stored by reference, not copied, which is what lets dispatchers derived
         * through withParameters share registrations.
         */
        private EventDispatcher(CopyOnWriteArrayList<HandlerAndListener> listenerAndHandlers, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
            this.listenerAndHandlers = listenerAndHandlers;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.mediaTimeOffsetMs = mediaTimeOffsetMs;
        }
    }
}
