/*
 * Holds three abstract iterators for int, long and double values. Each implements next by boxing
 * the result of its primitive method and rejects remove, so a subclass only needs to supply
 * hasNext and the primitive next method.
 */
package unnamed;

import java.util.Iterator;

public final class Iterators2 {
    private Iterators2() {
    }

    public abstract static class CharIterator implements Iterator<Integer> {
        public abstract int nextInt();

        @Override
        public Integer next() {
            // Boxes through autoboxing; callers that want to avoid the allocation can call nextInt
            // directly.
            return nextInt();
        }

        @Override
        public void remove() {
            // Read-only: remove always throws, however much has been read.
            throw new UnsupportedOperationException("remove not supported");
        }
    }

    public abstract static class LongIterator implements Iterator<Long> {
        public abstract long nextLong();

        @Override
        public Long next() {
            return nextLong();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("remove not supported");
        }
    }

    public abstract static class DoubleIterator implements Iterator<Double> {
        public abstract double nextDouble();

        @Override
        public Double next() {
            return nextDouble();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("remove not supported");
        }
    }
}
