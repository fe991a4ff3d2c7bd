package unnamed;

/**
 * Iterator that skips a specified number of elements before returning elements from the backing
 * iterator.
 */
public class SkippingIterator3 extends Iterators2.DoubleIterator {

    private final Iterators2.DoubleIterator delegate;
    private final long skipCount;

    private long position;

    public SkippingIterator3(Iterators2.DoubleIterator delegate, long skipCount) {
        this.delegate = delegate;
        this.skipCount = skipCount;
        this.position = 0;
    }

    @Override
    public boolean hasNext() {
        while (delegate.hasNext() && position != skipCount) {
            delegate.nextDouble();
            position++;
        }
        return delegate.hasNext();
    }

    @Override
    public double nextDouble() {
        return delegate.nextDouble();
    }
}
