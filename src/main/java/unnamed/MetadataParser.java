package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

/**
 * Parses {@link Metadata} from a source.
 */
public interface MetadataParser {

    /**
     * Parses {@link Metadata} from {@code metadataBytes}.
     *
     * @param metadataBytes The source to parse.
     * @return The parsed metadata, or null.
     */
    @Nullable
    Metadata parse(MetadataInputBuffer metadataBytes);
}
