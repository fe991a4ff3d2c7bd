package unnamed;

/**
 * An iterator that returns the elements of a delegate iterator as long as they match a predicate,
 * and ends at the first element that does not.
 *
 */
public class FilteringIterator extends IteratorBase.BaseIterator2 {

  private final Iterators2.CharIterator source;
  private final Predicate2 predicate;

  /**
   * Creates a filtering iterator.
   *
   * @param source the iterator to take elements from.
   * @param predicate a function returning {@code true} iff iteration should go on with the element.
   */
  public FilteringIterator(Iterators2.CharIterator source, Predicate2 predicate) {
    this.source = source;
    this.predicate = predicate;
  }

  @Override public void computeNext() {
    hasNextValue = source.hasNext() && predicate.test(nextValue = source.next());
  }
}
