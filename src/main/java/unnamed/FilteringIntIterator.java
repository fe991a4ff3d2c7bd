/*
 * Yields only the ints from a source iterator that pass a predicate, pulling ahead in hasNext and
 * holding the found value until nextInt hands it out.
 */
package unnamed;

import java.util.NoSuchElementException;

public class FilteringIntIterator extends Iterators2.CharIterator{
   private final Iterators2.CharIterator source;
   private final Predicate2 filter;
   private int nextValue;
   /**
    * True while a lookahead result is held, so repeated hasNext calls don't consume further source
    * values.
    */
   private boolean peeked;
   private boolean nextFound;

   public FilteringIntIterator(Iterators2.CharIterator source, Predicate2 filter) {
      this.source = source;
      this.filter = filter;
   }

   private void advance() {
      while(this.source.hasNext()) {
         this.nextValue = this.source.nextInt();
         if (this.filter.test(this.nextValue)) {
            this.nextFound = true;
            return;
         }
      }

      this.nextFound = false;
   }

   @Override
   public boolean hasNext() {
      if (!this.peeked) {
         this.advance();
         this.peeked = true;
      }

      return this.nextFound;
   }

   @Override
   public int nextInt() {
      if (!this.peeked) {
         this.nextFound = this.hasNext();
      }

      if (!this.nextFound) {
         throw new NoSuchElementException();
      } else {
         // Clears the lookahead so the following hasNext pulls a fresh value from the source.
         this.peeked = false;
         return this.nextValue;
      }
   }
}
