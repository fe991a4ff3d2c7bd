package unnamed;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.mp4.Track;

/**
 * Holds sample table information for a track and provides efficient sample lookup and seeking.
 */
public final class TrackSampleTable {


  /**
   * The sample count.
   */
  public final int sampleCount;

  /**
   * The track to which this sample table corresponds to.
   */
  public final Track track;

  /**
   * Sample offsets in bytes.
   */
  public final long[] offsets;

  /**
   * Sample sizes in bytes.
   */
  public final int[] sizes;

  /**
   * Maximum sample size from {@link #sizes}.
   */
  public final int maximumSize;

  /**
   * Sample timestamps in microseconds.
   */
  public final long[] timestampsUs;

  /**
   * Sample flags.
   */
  public final int[] flags;

  /**
   * The duration of the track sample table, in microseconds.
   */
  public final long durationUs;

  /**
   * Constructs an instance.
   *
   * @param track         Track which sample table corresponds to.
   * @param offsets       Sample offsets in bytes.
   * @param sizes         Sample sizes in bytes.
   * @param maximumSize   Maximum sample size.
   * @param timestampsUs  Sample timestamps in microseconds.
   * @param flags         Sample flags.
   * @param durationUs    Duration of the track in microseconds.
   */
  public TrackSampleTable(Track track, long[] offsets, int[] sizes, int maximumSize,
                          long[] timestampsUs, int[] flags, long durationUs) {
    Assertions.checkArgument(sizes.length == timestampsUs.length);
    Assertions.checkArgument(offsets.length == timestampsUs.length);
    Assertions.checkArgument(flags.length == timestampsUs.length);
    this.track = track;
    this.offsets = offsets;
    this.sizes = sizes;
    this.maximumSize = maximumSize;
    this.timestampsUs = timestampsUs;
    this.flags = flags;
    this.durationUs = durationUs;
    this.sampleCount = offsets.length;
    if (flags.length > 0) {
      flags[flags.length - 1] |= C.BUFFER_FLAG_LAST_SAMPLE;
    }
  }

  /**
   * Returns the index of the last synchronization sample on or before the given time.
   *
   * @param timeUs The seek time in microseconds.
   * @return The index of the sample, or -1 if there is none.
   */
  public int findPreviousSyncSample(long timeUs) {
    int index = Util.binarySearchFloor(timestampsUs, timeUs, true, false);
    for (int i = index; i >= 0; i--) {
      if ((flags[i] & C.BUFFER_FLAG_KEY_FRAME) != 0) {
        return i;
      }
    }
    return C.INDEX_UNSET;
  }

  /**
   * Returns the index of the next synchronization sample on or after the given time.
   *
   * @param timeUs The seek time in microseconds.
   * @return The index of the sample, or -1 if there is none.
   */
  public int findNextSyncSample(long timeUs) {
    int index = Util.binarySearchCeil(timestampsUs, timeUs, true, false);
    for (int i = index; i < timestampsUs.length; i++) {
      if ((flags[i] & C.BUFFER_FLAG_KEY_FRAME) != 0) {
        return i;
      }
    }
    return C.INDEX_UNSET;
  }
}
