package unnamed;

public class FilterIterator<T> extends AbstractIterator2<T> {
    private final IndexedIterator<? extends T> source;
    private final Predicate<? super T> predicate;

    public FilterIterator(
            IndexedIterator<? extends T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void computeNext() {
        this.hasNextElement =
                this.source.hasNext()
                        && (!this.started || !this.predicate.test(this.source.peek(), this.nextElement));
        if (this.hasNextElement) {
            this.nextElement = this.source.next();
        }
    }
}
