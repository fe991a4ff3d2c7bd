/*
 * Declares a Guava cache that can produce missing values itself. It also serves as a Function from
 * key to value.
 */
package unnamed;

import com.google.common.cache.Cache;
import com.google.common.base.Function;
import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;

@GwtCompatible
public interface LoadingCache<K, V> extends Function<K, V>, Cache<K, V> {
    @Override
    ConcurrentMap<K, V> asMap();

    V get(K k) throws ExecutionException;

    ImmutableMap<K, V> getAll(Iterable<? extends K> iterable) throws ExecutionException;

    /**
     * Same lookup as get, but it declares no checked ExecutionException.
     */
    V getUnchecked(K k);

    void refresh(K k);

    @Override
    @Deprecated
    V apply(K k);
}
