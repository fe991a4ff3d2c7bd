package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

public final class MetadataHelper {
    /** Adds nothing to the given builder. */
    public static void populateMediaMetadata(Metadata.Entry metadataEntry, MediaMetadata.Builder builder) {
    }

    /** Always returns {@code null}. */
    @Nullable
    public static byte[] getEntryBytes(Metadata.Entry entry) {
        return null;
    }

    /** Always returns {@code null}. */
    @Nullable
    public static Format getEntryFormat(Metadata.Entry entry) {
        return null;
    }
}
