package unnamed;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.chunk.MediaChunk;
import com.google.android.exoplayer2.trackselection.TrackSelection;

import com.google.android.exoplayer2.source.MediaSource;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

import java.util.List;

/**
 * A selection of tracks from a {@link TrackGroup}.
 */
public interface TrackSelection2 extends TrackSelection {

    /** Definition of a selection. */
    final class Definition {

        /** The group to which the selected tracks belong. */
        public final TrackGroup trackGroup;
        /** The selection type. */
        public final int type;

        /** The indices of the selected tracks within the group. */
        public final int[] tracks;
        public Definition(TrackGroup group, int... tracks) {
            this(group, tracks, 0);
        }

        public Definition(TrackGroup group, int[] tracks, int type) {
            this.trackGroup = group;
            this.tracks = tracks;
            this.type = type;
        }
    }

    /** Factory for {@link TrackSelection2} instances. */
    interface Factory {

        /**
         * Creates new selections for the given definitions.
         */
        TrackSelection2[] createTrackSelections(
                Definition[] definitions, BandwidthMeter bandwidthMeter, MediaSource.MediaPeriodId mediaPeriodId,
                Timeline timeline);
    }

    /** Enables this track selection. */
    void enable();

    void setAudioEnabled(boolean enabled);

    /**
     * Updates the selected tracks.
     */
    void updateSelection(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List<? extends MediaChunk> queue, SpanIterator[] mediaChunkIterators);

    /**
     * Disables the track selection.
     */
    void disable();

    int getSelectedIndex();

    int getSelectedTrack();

    int getSelectionReason();

    void checkErrors();

    void reset();

    /**
     * Updates the speed used for duration calculations.
     */
    void setPlaybackSpeed(float f);

    /**
     * Returns the selected format.
     */
    Format getSelectedFormat();

    /**
     * Returns the desired size of the chunk queue for the given buffered duration.
     */
    int getQueueSize(long bufferedDurationUs, List<? extends MediaChunk> queue);

    /**
     * Returns whether the load of the given chunk should be cancelled.
     */
    boolean shouldCancelChunkLoad(long playbackPositionUs, LoadableChunk loadingChunk, List<? extends MediaChunk> queue);

    boolean updateTrackState(int index, long timeMs);

    boolean checkTrackState(int index, long timeMs);

    /**
     * Returns optional data associated with the current selection.
     */
    @Nullable
    Object getSelectionData();
}
