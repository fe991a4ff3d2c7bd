/*
 * Endless double iterator over an AdRevenueSource: hasNext is always true and each nextDouble
 * pulls the source's next value, so callers must bound their own loops.
 */
package unnamed;

public class RevenueValueIterator extends Iterators2.DoubleIterator {
    private final AdRevenueSource source;

    public RevenueValueIterator(AdRevenueSource source) {
        this.source = source;
    }

    @Override
    public double nextDouble() {
        return source.next();
    }

    @Override
    public boolean hasNext() {
        return true;
    }
}
