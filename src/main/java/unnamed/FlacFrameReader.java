package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorUtil;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.ParserException;

import java.io.IOException;

/**
 * Peeks and reads frames from a {@link ExtractorInput}.
 */
public final class FlacFrameReader {

  /** Holds a sample number. */
  public static final class SampleNumberHolder {

    /** The sample number. */
    public long sampleNumber;

  }


  private FlacFrameReader() {
      // 防止外部实例化
  }

  /**
   * Reads the sample number into the holder.
   *
   * <p>Supports both fixed-blocksize and variable-blocksize streams.
   *
   * @param data 包含帧的数据。
   * @param streamInfo 流元数据。
   * @param isVariableBlockSize 流是否具有可变块大小
   * @param sampleNumberHolder 存储帧中示例编号的可变对象.
   * @return Whether the sample number was successfully read.
   */
  private static boolean parseSampleNumber(
          ParsableByteArray data,
          FlacStreamMetadata streamInfo,
          boolean isVariableBlockSize,
          SampleNumberHolder sampleNumberHolder) {
    long frameFirstSampleNumber;
    try {
      frameFirstSampleNumber = data.readUtf8EncodedLong();
    } catch (NumberFormatException e) {
      return false;
    }

    sampleNumberHolder.sampleNumber =
        isVariableBlockSize
            ? frameFirstSampleNumber
            : frameFirstSampleNumber * streamInfo.maxBlockSizeSamples;
    return true;
  }

  /**
   * Returns whether a given integer matches the bits-per-sample value as specified in the stream
   * info metadata block.
   *
   * @param bitsPerSampleCode The bits-per-sample code to check.
   * @param streamInfo The stream metadata.
   * @return Whether the bits-per-sample code matched.
   */
  private static boolean checkBitsPerSample(
          int bitsPerSampleCode, FlacStreamMetadata streamInfo) {
    if (bitsPerSampleCode == 0) {
      return true;
    } else if (bitsPerSampleCode != streamInfo.bitsPerSample) {
      return false;
    }
    return true;
  }

  /** Returns whether the given frame header is valid header as per flac specification.
   *
   * @param frameStartMarker flac定义的帧头标志
   * @param sampleNumberHolder 存储当前帧编号的可变对象
   * @return true 满足条件，可用
   * @throws IOException 外部抛出的异常
   */
  public static boolean peekFrameHeader(
          ExtractorInput input,
          FlacStreamMetadata streamInfo,
          int frameStartMarker,
          SampleNumberHolder sampleNumberHolder)
          throws IOException {

    long originalPeekPosition = input.getPeekPosition();

    // Read and process the frame start code.
    byte[] header = new byte[2];
    input.peekFully(header, 0, 2);
    int actualFrameStartMarker = ((header[0] & 0xFF) << 8) | (header[1] & 0xFF);

    if (actualFrameStartMarker != frameStartMarker) {
      // 恢复原来的peek位置，然后返回false
      input.resetPeekPosition();
      input.advancePeekPosition((int) (originalPeekPosition - input.getPosition()));
      return false;
    }

    // 从流中读取帧头（最多16字节）。
    ParsableByteArray frameStartBlock = new ParsableByteArray(16);
    System.arraycopy(header, 0, frameStartBlock.getData(), 0, 2);
    frameStartBlock.setLimit(
            ExtractorUtil.peekToLength(
                    input, frameStartBlock.getData(), 2, 14));

    // 恢复原来的peek位置
    input.resetPeekPosition();
    input.advancePeekPosition((int) (originalPeekPosition - input.getPosition()));

    // 解析帧头，如果返回true，则有效
    return checkFrameHeader(frameStartBlock, streamInfo, frameStartMarker, sampleNumberHolder);
  }

  /**
   * Returns whether a given integer matches the number of channels as specified in the stream info
   * metadata block.
   *
   * @param channelAssignmentCode The channel assignment code to check.
   * @param streamInfo The stream metadata.
   * @return Whether the channel assignment code matches.
   */
  private static boolean checkChannelAssignment(
          int channelAssignmentCode, FlacStreamMetadata streamInfo) {
    if (channelAssignmentCode <= 7) {
      return channelAssignmentCode == streamInfo.channels - 1;
    } else if (channelAssignmentCode <= 10) {
      return streamInfo.channels == 2;
    }
    return false;
  }

  /**
   * Reads the first sample number of the frame and resets the position to the beginning.
   *
   * @param input 音频流的输入。
   * @param streamInfo 流元数据。
   * @return The sample number.
   * @throws IOException If reading from the input fails
   * @throws ParserException 当解析数据失败时.
   */
  public static long readFirstSampleNumber(ExtractorInput input, FlacStreamMetadata streamInfo)
          throws IOException {
    input.resetPeekPosition();

    // 前进到可变块大小值。
    input.advancePeekPosition(1);

    byte[] temp = new byte[1];
    input.peekFully(temp, 0, 1);

    boolean variableBlockSize = (temp[0] & 0x01) == 1;

    input.advancePeekPosition(2);

    int bytesToRead = variableBlockSize ? 7 : 6;
    ParsableByteArray buffer = new ParsableByteArray(bytesToRead);
    buffer.setLimit(ExtractorUtil.peekToLength(input, buffer.getData(), 0, bytesToRead));
    input.resetPeekPosition();

    SampleNumberHolder sampleNumberHolder = new SampleNumberHolder();
    if (!parseSampleNumber(buffer, streamInfo, variableBlockSize, sampleNumberHolder)) {
      throw ParserException.createForMalformedContainer(
              /* message= */ null, /* cause= */ null);
    }
    return sampleNumberHolder.sampleNumber;
  }

  /**
   * Returns whether the given frame header has a valid frame crc.
   *
   * @param data 包含帧的数据。数据的位置应设置在CRC字节处。
   * @param frameStartPosition 数据中帧头的开头。
   * @return Whether the frame CRC is valid.
   */
  private static boolean checkFrameCrc(ParsableByteArray data, int frameStartPosition) {
    int expectedCrc = data.readUnsignedByte();
    int frameEndPosition = data.getPosition();
    int actualCrc = Util.crc8(data.getData(), frameStartPosition, frameEndPosition - 1, 0);
    return expectedCrc == actualCrc;
  }

  /**
   * Returns the block size associated with the given block size key.
   *
   * @param data 用于读取自定义块大小值的缓冲区。如果块大小的密钥指示自定义块大小，则从当前位置读取。
   * @param blockSizeKey 块的大小密钥大小条目。
   * @return The block size, or -1 if it is not valid.
   */
  public static int getBlockSize(ParsableByteArray data, int blockSizeKey) {
    switch (blockSizeKey) {
      case 1:
        return 192;
      case 2:
      case 3:
      case 4:
      case 5:
        return 576 << (blockSizeKey - 2);
      case 6:
        return data.readUnsignedByte() + 1;
      case 7:
        return data.readUnsignedShort() + 1;
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
        return 256 << (blockSizeKey - 8);
      default:
        return -1;
    }
  }

  /**
   * Returns whether the given sample rate code matches the stream info.
   *
   * @param data 要读取的可变缓冲区。在给定采样率对应于自定义采样率的情况下，缓冲区位置应设置为写入自定义采样率的位置。
   * @param streamInfo 流元数据。
   * @param sampleRateCode 样本速率密钥 to check.
   * @return Whether the sample rate code matches.
   */
  private static boolean checkSampleRate(
          ParsableByteArray data, FlacStreamMetadata streamInfo, int sampleRateCode) {
    int expectedSampleRate = streamInfo.sampleRate;
    if (sampleRateCode == 0) {
      return true;
    } else if (sampleRateCode <= 11) {
      return sampleRateCode == streamInfo.sampleRateLookupKey;
    } else if (sampleRateCode == 12) {
      return data.readUnsignedByte() * 1000 == expectedSampleRate;
    } else if (sampleRateCode <= 14) {
      int sampleRate = data.readUnsignedShort();
      if (sampleRateCode == 14) {
        sampleRate *= 10;
      }
      return sampleRate == expectedSampleRate;
    }
    return false;
  }

  /**
   * Reads and validate frame header (starting from sync word).
   *
   * @param data 包含帧头的数据。数据的位置应设置为开始帧头。调用后，其位置未定义。
   * @param streamInfo 流元数据。
   * @param frameStartMarker 流中的帧起始序列和标记。
   * @param sampleNumberHolder sampleNumberHolder，用于获取示例编号。
   * @return Whether the frame header is valid.
   */
  public static boolean checkFrameHeader(
          ParsableByteArray data,
          FlacStreamMetadata streamInfo,
          int frameStartMarker,
          SampleNumberHolder sampleNumberHolder) {

    //帧头的开头。用于计算CRC。
    int frameStartPosition = data.getPosition();

    // Parse to ensure it is a valid frame header.
    long frameStartBytes = data.readUnsignedInt();
    long frameHeaderBytes = frameStartBytes >>> 16;
    if (frameHeaderBytes != frameStartMarker) {
      return false;
    }
    boolean hasVariableBlockSize = ((frameHeaderBytes & 0x01) == 1);

    int blockSizeKey = (int) ((frameStartBytes >> 12) & 0x0F);
    int sampleRateKey = (int) ((frameStartBytes >> 8) & 0x0F);
    int channelAssignmentKey = (int) ((frameStartBytes >> 4) & 0x0F);
    int bitsPerSampleKey = (int) ((frameStartBytes >> 1) & 0x07);
    boolean reservedBit = (frameStartBytes & 0x01) == 1;

    return checkChannelAssignment(channelAssignmentKey, streamInfo)
            && checkBitsPerSample(bitsPerSampleKey, streamInfo)
            && !reservedBit
            && parseSampleNumber(
            data, streamInfo, hasVariableBlockSize, sampleNumberHolder)
            && checkBlockSize(data, streamInfo, blockSizeKey)
            && checkSampleRate(data, streamInfo, sampleRateKey)
            && checkFrameCrc(data, frameStartPosition);
  }

  /**
   * Returns whether the block size key gives a valid block size no larger than the stream's maximum.
   *
   * @param data 要读取的可变缓冲区。
   * @param streamInfo 流元数据。
   * @param blockSizeKey 块的大小密钥大小条目。
   * @return 块大小值是否匹配。
   */
  private static boolean checkBlockSize(
          ParsableByteArray data, FlacStreamMetadata streamInfo, int blockSizeKey) {
    int blockSizeValue = getBlockSize(data, blockSizeKey);
    return (blockSizeValue != -1 && blockSizeValue <= streamInfo.maxBlockSizeSamples);
  }
}
