package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.TrackOutput;

import java.io.IOException;
import java.util.List;

public interface Extractor2 {

    /** Provides a {@link TrackOutput} for a given track id and type. */
    interface TrackOutputProvider {
        TrackOutput track(int id, int type);
    }

    /** Creates {@link Extractor2} instances. */
    interface Factory {

        @Nullable
        Extractor2 createExtractor(
                int trackType,
                Format format,
                boolean filterHdrTracksForMuxedFmp4,
                List<Format> closedCaptionFormats,
                @Nullable TrackOutput cea608TrackOutput);
    }

    boolean sniff(StreamInput input) throws IOException;

    void init(@Nullable TrackOutputProvider trackOutputProvider, long chunkDurationUs, long totalDurationUs);

    /** Returns the {@link ChunkIndex}, or null if none is available. */
    @Nullable
    ChunkIndex getSeekMap();

    /** Returns the sample formats, or null if they are not available. */
    @Nullable
    Format[] getSampleFormats();

    void release();
}
