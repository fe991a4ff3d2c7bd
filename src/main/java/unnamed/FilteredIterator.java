/*
 * Wraps an IndexedIterator and skips the leading run of elements that the predicate accepts,
 * testing each one with its position and value. The first rejected element becomes the next value.
 * While ready stays true, later steps take elements from the source without testing.
 */
package unnamed;

public class FilteredIterator<T> extends AbstractIterator2<T> {

    private final IndexedIterator<? extends T> source;

    private final Predicate<? super T> predicate;

    public FilteredIterator(IndexedIterator<? extends T> source,
                            Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void computeNext() {
        // On the first pass, skip leading elements while the predicate holds
        if (!ready) {
            // E.g. a test of value < 3 over [1, 2, 5, 1] skips 1 and 2 and yields 5; the final 1
            // is later taken untested.
            while (hasNextValue = source.hasNext()) {
                int index = source.getPosition();
                nextValue = source.next();
                if (!predicate.test(index, nextValue)) {
                    return;
                }
            }
        }
        hasNextValue = hasNextValue && source.hasNext();
        if (!hasNextValue) {
            return;
        }
        nextValue = source.next();
    }
}
