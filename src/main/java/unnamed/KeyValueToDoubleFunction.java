package unnamed;

/**
 * Computes a double from a key and its mapped value.
 */
public interface KeyValueToDoubleFunction<K, V> {
    /**
     * Computes a double from an entry's key and value together, for example a score.
     */
    double map(K key, V value);
}
