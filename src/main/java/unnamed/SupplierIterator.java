package unnamed;

/**
 * Endless iterator whose elements are taken from a {@link ThrowingSupplier}.
 */
public class SupplierIterator<T> extends AbstractIterator3<T> {
  private final ThrowingSupplier<T> supplier;

  public SupplierIterator(ThrowingSupplier<T> supplier) {
    this.supplier = supplier;
  }

  /**
   * Always {@code true}: the supplier never runs out.
   */
  @Override
  public boolean hasNext() {
    return true;
  }

  @Override
  public T nextElement() {
    return supplier.get();
  }
}
