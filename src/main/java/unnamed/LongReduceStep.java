/*
 * Produces the running fold of a long iterator on top of IteratorBase.BaseIterator. While ready is
 * false, computeNext offers initialValue. After that, each call pulls one source element and
 * combines it with the previously offered value through reducer, ending once the source is
 * exhausted.
 */
package unnamed;

public class LongReduceStep extends IteratorBase.BaseIterator {

    private final Iterators2.LongIterator iterator;
    private final long initialValue;
    private final LongReducer reducer;

    public LongReduceStep(Iterators2.LongIterator iterator, long initialValue, LongReducer reducer) {
        this.iterator = iterator;
        this.initialValue = initialValue;
        this.reducer = reducer;
    }

    /**
     * 在第一次调用时，将current设置为初始值，并将hasNext设置为true，之后，如果迭代器有下一个元素，
     * 将当前值reducer成新的值，否则将hasNext设置为false。*/
    @Override
    public void computeNext() {
        if (!ready) {
            hasNextValue = true;
            nextValue = initialValue;
            return;
        }

        // End of the source ends this iterator too; nextValue keeps the last accumulated value.
        hasNextValue = iterator.hasNext();
        if (hasNextValue) {
            long next = iterator.next();
            // nextValue still holds the value offered last time, which makes the result a running
            // total. With an initial value of 0 and addition, source 1, 2, 3 yields 0, 1, 3, 6.
            nextValue = reducer.reduce(nextValue, next);
        }
    }
}
