/*
 * A lazy, single-pass source of long values around one LongIterator: it can be empty, fed by a
 * generator, or a limit over another source.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class LongSource {
    private final Iterators2.LongIterator iterator;

    private LongSource(Iterators2.LongIterator iterator) {
        this.iterator = iterator;
    }

    public static LongSource empty() {
        return new LongSource(new Iterators2.LongIterator() {
            @Override
            public boolean hasNext() {
                return false;
            }

            @Override
            public long nextLong() {
                throw new NoSuchElementException();
            }
        });
    }

    public static LongSource of(final LongGenerator generator) {
        // Pulls one value from the generator for each element requested.
        return new LongSource(new LongSequenceIterator(new LongSupplier() {
            @Override
            public long getAsLong() {
                return generator.next();
            }
        }));
    }

    public LongSource limit(final long maxSize) {
        if (maxSize < 0) {
            throw new IllegalArgumentException("maxSize cannot be negative");
        }
        // The new source shares this iterator, so reading either source advances both.
        final Iterators2.LongIterator source = iterator;
        return new LongSource(new Iterators2.LongIterator() {
            private long count;

            @Override
            public boolean hasNext() {
                // Ends after maxSize values or when the source runs out; for example, limit(3)
                // over five values yields three, and limit(0) yields none.
                return count < maxSize && source.hasNext();
            }

            @Override
            public long nextLong() {
                count++;
                return source.nextLong();
            }
        });
    }

    /**
     * Returns the same iterator on every call, so the values can be walked only once.
     */
    public Iterators2.LongIterator iterator() {
        return iterator;
    }
}
