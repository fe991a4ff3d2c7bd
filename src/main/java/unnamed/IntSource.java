/*
 * A minimal sequence of primitive ints over a CharIterator, which yields ints: it can come from an
 * array, from an IntGenerator through SourceIterator, or be truncated by limit. limit wraps the
 * same iterator instead of copying it, so reading the limited source also advances the source it
 * came from.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IntSource {
    private final Iterators2.CharIterator iterator;

    private IntSource(Iterators2.CharIterator iterator) {
        this.iterator = iterator;
    }

    public static IntSource empty() {
        return of(new int[0]);
    }

    /**
     * The varargs array is read in place, so changing it after this call changes the values that
     * haven't been read yet.
     */
    public static IntSource of(final int... values) {
        return new IntSource(new Iterators2.CharIterator() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < values.length;
            }

            @Override
            public int nextInt() {
                // Past the end it throws, as Iterator requires, instead of reading outside the
                // array.
                if (index >= values.length) {
                    throw new NoSuchElementException();
                }
                return values[index++];
            }
        });
    }

    public static IntSource of(IntGenerator generator) {
        return new IntSource(new SourceIterator(generator));
    }

    public IntSource limit(final long maxSize) {
        // Zero gives a source with no values; negative sizes are rejected.
        if (maxSize < 0) {
            throw new IllegalArgumentException("maxSize cannot be negative");
        }
        final Iterators2.CharIterator source = iterator;
        return new IntSource(new Iterators2.CharIterator() {
            private long count;

            @Override
            public boolean hasNext() {
                // count is checked before the source, so once maxSize values have been read the
                // source isn't asked again: limit(2) over 5, 6, 7 yields 5 and 6.
                return count < maxSize && source.hasNext();
            }

            @Override
            public int nextInt() {
                // nextInt doesn't check the limit itself, so callers must ask hasNext first.
                count++;
                return source.nextInt();
            }
        });
    }

    public Iterators2.CharIterator iterator() {
        return iterator;
    }

    public void close() {
        // No close handlers are registered on these sources.
    }
}
