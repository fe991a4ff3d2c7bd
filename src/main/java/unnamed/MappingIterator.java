/*
 * Lazily maps each long from a source iterator to an object using the mapper. Because hasNext
 * delegates directly to the source, this iterator yields exactly as many elements as the source.
 */
package unnamed;

/**
 * Transforms values from an underlying source iterator.
 */
public class MappingIterator<R> extends AbstractIterator3<R> {

    private final Iterators2.LongIterator source;
    private final LongMapper<? extends R> mapper;

    public MappingIterator(Iterators2.LongIterator source, LongMapper<? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public R nextElement() {
        // The mapper runs once per call, on demand, and never reads ahead of the caller.
        return mapper.apply(source.nextLong());
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }
}
