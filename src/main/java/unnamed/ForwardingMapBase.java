/*
 * Wraps a map and keeps a one-entry cache. Each key returned by the key set's iterator stores its
 * entry, and get, containsKey and getIfPresent check that entry before going to the backing map.
 * Keys are matched by identity, so only the exact key object just iterated can hit; an equal but
 * distinct key goes to the backing map.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableIterator;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * A map front that remembers the entry its key-set iterator returned last, so that a lookup of
 * that key right after iterating is answered without asking the backing map.
 */
public class ForwardingMapBase<K, V> {
    private final Map<K, V> backingMap;

    /**
     * Volatile, so a cache entry written during iteration on one thread is visible to lookups on
     * another.
     */
    @NullableDecl
    private transient volatile Map.Entry<K, V> cacheEntry;

    public ForwardingMapBase(Map<K, V> backingMap) {
        this.backingMap = Preconditions.checkNotNull(backingMap);
    }

    public V get(@NullableDecl Object key) {
        V value = getIfPresent(key);
        // A cached null value can't be told apart from a miss, so it falls through to the backing
        // map.
        return value != null ? value : load(key);
    }

    public final V load(@NullableDecl Object key) {
        return backingMap.get(key);
    }

    public final boolean containsKey(@NullableDecl Object key) {
        // For example, after iterating key k whose value is null, the cache misses and
        // backingMap.containsKey(k) decides the answer.
        return getIfPresent(key) != null || backingMap.containsKey(key);
    }

    public final Set<K> keySet() {
        return new AbstractSet<K>() {
            @Override
            public UnmodifiableIterator<K> iterator() {
                final Iterator<Map.Entry<K, V>> entryIterator = backingMap.entrySet().iterator();
                return new UnmodifiableIterator<K>() {
                    @Override
                    public boolean hasNext() {
                        return entryIterator.hasNext();
                    }

                    @Override
                    public K next() {
                        Map.Entry<K, V> entry = entryIterator.next();
                        // Each call to next replaces the cache, so only the last key returned is
                        // remembered.
                        cacheEntry = entry;
                        return entry.getKey();
                    }
                };
            }

            @Override
            public int size() {
                // Size comes from the backing map, while contains goes through containsKey and so
                // tries the cache first.
                return backingMap.size();
            }

            @Override
            public boolean contains(@NullableDecl Object key) {
                return containsKey(key);
            }
        };
    }

    public V getIfPresent(@NullableDecl Object key) {
        Map.Entry<K, V> entry = cacheEntry;
        // Identity, not equals: a new String equal to the cached key misses, even though the
        // backing map would find it.
        if (entry != null && entry.getKey() == key) {
            return entry.getValue();
        }
        return null;
    }

    public void clear() {
        // The cache is dropped too; otherwise get could keep returning the last iterated entry's
        // value after the map has been emptied.
        cacheEntry = null;
        backingMap.clear();
    }
}
