/*
 * Wraps a double iterator and drops the leading run of values that satisfy the predicate, then
 * passes every later value through unfiltered. computeNext fills the inherited nextValue and
 * hasNextValue fields.
 */
package unnamed;

public class FilteredDoubleIterator extends IteratorBase.AbstractDoubleIterator {

    private final Iterators2.DoubleIterator source;
    private final DoublePredicate predicate;

    public FilteredDoubleIterator(Iterators2.DoubleIterator source, DoublePredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void computeNext() {
        // On the first pass, skip leading elements while the predicate holds.
        if (!ready) {
            // Example with predicate x < 3 over 1, 2, 5, 1: the values 1 and 2 are skipped, 5
            // becomes nextValue, the method returns, and later calls yield the final 1.
            while (hasNextValue = source.hasNext()) {
                double e = nextValue = source.next();
                if (!predicate.test(e)) {
                    return;
                }
            }
        }
        // Reached on later calls, or on the first call when the skip loop used up the source. Once
        // hasNextValue is false it stays false, and the source is not queried again.
        hasNextValue = hasNextValue && source.hasNext();
        if (!hasNextValue) {
            return;
        }
        nextValue = source.next();
    }
}
