/*
 * Yields, as primitive doubles, only those elements of an indexed source iterator that the
 * predicate accepts, testing each value together with the source position read just before it.
 * hasNext looks ahead to the next match and caches it in nextValue, and nextDouble hands that
 * cached value out and clears the fetched flag so the next query searches again.
 */
package unnamed;

import java.util.NoSuchElementException;

public class FilteredDoubleIterator2 extends Iterators2.DoubleIterator {
    private final IndexedIterator<Double> sourceIterator;
    private final IndexedDoubleFilter predicate;
    /**
     * True while a lookahead result is cached, whether a match or exhaustion, so hasNext does not
     * advance again until nextDouble consumes it.
     */
    private boolean nextFetched;
    private double nextValue;
    private boolean hasNextFound;

    public FilteredDoubleIterator2(IndexedIterator<Double> sourceIterator, IndexedDoubleFilter predicate) {
        this.sourceIterator = sourceIterator;
        this.predicate = predicate;
    }

    private void advance() {
        while (sourceIterator.hasNext()) {
            // The position is read before next() is called, so the predicate gets the position as
            // it stood before this element was consumed.
            int index = sourceIterator.getPosition();
            nextValue = sourceIterator.next();
            if (predicate.test(index, nextValue)) {
                hasNextFound = true;
                return;
            }
        }
        // Reached only when the source runs out; nextValue keeps a stale value, but nextDouble
        // checks this flag before returning it.
        hasNextFound = false;
    }

    @Override
    public boolean hasNext() {
        if (!nextFetched) {
            advance();
            nextFetched = true;
        }
        return hasNextFound;
    }

    @Override
    public double nextDouble() {
        if (!nextFetched) {
            hasNextFound = hasNext();
        }
        if (!hasNextFound) {
            throw new NoSuchElementException();
        }
        // Clearing the flag makes the following hasNext or nextDouble search for a new match, so
        // repeated nextDouble calls without hasNext still advance.
        nextFetched = false;
        return nextValue;
    }
}
