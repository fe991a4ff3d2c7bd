/*
 * Filters an indexed source. Each computeNext pulls the next source element unless the source is
 * exhausted, or unless ready is set and the predicate, given the source position and the value
 * held so far, returns true.
 */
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
        this.hasNextValue =
                this.source.hasNext()
                        && (!this.ready || !this.predicate.test(this.source.getPosition(), this.nextValue));
        if (this.hasNextValue) {
            this.nextValue = this.source.next();
        }
    }
}
