package unnamed;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import java.io.IOException;

/**
 * A seeker for MPEG-PS streams.
 */
public final class MpegPsSeeker extends BinarySearchSeeker {

  private static final long SCR_WINDOW_US = 100000;
  /** The maximum number of bytes peeked for one timestamp search. */
  private static final int SEARCH_BUFFER_SIZE = 20000;
  private static final int US_PER_MS = 1_000;

  public MpegPsSeeker(
      TimestampAdjuster scrTimestampAdjuster, long durationUs, long inputLength) {
    super(
        new BinarySearchSeeker.DefaultSeekTimestampConverter(),
        new PsTimestampSearcher(scrTimestampAdjuster),
        durationUs,
        0,
        durationUs + 1,
        0,
        inputLength,
        188,
        US_PER_MS);
  }

  /**
   * A {@link BinarySearchSeeker.TimestampSeeker} for MPEG-PS streams. It finds timestamps using PS SCRs.
   */
  public static final class PsTimestampSearcher implements BinarySearchSeeker.TimestampSeeker {

    private final TimestampAdjuster scrAdjuster;
    private final ParsableByteArray packetBuffer;

    private PsTimestampSearcher(TimestampAdjuster scrTimestampAdjuster) {
      this.scrAdjuster = scrTimestampAdjuster;
      packetBuffer = new ParsableByteArray();
    }

    @Override
    public BinarySearchSeeker.TimestampSearchResult searchForTimestamp(
        ExtractorInput input, long targetTimestamp)
        throws IOException {
      long inputPosition = input.getPosition();
      int bytesToSearch = (int) Math.min(SEARCH_BUFFER_SIZE, input.getLength() - inputPosition);
      packetBuffer.reset(bytesToSearch);
      input.peekFully(packetBuffer.getData(), 0, bytesToSearch);
      return searchBufferForTimestamp(packetBuffer, targetTimestamp, inputPosition);
    }

    @Override
    public void onSeekFinished() {
      packetBuffer.reset(Util.EMPTY_BYTE_ARRAY);
    }

    /**
     * Searches {@code buffer} for the pack header whose SCR is closest to {@code targetScrTimeUs}.
     *
     * @param buffer The buffer to search.
     * @param targetScrTimeUs The target SCR time in microseconds.
     * @param bufferStartOffset The file position of {@code buffer[0]}.
     * @return The result of the seek, not null.
     */
    private BinarySearchSeeker.TimestampSearchResult searchBufferForTimestamp(
        ParsableByteArray buffer, long targetScrTimeUs, long bufferStartOffset) {
      int startOfLastPacketPosition = -1;
      int endOfLastPacketPosition = -1;
      long scrTime = -9223372036854775807L;
      while (buffer.bytesLeft() >= 4) {
        if (readStartCode(buffer.getData(), buffer.getPosition()) != 0x000001BA) {
          buffer.skipBytes(1);
          continue;
        }
        // 提取 SCR
        buffer.skipBytes(4);
        long scrValue = ScrParser.readScrValueFromPack(buffer);
        if (scrValue != -9223372036854775807L) {
          long scrTime2 = scrAdjuster.adjustTsTimestamp(scrValue);
          if (scrTime2 > targetScrTimeUs) {
            // SCR 值大于我们查找的时间
            if (scrTime == -9223372036854775807L) {
              // 此前没有找到小于目标的 SCR，结果偏大
              return BinarySearchSeeker.TimestampSearchResult.overestimatedResult(scrTime2, bufferStartOffset);
            } else {
              // 已经找到小于目标的 SCR，定位到上一个 SCR 所在位置
              return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(bufferStartOffset + startOfLastPacketPosition);
            }
          } else if (targetScrTimeUs < scrTime2 + SCR_WINDOW_US){
            // SCR 值与我们查找的 SCR 值相差不足 SCR_WINDOW_US
            // 定位到此 SCR 点
            return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(bufferStartOffset + buffer.getPosition());
          }
          // SCR 值小于我们查找的 SCR 值
          // 标记为最后一个 SCR 数据
          startOfLastPacketPosition = buffer.getPosition();
          scrTime = scrTime2;
        }
        // 跳过系统头和 PES 头
        skipSystemAndPesHeaders(buffer);
        endOfLastPacketPosition = buffer.getPosition();
      }

      if (scrTime != -9223372036854775807L) {
        return BinarySearchSeeker.TimestampSearchResult.underestimatedResult(scrTime, bufferStartOffset + endOfLastPacketPosition);
      }
      return BinarySearchSeeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
    }

    // Skips the rest of a pack header, an optional system header and the following PES packets;
    // on truncated data the position moves to the limit.
    private static void skipSystemAndPesHeaders(ParsableByteArray buffer) {
      int searchStart = buffer.limit();
      if (buffer.bytesLeft() < 10) {
        // Not enough bytes left for a PS header
        buffer.setPosition(searchStart);
        return;
      }

      buffer.skipBytes(9);
      int headerStuffingByteCount = buffer.readUnsignedByte() & 0x07;

      if (buffer.bytesLeft() < headerStuffingByteCount) {
        // Not enough bytes left for stuffing bytes
        buffer.setPosition(searchStart);
        return;
      }

      // 要跳过的填充字节
      buffer.skipBytes(headerStuffingByteCount);

      if (buffer.bytesLeft() < 4) {
        // No room for system header code
        buffer.setPosition(searchStart);
        return;
      }

      // 提取 SystemHeader Code
      if (readStartCode(buffer.getData(), buffer.getPosition()) == 0x000001BB) {
          buffer.skipBytes(4); //跳过起始码
          int systemHeaderLengthBytes = buffer.readUnsignedShort();
          if (buffer.bytesLeft() < systemHeaderLengthBytes) {
            // Not enough bytes for system header
            buffer.setPosition(searchStart);
            return;
          }
          // Skip system header
          buffer.skipBytes(systemHeaderLengthBytes);
      }

      // 遍历所有PES的包头, 直到不是 Start-Code
      while (buffer.bytesLeft() >= 4){
        int code = readStartCode(buffer.getData(), buffer.getPosition());
        if(code == 0x000001BA || code == 0x000001B9 || code >>> 8 != 0x000001) {
          break;
        }
        buffer.skipBytes(4); //StartCode
        if(buffer.bytesLeft() < 2) {
          buffer.setPosition(searchStart);
          return;
        }
        int length =buffer.readUnsignedShort();
        int end = Math.min(buffer.limit(), buffer.getPosition() + length);
        buffer.setPosition(end);
      }
    }

  }

  private static int readStartCode(final byte[] packetBuffer, int startCodeStartOffset) {
    return (packetBuffer[startCodeStartOffset] & 0xFF) << 24
        | (packetBuffer[startCodeStartOffset + 1] & 0xFF) << 16
        | (packetBuffer[startCodeStartOffset + 2] & 0xFF) << 8
        | (packetBuffer[startCodeStartOffset + 3] & 0xFF);
  }

}
