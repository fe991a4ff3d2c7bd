/*
 * Loads a chunk's whole byte range as one sample. It declares sampleFormat on a single track
 * output, streams every byte into it, then writes one key-frame metadata entry at startTimeUs.
 * bytesLoaded persists between load calls, so a repeated load resumes where the last one stopped.
 * loaded becomes true only after a load finishes without throwing, and cancelLoad does not
 * interrupt a load.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSourceUtil;
import com.google.android.exoplayer2.upstream.DataSource;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

/**
 * A {@link ClippedMediaChunk} which only contains a single sample.
 */
public final class TrackSampleChunk extends ClippedMediaChunk {

    /**
     * Set only at the end of a load that did not throw.
     */
    private boolean loaded;
    /**
     * Running total of bytes delivered to the track, and the resume offset for the next load.
     */
    private long bytesLoaded;
    private final int trackType;
    private final Format sampleFormat;

    public TrackSampleChunk(DataSource dataSource, DataSpec dataSpec, Format trackFormat, int trackSelectionReason, @Nullable Object trackSelectionData, long startTimeUs, long endTimeUs, long chunkIndex, int trackType, Format sampleFormat) {
        super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, -9223372036854775807L, -9223372036854775807L, chunkIndex);
        this.trackType = trackType;
        this.sampleFormat = sampleFormat;
    }

    @Override
    public void load() throws IOException {
        BaseMediaChunkOutput output = getOutput();
        output.setSampleOffset(0L);
        TrackOutput trackOutput = output.track(0, trackType);
        trackOutput.format(sampleFormat);
        try {
            // Requests only the bytes not yet delivered, so a retry does not resend earlier data.
            DataSpec loadDataSpec = dataSpec.subrange(bytesLoaded);
            long length = dataSource.open(loadDataSpec);
            // open reports the remaining length, or -1 when unknown. Adding bytesLoaded gives the
            // absolute end: with 1000 bytes loaded and 500 remaining, the input spans 1000 to
            // 1500.
            if (length != -1) {
                length += bytesLoaded;
            }
            DefaultExtractorInput extractorInput = new DefaultExtractorInput(dataSource, bytesLoaded, length);
            int bytesRead = 0;
            // Each read's count is added before the next read, and the final -1 is never added.
            // Reads of 300, then 200, then -1 raise bytesLoaded by 500.
            while (bytesRead != -1) {
                bytesLoaded += bytesRead;
                bytesRead = trackOutput.sampleData(extractorInput, Integer.MAX_VALUE, true);
            }
            // The sample size covers every byte, including bytes from earlier attempts.
            int sampleSize = (int) bytesLoaded;
            trackOutput.sampleMetadata(startTimeUs, C.BUFFER_FLAG_KEY_FRAME, sampleSize, 0, null);
        } finally {
            // The source closes even on failure; then loaded stays false, so isLoadCompleted
            // reports the chunk as unfinished.
            DataSourceUtil.closeQuietly(dataSource);
        }
        loaded = true;
    }

    @Override
    public boolean isLoadCompleted() {
        return loaded;
    }

    /**
     * A running load is not stopped here; it continues until end of input or an I/O error.
     */
    @Override
    public void cancelLoad() {
        // Intentionally does nothing.
    }

}
