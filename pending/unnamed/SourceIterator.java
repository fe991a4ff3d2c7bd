package unnamed;

public class SourceIterator extends Iterators2.CharIterator {
    private final CountSource source;

    public SourceIterator(CountSource countSource) {
        source = countSource;
    }

    @Override
    public boolean hasNext() {
        return true;
    }

    @Override
    public int size() {
        return source.count();
    }
}
