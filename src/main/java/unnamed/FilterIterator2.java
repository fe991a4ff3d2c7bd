/*
 * Drop-while iterator: while the inherited ready flag is false, computeNext discards source
 * elements that satisfy the predicate and keeps the first one that fails it. Once ready is true,
 * each call just pulls the next source element unfiltered. Example: source 1, 2, 5, 3 with
 * predicate x < 3 yields 5 first, and 3 later passes even though it matches.
 */
package unnamed;

import java.util.Iterator;

public class FilterIterator2<T> extends AbstractIterator2<T> {
    private final Iterator<? extends T> source;
    private final Predicate3<? super T> predicate;

    public FilterIterator2(Iterator<? extends T> iterator, Predicate3<? super T> predicate) {
        this.source = iterator;
        this.predicate = predicate;
    }

    @Override
    public void computeNext() {
        if (!this.ready) {
            // Skip leading elements as long as they match the predicate
            while (this.hasNextValue = this.source.hasNext()) {
                T next = this.source.next();
                this.nextValue = next;
                if (!this.predicate.test(next)) {
                    return;
                }
            }
        }
        // Short-circuits so a source already found empty is not queried again; after the skip loop
        // runs dry, hasNextValue is already false and no element is produced.
        boolean z2 = this.hasNextValue && this.source.hasNext();
        this.hasNextValue = z2;
        if (z2) {
            this.nextValue = this.source.next();
        }
    }
}
