package unnamed;

import com.google.android.exoplayer2.util.NonNullApi;

/**
 * Marker type carrying {@link NonNullApi}.
 */
@NonNullApi
public interface NonNullMarker6 {
}
