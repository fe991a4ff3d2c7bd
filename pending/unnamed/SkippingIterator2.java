package unnamed;

public class SkippingIterator2 extends Iterators2.IntCursor {
    private final Iterators2.IntCursor delegate;
    private final int step;

    public SkippingIterator2(Iterators2.IntCursor delegate, int step) {
        this.delegate = delegate;
        this.step = step;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public int nextInt() {
        int head = delegate.nextInt();
        for (int i = 1; i < step && delegate.hasNext(); i++) {
            delegate.nextInt();
        }
        return head;
    }
}
