package unnamed;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Marker carrying the {@link CheckReturnValue} and {@link ParametersAreNonnullByDefault} defaults.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public interface CheckedMarker {}
