/*
 * Wraps a map and remembers the last two values loaded for keys the delegate does not hold. get
 * checks getIfPresent first, and on a miss calls load and records any non-null result.
 * getIfPresent asks the delegate first, then checks newest, then oldest, comparing keys by
 * reference (==). Two keys that are equal but are different objects therefore miss.
 */
package unnamed;

import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public class RecentValueMap<K, V> extends ForwardingMapBase<K, V> {
    /**
     * Transient, so the two remembered entries are not serialized with the map.
     */
    @NullableDecl
    private transient Node<K, V> newest;
    @NullableDecl
    private transient Node<K, V> oldest;

    public RecentValueMap(Map<K, V> delegate) {
        super(delegate);
    }

    public static final class Node<K, V> {
        public final K key;
        public final V value;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }
    }
    private void addEntry(K key, V value) {
        Node<K, V> node = new Node<>(key, value);
        linkNewest(node);
    }

    /**
     * The previous newest becomes oldest and any earlier oldest is dropped. After adding A then B,
     * newest is B and oldest is A. A hit on A swaps them, and adding C afterwards leaves newest C,
     * oldest A, with B gone.
     */
    private void linkNewest(Node<K, V> node) {
        this.oldest = newest;
        this.newest = node;
    }

    @Override
    public V get(@NullableDecl Object key) {
        Object cache = getIfPresent(key);
        if (cache != null) {
            return (V) cache;
        }
        Object source = load(key);
        // A null load is not recorded, so repeated misses on the same key call load every time.
        if (source != null) {
            addEntry((K) key, (V) source);
        }
        return (V) source;
    }

    @Override
    public V getIfPresent(@NullableDecl Object key) {
        Object cache = super.getIfPresent(key);
        if (cache != null) {
            return (V) cache;
        }

        if (newest != null) {
            if (newest.key == key) {
                return newest.value;
            }
        }

        Node<K, V> previous = oldest;
        if (previous != null) {
            if (previous.key == key) {
                linkNewest(previous);
                return previous.value;
            }
        }

        return null;
    }

    @Override
    public void clear() {
        // Clears both nodes as well, so they cannot answer for keys after the delegate is emptied.
        super.clear();
        newest = null;
        oldest = null;
    }

}
