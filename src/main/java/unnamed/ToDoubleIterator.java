/*
 * Adapts an iterator of objects into a DoubleIterator, mapping each element through the
 * DoubleMapper only when it is requested.
 */
package unnamed;

import java.util.Iterator;

public class ToDoubleIterator<T> extends Iterators2.DoubleIterator {
    private final Iterator<? extends T> source;
    private final DoubleMapper<? super T> function;

    public ToDoubleIterator(Iterator<? extends T> source, DoubleMapper<? super T> function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public double nextDouble() {
        // Calls next() on the source, so its exception on exhaustion passes through unchanged.
        return this.function.applyAsDouble(this.source.next());
    }
}
