/*
 * Adapts a double iterator into the char iterator type by passing each double through the mapper
 * and returning the int it yields; hasNext follows the source.
 */
package unnamed;

public class MappedIterator extends Iterators2.CharIterator {

    private final Iterators2.DoubleIterator iterator;
    private final ValueMapper mapper;

    public MappedIterator(Iterators2.DoubleIterator it, ValueMapper mapper) {
        this.iterator = it;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public int nextInt() {
        return mapper.applyAsInt(iterator.nextDouble());
    }
}
