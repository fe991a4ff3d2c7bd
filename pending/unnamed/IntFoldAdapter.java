package unnamed;

public class IntFoldAdapter
        extends LookaheadIterator.OfInt
{
    private final PrimitiveIterators.CharIterator iterator;

    private final IntReducer reducer;

    public IntFoldAdapter(PrimitiveIterators.CharIterator iterator, IntReducer reducer)
    {
        this.iterator = iterator;
        this.reducer  = reducer;
    }

    @Override
    public void advance()
    {
        hasNextValue = this.iterator.hasNext();

        if (hasNextValue)
        {
            int value = this.iterator.next();

            if (started)
            {
                accumulated = this.reducer.reduce(
                        accumulated,
                        value
                );
            }
            else
            {
                accumulated = value;
            }
        }
    }
}
