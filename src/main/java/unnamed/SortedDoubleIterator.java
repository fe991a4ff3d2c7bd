/*
 * Yields the source's doubles in ascending order. It drains the source into an array and sorts it
 * once, then steps a cursor through the array.
 */
package unnamed;

import java.util.Arrays;

public class SortedDoubleIterator extends IteratorBase.AbstractDoubleIterator {
   private double[] values;
   private final Iterators2.DoubleIterator source;
   private int cursor;

   public SortedDoubleIterator(Iterators2.DoubleIterator source) {
      this.source = source;
      this.cursor = 0;
   }

   @Override
   public void computeNext() {
      // The source values are collected and sorted only on the first call.
      if (!this.ready) {
         this.values = Lists.toDoubleArray(this.source);
         Arrays.sort(this.values);
      }

      int i = this.cursor;
      // For example, with three sorted values the cursor hands out indexes 0 to 2, and the fourth
      // call sets hasNextValue to false.
      this.hasNextValue = i < this.values.length;
      if (this.hasNextValue) {
         this.cursor = i + 1;
         this.nextValue = this.values[i];
      }
   }
}
