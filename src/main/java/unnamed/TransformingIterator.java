/*
 * Wraps a CharIterator and passes each int it yields through a ValueMapper. The wrapped iterator
 * alone decides when iteration ends.
 */
package unnamed;

public class TransformingIterator extends Iterators2.CharIterator {
    private final ValueMapper mapper;
    private final Iterators2.CharIterator delegate;

    public TransformingIterator(Iterators2.CharIterator delegate, ValueMapper mapper) {
        this.delegate = delegate;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
            return this.delegate.hasNext();
        }

    @Override
    public int nextInt() {
        // Each value is mapped lazily, one per nextInt call.
        return mapper.applyAsInt(delegate.nextInt());
    }
}
