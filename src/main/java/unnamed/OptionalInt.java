/*
 * Wraps a LongIterator over a zero- or one-element array, so the value is read by walking that
 * iterator once.
 */
package unnamed;

import java.util.NoSuchElementException;

/** A source of long values: empty, or holding one value. */
public final class OptionalInt {
    private final Iterators2.LongIterator iterator;

    private OptionalInt(Iterators2.LongIterator iterator) {
        this.iterator = iterator;
    }

    public static OptionalInt empty() {
        return new OptionalInt(new LongIteratorOfArray(new long[0]));
    }

    public static OptionalInt of(long value) {
        return new OptionalInt(new LongIteratorOfArray(new long[] {value}));
    }

    /**
     * Returns the same iterator each time, so once its value is read, hasNext is false for every
     * later caller.
     */
    public Iterators2.LongIterator iterator() {
        return iterator;
    }

    public void close() {
        // No close handlers are registered on these sources.
    }

    private static final class LongIteratorOfArray extends Iterators2.LongIterator {
        private final long[] values;
        /**
         * The index of the next slot to read; it only grows, and for {value} it goes from 0 to 1
         * after one nextLong.
         */
        private int index;

        LongIteratorOfArray(long[] values) {
            this.values = values;
        }

        @Override
        public boolean hasNext() {
            return index < values.length;
        }

        @Override
        public long nextLong() {
            // Reading past the end throws NoSuchElementException, as Iterator requires, rather
            // than an array index error.
            if (index >= values.length) {
                throw new NoSuchElementException();
            }
            return values[index++];
        }
    }
}
