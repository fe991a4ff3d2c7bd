/*
 * Wraps a DoubleIterator so every value handed out by nextDouble is first passed to a listener,
 * while hasNext just forwards. If the delegate throws, the listener is not called.
 */
package unnamed;

public class ObservingDoubleIterator extends Iterators2.DoubleIterator {

    private final Iterators2.DoubleIterator delegate;
    private final DoubleAction listener;

    public ObservingDoubleIterator(Iterators2.DoubleIterator delegate,
                                   DoubleAction listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public double nextDouble() {
        double value = delegate.nextDouble();
        listener.accept(value);
        return value;
    }

}
