package unnamed;

public class MappedDoubleIterator extends Iterators2.DoubleIterator{
  private final Iterators2.DoubleIterator source;
  private final DoubleMapper converter;
  public MappedDoubleIterator(Iterators2.DoubleIterator source, DoubleMapper converter){
    this.source = source;
    this.converter = converter;
  }
  @Override
  public boolean hasNext(){
    boolean hasNext = source.hasNext();
    return hasNext;
  }

  @Override
  public double nextDouble(){
    double value = converter.applyAsDouble(source.nextDouble());
    return value;
  }
}
