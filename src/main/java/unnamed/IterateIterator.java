package unnamed;

public class IterateIterator<T> extends AbstractIterator3<T> {

  private final UnaryFunction<T> generator;
  private T current;

  /**
   * Creates a new Iterate iterator.
   *
   * @param initial The first element.
   * @param generator The unary function that generates the next element.
   */
  public IterateIterator(T initial, UnaryFunction<T> generator) {
    this.generator = generator;
    this.current = initial;
  }

  /** {@inheritDoc} */
  @Override
  public T nextElement() {
    T element = current;
    current = generator.apply(element);
    return element;
  }

  /** {@inheritDoc} */
  @Override
  public boolean hasNext() {
    return true;
  }

}
