package unnamed;

import com.google.errorprone.annotations.Immutable;

/**
 * Immutable variant of {@link BaseGraphFunction}.
 */
@Immutable
public interface ImmutableMarker<T> extends BaseGraphFunction<T> {
}
