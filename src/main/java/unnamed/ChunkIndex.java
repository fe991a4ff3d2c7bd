/*
 * Describes a media stream as consecutive chunks stored in parallel arrays of byte size, byte
 * offset, start time and duration, and answers seek queries from them. A binary search over the
 * start times finds the chunk a seek time falls in. That chunk's start time and offset become the
 * seek point, paired with the next chunk's when the time lies strictly inside a chunk that is not
 * the last.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.SeekMap;
import java.util.Arrays;

public final class ChunkIndex implements SeekMap {

  public final int length;
  public final int[] sizes;
  public final long[] offsets;
  public final long[] durationsUs;
  public final long[] timesUs;
  private final long durationUs;

  /**
   * The arrays are kept as passed, not copied, so later changes by the caller show through; sizes
   * sets length and the other arrays are read at the same indices. Duration is the end of the last
   * chunk: start times {0, 2000000} with durations {2000000, 1500000} give 3500000.
   */
  public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
    this.sizes = sizes;
    this.offsets = offsets;
    this.durationsUs = durationsUs;
    this.timesUs = timesUs;
    length = sizes.length;
    if (length > 0) {
      durationUs = durationsUs[length - 1] + timesUs[length - 1];
    } else {
      durationUs = 0;
    }
  }

  /**
   * Returns the largest index whose start time is at most timeUs, or 0 when timeUs comes before
   * every start time.
   */
  public int findChunkIndex(long timeUs) {
    return Util.binarySearchFloor(timesUs, timeUs, true, true);
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public SeekMap.SeekPoints getSeekPoints(long timeUs) {
    // With start times {0, 2000000, 4000000}, 3000000 maps to chunk 1, which starts earlier, so
    // the points for chunks 1 and 2 are returned; exactly 2000000 returns only chunk 1.
    int chunkIndex = findChunkIndex(timeUs);
    SeekPoint seekPoint = new SeekPoint(timesUs[chunkIndex], offsets[chunkIndex]);
    if (seekPoint.timeUs < timeUs && chunkIndex != length - 1) {
      SeekPoint nextSeekPoint = new SeekPoint(timesUs[chunkIndex + 1], offsets[chunkIndex + 1]);
      return new SeekMap.SeekPoints(seekPoint, nextSeekPoint);
    } else {
      return new SeekMap.SeekPoints(seekPoint);
    }
  }

  @Override
  public String toString() {
    int i = this.length;
    String arrayToString = Arrays.toString(this.sizes);
    String arrayToString2 = Arrays.toString(this.offsets);
    String arrayToString3 = Arrays.toString(this.timesUs);
    String arrayToString4 = Arrays.toString(this.durationsUs);
    // 71 covers the fixed text of 60 characters plus up to 11 characters for the int length.
    StringBuilder sb = new StringBuilder(String.valueOf(arrayToString).length() + 71 + String.valueOf(arrayToString2).length() + String.valueOf(arrayToString3).length() + String.valueOf(arrayToString4).length());
    sb.append("ChunkIndex(length=");
    sb.append(i);
    sb.append(", sizes=");
    sb.append(arrayToString);
    sb.append(", offsets=");
    sb.append(arrayToString2);
    sb.append(", timeUs=");
    sb.append(arrayToString3);
    sb.append(", durationsUs=");
    sb.append(arrayToString4);
    sb.append(")");
    return sb.toString();
  }
}
