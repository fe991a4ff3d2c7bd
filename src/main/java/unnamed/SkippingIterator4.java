package unnamed;

public class SkippingIterator4 extends Iterators2.CharIterator
{
  private final Iterators2.CharIterator delegate;
  private final long skipCount;
  private long pos;

  public SkippingIterator4(Iterators2.CharIterator iterator, long number)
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
