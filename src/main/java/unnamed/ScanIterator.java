/*
 * Turns a source iterator into a running fold: it emits the initial value first, then one
 * accumulated value per source element.
 */
package unnamed;

import java.util.Iterator;

public class ScanIterator<T, R> extends AbstractIterator2<R> {

    private final R initialValue;
    private final Iterator<? extends T> source;
    private final BiFunction<? super R, ? super T, ? extends R> accumulator;

    public ScanIterator(Iterator<? extends T> source, R initialValue, BiFunction<? super R, ? super T, ? extends R> accumulator) {
        this.source = source;
        this.initialValue = initialValue;
        this.accumulator = accumulator;
    }

    @Override
    public void computeNext() {
        // While ready is false, the initial value is produced without consuming the source.
        if (!ready) {
            hasNextValue = true;
            nextValue = initialValue;
        } else {
            // Each later call folds one more element into the previous nextValue. With an initial
            // 0 and a sum accumulator over 1, 2, 3, this yields 1, then 3, then 6, and it stops
            // when the source is exhausted.
            hasNextValue = source.hasNext();
            if (hasNextValue) {
                T t = source.next();
                nextValue = accumulator.apply(nextValue, t);
            }
        }
    }
}
