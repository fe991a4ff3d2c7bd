/*
 * Flattens a stream of longs by mapping each source element to an OptionalInt and yielding the
 * longs from that result's iterator in order. Each mapped result is closed before the next source
 * element is mapped, and again once the source runs out. Callers must use hasNext to advance,
 * because nextLong only reads from the iterator that hasNext last selected.
 */
package unnamed;

import java.util.NoSuchElementException;

public class FlatteningIterator extends Iterators2.LongIterator {
    private final Iterators2.LongIterator sourceIterator;
    private final LongMapper<? extends OptionalInt> mapper;
    private Iterators2.LongIterator currentIterator;
    private OptionalInt currentCloseable;

    public FlatteningIterator(Iterators2.LongIterator sourceIterator, LongMapper<? extends OptionalInt> mapper) {
        this.sourceIterator = sourceIterator;
        this.mapper = mapper;
    }

    @Override public boolean hasNext() {
        if (currentIterator != null) {
            if (currentIterator.hasNext()) {
                return true;
            }
        }

        // Advance the source until a mapped element yields a non-empty iterator,
        // closing the previously mapped element on the way.
        while (sourceIterator.hasNext()) {
            if (currentCloseable != null) {
                currentCloseable.close();
                currentCloseable = null; // Let it be garbage-collected.
            }
            long element = sourceIterator.nextLong();
            OptionalInt updates = mapper.apply(element);
            // A null mapping skips that source element entirely.
            if (updates == null) {
                continue;
            }
            currentCloseable = updates;
            // A result whose iterator is empty is kept as currentCloseable, so the next loop pass
            // or the final cleanup still closes it.
            if (updates.iterator().hasNext()) {
                this.currentIterator = updates.iterator();
                return true;
            }
        }

        if (currentCloseable != null) {
            currentCloseable.close();
            currentCloseable = null; // Let it be garbage-collected.
        }
        return false;
    }

    @Override public long nextLong() {
        // This throws only before the first successful hasNext. After that, the call is delegated
        // to the last selected iterator.
        if (currentIterator == null) {
            throw new NoSuchElementException();
        }
        return currentIterator.nextLong();
    }
}
