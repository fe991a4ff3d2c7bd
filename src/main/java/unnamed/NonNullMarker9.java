package unnamed;

import com.google.android.exoplayer2.util.NonNullApi;

/**
 * Marker interface carrying the {@code NonNullApi} annotation.
 */
@NonNullApi
public interface NonNullMarker9 {}
