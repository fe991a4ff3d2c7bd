/*
 * Wraps an iterator and yields at most limit of its elements, counting each one handed out; a
 * limit of zero or less yields none.
 */
package unnamed;

import java.util.Iterator;

public class LimitedIterator<T> extends AbstractIterator3<T> {

    private final Iterator<? extends T> iterator;

    private final long limit;

    private long count;

    public LimitedIterator(Iterator<? extends T> iterator, long limit) {
        this.iterator = iterator;
        this.limit = limit;
        this.count = 0;
    }

    @Override
    public T nextElement() {
        count++;
        return iterator.next();
    }

    @Override
    public boolean hasNext() {
        return count < limit && iterator.hasNext();
    }
}
