/*
 * Turns each section handed over by a transport-stream section reader into one sample on a track
 * of type 5 with a fixed sample MIME type. init registers the track and must run before consume,
 * which asserts that the timestamp adjuster and the output are both set. consume stamps each
 * sample with the adjuster's last adjusted timestamp and publishes the format again whenever the
 * adjuster's offset changes.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class SectionPayloadReader implements com.google.android.exoplayer2.extractor.ts.SectionPayloadReader {
    private TrackOutput output;
    private TimestampAdjuster timestampAdjuster;
    private Format format;

    @EnsuresNonNull({"timestampAdjuster", "output"})
    private void assertInitialized() {
        Assertions.checkNotNull(this.timestampAdjuster);
        Assertions.checkNotNull(this.output);
    }

    @Override
    public void init(TimestampAdjuster scrTimestampAdjuster, ExtractorOutput dataCallback, TsPayloadReader.TrackIdGenerator idGenerator) {
        this.timestampAdjuster = scrTimestampAdjuster;
        // A new ID must be generated before getTrackId is read.
        idGenerator.generateNewId();
        TrackOutput track = dataCallback.track(idGenerator.getTrackId(), 5);
        this.output = track;
        // The first format has no subsample offset set; consume publishes an updated one once the
        // adjuster reports an offset.
        track.format(this.format);
    }

    @Override
    public void consume(ParsableByteArray parsableBuffer) {
        assertInitialized();
        long timestampUs = this.timestampAdjuster.getLastAdjustedTimestampUs();
        long subsampleOffsetUs = this.timestampAdjuster.getTimestampOffsetUs();
        // While either value is still this unset marker the section is dropped, not buffered, so
        // early sections are lost.
        if (timestampUs == -9223372036854775807L || subsampleOffsetUs == -9223372036854775807L) {
            return;
        }
        Format format = this.format;
        // Publishing only on change avoids sending the same format to the output for every
        // section.
        if (subsampleOffsetUs != format.subsampleOffsetUs) {
            Format updatedFormat = format.buildUpon().setSubsampleOffsetUs(subsampleOffsetUs).build();
            this.format = updatedFormat;
            this.output.format(updatedFormat);
        }
        int iBytesLeft = parsableBuffer.bytesLeft();
        this.output.sampleData(parsableBuffer, iBytesLeft);
        // The whole section is one sample at offset 0, so the size must equal the byte count just
        // written by sampleData.
        this.output.sampleMetadata(timestampUs, 1, iBytesLeft, 0, null);
    }

    public SectionPayloadReader(String mimeType) {
        this.format = new Format.Builder().setSampleMimeType(mimeType).build();
    }
}
