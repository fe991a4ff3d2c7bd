/*
 * Groups three abstract primitive iterators, for double, int and long values, that share one lazy
 * look-ahead scheme. A subclass implements computeNext to set nextValue and hasNextValue. hasNext
 * runs computeNext once on first use, and each next call returns the buffered value and then
 * computes the following one. The private constructor keeps the outer class from being
 * instantiated.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IteratorBase {

    private IteratorBase() {
    }

    public abstract static class AbstractDoubleIterator extends Iterators2.DoubleIterator {
        public abstract void computeNext();

        /**
         * False until the first computeNext; after that, while hasNextValue is true, nextValue
         * holds the element the next call returns.
         */
        public boolean ready;
        public double nextValue;
        public boolean hasNextValue;

        @Override
        public boolean hasNext() {
            if (!ready) {
                computeNext();
                ready = true;
            }
            return hasNextValue;
        }

        @Override
        public double nextDouble() {
            // Primes the buffer if hasNext was never called, so nextDouble works without a prior
            // hasNext.
            if (!ready) {
                hasNext();
            }
            if (!hasNextValue) {
                throw new NoSuchElementException();
            }
            // Saves the value before computeNext overwrites it; with elements 1.0 and 2.0, the
            // first call buffers 2.0 and returns 1.0.
            double result = nextValue;
            computeNext();
            return result;
        }
    }

    public abstract static class BaseIterator2 extends Iterators2.CharIterator {
        public abstract void computeNext();

        public boolean ready;
        /**
         * Kept as an int even though the base is CharIterator; nextInt returns it unconverted.
         */
        public int nextValue;
        public boolean hasNextValue;

        @Override
        public boolean hasNext() {
            if (!ready) {
                computeNext();
                ready = true;
            }
            return hasNextValue;
        }

        @Override
        public int nextInt() {
            if (!ready) {
                hasNext();
            }
            if (!hasNextValue) {
                throw new NoSuchElementException();
            }
            int result = nextValue;
            computeNext();
            return result;
        }
    }

    public abstract static class BaseIterator extends Iterators2.LongIterator {
        public abstract void computeNext();

        public boolean ready;
        public long nextValue;
        public boolean hasNextValue;

        @Override
        public boolean hasNext() {
            if (!ready) {
                computeNext();
                ready = true;
            }
            return hasNextValue;
        }

        @Override
        public long nextLong() {
            if (!ready) {
                hasNext();
            }
            if (!hasNextValue) {
                throw new NoSuchElementException();
            }
            long result = nextValue;
            computeNext();
            return result;
        }
    }
}
