/*
 * Adapts an Iterator of objects into the int-producing iterator type of Iterators2.CharIterator,
 * passing each element pulled from source through mapper.
 */
package unnamed;

import java.util.Iterator;

/** An iterator returning a mapped set of underlying values */
public class MappedIterator2<T> extends Iterators2.CharIterator {
    private final Iterator<? extends T> source;
    private final ToIntMapper<? super T> mapper;

    public MappedIterator2(Iterator<? extends T> source, ToIntMapper<? super T> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    /**
     * Pulls exactly one source element per call, so hasNext and nextInt stay in step with source;
     * calling past the end does whatever source.next does then.
     */
    @Override public int nextInt() {
        return mapper.applyAsInt(source.next());
    }
}
