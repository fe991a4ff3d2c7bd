package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import androidx.annotation.Nullable;

import java.util.Arrays;

public final class BufferAllocator implements TrackGroupHolder {

  @Nullable private final byte[] backingArray;
  private final ByteSlice[] singleSlotArray;
  private final int individualAllocationSize;
  private final boolean trimOnReset;

  private int allocatedCount;
  private int availableCount;
  private ByteSlice[] availableAllocations;
  private int targetBufferSize;

  public BufferAllocator(boolean trimOnReset, int individualAllocationSize) {
    this(trimOnReset, individualAllocationSize, /* initialAllocationCount= */ 0);
  }

  public BufferAllocator(
      boolean trimOnReset,
      int individualAllocationSize,
      int initialAllocationCount) {
    Assertions.checkArgument(individualAllocationSize > 0);
    Assertions.checkArgument(initialAllocationCount >= 0);
    this.trimOnReset = trimOnReset;
    this.individualAllocationSize = individualAllocationSize;
    this.availableCount = initialAllocationCount;
    availableAllocations = new ByteSlice[initialAllocationCount + EXTRA_SLOTS];
    if (initialAllocationCount > 0) {
      backingArray = new byte[initialAllocationCount * individualAllocationSize];
      for (int i = 0; i < initialAllocationCount; i++) {
        int allocationOffset = i * individualAllocationSize;
        availableAllocations[i] = new ByteSlice(backingArray, allocationOffset);
      }
    } else {
      backingArray = null;
    }
    singleSlotArray = new ByteSlice[1];
  }

  public synchronized void reset() {
    if (trimOnReset) {
      setTargetBufferSize(0);
    }
  }

  public synchronized void setTargetBufferSize(int targetBufferSize) {
    boolean targetSizeReduced = targetBufferSize < this.targetBufferSize;
    this.targetBufferSize = targetBufferSize;
    if (targetSizeReduced) {
      clear();
    }
  }

  @Override
  public synchronized void setGroups(ByteSlice[] allocations) {
    if (availableCount + allocations.length >= availableAllocations.length) {
      availableAllocations =
          Arrays.copyOf(
              availableAllocations,
              Math.max(availableAllocations.length * 2, availableCount + allocations.length));
    }
    for (ByteSlice allocation : allocations) {
      availableAllocations[availableCount++] = allocation;
    }
    allocatedCount -= allocations.length;
    // Wake up threads waiting for the allocated size to drop.
    notifyAll();
  }

  @Override
  public synchronized void add(ByteSlice allocation) {
    singleSlotArray[0] = allocation;
    setGroups(singleSlotArray);
  }

  @Override
  public synchronized ByteSlice getSelectedGroup() {
    allocatedCount++;
    ByteSlice allocation;
    if (availableCount > 0) {
      allocation = Assertions.checkNotNull(availableAllocations[--availableCount]);
      availableAllocations[availableCount] = null;
    } else {
      allocation = new ByteSlice(new byte[individualAllocationSize], 0);
    }
    return allocation;
  }

  @Override
  public int size() {
    return individualAllocationSize;
  }
  /**
   * Returns the total size in bytes of the allocations currently in use, i.e. obtained via
   * {@link #getSelectedGroup()} and not yet passed to {@link #add} or {@link #setGroups}.
   */
  @Override
  public synchronized int getCapacity() {
    return allocatedCount * individualAllocationSize;
  }

  /**
   * Trims excess allocations that are currently available. Only allocations that are no longer
   * needed to meet the target buffer size are trimmed.
   */
  @Override
  public synchronized void clear() {
    int targetAllocationCount =
        Util.ceilDivide(targetBufferSize, individualAllocationSize) - allocatedCount;
    targetAllocationCount = Math.max(0, targetAllocationCount);
    if (targetAllocationCount >= availableCount) {
      // We don't have any excess allocations to trim.
      return;
    }
    if (backingArray != null) {
      // Some of the available allocations have been created from backingArray. As a first pass, go
      // through and bring forward any allocations that are from backingArray across toward the
      // (lower indexed) start of the available allocations in order to reduce fragmentation. This
      // will reduce the size of the backingArray slice and so reduce its scope as a GC root later
      // on.
      int lowIndex = 0;
      int highIndex = availableCount - 1;
      while (lowIndex <= highIndex) {
        ByteSlice lowAllocation = Assertions.checkNotNull(availableAllocations[lowIndex]);
        if (lowAllocation.data == backingArray) {
          lowIndex++;
        } else {
          ByteSlice highAllocation = Assertions.checkNotNull(availableAllocations[highIndex]);
          if (highAllocation.data != backingArray) {
            highIndex--;
          } else {
            // Swap lowAllocation and highAllocation.
            availableAllocations[lowIndex] = highAllocation;
            availableAllocations[highIndex] = lowAllocation;
            highIndex--;
            lowIndex++;
          }
        }
      }
      // lowIndex is now the index of the first byte slice that doesn't originate from backingArray,
      // or availableCount if all the currently byte slices were originate from backingArray.
      targetAllocationCount = Math.max(targetAllocationCount, lowIndex);
      if (targetAllocationCount >= availableCount) {
        // We don't have any excess allocations to trim.
        return;
      }
    }
    // Throw away the excess byte slices in availableAllocations[targetAllocationCount or higher].
    Arrays.fill(availableAllocations, targetAllocationCount, availableCount, null);
    availableCount = targetAllocationCount;
  }

  private static final int EXTRA_SLOTS = 100;
}
