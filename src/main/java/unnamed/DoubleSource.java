/*
 * A minimal sequence of primitive doubles built on a DoubleIterator: it can be empty, read from an
 * AdRevenueSource through RevenueValueIterator, or cut short by limit. limit wraps the current
 * iterator instead of copying it, so reading the limited source also advances the source it came
 * from.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class DoubleSource {
    private final Iterators2.DoubleIterator iterator;

    private DoubleSource(Iterators2.DoubleIterator iterator) {
        this.iterator = iterator;
    }

    public static DoubleSource empty() {
        return new DoubleSource(new Iterators2.DoubleIterator() {
            @Override
            public boolean hasNext() {
                return false;
            }

            @Override
            public double nextDouble() {
                // Calling nextDouble on the empty source throws, as Iterator requires once hasNext
                // is false.
                throw new NoSuchElementException();
            }
        });
    }

    public static DoubleSource of(AdRevenueSource generator) {
        return new DoubleSource(new RevenueValueIterator(generator));
    }

    public DoubleSource limit(long maxSize) {
        // A negative size is rejected before any wrapping takes place.
        if (maxSize < 0) {
            throw new IllegalArgumentException("maxSize cannot be negative");
        }
        return new DoubleSource(new LimitedDoubleIterator(iterator, maxSize));
    }

    public Iterators2.DoubleIterator iterator() {
        return iterator;
    }

    public void close() {
        // No close handlers are registered on these sources.
    }
}
