package unnamed;

import com.google.android.exoplayer2.extractor.Id3Peeker;
import com.google.android.exoplayer2.extractor.VorbisUtil;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import java.nio.charset.StandardCharsets;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.flac.PictureFrame;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Utility methods for handling FLAC container format.
 */
public final class FlacUtil {

  /** The four ASCII characters 'f', 'L', 'a', 'C', as an unsigned 32-bit integer. */
  private static final int FLAC_SIGNATURE = 0x664C6143;
  /** The expected number of bytes in a serialized seek point. */
  private static final int SEEK_POINT_SIZE = 18;

  /** The expected 14-bit sync code for a FLAC frame. */
  private static final int SYNC_CODE = 0x3FFE;

  private FlacUtil() {}

  /**
   * Peeks 4 bytes and checks whether they are the FLAC stream marker.
   */
  public static boolean isFlac(ExtractorInput input) throws IOException {
    ParsableByteArray scratch = new ParsableByteArray(4);
    input.peekFully(scratch.getData(), 0, 4);
    return scratch.readUnsignedInt() == FLAC_SIGNATURE;
  }

  private static PictureFrame readPictureFrame(ExtractorInput input, int length) throws IOException {
    ParsableByteArray data = new ParsableByteArray(length);
    input.readFully(data.getData(), 0, length);
    data.skipBytes(4);

    int pictureType = data.readInt();
    int mimeTypeLength = data.readInt();
    String mimeType = data.readString(mimeTypeLength, StandardCharsets.US_ASCII);
    int descriptionLength = data.readInt();
    String description = data.readString(descriptionLength);
    int width = data.readInt();
    int height = data.readInt();
    int depth = data.readInt();
    int colors = data.readInt();
    int pictureDataLength = data.readInt();
    if (pictureDataLength < 0 || pictureDataLength > length - data.getPosition()) {
      throw ParserException.createForMalformedContainer(
          "Invalid picture data length: " + pictureDataLength, /* cause= */ null);
    }
    byte[] pictureData = new byte[pictureDataLength];
    data.readBytes(pictureData, 0, pictureDataLength);
    return new PictureFrame(
        pictureType, mimeType, description, width, height, depth, colors, pictureData);
  }

  /**
   * Parses a seek table from the {@code data} buffer.
   *
   * @param data The data from which to parse the seek table.
   * @return The parsed seek table.
   */
  public static FlacStreamMetadata.SeekTable parseSeekTable(ParsableByteArray data) {
    // populate the SeekPoints
    data.skipBytes(1);
    int seekTableLength = data.readUnsignedInt24();

    // each seekpoint takes 18 bytes
    long limit = (long) data.getPosition() + seekTableLength;
    int numberOfSeekPoints = seekTableLength / SEEK_POINT_SIZE;
    long[] pointSampleNumbers = new long[numberOfSeekPoints];
    long[] pointOffsets = new long[numberOfSeekPoints];

    for (int i = 0; i < numberOfSeekPoints; i++) {

      long sampleNumber = data.readLong();
      if (sampleNumber == -1) {
        pointSampleNumbers = Arrays.copyOf(pointSampleNumbers, i);
        pointOffsets = Arrays.copyOf(pointOffsets, i);
        break;
      }
      pointSampleNumbers[i] = sampleNumber;
      pointOffsets[i] = data.readLong();

      data.skipBytes(2); // num samples
    }

    data.skipBytes((int) (limit - data.getPosition()));
    return new FlacStreamMetadata.SeekTable(pointSampleNumbers, pointOffsets);
  }

  private static FlacStreamMetadata.SeekTable readSeekTable(ExtractorInput input, int length)
      throws IOException {
    ParsableByteArray data = new ParsableByteArray(length);
    input.readFully(data.getData(), 0, length);

    return parseSeekTable(data);
  }

  /**
   * Parses metadata from the provided {@link ExtractorInput} object.
   *
   * @param input The input.
   * @param parseData Whether to parse metadata containing structured data.
   * @return The metadata, or {@code null} if none was found or it is empty.
   */
  @Nullable
  public static Metadata readMetadata(ExtractorInput input, boolean parseData)
          throws IOException {
    Id3Decoder.FramePredicate metadataFilter = parseData ? null : Id3Decoder.NO_FRAMES_PREDICATE;
    Metadata metadata = new Id3Peeker().peekId3Data(input, metadataFilter);
    return (metadata != null && metadata.length() != 0) ? metadata : null;
  }

  private static FlacStreamMetadata readStreamInfo(ExtractorInput input) throws IOException {
    byte[] scratch = new byte[38];
    input.readFully(scratch, 0, 38);
    return new FlacStreamMetadata(scratch, /* offset= */ 4);
  }

  /**
   * Parses metadata from the start of the provided {@link ExtractorInput} object and then skips
   * the bytes that were peeked.
   *
   * @param input The input.
   * @param parseData Whether to parse metadata containing structured data.
   * @return The metadata, or {@code null} if none was found or it is empty.
   */
  @Nullable
  public static Metadata peekMetadata(ExtractorInput input, boolean parseData)
          throws IOException {
    input.resetPeekPosition();
    long lastPosition = input.getPeekPosition();
    Metadata metadata = readMetadata(input, parseData);
    input.skipFully((int) (input.getPeekPosition() - lastPosition));
    return metadata;
  }

  /**
   * Peeks the first two bytes of the input and checks that they start with the frame sync code.
   *
   * @param input provides the data to be parsed. Peeks from the start of input.
   * @return the two bytes read from the first frame.
   */
  public static int readFrameSyncCode(ExtractorInput input) throws IOException {
    input.resetPeekPosition();

    ParsableByteArray frameStartMarker = new ParsableByteArray(2);
    input.peekFully(frameStartMarker.getData(), 0, 2);
    int frameStartBytes = frameStartMarker.readUnsignedShort();

    int syncCode = frameStartBytes >> 2;
    if (syncCode != SYNC_CODE) {
      input.resetPeekPosition();
      throw ParserException.createForMalformedContainer(
          "First frame does not start with sync code.", /* cause= */ null);
    }

    input.resetPeekPosition();
    return frameStartBytes;
  }

  /** Reads one Vorbis Comment block, and returns the contents in a list. */
  private static List<String> readVorbisComments(ExtractorInput input, int length)
      throws IOException {
    ParsableByteArray scratch = new ParsableByteArray(length);
    input.readFully(scratch.getData(), 0, length);
    scratch.skipBytes(4);
    return Arrays.asList(
        VorbisUtil.readVorbisCommentHeader(scratch, false, false)
            .comments);
  }

  /**
   * Reads the FLAC stream marker.
   *
   * @throws ParserException If the marker is not the FLAC stream marker.
   * @throws IOException If an error occurs reading from the input.
   */
  public static void readStreamMarker(ExtractorInput input) throws IOException {
    ParsableByteArray streamMarkerBytes = new ParsableByteArray(4);
    input.readFully(streamMarkerBytes.getData(), 0, 4);
    if (streamMarkerBytes.readUnsignedInt() != FLAC_SIGNATURE) {
      throw ParserException.createForMalformedContainer(
          "Failed to read FLAC stream marker.", /* cause= */ null);
    }
  }

  /**
   * Reads a metadata block.
   *
   * @param input Provides the data to be parsed.
   * @param metadataHolder A holder for the metadata being read.
   * @return Whether this is the last metadata frame.
   * @throws IOException If an error occurs reading from the input.
   */
  public static boolean readMetadataBlock(
          ExtractorInput input, MetadataHolder metadataHolder) throws IOException {
    input.resetPeekPosition();

    ParsableBitArray scratch = new ParsableBitArray(new byte[4]);
    input.peekFully(scratch.data, 0, 4);
    boolean isLastFrame = scratch.readBit();
    int metadataType = scratch.readBits(7);
    int length = scratch.readBits(24) + 4;

    if (metadataType == 0) {
      metadataHolder.flacStreamMetadata = readStreamInfo(input);
    } else {
      FlacStreamMetadata currentStreamInfo = metadataHolder.flacStreamMetadata;
      if (currentStreamInfo == null) {
        throw new IllegalArgumentException();
      }
      if (metadataType == 3) {
        metadataHolder.flacStreamMetadata =
                currentStreamInfo.copyWithSeekTable(readSeekTable(input, length));
      } else if (metadataType == 4) {
        metadataHolder.flacStreamMetadata =
                currentStreamInfo.copyWithVorbisComments(readVorbisComments(input, length));
      } else if (metadataType == 6) {
        metadataHolder.flacStreamMetadata =
                currentStreamInfo.copyWithPictureFrames(Collections.singletonList(readPictureFrame(input, length)));
      } else {
        // Skip other metadata.
        input.skipFully(length);
      }
    }
    return isLastFrame;
  }

  /** A holder for FLAC metadata. */
  public static final class MetadataHolder {

    @Nullable
    public FlacStreamMetadata flacStreamMetadata;
    public MetadataHolder(@Nullable FlacStreamMetadata flacStreamMetadata) {
      this.flacStreamMetadata = flacStreamMetadata;
    }
  }
}
