package unnamed;

import com.google.common.base.Supplier;
import com.google.errorprone.annotations.Immutable;

/**
 * Immutable variant of {@link Supplier}.
 */
@Immutable
public interface ImmutableMarker<T> extends Supplier<T> {
}
