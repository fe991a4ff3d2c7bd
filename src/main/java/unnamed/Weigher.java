package unnamed;

import com.google.common.annotations.GwtCompatible;

/**
 * Computes a weight for an entry from its key and value.
 *
 * @param <K> the key type
 * @param <V> the value type
 */
@GwtCompatible
public interface Weigher<K, V> {
    int weigh(K key, V value);
}
