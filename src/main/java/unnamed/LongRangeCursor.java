package unnamed;

import java.util.NoSuchElementException;

/**
 * Cursor over a range of long indices, both ends inclusive.
 */
public abstract class LongRangeCursor implements Track2 {

  private final long first;
  private final long last;

  private long currentIndex;

  /**
   * Creates a cursor over [fromIndex, toIndex]. The cursor starts just before fromIndex, so
   * {@link #next()} has to be called to move onto the first index.
   */
  public LongRangeCursor(long fromIndex, long toIndex) {
    this.first = fromIndex;
    this.last = toIndex;
    reset();
  }

  /** Returns the index at the current position of the cursor. */
  public final long getCurrentIndex() {
    return currentIndex;
  }

  /** Returns whether the cursor has moved past the last index of the range. */
  @Override
  public boolean isLast() {
    return currentIndex > last;
  }

  @Override
  public boolean next() {
    currentIndex++;
    return !isLast();
  }

  /**
   * @throws NoSuchElementException If the current index lies outside the range.
   */
  public final void checkValid() {
    if (currentIndex < first || currentIndex > last) {
      throw new NoSuchElementException();
    }
  }

  @Override
  public void reset() {
    currentIndex = first - 1;
  }
}
