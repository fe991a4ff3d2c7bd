package unnamed;

public class SkippingIterator4 extends PrimitiveIterators.CharIterator
{
  private final PrimitiveIterators.CharIterator delegate;
  private final long skipCount;
  private long pos;

  public SkippingIterator4(PrimitiveIterators.CharIterator iterator, long number)
  {
    delegate = iterator;
    skipCount = number;
    pos = 0;
  }

  @Override
  public boolean hasNext()
  {
    // drop values from the wrapped iterator until skipCount of them are gone
    while (delegate.hasNext() && pos != skipCount) {
      delegate.nextInt();
      pos++;
    }

    return delegate.hasNext();
  }

  @Override
  public int nextInt()
  {
    return delegate.nextInt();
  }
}
