/*
 * Builds a comparison over several keys as a chain of calls, where the chain's state is which
 * instance each call returns. begin() hands out a shared chain that really compares. The first
 * unequal pair switches to one of two fixed-result instances, which skip every later comparison,
 * and getResult reads the outcome. For example, begin().compareInt(1, 2).compareInt(5,
 * 3).getResult() yields -1: the first compare returns less(), and the second is ignored.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.primitives.Booleans;
import com.google.common.primitives.Ints;
import com.google.common.primitives.Longs;

import java.util.Comparator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public abstract class ChainedComparison {
   /**
    * Shared chain for the state where every key so far has matched. Each compare delegates to a
    * library or JDK compare and maps the sign through resultOf, and getResult is 0.
    */
   private static final ChainedComparison activeChain = new ChainedComparison() {
      @Override
      public ChainedComparison compareInt(int lhs, int rhs) {
         return this.resultOf(Ints.compare(lhs, rhs));
      }

      @Override
      public ChainedComparison compareLong(long lhs, long rhs) {
         return this.resultOf(Longs.compare(lhs, rhs));
      }

      @Override
      public ChainedComparison compareComparable(Comparable lhs, Comparable rhs) {
         // Calls compareTo on lhs, so a null lhs throws NullPointerException.
         return this.resultOf(lhs.compareTo(rhs));
      }

      @Override
      public ChainedComparison compareDouble(double lhs, double rhs) {
         return this.resultOf(Double.compare(lhs, rhs));
      }

      // Keeps only the sign of the result. Any negative value maps to the shared less instance and
      // any positive one to greater. Zero keeps returning this chain, so later keys are still
      // compared.
      public ChainedComparison resultOf(int result) {
         return result < 0
            ? ChainedComparison.less()
            : (result > 0 ? ChainedComparison.greater() : ChainedComparison.equal());
      }

      @Override
      public ChainedComparison compareFalseFirst(boolean lhs, boolean rhs) {
         return this.resultOf(Booleans.compare(lhs, rhs));
      }

      @Override
      public ChainedComparison compareTrueFirst(boolean lhs, boolean rhs) {
         // The arguments are swapped, so true sorts before false. For example,
         // compareTrueFirst(true, false) computes Booleans.compare(false, true), which is
         // negative.
         return this.resultOf(Booleans.compare(rhs, lhs));
      }

      @Override
      public <T> ChainedComparison compareWith(@NullableDecl T lhs, @NullableDecl T rhs, Comparator<T> comparator) {
         // Both values go to the comparator as given, nulls included.
         return this.resultOf(comparator.compare(lhs, rhs));
      }

      @Override
      public ChainedComparison compareFloat(float lhs, float rhs) {
         return this.resultOf(Float.compare(lhs, rhs));
      }

      @Override
      public int getResult() {
         return 0;
      }
   };
   private static final ChainedComparison lessResult = new ChainedComparison.FixedResult(-1);
   private static final ChainedComparison greaterResult = new ChainedComparison.FixedResult(1);

   public static ChainedComparison less() {
      return lessResult;
   }

   public static ChainedComparison equal() {
      return activeChain;
   }

   public static ChainedComparison greater() {
      return greaterResult;
   }

   public static ChainedComparison begin() {
      return activeChain;
   }

   /**
    * Unboxes both arguments, so a null Boolean throws NullPointerException before any comparison;
    * false sorts before true.
    */
   @Deprecated
   public final ChainedComparison compareBooleanObjects(Boolean first, Boolean second) {
      return this.compareFalseFirst(first, second);
   }

   /**
    * Private, so only the classes nested here can extend this type.
    */
   private ChainedComparison() {
   }

   public abstract ChainedComparison compareInt(int lhs, int rhs);

   public abstract ChainedComparison compareLong(long lhs, long rhs);

   public abstract int getResult();

   public abstract ChainedComparison compareComparable(Comparable<?> lhs, Comparable<?> rhs);

   public abstract ChainedComparison compareDouble(double lhs, double rhs);

   public abstract ChainedComparison compareFalseFirst(boolean lhs, boolean rhs);

   public abstract ChainedComparison compareTrueFirst(boolean lhs, boolean rhs);

   public abstract <T> ChainedComparison compareWith(@NullableDecl T lhs, @NullableDecl T rhs, Comparator<T> comparator);

   public abstract ChainedComparison compareFloat(float lhs, float rhs);

   /**
    * State reached once a comparison differed. Every compare returns this unchanged without
    * looking at its arguments, and getResult reports the stored value, which is -1 or 1 for the
    * two shared instances.
    */
   public static final class FixedResult extends ChainedComparison {
      public final int result;

      public FixedResult(int result) {
         super();
         this.result = result;
      }

      @Override
      public int getResult() {
         return this.result;
      }

      @Override
      public ChainedComparison compareInt(int lhs, int rhs) {
         return this;
      }

      @Override
      public ChainedComparison compareLong(long lhs, long rhs) {
         return this;
      }

      @Override
      public ChainedComparison compareComparable(@NullableDecl Comparable lhs, @NullableDecl Comparable rhs) {
         return this;
      }

      @Override
      public ChainedComparison compareDouble(double lhs, double rhs) {
         return this;
      }

      @Override
      public ChainedComparison compareFalseFirst(boolean lhs, boolean rhs) {
         return this;
      }

      @Override
      public ChainedComparison compareTrueFirst(boolean lhs, boolean rhs) {
         return this;
      }

      @Override
      public <T> ChainedComparison compareWith(@NullableDecl T lhs, @NullableDecl T rhs, @NullableDecl Comparator<T> comparator) {
         return this;
      }

      @Override
      public ChainedComparison compareFloat(float lhs, float rhs) {
         return this;
      }
   }
}
