/*
 * An ExoPlayer MediaChunk that also carries clipped start and end times in microseconds. Once
 * setOutput is called, it also holds the output and the index array returned by
 * collectTrackStates. setOutput must come before getOutput or getOutputIndex, because both throw
 * through checkNotNull until it has run.
 */
package unnamed;

import com.google.android.exoplayer2.source.chunk.MediaChunk;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.upstream.DataSource;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSpec;

public abstract class ClippedMediaChunk extends MediaChunk {

    public final long clippedStartUs;
    public final long clippedEndUs;

    private BaseMediaChunkOutput output;
    private int[] outputIndices;

    public ClippedMediaChunk(
            DataSource dataSource,
            DataSpec dataSpec,
            Format trackFormat,
            int trackSelectionReason,
            @Nullable Object trackSelectionData,
            long startTimeUs,
            long endTimeUs,
            long clippedStartTimeUs,
            long clippedEndTimeUs,
            long chunkIndex) {
        super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData,
                startTimeUs, endTimeUs, chunkIndex);
        // The clipped bounds are stored as given and are not checked against startTimeUs or
        // endTimeUs.
        this.clippedStartUs = clippedStartTimeUs;
        this.clippedEndUs = clippedEndTimeUs;
    }

    public final int getOutputIndex(int trackOutputIndex) {
        // Maps a track output index to the entry captured at setOutput. An index outside that
        // array throws ArrayIndexOutOfBoundsException.
        return Assertions.checkNotNull(outputIndices)[trackOutputIndex];
    }

    public void setOutput(BaseMediaChunkOutput output) {
        this.output = output;
        // The indices are captured once. Calling setOutput again replaces both the output and the
        // array.
        this.outputIndices = output.collectTrackStates();
    }

    public final BaseMediaChunkOutput getOutput() {
        return Assertions.checkNotNull(output);
    }
}
