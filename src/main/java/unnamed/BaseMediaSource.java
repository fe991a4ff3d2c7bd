/*
 * Tracks which callers have prepared and enabled a media source and fans out timeline updates and
 * listener events, leaving the actual loading to subclasses. prepareSource binds the source to the
 * calling thread's Looper on first use and starts prepareSourceInternal. refreshSourceInfo stores
 * the latest Timeline and pushes it to every prepared caller. Enabled callers form a set whose
 * changes between empty and non-empty fire onEnabled and onDisabled. releaseSource calls
 * releaseSourceInternal once the last prepared caller leaves.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.PlayerId;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A base class for {@link MediaSource}s with the following features:
 *
 * <ul>
 *   <li>Support for {@link MediaSourceEventListener}s and {@link DrmSessionEventListener}s.
 * </ul>
 */
public abstract class BaseMediaSource implements MediaSource {

    /**
     * Every caller that has prepared and not yet released the source; as a list, a caller added
     * twice must be released twice before teardown.
     */
    private final ArrayList<MediaSource.MediaSourceCaller> mediaSourceCallers = new ArrayList<>(1);
    /**
     * Subset of prepared callers currently enabled; only its changes between empty and non-empty
     * reach subclasses.
     */
    private final HashSet<MediaSource.MediaSourceCaller> enabledCallers = new HashSet<>(1);
    private final MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher = new MediaSourceEventListener.EventDispatcher();
    private final DrmSessionEventListener.EventDispatcher drmEventDispatcher = new DrmSessionEventListener.EventDispatcher();
    /**
     * Looper of the thread that first prepared the source; null means unprepared, and later
     * prepares must come from the same looper.
     */
    @Nullable
    private Looper looper;
    /**
     * Latest timeline from refreshSourceInfo, replayed to callers that prepare after it arrived;
     * null until the first refresh.
     */
    @Nullable
    private Timeline timeline;

    @Override
    public Timeline getInitialTimeline() {
        return MediaSource.super.getInitialTimeline();
    }

    @Override
    public boolean isSingleWindow() {
        return MediaSource.super.isSingleWindow();
    }

    @Override
    public final void enable(MediaSource.MediaSourceCaller caller) {
        // Enabling requires a prior prepareSource; onEnabled fires only when the set goes from
        // empty to non-empty, so enabling a second caller, or the same one again, does nothing
        // more.
        Assertions.checkNotNull(looper);
        boolean wasDisabled = enabledCallers.isEmpty();
        enabledCallers.add(caller);
        if (wasDisabled) {
            onEnabled();
        }
    }

    @Override
    public final void prepareSource(MediaSource.MediaSourceCaller caller,
                                    @Nullable TransferListener mediaTransferListener, PlayerId playerId) {
        Looper looper = Looper.myLooper();
        // Rejects a prepare from a looper other than the one recorded by the first prepare.
        Assertions.checkArgument(this.looper == null || this.looper == looper);
        Timeline timeline = this.timeline;
        mediaSourceCallers.add(caller);
        // The first caller is counted as enabled directly, without onEnabled, because
        // prepareSourceInternal itself starts and enables the source.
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
    public final void removeDrmEventListener(DrmSessionEventListener eventListener) {
        drmEventDispatcher.removeEventListener(eventListener);
    }

    public final boolean isEnabled() {
        return !enabledCallers.isEmpty();
    }

    @Override
    public final void addDrmEventListener(Handler handler, DrmSessionEventListener eventListener) {
        Assertions.checkNotNull(handler);
        Assertions.checkNotNull(eventListener);
        drmEventDispatcher.addEventListener(handler, eventListener);
    }

    public final void refreshSourceInfo(Timeline timeline) {
        // Stored before notifying so that callers preparing afterwards are replayed this same
        // timeline.
        this.timeline = timeline;
        for (MediaSource.MediaSourceCaller caller : mediaSourceCallers) {
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    public final MediaSourceEventListener.EventDispatcher createEventDispatcher(@Nullable MediaSource.MediaPeriodId mediaPeriodId) {
        // Uses window index 0 and a media time offset of 0 ms.
        return mediaSourceEventDispatcher.withParameters(0, mediaPeriodId, 0L);
    }

    public final MediaSourceEventListener.EventDispatcher createEventDispatcher(MediaSource.MediaPeriodId mediaPeriodId,
                                         long mediaTimeOffsetMs) {
        // Same as above with a chosen offset, but here the period id must not be null.
        Assertions.checkNotNull(mediaPeriodId);
        return mediaSourceEventDispatcher.withParameters(0, mediaPeriodId, mediaTimeOffsetMs);
    }

    @Override
    public final void removeEventListener(MediaSourceEventListener eventListener) {
        mediaSourceEventDispatcher.removeEventListener(eventListener);
    }

    @Override
    public final void releaseSource(MediaSource.MediaSourceCaller caller) {
        mediaSourceCallers.remove(caller);
        // Only the last remaining caller triggers teardown: looper and timeline are cleared so the
        // source can be prepared again, enabled callers are dropped without onDisabled, and
        // releaseSourceInternal runs; otherwise only this caller is disabled.
        if (mediaSourceCallers.isEmpty()) {
            looper = null;
            timeline = null;
            enabledCallers.clear();
            releaseSourceInternal();
        } else {
            disable(caller);
        }
    }

    public final DrmSessionEventListener.EventDispatcher createDrmEventDispatcher(@Nullable MediaSource.MediaPeriodId mediaPeriodId) {
        return drmEventDispatcher.withParameters(0, mediaPeriodId);
    }

    public final MediaSourceEventListener.EventDispatcher createEventDispatcher(int windowIndex,
                                         @Nullable MediaSource.MediaPeriodId mediaPeriodId,
                                         long mediaTimeOffsetMs) {
        return mediaSourceEventDispatcher.withParameters(windowIndex, mediaPeriodId, mediaTimeOffsetMs);
    }

    public final DrmSessionEventListener.EventDispatcher createDrmEventDispatcher(int windowIndex,
                                         @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
        return drmEventDispatcher.withParameters(windowIndex, mediaPeriodId);
    }

    @Override
    public final void addEventListener(Handler handler, MediaSourceEventListener eventListener) {
        Assertions.checkNotNull(handler);
        Assertions.checkNotNull(eventListener);
        mediaSourceEventDispatcher.addEventListener(handler, eventListener);
    }

    @Override
    public final void disable(MediaSource.MediaSourceCaller caller) {
        // onDisabled fires only if the set was non-empty and this removal emptied it; disabling an
        // unknown or already disabled caller changes nothing.
        boolean disabled = !enabledCallers.isEmpty();
        enabledCallers.remove(caller);
        if (disabled && enabledCallers.isEmpty()) {
            onDisabled();
        }
    }

    /**
     * Starts source preparation and enables the source, see {@link #prepareSource(MediaSource.MediaSourceCaller, TransferListener)}. This method is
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
     * Called when {@link #releaseSource(MediaSource.MediaSourceCaller)} has been called by all callers. This method is called at most
     * once until the next call to {@link #prepareSourceInternal(TransferListener)}.
     */
    public abstract void releaseSourceInternal();
}
