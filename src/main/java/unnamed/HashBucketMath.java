package unnamed;

import com.google.common.annotations.GwtCompatible;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public final class HashBucketMath {
  // largest power of two that an int table size can hold
  private static final int MAX_TABLE_SIZE = 1 << 30;

  private HashBucketMath() {}

  /**
   * Returns a power of two table size for the given {@code expectedSize} and target load factor.
   */
  public static int tableSize(int expectedSize, double loadFactor) {
    // Get the smallest power of two table size > (expectedSize / loadFactor).
    int minimumTableSize =
        Math.max(expectedSize, 2);
    int tableSize = Integer.highestOneBit(minimumTableSize);
    if (minimumTableSize > (int) (loadFactor * tableSize)) {
      tableSize <<= 1;
      return (tableSize > 0) ? tableSize : MAX_TABLE_SIZE;
    }
    return tableSize;
  }

  // mixing constants for smear
  private static final long C1 = -862048943L;
  private static final long C2 = 461845907L;

  /**
   * Mixes the bits of a hash code by multiplying, rotating and multiplying again.
   */
  public static int smear(int x) {
    return (int) (C2 * Integer.rotateLeft((int) (x * C1), 15));
  }

  public static int smearedHash(@NullableDecl Object o) {
    return smear((o == null) ? 0 : o.hashCode());
  }

  public static boolean shouldResize(int size, int capacity, double loadFactor) {
    return size > loadFactor * capacity && capacity < MAX_TABLE_SIZE;
  }
}
