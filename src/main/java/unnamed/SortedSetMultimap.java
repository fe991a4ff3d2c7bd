/*
 * Narrows a set-valued multimap so the values held under each key form a SortedSet ordered by the
 * comparator from valueComparator.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.SortedSet;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public interface SortedSetMultimap<K, V> extends SetValuedMultimap<K, V> {
    @Override
    Map<K, Collection<V>> asMap();

    /**
     * Accepts a null key and returns that key's values as a SortedSet.
     */
    SortedSet<V> get(@NullableDecl K key);

    /**
     * Returns the removed values, still sorted; callers may ignore the result.
     */
    @CanIgnoreReturnValue
    SortedSet<V> removeAll(@NullableDecl Object key);

    @CanIgnoreReturnValue
    SortedSet<V> replaceValues(K key, Iterable<? extends V> values);

    Comparator<? super V> valueComparator();
}
