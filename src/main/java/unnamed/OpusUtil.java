package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/** Utility methods for Opus audio codec. */
public class OpusUtil {

  /** Opus streams are always 48000 Hz. */
  public static final int SAMPLE_RATE = 48_000;

  private static final int CODEC_HEADER_COUNT = 3;

  /** Default seek pre-roll, in samples. */
  private static final int DEFAULT_SEEK_PREROLL_SAMPLES = 3840;

  private OpusUtil() {}

  /**
   * Returns initialization data: the header, followed by the codec delay and the seek pre-roll in
   * nanoseconds.
   *
   * @param header Codec header as read from the extracted container.
   * @return The initialization data.
   */
  public static List<byte[]> buildInitializationData(byte[] header) {
    long codecDelay = samplesToNanoseconds(readPreskip(header));
    long seekPreroll = samplesToNanoseconds(DEFAULT_SEEK_PREROLL_SAMPLES);

    List<byte[]> initializationData = new ArrayList<>(CODEC_HEADER_COUNT);
    initializationData.add(header);
    initializationData.add(toByteArray(codecDelay));
    initializationData.add(toByteArray(seekPreroll));
    return initializationData;
  }

  /**
   * Returns the seek pre-roll value for a stream given its initialization data.
   *
   * @param initializationData The initialization data.
   * @return The seek pre-roll value, in samples.
   */
  public static int getSeekPreRollSamples(List<byte[]> initializationData) {
    if (initializationData.size() == 3) {
      return (int) nanosecondsToSamples(
          ByteBuffer.wrap(initializationData.get(2)).order(ByteOrder.nativeOrder()).getLong());
    } else {
      return DEFAULT_SEEK_PREROLL_SAMPLES;
    }
  }

  private static long samplesToNanoseconds(long samples) {
    return (samples * 1000000000L) / SAMPLE_RATE;
  }

  private static long nanosecondsToSamples(long nanoseconds) {
    return (nanoseconds * SAMPLE_RATE) / 1000000000L;
  }

  /** Returns the channel count of an opus extradata header. */
  public static int getChannelCount(byte[] header) {
    return header[9] & 0xFF;
  }

  /** Returns the codec delay, in samples, given the initialization data. */
  public static int getCodecDelaySamples(List<byte[]> initializationData) {
    if (initializationData.size() == 3) {
      return (int) nanosecondsToSamples(
          ByteBuffer.wrap(initializationData.get(1)).order(ByteOrder.nativeOrder()).getLong());
    } else {
      return readPreskip(initializationData.get(0));
    }
  }

  private static byte[] toByteArray(long value) {
    return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).array();
  }

  private static int readPreskip(byte[] header) {
    return (header[10] & 0xFF) | ((header[11] & 0xFF) << 8);
  }
}
