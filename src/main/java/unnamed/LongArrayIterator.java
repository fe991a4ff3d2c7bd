/*
 * Yields the values of a LongIterator in ascending order by copying them into an array, sorting it
 * and stepping an index through it.
 */
package unnamed;

import java.util.Arrays;

public class LongArrayIterator extends IteratorBase.BaseIterator {
    private final Iterators2.LongIterator source;
    private long[] values;
    private int index;

    public LongArrayIterator(Iterators2.LongIterator source) {
        this.source = source;
        this.index = 0;
    }

    @Override
    public void computeNext() {
        // While the base ready flag is unset, the source is copied and sorted; for example, 5, 1,
        // 3 becomes 1, 3, 5.
        if (!this.ready) {
            this.values = Lists.toLongArray(source);
            Arrays.sort(this.values);
        }
        if (this.index < this.values.length) {
            this.nextValue = values[this.index++];
            this.hasNextValue = true;
        } else {
            // Past the end, hasNextValue is cleared to mark exhaustion.
            this.hasNextValue = false;
        }
    }
}
