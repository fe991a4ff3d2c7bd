/*
 * Adapts a char iterator into a long iterator: each element, read with nextInt, passes through the
 * mapper's applyAsLong.
 */
package unnamed;

public class MappingLongIterator extends Iterators2.LongIterator {

    private final Iterators2.CharIterator delegate;
    private final IntMapper function;

    public MappingLongIterator(Iterators2.CharIterator delegate, IntMapper function) {
        this.delegate = delegate;
        this.function = function;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public long nextLong() {
        return function.applyAsLong(delegate.nextInt());
    }
}
