/*
 * Yields a running fold over a CharIterator: each computeNext pulls one value and stores it as is
 * while the inherited ready flag is false, otherwise reduces it into the previous nextValue.
 */
package unnamed;

public class IntFoldAdapter
        extends IteratorBase.BaseIterator2
{
    private final Iterators2.CharIterator iterator;

    private final IntReducer reducer;

    public IntFoldAdapter(Iterators2.CharIterator iterator, IntReducer reducer)
    {
        this.iterator = iterator;
        this.reducer  = reducer;
    }

    @Override
    public void computeNext()
    {
        // hasNextValue mirrors the source, so an exhausted source leaves nextValue unchanged.
        hasNextValue = this.iterator.hasNext();

        if (hasNextValue)
        {
            int value = this.iterator.next();

            if (ready)
            {
                nextValue = this.reducer.reduce(
                        nextValue,
                        value
                );
            }
            else
            {
                nextValue = value;
            }
        }
    }
}
