/*
 * Yields every value of the first char iterator and then every value of the second. It switches
 * over only when hasNext finds the first one exhausted.
 */
package unnamed;

/**
 * An iterator that concatenates two other iterators.
 */
public class ConcatIterator extends Iterators2.CharIterator {

    private final Iterators2.CharIterator firstIterator;
    private final Iterators2.CharIterator secondIterator;
    private boolean inFirst;

    public ConcatIterator(Iterators2.CharIterator first, Iterators2.CharIterator second) {
        this.firstIterator = first;
        this.secondIterator = second;
        inFirst = true;
    }

    @Override
    public boolean hasNext() {
        if (inFirst) {
            if (firstIterator.hasNext()) {
                return true;
            } else {
                // Once cleared, inFirst never goes back to true, so the first iterator is not
                // polled again.
                inFirst = false;
                // fall through
            }
        }
        return secondIterator.hasNext();
    }

    @Override
    public int nextInt() {
        // Callers must call hasNext before nextInt. Without it, inFirst stays set and reads keep
        // going to the exhausted first iterator.
        Iterators2.CharIterator iterator = inFirst ? firstIterator : secondIterator;
        return iterator.nextInt();
    }
}
