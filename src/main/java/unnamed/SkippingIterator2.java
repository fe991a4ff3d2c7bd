/*
 * Char iterator that returns every step-th element of its delegate and discards the ones in
 * between.
 */
package unnamed;

public class SkippingIterator2 extends Iterators2.CharIterator {
    private final Iterators2.CharIterator delegate;
    private final int step;

    public SkippingIterator2(Iterators2.CharIterator delegate, int step) {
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
        // Discards up to step minus one values after the returned one. Step 3 over a to e yields a
        // and d, and a step of 1 or less skips nothing.
        for (int i = 1; i < step && delegate.hasNext(); i++) {
            delegate.nextInt();
        }
        return head;
    }
}
