package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Assertions;

import java.util.Arrays;

/**
 * Holds (timestamp, value) pairs in a ring buffer that grows when full.
 */
public final class TimedRingBuffer<V> {

  private static final int DEFAULT_CAPACITY = 10;

  private long[] timestamps;  // Live timestamps are in order, rotated such that live values wrap around.
  private V[] values;
  private int head;   // Index of the head value in timestamps/values. Unused if size == 0.
  private int size;

  public TimedRingBuffer() {
    this(DEFAULT_CAPACITY);
  }

  public TimedRingBuffer(int capacity) {
    timestamps = new long[capacity];
    values = newArray(capacity);
  }

  @SuppressWarnings("unchecked")
  private static <V> V[] newArray(int length) {
    return (V[]) new Object[length];
  }

  /**
   * Adds a value to the buffer. If {@code timestamp} is not a strict upper bound of previously added timestamps, the buffer is reset.
   */
  public synchronized void add(long timestamp, V value) {
    clearIfNotNewer(timestamp);
    ensureCapacity();
    addLast(timestamp, value);
  }

  /**
   * Returns and removes the value whose timestamp is closest to {@code timestamp}.
   * Values older than the returned value are silently discarded.
   * If the buffer is empty, null is returned.
   */
  @Nullable
  public synchronized V pollBefore(long timestamp) {
    return pollNearest(timestamp, false);
  }

  /**
   * Returns and removes the newest value with timestamp less than or equal to {@code timestamp}.
   * Values older than the returned value are silently discarded.
   * If there is no such value, null is returned and the internal state remains unchanged.
   */
  @Nullable
  public synchronized V pollStrictlyBefore(long timestamp) {
    return pollNearest(timestamp, true);
  }

  /**
   * Clears the buffer.
   */
  public synchronized void clear() {
    head = 0;
    size = 0;
    Arrays.fill(values, null); // Avoid leaking values.
  }

  /** Returns and removes the oldest value in the buffer, or null if empty. */
  @Nullable
  public synchronized V poll() {
    return size == 0 ? null : pollHead();
  }

  /** Returns the number of values in the buffer. */
  public synchronized int size() {
    return size;
  }

  @Nullable
  private V pollNearest(long timestamp, boolean strict) {
    long smallestTimeMsSoFar = Long.MAX_VALUE;
    V nearest = null;
    while (size > 0) {
      long timeMsDiff = timestamp - timestamps[head];
      if (timeMsDiff < 0 && (strict || -timeMsDiff >= smallestTimeMsSoFar)) {
        break;
      }
      smallestTimeMsSoFar = timeMsDiff;
      nearest = pollHead();
    }
    return nearest;
  }

  private void clearIfNotNewer(long timestamp) {
    if (size > 0) {
      int mostRecentIndex = (head + size - 1) % values.length;
      if (timestamp <= timestamps[mostRecentIndex]) {
        clear();
      }
    }
  }

  private void addLast(long timestamp, V value) {
    int tail = (head + size) % values.length;
    timestamps[tail] = timestamp;
    values[tail] = value;
    ++size;
  }

  @Nullable
  private V pollHead() {
    Assertions.checkState(size > 0);
    V value = values[head];
    values[head] = null; // Avoid leaking values.
    head = (head + 1) % values.length;
    --size;
    return value;
  }

  // Doubles the arrays when full, unrolling the ring so that head becomes zero.
  private void ensureCapacity() {
    if (size < values.length) {
      return; // We have free slots.
    }
    int newCapacity = 2 * values.length;
    long[] newTimestamps = new long[newCapacity];
    V[] newValues = newArray(newCapacity);
    System.arraycopy(timestamps, head, newTimestamps, 0, values.length - head);
    System.arraycopy(values, head, newValues, 0, values.length - head);
    System.arraycopy(timestamps, 0, newTimestamps, values.length - head, head);
    System.arraycopy(values, 0, newValues, values.length - head, head);
    timestamps = newTimestamps;
    values = newValues;
    head = 0;
  }
}
