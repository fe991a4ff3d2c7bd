package unnamed;

import com.google.common.collect.Multimap;
import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * A {@link Multimap} whose {@link #get}, {@link #removeAll} and {@link #replaceValues} methods
 * return a {@link Set} of values, and whose {@link #entries} returns a {@code Set} of map entries.
 */
@GwtCompatible
public interface SetValuedMultimap<K, V> extends Multimap<K, V> {
    /**
     * Returns the values for the given key as a {@link Set}.
     */
    Set<V> get(@NullableDecl K key);

    /**
     * Removes all values for the given key and returns them as a {@link Set}.
     */
    @CanIgnoreReturnValue
    Set<V> removeAll(@NullableDecl Object key);

    /**
     * Replaces the values for the given key and returns the previous ones as a {@link Set}.
     */
    @CanIgnoreReturnValue
    Set<V> replaceValues(K key, Iterable<? extends V> values);

    /**
     * Returns all key-value pairs as a {@link Set} of map entries.
     */
    Set<Map.Entry<K, V>> entries();

    @Override
    Map<K, Collection<V>> asMap();

    @Override
    boolean equals(@NullableDecl Object object);
}
