package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.source.MediaSource;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A base class for {@link MediaSource}s with the following features:
 *
 * <ul>
 *   <li>Support for {@link MediaSourceEventListener}s and {@link EventListener}s.
 * </ul>
 */
public abstract class BaseMediaSource implements MediaSource {

    private final ArrayList<MediaSourceCaller> mediaSourceCallers = new ArrayList<>(1);
    private final HashSet<MediaSourceCaller> enabledCallers = new HashSet<>(1);
    private final MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher = new MediaSourceEventListener.EventDispatcher();
    private final EventListener.EventDispatcher drmEventDispatcher = new EventListener.EventDispatcher();
    @Nullable
    private Looper looper;
    @Nullable
    private MediaTimeline timeline;

    @Override
    public MediaTimeline getTimeline() {
        return ForwardingTimeline2.wrap(this);
    }

    @Override
    public boolean isSingleWindow() {
        return ForwardingTimeline2.isSingleWindow(this);
    }

    @Override
    public final void enable(MediaSourceCaller caller) {
        Assertions.checkNotNull(looper);
        boolean wasDisabled = enabledCallers.isEmpty();
        enabledCallers.add(caller);
        if (wasDisabled) {
            onEnabled();
        }
    }

    @Override
    public final void prepareSource(MediaSourceCaller caller,
                                    @Nullable TransferListener mediaTransferListener) {
        Looper looper = Looper.myLooper();
        Assertions.checkArgument(this.looper == null || this.looper == looper);
        MediaTimeline timeline = this.timeline;
        mediaSourceCallers.add(caller);
        if (this.looper == null) {
            this.looper = looper;
            enabledCallers.add(caller);
            prepareSourceInternal(mediaTransferListener);
        } else if (timeline != null) {
            enable(caller);
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    @Override
    public final void removeDrmEventListener(EventListener eventListener) {
        drmEventDispatcher.removeEventListener(eventListener);
    }

    public final boolean isEnabled() {
        return !enabledCallers.isEmpty();
    }

    @Override
    public final void addDrmEventListener(Handler handler, EventListener eventListener) {
        Assertions.checkNotNull(handler);
        Assertions.checkNotNull(eventListener);
        drmEventDispatcher.addEventListener(handler, eventListener);
    }

    public final void refreshSourceInfo(MediaTimeline timeline) {
        this.timeline = timeline;
        for (MediaSourceCaller caller : mediaSourceCallers) {
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    public final MediaSourceEventListener.EventDispatcher createEventDispatcher(@Nullable MediaPeriodId mediaPeriodId) {
        return mediaSourceEventDispatcher.withParameters(0, mediaPeriodId, 0L);
    }

    public final MediaSourceEventListener.EventDispatcher createEventDispatcher(MediaPeriodId mediaPeriodId,
                                         long mediaTimeOffsetMs) {
        Assertions.checkNotNull(mediaPeriodId);
        return mediaSourceEventDispatcher.withParameters(0, mediaPeriodId, mediaTimeOffsetMs);
    }

    @Override
    public final void removeEventListener(MediaSourceEventListener eventListener) {
        mediaSourceEventDispatcher.removeEventListener(eventListener);
    }

    @Override
    public final void releaseSource(MediaSourceCaller caller) {
        mediaSourceCallers.remove(caller);
        if (mediaSourceCallers.isEmpty()) {
            looper = null;
            timeline = null;
            enabledCallers.clear();
            releaseSourceInternal();
        } else {
            disable(caller);
        }
    }

    public final EventListener.EventDispatcher createDrmEventDispatcher(@Nullable MediaPeriodId mediaPeriodId) {
        return drmEventDispatcher.withMediaPeriod(0, mediaPeriodId);
    }

    public final MediaSourceEventListener.EventDispatcher createEventDispatcher(int windowIndex,
                                         @Nullable MediaPeriodId mediaPeriodId,
                                         long mediaTimeOffsetMs) {
        return mediaSourceEventDispatcher.withParameters(windowIndex, mediaPeriodId, mediaTimeOffsetMs);
    }

    public final EventListener.EventDispatcher createDrmEventDispatcher(int windowIndex,
                                         @Nullable MediaPeriodId mediaPeriodId) {
        return drmEventDispatcher.withMediaPeriod(windowIndex, mediaPeriodId);
    }

    @Override
    public final void addEventListener(Handler handler, MediaSourceEventListener eventListener) {
        Assertions.checkNotNull(handler);
        Assertions.checkNotNull(eventListener);
        mediaSourceEventDispatcher.addEventListener(handler, eventListener);
    }

    @Override
    public final void disable(MediaSourceCaller caller) {
        boolean disabled = !enabledCallers.isEmpty();
        enabledCallers.remove(caller);
        if (disabled && enabledCallers.isEmpty()) {
            onDisabled();
        }
    }

    /**
     * Starts source preparation and enables the source, see {@link #prepareSource(MediaSourceCaller, TransferListener)}. This method is
     * called at most once until the next call to {@link #releaseSourceInternal()}.
     *
     * @param mediaTransferListener The transfer listener which should be informed of any media data
     *                              transfers. May be null if no listener is available.
     */
    public abstract void prepareSourceInternal(@Nullable TransferListener mediaTransferListener);

    /**
     * Called when the source becomes enabled.
     */
    public void onEnabled() {
    }

    /**
     * Called when the source becomes disabled.
     */
    public void onDisabled() {
    }

    /**
     * Called when {@link #releaseSource(MediaSourceCaller)} has been called by all callers. This method is called at most
     * once until the next call to {@link #prepareSourceInternal(TransferListener)}.
     */
    public abstract void releaseSourceInternal();
}
