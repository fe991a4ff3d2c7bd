package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

/**
 * A listener of {@link Metadata}.
 */
public interface MetadataListener {

  void onMetadata(Metadata metadata);
}
