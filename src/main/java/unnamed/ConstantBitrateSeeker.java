/*
 * Converts between playback time and byte position for audio read at a fixed bit rate in bits per
 * second, with frames of a fixed size. The constructor derives the audio byte count and duration
 * from the input length, and an unknown length (-1) makes the stream unseekable. Seek targets are
 * snapped down to a frame boundary and reported with that boundary's time.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.SeekMap;
public class ConstantBitrateSeeker implements SeekMap {

  private final long firstFramePosition;
  private final int frameSize;
  private final long dataLength;

  private final int bitrate;
  private final long audioBytes;
  private final long durationUs;

  public ConstantBitrateSeeker(long inputLength, long firstFramePosition, int bitrate,
      int frameSize) {
    this.dataLength = inputLength;
    this.firstFramePosition = firstFramePosition;
    // -1 marks an unknown frame size or input length.
    this.frameSize = frameSize == -1 ? 1 : frameSize;
    this.bitrate = bitrate;
    if (inputLength == -1L) {
      audioBytes = -1L;
      durationUs = -9223372036854775807L;
    } else {
      audioBytes = inputLength - firstFramePosition;
      // Example: an input of 16,100 bytes with the first frame at 100 and a bitrate of 128,000
      // gives 16,000 bytes times 8,000,000 divided by 128,000, which is 1,000,000 us.
      durationUs = computeDurationUs(inputLength, firstFramePosition, bitrate);
    }
  }

  @Override
  public boolean isSeekable() {
    return audioBytes != -1L;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  public long getTimeUsAtPosition(long position) {
    return computeDurationUs(position, firstFramePosition, bitrate);
  }

  @Override
  public SeekMap.SeekPoints getSeekPoints(long timeUs) {
    // Without a known length, only the first frame at time 0 can be offered.
    if (audioBytes == -1L) {
      return new SeekMap.SeekPoints(new SeekPoint(0, firstFramePosition));
    }
    // Calculate the containing frames positions.
    long firstContainingFramePosition = floorTimeToFramePosition(timeUs);
    long firstContainingFrameIndexTimeUs = getTimeUsAtPosition(firstContainingFramePosition);

    SeekPoint firstSeekPoint = new SeekPoint(firstContainingFrameIndexTimeUs, firstContainingFramePosition);
    // One point suffices when the snapped frame starts at or after the target, or when no further
    // frame fits before dataLength; otherwise the following frame is offered as a second point.
    if (firstContainingFrameIndexTimeUs >= timeUs
            || firstContainingFramePosition + frameSize >= dataLength) {
      return new SeekMap.SeekPoints(firstSeekPoint);
    }

      long secondContainingFramePosition = firstContainingFramePosition + frameSize;
      long secondContainingFrameIndexTimeUs = getTimeUsAtPosition(secondContainingFramePosition);
      SeekPoint secondSeekPoint = new SeekPoint(secondContainingFrameIndexTimeUs, secondContainingFramePosition);
      return new SeekMap.SeekPoints(firstSeekPoint, secondSeekPoint);
  }

  private long floorTimeToFramePosition(long timeUs) {
    // The value is a byte offset: time multiplied by bits per second, divided by 8,000,000. For
    // 500,000 us at 128,000 bit/s that is 8,000 bytes; with 417-byte frames it floors to 7,923,
    // then is clamped to the last whole frame.
    long sampleNumber = (timeUs * bitrate) / 8000000L;
    long positionOffset =
        Util.constrainValue((sampleNumber / frameSize) * frameSize, 0, audioBytes - frameSize);
    return firstFramePosition + positionOffset;
  }

  private static long computeDurationUs(long dataLength, long firstFramePosition, int bitrate) {
    return Math.max(0, dataLength - firstFramePosition) * 8L * 1000000L
        / bitrate;
  }
}
