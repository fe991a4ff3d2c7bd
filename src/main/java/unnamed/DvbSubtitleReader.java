/*
 * Splits a DVB subtitle PES stream into samples and copies each sample's payload to one text track
 * per subtitle descriptor. consume creates the tracks and must run before any data arrives,
 * because parseSection and flush write to the outputs array it fills. A start packet (flag 0x04)
 * opens a sample and arms a two-byte header check. parseSection verifies those bytes (0x20, then
 * 0x00) and writes the remaining bytes to every output, and flush commits the sample with its
 * timestamp. A header mismatch clears active, so the rest of that sample is dropped until the next
 * start packet.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

import java.util.Collections;
import java.util.List;

/** Extracts DVB subtitles from DVB subtitle elementary streams. */
public final class DvbSubtitleReader implements PesReader {

  /**
   * Indexed in parallel with outputs: entry i supplies the language and initialization data for
   * outputs[i].
   */
  private final List<TsPayloadReader.DvbSubtitleInfo> subtitleInfos;
  private final TrackOutput[] outputs;

  /**
   * True from a sample start until flush or a failed header byte; while false, parseSection
   * discards its input.
   */
  private boolean active;
  /**
   * Payload bytes written for the current sample, passed as the sample size in flush.
   */
  private int sampleBytesWritten;
  /**
   * Header bytes still to verify: 2 means 0x20 is next, 1 means 0x00 is next, and 0 means payload.
   */
  private int sampleInitializationBytesRemaining;
  private long sampleTimeUs;

  /**
   * @param subtitleInfos Information about the DVB subtitles associated with each output.
   */
  public DvbSubtitleReader(List<TsPayloadReader.DvbSubtitleInfo> subtitleInfos) {
    this.subtitleInfos = subtitleInfos;
    outputs = new TrackOutput[subtitleInfos.size()];
    // -9223372036854775807L marks an unset time
    sampleTimeUs = -9223372036854775807L;
  }

  @Override
  public void onDataSeek(long pesTimeUs, int flags) {
    if ((flags & 0x04) == 0) {
      // Only packets with flag 0x04 start a new sample.
      return;
    }

    // Resetting the count and re-arming the check abandons any sample that was never flushed.
    active = true;
    // A start packet without a time keeps the previous sample's time for the new sample.
    if (pesTimeUs != -9223372036854775807L) {
      sampleTimeUs = pesTimeUs;
    }
    sampleBytesWritten = 0;
    sampleInitializationBytesRemaining = 2;
  }

  @Override
  public void reset() {
    // Clearing active drops a partial sample, so a following flush commits nothing.
    active = false;
    sampleTimeUs = -9223372036854775807L;
  }

  @Override
  public void consume(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
    for (int i = 0; i < outputs.length; i++) {
      TsPayloadReader.DvbSubtitleInfo subtitleInfo = subtitleInfos.get(i);
      // Each descriptor gets its own track id; an empty descriptor list creates no tracks.
      idGenerator.generateNewId();
      // Track type 3 is the text track type
      TrackOutput output = extractorOutput.track(idGenerator.getTrackId(), 3);
      output.format(
              new Format.Builder()
                      .setId(idGenerator.getFormatId())
                      .setSampleMimeType("application/dvbsubs")
                      .setInitializationData(Collections.singletonList(subtitleInfo.initializationData))
                      .setLanguage(subtitleInfo.language)
                      .build());
      outputs[i] = output;
    }
  }

  @Override
  public void parseSection(ParsableByteArray data) {
    if (!active) {
      return;
    }

    // The two checks run in sequence, so one section holding both header bytes consumes both. If a
    // section ends after the first byte, the method returns and the second check resumes on the
    // next section. Example: with the counter at 2 and bytes 0x20 0x00 0x0F, the counter ends at 0
    // and the position rests on 0x0F.
    if (sampleInitializationBytesRemaining == 2 && !skipToStandardStartCode(data, 0x20)) {
      return;
    }
    if (sampleInitializationBytesRemaining == 1 && !skipToStandardStartCode(data, 0x00)) {
      return;
    }

    int bytesToWrite = data.bytesLeft();
    int startOfData = data.getPosition();

    // sampleData advances the position, so rewinding is needed for each output to get the same
    // bytes.
    for (TrackOutput output : outputs) {
      data.setPosition(startOfData);
      output.sampleData(data, bytesToWrite);
    }
    // Counted once, not once per output, because every output receives the same bytes.
    sampleBytesWritten += bytesToWrite;
  }

  @Override
  public void flush() {
    if (active) {
      // A sample whose time was never known is discarded here, though active is still cleared.
      if (sampleTimeUs != -9223372036854775807L) {
        for (TrackOutput output : outputs) {
          // Flag 1 marks a key frame
          output.sampleMetadata(
              sampleTimeUs, 1, sampleBytesWritten, 0, null);
        }
      }
      active = false;
    }
  }

  /** Reads the next byte and deactivates the reader if it does not match the expected value. */
  private boolean skipToStandardStartCode(ParsableByteArray data, int startCode) {
    // An empty section leaves the counter unchanged, so the same byte is checked on the next
    // section.
    if (data.bytesLeft() == 0) {
      return false;
    }

    // On a mismatch the byte is still consumed and the counter decremented; the false result comes
    // from the cleared active flag.
    if (data.readUnsignedByte() != startCode) {
      active = false;
    }

    sampleInitializationBytesRemaining--;
    return active;
  }
}
