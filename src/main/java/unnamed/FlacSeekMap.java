/*
 * Maps a playback time in a FLAC stream to byte positions, using the seek table from the stream
 * metadata. getSeekPoints converts the time to a sample number and finds the table entry at or
 * below it. It then returns that point, plus the next point when the time falls between two
 * entries.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.SeekMap;
public final class FlacSeekMap implements SeekMap {

  private final FlacStreamMetadata flacStreamMetadata;
  private final long firstFrameOffset;

  public FlacSeekMap(FlacStreamMetadata flacStreamMetadata, long firstFrameOffset) {
    this.flacStreamMetadata = flacStreamMetadata;
    this.firstFrameOffset = firstFrameOffset;
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return flacStreamMetadata.getDurationUs();
  }

  private SeekPoint createSeekPoint(long sampleNumber, long offset) {
    // Multiplying before dividing keeps precision: sample 88200 at 44100 Hz gives 88200 * 1000000
    // / 44100 = 2000000 us.
    long timeUs = sampleNumber * 1000000L / flacStreamMetadata.sampleRate;
    // Table offsets are relative to the first frame, so the first frame's offset is added to get
    // an absolute position.
    long position = firstFrameOffset + offset;
    return new SeekPoint(timeUs, position);
  }

  @Override
  public SeekMap.SeekPoints getSeekPoints(long timeUs) {
    Assertions.checkNotNull(flacStreamMetadata.seekTable);
    FlacStreamMetadata flacStreamMetadata = this.flacStreamMetadata;
    FlacStreamMetadata.SeekTable seekTable = flacStreamMetadata.seekTable;
    long[] sampleNumbers = seekTable.pointSampleNumbers;
    long[] offsets = seekTable.pointOffsets;

    long targetSampleNumber = flacStreamMetadata.getSampleNumber(timeUs);
    // A return value of -1 means the target lies before the first table entry.
    int index = Util.binarySearchFloor(sampleNumbers, targetSampleNumber, true, false);

    // When no entry precedes the target, the seek point falls back to time 0 at the first frame.
    long foundSampleNumber = index == -1 ? 0 : sampleNumbers[index];
    long offset = index == -1 ? 0 : offsets[index];
    SeekPoint firstSeekPoint = createSeekPoint(foundSampleNumber, offset);
    // An exact hit, or the last table entry, has no later neighbour to pair with, so a single
    // point is returned.
    if (firstSeekPoint.timeUs == timeUs || index == sampleNumbers.length - 1) {
      return new SeekMap.SeekPoints(firstSeekPoint);
    } else {
      foundSampleNumber = sampleNumbers[index + 1];
      offset = offsets[index + 1];
      SeekPoint secondSeekPoint = createSeekPoint(foundSampleNumber, offset);
      return new SeekMap.SeekPoints(firstSeekPoint, secondSeekPoint);
    }
  }
}
