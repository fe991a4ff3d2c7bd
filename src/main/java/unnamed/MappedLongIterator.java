package unnamed;

public class MappedLongIterator extends Iterators2.LongIterator{
  private final Iterators2.DoubleIterator source;
  private final DoubleToLongMapper converter;
  public MappedLongIterator(Iterators2.DoubleIterator source, DoubleToLongMapper converter){
    this.source = source;
    this.converter = converter;
  }
  @Override
  public boolean hasNext(){
    boolean hasNext = source.hasNext();
    return hasNext;
  }

  @Override
  public long nextLong(){
    long value = converter.applyAsLong(source.nextDouble());
    return value;
  }
}
