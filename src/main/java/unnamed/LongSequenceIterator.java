/*
 * Turns a LongSupplier into an endless iterator: hasNext is always true, and each nextLong pulls a
 * fresh value from the supplier.
 */
package unnamed;

public class LongSequenceIterator extends Iterators2.LongIterator {

    private final LongSupplier source;

    public LongSequenceIterator(LongSupplier source) {
        this.source = source;
    }

    @Override
    public long nextLong() {
        return source.getAsLong();
    }

    @Override
    public boolean hasNext() {
        return true;
    }

}
