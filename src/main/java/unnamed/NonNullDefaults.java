/*
 * Marker interface carrying the non-null API annotation; its nested interface adds return-value
 * checking and non-null parameter defaults.
 */
package unnamed;

import com.google.android.exoplayer2.util.NonNullApi;
import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Marker type annotated with {@link NonNullApi}.
 */
@NonNullApi
public interface NonNullDefaults {

    @CheckReturnValue
    @ParametersAreNonnullByDefault
    interface NonnullDefaults {}
}
