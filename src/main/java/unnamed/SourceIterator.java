/*
 * Wraps an IntGenerator as an endless char iterator; each nextInt returns the generator's next
 * value.
 */
package unnamed;

public class SourceIterator extends Iterators2.CharIterator {
    private final IntGenerator source;

    public SourceIterator(IntGenerator countSource) {
        source = countSource;
    }

    @Override
    public boolean hasNext() {
        return true;
    }

    @Override
    public int nextInt() {
        return source.next();
    }
}
