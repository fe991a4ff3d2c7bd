package unnamed;

/**
 * Iterates map entries, yielding the mapping function's result for each key and original mapped value.
 */
public class MappingDoubleIterator extends Iterators2.DoubleIterator {

    /** The iterator to cover all entries. */
    private final KeyValueMap.EntryIterator it;

    /** The mapping function yielding mapped value. */
    private final KeyValueToDoubleFunction mapper;

    /**
     * Creates a new iterator to iterate the given iterator and compute values using the given mapping function.
     *
     * @param it the iterator to iterate all entries from.
     * @param mapper the mapping function to be applied for all keys and original mapped values.
     */
    public MappingDoubleIterator(KeyValueMap.EntryIterator it, KeyValueToDoubleFunction mapper) {
        this.it = it;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() { return it.hasNext(); }

    @Override
    public double nextDouble() { return mapper.map(it.getKey(), it.next()); }
}
