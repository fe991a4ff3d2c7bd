/*
 * Wraps another LoadingCache and sends get, getUnchecked, getAll, apply and refresh straight to
 * whatever delegate() returns. Plain cache operations inherited from ForwardingCache go to the
 * same delegate. Subclasses override single methods to add behavior. SimpleForwardingLoadingCache
 * supplies a fixed, non-null delegate.
 */
package unnamed;

import com.google.common.cache.ForwardingCache;
import com.google.common.base.Preconditions;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.ExecutionException;

@GwtIncompatible
public abstract class ForwardingLoadingCache<K, V> extends ForwardingCache<K, V> implements LoadingCache<K, V> {
    /**
     * delegate() returns a LoadingCache rather than a Cache, so the loading methods can call it
     * without a cast.
     */
    @Override
    public abstract LoadingCache<K, V> delegate();

    @Override
    public V get(K key) throws ExecutionException {
        return delegate().get(key);
    }

    @Override
    public V getUnchecked(K key) {
        return delegate().getUnchecked(key);
    }

    @Override
    public ImmutableMap<K, V> getAll(Iterable<? extends K> keys) throws ExecutionException {
        return delegate().getAll(keys);
    }

    @Override
    public V apply(K key) {
        return delegate().apply(key);
    }

    @Override
    public void refresh(K key) {
        delegate().refresh(key);
    }

    public static abstract class SimpleForwardingLoadingCache<K, V> extends ForwardingLoadingCache<K, V> {
        private final LoadingCache<K, V> cache;

        public SimpleForwardingLoadingCache(LoadingCache<K, V> cache) {
            // checkNotNull rejects a null cache at construction, so delegate() never returns null.
            this.cache = Preconditions.checkNotNull(cache);
        }

        /**
         * The method is final, so subclasses cannot swap in a different delegate.
         */
        @Override
        public final LoadingCache<K, V> delegate() {
            return this.cache;
        }
    }
}
