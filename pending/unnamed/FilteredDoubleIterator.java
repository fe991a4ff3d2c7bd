package unnamed;

public class FilteredDoubleIterator extends ExtIterators.AbstractDoubleIterator {

    private final Iterators2.DoubleIterator source;
    private final DoublePredicate predicate;

    public FilteredDoubleIterator(Iterators2.DoubleIterator source, DoublePredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void advance() {
        // On the first pass, skip leading elements while the predicate holds.
        if (!isInit) {
            while (hasNext = source.hasNext()) {
                double e = next = source.next();
                if (!predicate.test(e)) {
                    return;
                }
            }
        }
        hasNext = hasNext && source.hasNext();
        if (!hasNext) {
            return;
        }
        next = source.next();
    }
}
