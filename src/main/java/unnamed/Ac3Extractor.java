/*
 * Recognizes and reads raw (E-)AC-3 streams. sniff skips leading ID3 tags and accepts the input
 * only after finding four sync words in a row within 8 KiB of the tag end, each one located from
 * the previous frame's parsed size. init declares one track and an unseekable map. read then
 * passes chunks of up to MAX_SYNC_FRAME_SIZE bytes to a single Ac3Reader as one continuous packet,
 * and seek clears that packet state.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.ts.Ac3Reader;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.audio.Ac3Util;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

import java.io.IOException;

/** Extracts data from (E-)AC-3 bitstreams. */
public final class Ac3Extractor implements Extractor {

  /** Factory for {@link Ac3Extractor} instances. */
  public static final ExtractorsFactory FACTORY = Ac3Extractor::createExtractors;

  private static final int AC3_SYNC_WORD = 0xb77;
  private static final int MAX_SYNC_FRAME_SIZE = 2786;

  /** The maximum search length for peeking the first timestamp. */
  private static final int MAX_SEARCH_LENGTH = 8 * 1024;

  private final Ac3Reader payloadReader;
  private final ParsableByteArray dataBuffer;

  /**
   * Set by the first read after construction or seek, so packetStarted is sent to the reader only
   * once per stretch of input.
   */
  private boolean startedPacket;

  /** Creates a new extractor for AC-3 bitstreams. */
  public Ac3Extractor() {
    payloadReader = new Ac3Reader();
    dataBuffer = new ParsableByteArray(MAX_SYNC_FRAME_SIZE);
  }

  public static Extractor[] createExtractors() {
    return new Extractor[] {new Ac3Extractor()};
  }

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    ParsableByteArray scratch = new ParsableByteArray(10);
    // Skip any ID3 headers.
    int startPosition = 0;
    while (true) {
      input.peekFully(scratch.getData(), /* offset= */ 0, /* length= */ 10);
      scratch.setPosition(0);
      if (scratch.readUnsignedInt24() != 0x494433) {
        break;
      }
      scratch.skipBytes(3); // version (2), flags (1)
      // The ID3 size is synchsafe and excludes the 10-byte header, so a tag with size 1000 moves
      // startPosition by 1010.
      int length = scratch.readSynchSafeInt();
      startPosition += 10 + length;
      input.advancePeekPosition(length);
    }

    input.resetPeekPosition();
    input.advancePeekPosition(startPosition);

    int headerPosition = startPosition;
    int validFramesCount = 0;
    while (true) {
      input.peekFully(scratch.getData(), /* offset= */ 0, /* length= */ 6);
      scratch.setPosition(0);
      if (scratch.readUnsignedShort() != AC3_SYNC_WORD) {
        // Not an AC-3 frame.
        validFramesCount = 0;
        input.resetPeekPosition();
        // On a mismatch the scan restarts one byte further on, and the count of consecutive frames
        // drops to zero.
        headerPosition++;

        if (headerPosition - startPosition >= MAX_SEARCH_LENGTH) {
          return false;
        }
        input.advancePeekPosition(headerPosition);
        continue;
      }

      validFramesCount++;
      if (validFramesCount >= 4) {
        return true;
      }

      // Advance to the next frame.
      int frameSize = Ac3Util.parseAc3SyncframeSize(scratch.getData());
      if (frameSize == -1) {
        return false;
      }
      // Six header bytes are already peeked, so only the rest of the frame is skipped to reach the
      // next sync word.
      input.advancePeekPosition(frameSize - 6);
    }
  }

  @Override
  public void init(ExtractorOutput output) {
    payloadReader.createTracks(
        output, new TsPayloadReader.TrackIdGenerator(/* idBase= */ 0, /* trackCount= */ 1));
    output.endTracks();
    output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
  }

  @Override
  public void seek(long position, long timeUs) {
    startedPacket = false;
    // Clearing startedPacket makes the next read announce a new packet starting at time 0.
    payloadReader.seek();
  }

  @Override
  public void release() {
    // Do nothing.
  }

  @Override
  public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
    // Reads at most MAX_SYNC_FRAME_SIZE bytes per call, and the dataBuffer limit then marks how
    // many of them are valid for consume.
    int bytesRead = input.read(dataBuffer.getData(), /* offset= */ 0, MAX_SYNC_FRAME_SIZE);
    if (bytesRead == -1) {
      return -1;
    }

    dataBuffer.setPosition(0);
    dataBuffer.setLimit(bytesRead);

    if (!startedPacket) {
      // Pass data to the reader as though it's contained within a single infinitely long packet.
      payloadReader.packetStarted(/* pesTimeUs= */ 0, 4);
      startedPacket = true;
    }
    payloadReader.consume(dataBuffer);
    // Continue reading.
    return 0;
  }

}
