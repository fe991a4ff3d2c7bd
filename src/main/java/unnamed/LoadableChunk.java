/*
 * Base for a loadable media chunk. It holds the request spec, track format, selection reason and
 * data, and the chunk's media time range. It wraps the given DataSource in a StatsDataSource so
 * the getters can report the last opened URI, bytes read and response headers. Each instance takes
 * a fresh id from LoadEventData.getNextId when built.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.StatsDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.upstream.DataSource;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.Loader;

import java.util.List;
import java.util.Map;

public abstract class LoadableChunk implements Loader.Loadable {
    /**
     * Loads must read through this wrapper, not the DataSource passed to the constructor, for the
     * getters below to see the transfer.
     */
    public final StatsDataSource dataSource;
    public final DataSpec dataSpec;
    public final int type;
    public final Format trackFormat;
    public final int trackSelectionReason;
    @Nullable
    public final Object trackSelectionData;
    public final long startTimeUs;
    public final long endTimeUs;
    public final long loadTaskId;

    public LoadableChunk(
            DataSource dataSource,
            DataSpec dataSpec,
            int type,
            Format trackFormat,
            int trackSelectionReason,
            @Nullable Object trackSelectionData,
            long startTimeUs,
            long endTimeUs) {
        this.dataSource = new StatsDataSource(dataSource);
        // Only dataSpec goes through Assertions.checkNotNull; the other arguments are stored
        // unchecked.
        this.dataSpec = Assertions.checkNotNull(dataSpec);
        this.type = type;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.loadTaskId = LoadEventData.getNextId();
    }

    public final Uri getUri() {
        return dataSource.getLastOpenedUri();
    }

    public final long getDurationUs() {
        // For example, start 2,000,000 and end 6,000,000 give 4,000,000 microseconds.
        return endTimeUs - startTimeUs;
    }

    /**
     * Counts only bytes read through the wrapping StatsDataSource.
     */
    public final long getBytesLoaded() {
        return dataSource.getBytesRead();
    }

    public final Map<String, List<String>> getResponseHeaders() {
        return dataSource.getLastResponseHeaders();
    }
}
