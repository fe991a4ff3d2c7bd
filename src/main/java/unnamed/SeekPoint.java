package unnamed;

import androidx.annotation.Nullable;

/**
 * Defines seek points within the stream.
 * <p>
 * A seek point is a time together with the corresponding byte offset in the
 * stream.
 */
public final class SeekPoint {

  /** A seek point that has time and byte offset equal to 0. */
  public static final SeekPoint START = new SeekPoint(/* timeUs= */ 0, /* position= */ 0);

  /** The time of the seek point, in microseconds. */
  public final long timeUs;
  /** The byte offset of the seek point. */
  public final long position;

  /**
   * @param timeUs The time of the seek point, in microseconds.
   * @param position The byte offset of the seek point.
   */
  public SeekPoint(long timeUs, long position) {
    this.timeUs = timeUs;
    this.position = position;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || SeekPoint.class != obj.getClass()) {
      return false;
    }
    SeekPoint other = (SeekPoint) obj;
    return timeUs == other.timeUs && position == other.position;
  }

  @Override
  public int hashCode() {
    return ((int) timeUs * 31) + (int) position;
  }

  @Override
  public String toString() {
    return "[timeUs=" + timeUs + ", position=" + position + "]";
  }

}
