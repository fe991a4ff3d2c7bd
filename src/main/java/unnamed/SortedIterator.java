/*
 * Gives the elements of a source iterator in comparator order. It copies the source into a list
 * while ready is false and sorts that list. It then reports one element per computeNext call
 * through hasNextValue and nextValue.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class SortedIterator<T> extends AbstractIterator2<T> {
    private final Comparator<? super T> comparator;
    private final Iterator<? extends T> source;
    private Iterator<T> sortedIterator;

    public SortedIterator(Iterator<? extends T> iterator, Comparator<? super T> comparator) {
        this.source = iterator;
        this.comparator = comparator;
    }

    @Override // unnamed.AbstractIterator2
    public void computeNext() {
        if (!this.ready) {
            List<T> list = Lists.toList(this.source);
            // Collections.sort is stable, so elements the comparator treats as equal keep their
            // source order.
            Collections.sort(list, this.comparator);
            this.sortedIterator = list.iterator();
        }
        boolean hasNext = this.sortedIterator.hasNext();
        this.hasNextValue = hasNext;
        if (hasNext) {
            this.nextValue = this.sortedIterator.next();
        }
    }
}
