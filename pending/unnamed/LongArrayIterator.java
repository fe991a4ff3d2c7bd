package unnamed;

import java.util.Arrays;

public class LongArrayIterator extends IteratorBase.BaseIterator {
    private final PrimitiveIterators.LongIterator source;
    private long[] values;
    private int index;

    public LongArrayIterator(PrimitiveIterators.LongIterator source) {
        this.source = source;
        this.index = 0;
    }

    @Override
    public void advance() {
        if (!this.sorted) {
            this.values = Lists.toArray(source);
            Arrays.sort(this.values);
        }
        if (this.index < this.values.length) {
            this.next = values[this.index++];
            this.hasNext = true;
        } else {
            this.hasNext = false;
        }
    }
}
