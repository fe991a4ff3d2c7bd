/*
 * Flattens a CharIterator of ints into one stream: each value is mapped to an IntSource, and that
 * source's iterator is drained before the next value is taken. hasNext advances the outer source,
 * skips null or empty mappings and closes the previous IntSource before mapping the next one. It
 * also closes the last one once the outer source runs out. nextInt only reads the current inner
 * iterator, so it must follow a true hasNext.
 */
package unnamed;

import java.util.NoSuchElementException;

import unnamed.Iterators2.CharIterator;

public class FlatMapIterator2 extends CharIterator {

    private final CharIterator source;

    private final ArrayFactory<? extends IntSource> mapper;

    private CharIterator currentIterator;


    private IntSource currentInner;



    public FlatMapIterator2(final CharIterator source, final ArrayFactory<? extends IntSource> mapper) {
        this.source = source;
        this.mapper = mapper;
    }



    @Override
    public boolean hasNext()
    {
        if(this.currentIterator != null && this.currentIterator.hasNext()) return true;

        while(this.source.hasNext())
        {
            if(this.currentInner != null)
            {
                this.currentInner.close();
                this.currentInner = null;
            }

            final IntSource intSource = this.mapper.apply(this.source.nextInt());

            if(intSource == null) continue;

            this.currentInner = intSource;

            if(intSource.iterator().hasNext())
            {
                this.currentIterator = intSource.iterator();
                return true;
            }
        }

        if(this.currentInner != null)
        {
            this.currentInner.close();
            this.currentInner = null;
        }

        return false;
    }



    @Override
    public int nextInt()
    {
        // Throws only until a non-empty inner source has been found; after that, calls past its
        // end go to that inner iterator.
        if(this.currentIterator == null) throw new NoSuchElementException();


        return this.currentIterator.nextInt();
    }

}
