/*
 * Iterator over chars that keeps drawing from the source until the source runs out or, once ready
 * is set, the value it holds passes the filter.
 */
package unnamed;

public class FilteringIterator2 extends IteratorBase.BaseIterator2 {
    private final Iterators2.CharIterator source;
    private final Predicate2 filter;

    @Override
    public void computeNext() {
        // 已开始迭代后，当前元素满足条件即停止
        this.hasNextValue = this.source.hasNext() && (!this.ready || !this.filter.test(this.nextValue));
        if (this.hasNextValue) {
            this.nextValue = this.source.next();
        }
    }

    public FilteringIterator2(Iterators2.CharIterator source, Predicate2 filter) {
        this.source = source;
        this.filter = filter;
    }
}
