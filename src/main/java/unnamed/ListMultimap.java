/*
 * Narrows Guava's Multimap so that get, removeAll and replaceValues return a List instead of a
 * Collection. The values under one key therefore keep an order and may repeat. asMap and equals
 * are declared again to keep the inherited contracts.
 */
package unnamed;

import com.google.common.collect.Multimap;
import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public interface ListMultimap<K, V> extends Multimap<K, V> {
    /**
     * The key may be null, as the annotation allows.
     */
    List<V> get(@NullableDecl K key);

    @CanIgnoreReturnValue
    List<V> removeAll(@NullableDecl Object key);

    @CanIgnoreReturnValue
    List<V> replaceValues(K key, Iterable<? extends V> values);

    @Override
    Map<K, Collection<V>> asMap();

    @Override
    boolean equals(@NullableDecl Object obj);
}
