/*
 * Declares callbacks for media-period load events, tagged with a window index and an optional
 * period id. EventListener holds the subscribers as (Handler, listener) pairs in a
 * CopyOnWriteArrayList. Each notify method sends the event to every pair through Util.postOrRun,
 * which runs it right away when already on that handler's thread and posts it otherwise.
 * withMediaPeriod returns a copy with a different window and period that shares the same
 * subscriber list, so adding or removing a listener through any copy affects all of them.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.concurrent.CopyOnWriteArrayList;

public interface EventDispatcher {

    void onMediaPeriodCreated(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId);

    void onLoadError(
            int windowIndex,
            @Nullable MediaSource.MediaPeriodId mediaPeriodId,
            Exception exception);

    void onLoadCompleted(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId);

    void onLoadCanceled(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId);

    void onMediaPeriodReleased(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId);

    /**
     * Still called, just before onStateChanged, on every state notification.
     */
    @Deprecated
    void onLoadStarted(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId);

    void onStateChanged(
            int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, int totalBufferedDurationMs);


    /**
     * Each instance fixes the window index and period id that every notification it sends will
     * carry.
     */
    class EventListener {

        public final int windowIndex;
        @Nullable
        public final MediaSource.MediaPeriodId mediaPeriodId;

        /**
         * Copy-on-write lets notify loops and removal iterate over a snapshot while the list is
         * being changed.
         */
        private final CopyOnWriteArrayList<ListenerHolder> listenerAndHandlers;

        /**
         * A root dispatcher uses window index 0 and no period.
         */
        public EventListener() {
            this(new CopyOnWriteArrayList<>(), 0, null);
        }

        private EventListener(
                CopyOnWriteArrayList<ListenerHolder> listenerAndHandlers,
                int windowIndex,
                @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
            this.listenerAndHandlers = listenerAndHandlers;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }


        /**
         * Both arguments must be non-null. Adding the same listener twice creates two entries, so
         * it is notified twice.
         */
        public void addEventListener(Handler handler, EventDispatcher eventListener) {
            Assertions.checkNotNull(handler);
            Assertions.checkNotNull(eventListener);
            listenerAndHandlers.add(new ListenerHolder(handler, eventListener));
        }

        /**
         * Matches by reference, not equals, and removes every entry for that listener, including
         * duplicates.
         */
        public void removeEventListener(EventDispatcher eventListener) {
            for (ListenerHolder listenerHolder : listenerAndHandlers) {
                if (listenerHolder.listener == eventListener) {
                    listenerAndHandlers.remove(listenerHolder);
                }
            }
        }

        @CheckResult
        public EventListener withMediaPeriod(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
            return new EventListener(listenerAndHandlers, windowIndex, mediaPeriodId);
        }

        public void notifyLoadError(Exception exception) {
            for (ListenerHolder listenerHolder : listenerAndHandlers) {
                final EventDispatcher listener = listenerHolder.listener;
                Util.postOrRun(listenerHolder.handler, () -> invokeLoadError(listener, exception));
            }
        }

        public void notifyLoadCompleted() {
            for (ListenerHolder listenerHolder : listenerAndHandlers) {
                final EventDispatcher listener = listenerHolder.listener;
                Util.postOrRun(listenerHolder.handler, () -> invokeLoadCompleted(listener));
            }
        }

        public void notifyLoadCanceled() {
            for (ListenerHolder listenerHolder : listenerAndHandlers) {
                final EventDispatcher listener = listenerHolder.listener;
                Util.postOrRun(listenerHolder.handler, () -> invokeLoadCanceled(listener));
            }
        }

        /**
         * The int is passed to listeners as totalBufferedDurationMs.
         */
        public void notifyStateChanged(int state) {
            for (ListenerHolder listenerHolder : listenerAndHandlers) {
                final EventDispatcher listener = listenerHolder.listener;
                Util.postOrRun(listenerHolder.handler, () -> invokeStateChanged(listener, state));
            }
        }

        public void notifyMediaPeriodCreated() {
            for (ListenerHolder listenerHolder : listenerAndHandlers) {
                final EventDispatcher listener = listenerHolder.listener;
                Util.postOrRun(listenerHolder.handler, () -> invokeMediaPeriodCreated(listener));
            }
        }

        public void notifyMediaPeriodReleased() {
            for (ListenerHolder listenerHolder : listenerAndHandlers) {
                final EventDispatcher listener = listenerHolder.listener;
                Util.postOrRun(listenerHolder.handler, () -> invokeMediaPeriodReleased(listener));
            }
        }

        private void invokeMediaPeriodCreated(EventDispatcher listener) {
            listener.onMediaPeriodCreated(windowIndex, mediaPeriodId);
        }

        private void invokeMediaPeriodReleased(EventDispatcher listener) {
            listener.onMediaPeriodReleased(windowIndex, mediaPeriodId);
        }

        private void invokeLoadError(EventDispatcher listener, Exception exception) {
            listener.onLoadError(windowIndex, mediaPeriodId, exception);
        }

        private void invokeLoadCompleted(EventDispatcher listener) {
            listener.onLoadCompleted(windowIndex, mediaPeriodId);
        }

        private void invokeLoadCanceled(EventDispatcher listener) {
            listener.onLoadCanceled(windowIndex, mediaPeriodId);
        }

        // Notifies both the deprecated callback and the new one.
        private void invokeStateChanged(EventDispatcher listener, int totalBufferedDurationMs) {
            listener.onLoadStarted(windowIndex, mediaPeriodId);
            listener.onStateChanged(windowIndex, mediaPeriodId, totalBufferedDurationMs);
        }

        /**
         * Mutable pair of a listener and the Handler its callbacks run on.
         */
        public static final class ListenerHolder {
            public Handler handler;
            public EventDispatcher listener;

            public ListenerHolder(Handler handler, EventDispatcher eventListener) {
                this.handler = handler;
                this.listener = eventListener;
            }
        }

    }

}
