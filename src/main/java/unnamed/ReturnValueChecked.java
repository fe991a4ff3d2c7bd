package unnamed;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Marker interface carrying the {@code CheckReturnValue} and
 * {@code ParametersAreNonnullByDefault} annotations.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public interface ReturnValueChecked {}
