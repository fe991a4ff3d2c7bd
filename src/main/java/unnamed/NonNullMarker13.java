package unnamed;

import com.google.android.exoplayer2.util.NonNullApi;

/** Marker interface carrying the non-null-by-default annotation. */
@NonNullApi
public interface NonNullMarker13 {}
