/*
 * Parses a JPEG motion photo as an ExoPlayer Extractor. read() walks the JPEG segment markers
 * through the state field and takes motion photo metadata from an APP1 segment. On reaching the
 * start-of-scan marker it either ends or seeks to the embedded video and hands the rest of the
 * stream to an Mp4Extractor. mp4StartPosition is shared across states: it decides which path is
 * taken and offsets every position the MP4 extractor reads and reports. init() must run before
 * read() emits output, and seek(0) restarts the walk from the first marker.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;
import com.google.android.exoplayer2.util.MimeTypes;

import java.io.IOException;

/** Extracts the embedded MP4 video from a JPEG motion photo. */
public final class MotionPhotoExtractor implements Extractor {

  private static final String XMP_PREFIX = "";
  // "Exif"
  private static final long HEADER_MAGIC = 0x45786966;

  private static final int APP1_PREFIX_MARKER = 0xFFE0;
  private static final int APP1_MARKER = 0xFFE1;
  private static final int SOI_MARKER = 0xFFD8;

  /**
   * Sniffing peeks six bytes after the APP1 length field: a four-byte value compared with
   * HEADER_MAGIC, then a two-byte value that must be zero.
   */
  private static final int HEADER_LENGTH = 6;
  private static final int STATE_READ_MARKER = 0;
  private static final int STATE_READ_SEGMENT_LENGTH = 1;

  private static final int SOS_MARKER = 0xFFDA;
  /**
   * Markers and segment length fields are both two bytes, and a length value counts its own two
   * bytes.
   */
  private static final int SIZE_FIELD_BYTES = 2;
  private static final int STATE_END = 6;
  private static final int STATE_EXTRACT_MP4 = 5;
  private static final int SEGMENT_BUFFER_SIZE = 1024;

  private ExtractorOutput output;

  /**
   * Current step of read(); the helpers also assign the literals 2, 4 and 5 directly.
   */
  private int state;
  private int segmentType;
  /**
   * Payload size after the length field, e.g. a length field of 16 gives 14.
   */
  private int segmentLength;

  private final ParsableByteArray scratchBuffer = new ParsableByteArray(HEADER_LENGTH);
  /**
   * Stays POSITION_UNSET until XMP data yields metadata; reaching start of scan while still unset
   * ends extraction.
   */
  private long mp4StartPosition = C.POSITION_UNSET;

  @Nullable private MotionPhotoMetadata motionPhotoMetadata;
  @Nullable private Mp4Extractor mp4Extractor;
  private Mp4InputWrapper mp4InputWrapper;
  /**
   * Input the current wrapper was built on, compared by identity in the MP4 state.
   */
  private ExtractorInput lastInput;

  @Override
  public void init(ExtractorOutput output) {
    this.output = output;
  }

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    // sniff only peeks, so the read position that read() starts from is left untouched.
    if (readUnsignedShort(input) != SOI_MARKER) {
      return false;
    }
    segmentType = readUnsignedShort(input);
    // One segment with marker APP1_PREFIX_MARKER may come before APP1; its length is peeked and
    // skipped.
    if (segmentType == APP1_PREFIX_MARKER) {
      skipSegment(input);
      segmentType = readUnsignedShort(input);
    }
    if (segmentType != APP1_MARKER) {
      return false;
    }
    // Steps past the APP1 length field so the peek lands on the header bytes.
    input.advancePeekPosition(SIZE_FIELD_BYTES);
    scratchBuffer.reset(HEADER_LENGTH);
    input.peekFully(scratchBuffer.getData(), 0, HEADER_LENGTH);
    return scratchBuffer.readUnsignedInt() == HEADER_MAGIC && scratchBuffer.readUnsignedShort() == 0;
  }

  @Override
  public int read(ExtractorInput input, TimeHolder seekPosition) throws IOException {
    @Extractor.ReadResult int readResult;
    switch (state) {
      case STATE_READ_MARKER:
        readSegmentType(input);
        readResult = RESULT_CONTINUE;
        break;
      case STATE_READ_SEGMENT_LENGTH:
        readSegmentLength(input);
        readResult = RESULT_CONTINUE;
        break;
      // Reads or skips the segment payload, then returns to marker reading.
      case 2:
        readApp1Segment(input);
        readResult = RESULT_CONTINUE;
        break;
      case 4:
        long inputPosition = input.getPosition();
        // The first call in this state usually finds the input elsewhere and asks the caller to
        // seek; the next call, made at mp4StartPosition, sniffs the video.
        if (inputPosition != mp4StartPosition) {
          seekPosition.position = mp4StartPosition;
          readResult = RESULT_SEEK;
        } else {
          sniffMp4Segment(input);
          readResult = RESULT_CONTINUE;
        }
        break;
      case STATE_EXTRACT_MP4:
        // The wrapper is bound to one input, so a different input object needs a new wrapper.
        if (mp4InputWrapper == null || input != this.lastInput) {
          this.lastInput = input;
          mp4InputWrapper = new Mp4InputWrapper(input, mp4StartPosition);
        }
        int mp4ExtractResult = Assertions.checkNotNull(mp4Extractor).read(mp4InputWrapper, seekPosition);
        if (mp4ExtractResult == RESULT_SEEK) {
          // Seek targets from the MP4 extractor are shifted into whole-file offsets, e.g. 200 with
          // a video start of 5000 becomes 5200.
          seekPosition.position += mp4StartPosition;
        }
        readResult = mp4ExtractResult;
        break;
      case STATE_END:
        return RESULT_END_OF_INPUT;
      default:
        throw new IllegalStateException();
    }
    return readResult;
  }

  @Override
  public void seek(long position, long timeUs) {
    // Clearing mp4Extractor makes sniffMp4Segment create a new one; motionPhotoMetadata and
    // mp4StartPosition are kept, so APP1 data is not parsed again.
    if (position == 0) {
      state = STATE_READ_MARKER;
      mp4Extractor = null;
    } else if (state == STATE_EXTRACT_MP4) {
      Assertions.checkNotNull(mp4Extractor).seek(position, timeUs);
    }
  }

  @Override
  public void release() {
    if (mp4Extractor != null) {
      mp4Extractor.release();
    }
  }

  private void readSegmentType(ExtractorInput input) throws IOException {
    scratchBuffer.reset(SIZE_FIELD_BYTES);
    input.readFully(scratchBuffer.getData(), 0, SIZE_FIELD_BYTES);
    segmentType = scratchBuffer.readUnsignedShort();

    // Start of scan ends the marker walk.
    if (segmentType == SOS_MARKER) {
      if (mp4StartPosition != C.POSITION_UNSET) {
        state = 4;
      } else {
        switchToEndState();
      }
    } else if ((segmentType < 0xFFD0 || segmentType > 0xFFD9) && segmentType != 0xFF01) {
      state = STATE_READ_SEGMENT_LENGTH;
    }
  }

  private void readSegmentLength(ExtractorInput input) throws IOException {
    scratchBuffer.reset(SIZE_FIELD_BYTES);
    input.readFully(scratchBuffer.getData(), 0, SIZE_FIELD_BYTES);
    segmentLength = scratchBuffer.readUnsignedShort() - SIZE_FIELD_BYTES;
    state = 2;
  }

  private void readApp1Segment(ExtractorInput input) throws IOException {
    if (segmentType == APP1_MARKER) {
      ParsableByteArray buffer = new ParsableByteArray(segmentLength);
      input.readFully(buffer.getData(), 0, segmentLength);

      // Only the first APP1 segment that yields metadata counts; later ones are read and ignored.
      if (motionPhotoMetadata == null) {
        if (XMP_PREFIX.equals(buffer.readNullTerminatedString())) {
          @Nullable String xmpString = buffer.readNullTerminatedString();
          if (xmpString != null) {
            motionPhotoMetadata = parseMotionPhoto(xmpString, input.getLength());
            if (motionPhotoMetadata != null) {
              mp4StartPosition = motionPhotoMetadata.videoStartPosition;
            }
          }
        }
      }
    } else {
      input.skipFully(segmentLength);
    }
    state = 0;
  }

  @Nullable
  private static MotionPhotoMetadata parseMotionPhoto(String xmpString, long inputLength)
      throws IOException {
    // Without the total input length no metadata is built, so mp4StartPosition stays unset and
    // extraction ends at start of scan.
    if (inputLength == C.LENGTH_UNSET) {
      return null;
    }

    @Nullable XmpData xmpData = XmpParser.parse(xmpString);
    if (xmpData == null) {
      return null;
    }

    return xmpData.toMotionPhotoMetadata(inputLength);
  }

  private void skipSegment(ExtractorInput input) throws IOException {
    scratchBuffer.reset(SIZE_FIELD_BYTES);
    input.peekFully(scratchBuffer.getData(), 0, SIZE_FIELD_BYTES);
    // peekFully already advanced two bytes, so advancing by length minus two ends right after the
    // segment.
    input.advancePeekPosition(scratchBuffer.readUnsignedShort() - SIZE_FIELD_BYTES);
  }

  private void sniffMp4Segment(ExtractorInput input) throws IOException {
    // Peeks one byte with end of input allowed; false means no bytes exist at mp4StartPosition.
    if (!input.peekFully(scratchBuffer.getData(), 0, 1, true)) {
      switchToEndState();
    } else {
      // Rewinds the peek so the MP4 sniff starts at the first video byte.
      input.resetPeekPosition();

      if (mp4Extractor == null) {
        mp4Extractor = new Mp4Extractor();
      }

      mp4InputWrapper = new Mp4InputWrapper(input, mp4StartPosition);

      if (mp4Extractor.sniff(mp4InputWrapper)) {
        mp4Extractor.init(
            new OffsetExtractorOutput(mp4StartPosition, Assertions.checkNotNull(output)));
        outputMp4Metadata();
      } else {
        switchToEndState();
      }
    }
  }

  /** Reads the next two bytes in the provided {@code input} as an unsigned short. */
  private int readUnsignedShort(ExtractorInput input) throws IOException {
    scratchBuffer.reset(SIZE_FIELD_BYTES);
    input.peekFully(scratchBuffer.getData(), 0, SIZE_FIELD_BYTES);
    return scratchBuffer.readUnsignedShort();
  }

  private void outputMp4Metadata() {
    // Non-null here: mp4StartPosition is only set alongside non-null metadata.
    outputJpegFormat(Assertions.checkNotNull(motionPhotoMetadata));
    state = 5; // STATE_EXTRACT_MP4
  }

  private void switchToEndState() {
    // No entries are passed, so the JPEG track gets empty Metadata.
    outputJpegFormat();
    Assertions.checkNotNull(output).endTracks();
    output.seekMap(new SeekMap.Unseekable(C.TIME_UNSET));
    state = STATE_END;
  }

  private void outputJpegFormat(Metadata.Entry... metadata) {
    Assertions.checkNotNull(output)
        .track(SEGMENT_BUFFER_SIZE, 4)
        .format(
            new Format.Builder()
                .setContainerMimeType(MimeTypes.IMAGE_JPEG)
                .setMetadata(new Metadata(metadata))
                .build());
  }

  /**
   * Same value as the literal 4 used in read() and readSegmentType().
   */
  private static final int STATE_SEEK_MP4_START = 4;

}
