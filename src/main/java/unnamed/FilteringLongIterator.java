/*
 * Wraps a long iterator and yields only the values the predicate accepts, looking ahead one
 * element. started marks that the lookahead for the current position is done, hasNext fills
 * nextValue and hasNextValue, and nextLong consumes them.
 */
package unnamed;

import java.util.NoSuchElementException;

public class FilteringLongIterator extends Iterators2.LongIterator {
    private final Iterators2.LongIterator source;
    private final LongPredicate filter;
    private boolean started;
    private boolean hasNextValue;
    private long nextValue;

    public FilteringLongIterator(Iterators2.LongIterator source, LongPredicate filter) {
        this.source = source;
        this.filter = filter;
    }

    /**
     * Skips rejected values; for source 1, 2, 3 and an even filter it reads 1 and 2 and stops with
     * nextValue 2.
     */
    private void advance() {
        while (source.hasNext()) {
            long value = source.nextLong();
            nextValue = value;
            if (filter.test(value)) {
                hasNextValue = true;
                return;
            }
        }
        hasNextValue = false;
    }

    @Override
    public boolean hasNext() {
        if (!started) {
            advance();
            started = true;
        }
        return hasNextValue;
    }

    @Override
    public long nextLong() {
        if (!started) {
            hasNextValue = hasNext();
        }
        if (!hasNextValue) {
            throw new NoSuchElementException();
        }
        // Resetting started makes the next hasNext look ahead again, while repeated hasNext calls
        // without nextLong consume nothing.
        started = false;
        return nextValue;
    }
}
