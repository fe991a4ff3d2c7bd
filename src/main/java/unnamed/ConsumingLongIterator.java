/*
 * Wraps a long iterator and hands each value it yields to an action before returning it. The
 * action therefore sees values in order, and only as they are consumed.
 */
package unnamed;

public class ConsumingLongIterator extends Iterators2.LongIterator {

    private final LongAction action;
    private final Iterators2.LongIterator delegate;

    @Override // unnamed.Iterators2.LongIterator
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // unnamed.Iterators2.LongIterator
    public long nextLong() {
        // The delegate advances first, so if the action throws, that value is already used up.
        long next = this.delegate.nextLong();
        this.action.accept(next);
        return next;
    }

    public ConsumingLongIterator(Iterators2.LongIterator longIterator, LongAction longAction) {
        this.delegate = longIterator;
        this.action = longAction;
    }
}
