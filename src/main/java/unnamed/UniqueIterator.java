/*
 * Wraps an iterator and yields each element only the first time it appears. Repeats are judged by
 * equals and hashCode in a HashSet that grows with every distinct element.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class UniqueIterator<T> extends AbstractIterator2<T> {

    private final Iterator<? extends T> iterator;
    private final Set<T> seen;

    public UniqueIterator(Iterator<? extends T> iterator) {
        this.iterator = iterator;
        this.seen = new HashSet<T>();
    }

    @Override
    public void computeNext() {
        while (iterator.hasNext()) {
            nextValue = iterator.next();
            // add returns false for a repeat, so the loop moves on to the next source element.
            if (seen.add(nextValue)) {
                hasNextValue = true;
                return;
            }
        }
        hasNextValue = false;
    }
}
