package unnamed;

import java.util.Iterator;

/**
 * A map walked entry by entry.
 */
public interface KeyValueMap {

    /**
     * Walks a map's entries: {@link #next()} gives the next entry's mapped value, {@link #getKey()} the key of the
     * entry that the next call to {@link #next()} gives.
     */
    interface EntryIterator<K, V> extends Iterator<V> {
        /**
         * Refers to an entry not yet returned, so it is meaningful only while hasNext() is true.
         */
        K getKey();
    }
}
