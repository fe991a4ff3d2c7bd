package unnamed;

import com.google.android.exoplayer2.source.chunk.MediaChunk;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.List;

public final class FixedTrackSelection extends BaseTrackSelection {

    /** The selection reason. */
    private final int reason;
    /** The optional data associated with the selection. */
    @Nullable
    private final Object data;

    /**
     * @param group The {@link TrackGroup}. Must not be null.
     * @param track The index of the selected track within the {@link TrackGroup}.
     */
    public FixedTrackSelection(TrackGroup group, int track) {
        this(group, track, 0);
    }

    /**
     * @param group The {@link TrackGroup}. Must not be null.
     * @param track The index of the selected track within the {@link TrackGroup}.
     * @param type The track type.
     */
    public FixedTrackSelection(TrackGroup group, int track, int type) {
        this(group, track, type, 0, null);
    }

    /**
     * @param group The {@link TrackGroup}. Must not be null.
     * @param track The index of the selected track within the {@link TrackGroup}.
     * @param type The track type.
     * @param reason A reason for the selection.
     * @param data Optional data associated with the selection.
     */
    public FixedTrackSelection(TrackGroup group, int track, int type, int reason,
                               @Nullable Object data) {
        super(group, new int[] {track}, type);
        this.reason = reason;
        this.data = data;
    }

    @Override
    public int getSelectedIndex() {
        return 0;
    }

    @Override
    public int getSelectionReason() {
        return reason;
    }

    @Override
    @Nullable
    public Object getSelectionData() {
        return data;
    }

    @Override
    public void updateSelectedTrack(
            long playbackPositionUs,
            long bufferedDurationUs,
            long availableDurationUs,
            List<? extends MediaChunk> queue,
            MediaChunkIterator[] mediaChunkIterators) {
        // Do nothing.
    }
}
