/*
 * Adapts an indexed iterator by passing each element, together with its position, through a
 * transformer.
 */
package unnamed;

public class TransformingIterator2<T, R> extends AbstractIterator3<R> {

    private final IndexedIterator<? extends T> source;

    private final Transformer<? super T, ? extends R> function;

    public TransformingIterator2(IndexedIterator<? extends T> source, Transformer<? super T, ? extends R> function) {
       
        this.source = source;
        this.function = function;
    }

    @Override
    public R nextElement() {
       
        // Arguments are evaluated left to right, so the position is read before next() advances
        // the source.
        return function.apply(source.getPosition(), source.next());
    }

    @Override
    public boolean hasNext() {
       return source.hasNext();
    }
}
