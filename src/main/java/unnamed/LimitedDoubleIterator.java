/*
 * Passes through at most limit values from the wrapped double iterator, ending early if that
 * iterator runs out; a limit of zero or less makes hasNext false from the start.
 */
package unnamed;

public class LimitedDoubleIterator extends Iterators2.DoubleIterator {
    private final Iterators2.DoubleIterator inner;
    private final long limit;
    private long count;

    public LimitedDoubleIterator(Iterators2.DoubleIterator inner, long limit) {
        this.inner = inner;
        this.limit = limit;
        this.count = 0;
    }

    @Override
    public boolean hasNext() {
        return count < limit && inner.hasNext();
    }

    @Override
    public double nextDouble() {
        count++;
        return inner.nextDouble();
    }
}
