/*
 * Wraps one ExoPlayer MediaSource and exposes a timeline before the wrapped source has produced
 * one: first a placeholder timeline, then the real timeline inside MaskingTimeline. That wrapper
 * keeps showing the placeholder UIDs for the first window and period that were replaced. A period
 * requested before the real timeline arrives is kept as maskingPeriod, and the child is prepared
 * at that point; onChildSourceInfoRefreshed later corrects its start position and creates the real
 * child period. maskInternalPeriodUid and unmaskExternalPeriodUid translate period UIDs in both
 * directions between the placeholder and the child's real UID.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.Allocator;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.CompositeMediaSource;
import com.google.android.exoplayer2.source.MaskingMediaPeriod;
import com.google.android.exoplayer2.source.MediaPeriod;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.source.MediaSource;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

/**
 * A {@link MediaSource} that wraps a source and masks its timeline until the wrapped source
 * provides a real one.
 */
public final class MaskingMediaSource extends CompositeMediaSource<Void> {

    /**
     * True only when lazy preparation was requested and the wrapped source reports a single
     * window; the child is then prepared in createPeriod instead of prepareSourceInternal.
     */
    private final boolean lazyPreparation;
    private final MediaSource wrappedSource;
    /**
     * Scratch objects reused for timeline queries; their contents hold only until the next query
     * overwrites them.
     */
    private final Timeline.Window window;
    private final Timeline.Period period;

    /**
     * Period created before the first real timeline arrived; kept so its position and child period
     * can be set once the timeline is known, and cleared when released.
     */
    @Nullable
    private MaskingMediaPeriod maskingPeriod;
    private MaskingTimeline maskingTimeline;
    /**
     * Prevents preparing the child source twice; reset on release.
     */
    private boolean childPrepared;
    /**
     * True after the first onChildSourceInfoRefreshed since the last release; createPeriod uses it
     * to decide whether the child period can be created at once.
     */
    private boolean timelineReceived;
    /**
     * True once any real timeline has been seen, at construction or from the child; later
     * timelines then reuse the existing replaced UIDs instead of choosing new ones.
     */
    private boolean hasRealTimeline;

    /**
     * Creates a new {@link MaskingMediaSource}.
     *
     * @param mediaSource The enclosed {@link MediaSource}.
     * @param useLazyPreparation Whether to use lazy preparation.
     */
    public MaskingMediaSource(MediaSource mediaSource, boolean useLazyPreparation) {
        wrappedSource = mediaSource;
        lazyPreparation = useLazyPreparation && wrappedSource.isSingleWindow();
        window = new Timeline.Window();
        period = new Timeline.Period();
        // A timeline available up front is used directly with no UIDs replaced, so no placeholder
        // UID is exposed for this source.
        Timeline timeline = mediaSource.getInitialTimeline();
        if (timeline != null) {
            maskingTimeline = MaskingTimeline.createWithTimeline(timeline, null, null);
            hasRealTimeline = true;
        } else {
            maskingTimeline = MaskingTimeline.createWithPlaceholderTimeline(mediaSource.getMediaItem());
        }
    }

    /** Returns the current masking timeline. */
    public Timeline getTimeline() {
        return maskingTimeline;
    }

    @Override
    public MediaItem getMediaItem() {
        return wrappedSource.getMediaItem();
    }

    @Override
    public void prepareSourceInternal(@Nullable TransferListener mediaTransferListener) {
        super.prepareSourceInternal(mediaTransferListener);
        if (!lazyPreparation) {
            childPrepared = true;
            prepareChildSource(
                    /* id= */ null, wrappedSource);
        }
    }

    @Override
    public void onChildSourceInfoRefreshed(
            Void id, MediaSource mediaSource, Timeline newTimeline) {
        // Update the masking timeline and find the period to prepare, if any.
        @Nullable MediaSource.MediaPeriodId periodIdToPrepare = null;
        // After the first timeline only the wrapped timeline changes; the replaced UIDs stay
        // fixed, and a pending masking period is clamped again to the new period duration.
        if (timelineReceived) {
            maskingTimeline = maskingTimeline.withTimeline(newTimeline);
            if (maskingPeriod != null) {
                updateMaskingPeriodPosition(maskingPeriod.getPreparePositionOverrideUs());
            }
        } else if (newTimeline.isEmpty()) {
            // An empty first timeline has no window to read, so SINGLE_WINDOW_UID and
            // PLACEHOLDER_UID themselves become the replaced UIDs when no real timeline was seen
            // before.
            maskingTimeline =
                    (hasRealTimeline
                            ? maskingTimeline.withTimeline(newTimeline)
                            : MaskingTimeline.createWithTimeline(
                            newTimeline, Timeline.Window.SINGLE_WINDOW_UID, MaskingTimeline.PLACEHOLDER_UID));
        } else {
            newTimeline.getWindow(0, window);
            long windowDefaultPositionUs = window.getDefaultPositionUs();
            Object windowUid = window.uid;
            long defaultPositionUs = windowDefaultPositionUs;
            if (maskingPeriod != null) {
                // Hold previous position.
                long periodPositionUs = maskingPeriod.getPreparePositionUs();
                maskingTimeline.getPeriodByUid(maskingPeriod.id.periodUid, period);
                // Example: a period starting 2,000,000 us into its window and prepared at 500,000
                // us gives a window position of 2,500,000 us.
                defaultPositionUs = period.getPositionInWindowUs() + periodPositionUs;
                if (defaultPositionUs == maskingTimeline.getWindow(0, window).getDefaultPositionUs()) {
                    // At the old window's default position, use the new window's default position.
                    defaultPositionUs = windowDefaultPositionUs;
                }
            }
            // Converts the window position into a period UID and an offset within that period;
            // when no real timeline was seen, that UID becomes the replaced one, so the child's
            // period is exposed as PLACEHOLDER_UID.
            Pair<Object, Long> periodPositionUs =
                    newTimeline.getPeriodPositionUs(
                            window, period, 0, defaultPositionUs);
            defaultPositionUs = periodPositionUs.second;
            maskingTimeline =
                    (hasRealTimeline
                            ? maskingTimeline.withTimeline(newTimeline)
                            : MaskingTimeline.createWithTimeline(
                            newTimeline,
                            windowUid,
                            periodPositionUs.first));
            if (maskingPeriod != null) {
                updateMaskingPeriodPosition(defaultPositionUs);
                // The masking period was created with the placeholder UID, so its ID is unmasked
                // to the child's real UID before the child period is created.
                periodIdToPrepare = maskingPeriod.id.copyWithPeriodUid(
                        unmaskExternalPeriodUid(maskingPeriod.id.periodUid));
            }
        }
        hasRealTimeline = true;
        timelineReceived = true;
        // The masked timeline is published first; the pending period is then created against the
        // child using the real UID.
        refreshSourceInfo(maskingTimeline);
        if (periodIdToPrepare != null) {
            Assertions.checkNotNull(maskingPeriod).createPeriod(periodIdToPrepare);
        }
    }

    @Nullable
    @Override
    public MediaSource.MediaPeriodId getMediaPeriodIdForChildMediaPeriodId(
            Void id, MediaSource.MediaPeriodId mediaPeriodId) {
        // A child period ID that matches the replaced UID is mapped to the placeholder, so callers
        // see only the masked UID for that period.
        return mediaPeriodId.copyWithPeriodUid(maskInternalPeriodUid(mediaPeriodId.periodUid));
    }

    @Override
    public MaskingMediaPeriod createPeriod(
            MediaSource.MediaPeriodId id, Allocator allocator, long startPositionUs) {
        MaskingMediaPeriod mediaPeriod = new MaskingMediaPeriod(id, allocator, startPositionUs);
        mediaPeriod.setMediaSource(wrappedSource);
        // With a timeline already received, the child period is created at once with the unmasked
        // UID; otherwise the new period becomes the pending one and, under lazy preparation,
        // starts the child's preparation here.
        if (timelineReceived) {
            MediaSource.MediaPeriodId idInSource = id.copyWithPeriodUid(unmaskExternalPeriodUid(id.periodUid));
            mediaPeriod.createPeriod(idInSource);
        } else {
            // Only one pending period is tracked; a second call before the timeline arrives
            // replaces this reference.
            maskingPeriod = mediaPeriod;
            if (!childPrepared) {
                childPrepared = true;
                prepareChildSource(null, wrappedSource);
            }
        }
        return mediaPeriod;
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        ((MaskingMediaPeriod) mediaPeriod).releasePeriod();
        // Clearing the pending reference stops onChildSourceInfoRefreshed from updating a released
        // period.
        if (mediaPeriod == maskingPeriod) {
            maskingPeriod = null;
        }
    }

    @Override
    public void releaseSourceInternal() {
        // Resetting these flags sends the next preparation back through the first-timeline path;
        // hasRealTimeline is kept, so the UIDs already exposed stay in use.
        timelineReceived = false;
        childPrepared = false;
        super.releaseSourceInternal();
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
        // Do nothing.
    }

    @RequiresNonNull("unpreparedMaskingMediaPeriod")
    private void updateMaskingPeriodPosition(long periodPositionUs) {
        MaskingMediaPeriod mediaPeriod = maskingPeriod;
        // A period UID not found in the current timeline leaves the position unchanged.
        int index = maskingTimeline.getIndexOfPeriod(mediaPeriod.id.periodUid);
        if (index == -1) {
            return;
        }
        // Example: for a 10,000,000 us period, a requested 12,000,000 us becomes 9,999,999 us; a
        // zero duration gives 0.
        long periodDurationUs = maskingTimeline.getPeriod(index, period).durationUs;
        // -9223372036854775807L marks an unknown duration.
        if (periodDurationUs != -9223372036854775807L && periodPositionUs >= periodDurationUs) {
            // Keep the masking period position below the period duration.
            periodPositionUs = Math.max(0, periodDurationUs - 1);
        }
        mediaPeriod.overridePreparePositionUs(periodPositionUs);
    }

    private Object maskInternalPeriodUid(Object childPeriodUid) {
        // Only the replaced child UID maps to the placeholder; every other UID passes through
        // unchanged.
        if (MaskingTimeline.getReplacedPeriodUid(maskingTimeline) != null
                && MaskingTimeline.getReplacedPeriodUid(maskingTimeline).equals(childPeriodUid)) {
            return MaskingTimeline.PLACEHOLDER_UID;
        }
        return childPeriodUid;
    }

    private Object unmaskExternalPeriodUid(Object maskedPeriodUid) {
        // Inverse of maskInternalPeriodUid: the placeholder maps back to the replaced child UID
        // when one exists.
        if (MaskingTimeline.getReplacedPeriodUid(maskingTimeline) != null
                && maskedPeriodUid.equals(MaskingTimeline.PLACEHOLDER_UID)) {
            return MaskingTimeline.getReplacedPeriodUid(maskingTimeline);
        }
        return maskedPeriodUid;
    }

    /**
     * A timeline that exposes placeholder UIDs in place of the replaced window and period UIDs of
     * the wrapped timeline.
     */
    public static final class MaskingTimeline extends ForwardingTimeline {

        /**
         * Plain Object whose equals is identity, so only this exact instance matches it.
         */
        public static final Object PLACEHOLDER_UID = new Object();

        /** Returns an instance with a placeholder timeline using the given {@code mediaItem}. */
        public static MaskingTimeline createWithPlaceholderTimeline(MediaItem mediaItem) {
            return new MaskingTimeline(
                    new PlaceholderTimeline(mediaItem),
                    Timeline.Window.SINGLE_WINDOW_UID,
                    PLACEHOLDER_UID);
        }

        /**
         * Returns an instance with a real timeline, optionally overriding the correct first Uids to
         * expose for the first window and period in that timeline.
         */
        public static MaskingTimeline createWithTimeline(
                Timeline timeline,
                @Nullable Object firstWindowUid,
                @Nullable Object firstPeriodUid) {
            return new MaskingTimeline(timeline, firstWindowUid, firstPeriodUid);
        }

        /**
         * Child UIDs hidden behind SINGLE_WINDOW_UID and PLACEHOLDER_UID; null means nothing is
         * replaced.
         */
        @Nullable private final Object replacedWindowUid;
        @Nullable private final Object replacedPeriodUid;

        private MaskingTimeline(
                Timeline timeline,
                @Nullable Object firstWindowUid,
                @Nullable Object firstPeriodUid) {
            super(timeline);
            this.replacedWindowUid = firstWindowUid;
            this.replacedPeriodUid = firstPeriodUid;
        }

        public static Object getReplacedPeriodUid(MaskingTimeline maskingTimeline) {
            return maskingTimeline.replacedPeriodUid;
        }

        public Timeline getTimeline() {
            return timeline;
        }

        /**
         * Returns a new instance with a timeline that overrides the real first UIDs with the UIDs of
         * this timeline.
         */
        public MaskingTimeline withTimeline(Timeline timeline) {
            return new MaskingTimeline(
                    timeline, replacedWindowUid, replacedPeriodUid);
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            Timeline timeline = this.timeline;
            // Accepts the placeholder by translating it back to the child's UID before asking the
            // wrapped timeline.
            if (PLACEHOLDER_UID.equals(uid) && replacedPeriodUid != null) {
                uid = replacedPeriodUid;
            }
            return timeline.getIndexOfPeriod(uid);
        }

        @Override
        public Timeline.Window getWindow(
                int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
            timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
            if (Util.areEqual(window.uid, replacedWindowUid)) {
                window.uid = Timeline.Window.SINGLE_WINDOW_UID;
            }
            return window;
        }

        @Override
        public Period getPeriod(
                int periodIndex, Timeline.Period period, boolean setIds) {
            timeline.getPeriod(periodIndex, period, setIds);
            // Replaced only when setIds is true; otherwise the period keeps whatever UID the
            // wrapped timeline set.
            if (Util.areEqual(period.uid, replacedPeriodUid) && setIds) {
                period.uid = PLACEHOLDER_UID;
            }
            return period;
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
            Object uid = timeline.getUidOfPeriod(periodIndex);
            // Gives the same masked UID as getPeriod, so index-based and object-based lookups
            // agree.
            return Util.areEqual(uid, replacedPeriodUid) ? PLACEHOLDER_UID : uid;
        }
    }

    /** Dummy placeholder timeline with one dynamic window with a period of indefinite duration. */
    @VisibleForTesting
    public static final class PlaceholderTimeline extends Timeline {

        private final MediaItem mediaItem;

        public PlaceholderTimeline(MediaItem mediaItem) {
            this.mediaItem = mediaItem;
        }

        @Override
        public int getWindowCount() {
            return 1;
        }

        @Override
        public Timeline.Window getWindow(
                int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
            // One window with unknown start times and duration, not seekable but dynamic, with
            // default position 0 and period indexes 0 to 0.
            window.set(
                    Timeline.Window.SINGLE_WINDOW_UID,
                    mediaItem,
                    null,
                    -9223372036854775807L,
                    -9223372036854775807L,
                    -9223372036854775807L,
                    false,
                    true,
                    null,
                    0,
                    -9223372036854775807L,
                    0,
                    0,
                    0);
            window.isPlaceholder = true;
            return window;
        }

        @Override
        public int getPeriodCount() {
            return 1;
        }

        @Override
        public Timeline.Period getPeriod(
                int periodIndex, Timeline.Period period, boolean setIds) {
            // Period ID 0 and PLACEHOLDER_UID are set only when setIds is requested; window index
            // 0, unknown duration, offset 0, no ads, marked as a placeholder.
            period.set(
                    setIds ? 0 : null,
                    setIds ? MaskingTimeline.PLACEHOLDER_UID : null,
                    0,
                    -9223372036854775807L,
                    0,
                    AdPlaybackState.NONE,
                    true);
            return period;
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            // Identity comparison: only the shared placeholder object gets index 0.
            return uid == MaskingTimeline.PLACEHOLDER_UID ? 0 : -1;
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
            return MaskingTimeline.PLACEHOLDER_UID;
        }
    }
}
