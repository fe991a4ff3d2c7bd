/*
 * Yields only the values of an indexed int iterator whose position and value pass an
 * IndexPredicate, looking one match ahead. hasNext finds and caches the next match, and nextInt
 * hands it out and clears the cache, so the two may be called in any order.
 */
package unnamed;

import java.util.NoSuchElementException;

public class FilterIterator3 extends Iterators2.CharIterator {
    private int next;
    private boolean nextValue;
    private boolean hasPeeked = false;
    private final IndexPredicate predicate;
    private final IndexedIterator<Integer> source;

    public FilterIterator3(IndexedIterator<Integer> indexedIntIterator, IndexPredicate indexPredicate) {
        this.source = indexedIntIterator;
        this.predicate = indexPredicate;
    }

    /**
     * The position is read before next() so the predicate sees the index of the value under test.
     * Example: source 3, 8, 5 with predicate value > 4 stops at 8 and leaves 5 unread.
     */
    private void computeNext() {
        while (this.source.hasNext()) {
            int index = this.source.getPosition();
            int value = this.source.next();
            this.next = value;
            if (this.predicate.test(index, value)) {
                this.nextValue = true;
                return;
            }
        }
        this.nextValue = false;
    }

    @Override
    public boolean hasNext() {
        if (!this.hasPeeked) {
            computeNext();
            // After exhaustion the cached false stays, so later calls return false without
            // touching the source.
            this.hasPeeked = true;
        }
        return this.nextValue;
    }

    @Override
    public int nextInt() {
        if (!this.hasPeeked) {
            this.nextValue = hasNext();
        }
        if (!this.nextValue) {
            throw new NoSuchElementException();
        }
        this.hasPeeked = false;
        return this.next;
    }
}
