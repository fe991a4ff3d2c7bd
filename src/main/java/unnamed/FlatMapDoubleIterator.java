/*
 * Flattens a stream of doubles: each source value is mapped to a DoubleSource whose values are
 * yielded before the next source value is read. hasNext does all the advancing and closes each
 * mapped source once it is left, so callers must call hasNext before each nextDouble.
 */
package unnamed;

import java.util.NoSuchElementException;

public class FlatMapDoubleIterator extends Iterators2.DoubleIterator {
    private final Iterators2.DoubleIterator source;
    private final DoubleToSourceFunction<? extends DoubleSource> function;
    /**
     * Iterator of the mapped source being drained; once the source runs out it stays set,
     * exhausted.
     */
    private Iterators2.DoubleIterator currentIterator;
    /**
     * Mapped source still open, kept only so it can be closed later.
     */
    private DoubleSource current;

    public FlatMapDoubleIterator(Iterators2.DoubleIterator source, DoubleToSourceFunction<? extends DoubleSource> function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public boolean hasNext() {
        if (currentIterator == null || !currentIterator.hasNext()) {
            while (source.hasNext()) {
                // Closing before mapping the next value keeps at most one mapped source open.
                if (current != null) {
                    current.close();
                    current = null;
                }
                double head = source.nextDouble();
                DoubleSource next = function.apply(head);

                // A null or empty result is skipped, but an empty one is kept in current so it
                // still gets closed.
                if (next != null) {
                    current = next;
                    if (next.iterator().hasNext()) {
                        currentIterator = next.iterator();
                        return true;
                    }
                }
            }
            // Source exhausted: close the last mapped source so none stays open.
            if (current != null) {
                current.close();
                current = null;
            }
            return false;
        }
        return true;
    }

    @Override
    public double nextDouble() {
        // Only guards use before any value was found; this never moves to the next mapped source.
        if (currentIterator == null) {
            throw new NoSuchElementException();
        }
        return currentIterator.nextDouble();
    }
}
