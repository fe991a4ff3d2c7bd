/*
 * Lazily yields elements from a source iterator, keeping only the first element for each key
 * produced by the key function. Every key seen stays in a HashSet for the iterator's lifetime.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class DistinctIterator<T, K> extends AbstractIterator2<T> {

    private final Iterator<? extends T> iterator;

    private final Set<K> seenKeys;

    private final Mapper2<? super T, ? extends K> keyFunction;

    public DistinctIterator(Iterator<? extends T> iterator, Mapper2<? super T, ? extends K> keyFunction) {
        this.iterator = iterator;
        this.keyFunction = keyFunction;
        this.seenKeys = new HashSet<>();
    }

    @Override
    public void computeNext() {
        while (this.iterator.hasNext()) {
            T next = this.iterator.next();
            this.nextValue = next;
            K key = this.keyFunction.apply(next);
            // add returns false for a key already present, so duplicates are skipped and the loop
            // pulls the next element.
            if (this.seenKeys.add(key)) {
                this.hasNextValue = true;
                return;
            }
        }
        this.hasNextValue = false;
    }
}
