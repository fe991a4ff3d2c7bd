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
        if (!isInit) {
            while (hasNext = source.hasNext()) {
                int index = source.getIndex();
                next = source.next();
                if (!predicate.test(index, next)) {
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
