package unnamed;

import java.util.Iterator;

/**
 * An iterator that iterates over each element, flat maps it to an {@link OptionalInt} and keeps
 * iterating over the elements of the result if any.
 */
public class FlatMapIterator3<T> extends IteratorBase.BaseIterator {

  private final Iterator<? extends T> sourceIterator;
  private final Mapper2<? super T, ? extends OptionalInt> mapper;

  private Iterators2.LongIterator currentIterator;

  /** @param mapper The mapper used to flat map each element. */
  public FlatMapIterator3(
      Iterator<? extends T> sourceIterator, Mapper2<? super T, ? extends OptionalInt> mapper) {
    this.sourceIterator = sourceIterator;
    this.mapper = mapper;
  }

  @Override
  public void computeNext() {
    if (currentIterator != null && currentIterator.hasNext()) {
      nextValue = currentIterator.next();
      hasNextValue = true;
      return;
    }

    while (sourceIterator.hasNext()) {
      if (currentIterator == null || !currentIterator.hasNext()) {
        T nextSource = sourceIterator.next();
        OptionalInt nextOptional = mapper.apply(nextSource);
        if (nextOptional != null) {
          currentIterator = nextOptional.iterator();
        }
      }
      if (currentIterator != null && currentIterator.hasNext()) {
        nextValue = currentIterator.next();
        hasNextValue = true;
        return;
      }
    }

    hasNextValue = false;
  }
}
