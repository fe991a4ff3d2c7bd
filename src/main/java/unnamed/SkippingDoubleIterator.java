/*
 * Yields every skipCount-th value of a wrapped double iterator, starting with the first: each
 * nextDouble returns the delegate's next value, then discards up to skipCount - 1 more, so
 * skipCount 3 over 1..7 gives 1, 4, 7.
 */
package unnamed;

public class SkippingDoubleIterator extends Iterators2.DoubleIterator {
    private final Iterators2.DoubleIterator delegate;
    private final int skipCount;

    public SkippingDoubleIterator(Iterators2.DoubleIterator delegate, int skipCount) {
        this.delegate = delegate;
        this.skipCount = skipCount;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public double nextDouble() {
        final double next = delegate.nextDouble();
        // Discarding stops early when the delegate runs out, so a short last group is fine. A
        // skipCount of 0 or 1 discards nothing.
        for (int i = 1; i < skipCount && delegate.hasNext(); i++) {
            delegate.nextDouble();
        }
        return next;
    }
}
