/*
 * Wraps an iterator and keeps a position that grows by step on each next call, starting from a
 * given value. The one-argument form starts at 0 with step 1.
 */
package unnamed;

import java.util.Iterator;

public class IndexedIterator<T> implements Iterator<T> {
    private final Iterator<? extends T> source;
    private final int step;
    private int position;

    public IndexedIterator(Iterator<? extends T> source) {
        this(0, 1, source);
    }

    public int getPosition() {
        return position;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public T next() {
        T result = source.next();
        // Advanced only after source.next returns, so an exception leaves position unchanged;
        // remove never changes it.
        position += step;
        return result;
    }

    @Override
    public void remove() {
        source.remove();
    }

    public IndexedIterator(int position, int step, Iterator<? extends T> source) {
        this.source = source;
        this.step = step;
        this.position = position;
    }
}
