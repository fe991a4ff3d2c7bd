package unnamed;

public class TransformingIterator extends Iterators.CharIterator {
    private final ValueMapper mapper;
    private final Iterators.CharIterator delegate;

    public TransformingIterator(Iterators.CharIterator delegate, ValueMapper mapper) {
        this.delegate = delegate;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
            return this.delegate.hasNext();
        }

    @Override
    public int next() {
        return mapper.map(delegate.next());
    }
}
