/*
 * Feeds hand-built bytes to the app's AdtsReader, SectionPayloadReader and AppInfoMetadataDecoder.
 * The two reader tests wire a reader to one Output recorder through consume or init, push
 * payloads, and check the recorded format, sample times and byte count. appInfoSection builds the
 * table bytes that the decoder test reads.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/** The app's elementary-stream readers turn packet payloads into samples; its metadata decoder reads app info tables. */
@RunWith(RobolectricTestRunner.class)
public class StreamReadersTest {

    /**
     * Stands in for both the extractor and its track: track() returns this same object for every
     * id, so all output lands in one recorder that keeps the last format, each sample's time and
     * the total sample bytes.
     */
    static final class Output implements ExtractorOutput, TrackOutput {
        Format format;
        final List<Long> sampleTimes = new ArrayList<>();
        int bytes;

        @Override public TrackOutput track(int id, int type) { return this; }
        @Override public void endTracks() { }
        @Override public void seekMap(SeekMap seekMap) { }
        @Override public void format(Format format) { this.format = format; }
        @Override public int sampleData(DataReader input, int length, boolean allowEndOfInput, int part) { return 0; }
        /**
         * Skips the given length, so the data is consumed as the TrackOutput contract expects, and
         * adds it to the byte count.
         */
        @Override public void sampleData(ParsableByteArray data, int length, int part) {
            data.skipBytes(length);
            bytes += length;
        }
        @Override public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
            sampleTimes.add(timeUs);
        }
    }

    @Test
    public void mpegAudioReaderEmitsOneSamplePerFrameFromThePacketTime() throws Exception {
        AdtsReader reader = new AdtsReader("und");
        Output output = new Output();
        reader.consume(output, new TsPayloadReader.TrackIdGenerator(0, 1));
        // Sets 1,000,000 us as the time that the first frame's sample carries.
        reader.onDataSeek(1_000_000, 4);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(new byte[] {0, 0, 0}, 0, 3); // junk before the first sync
        for (int i = 0; i < 3; i++) {
            // 417 bytes is the unpadded frame length: 144 × 128000 / 44100 = 417.9, rounded down.
            byte[] frame = new byte[417]; // MPEG-1 layer III, 128 kbit/s, 44.1 kHz
            frame[0] = (byte) 0xFF; frame[1] = (byte) 0xFB; frame[2] = (byte) 0x90; frame[3] = (byte) 0x64;
            stream.write(frame, 0, frame.length);
        }
        byte[] data = stream.toByteArray();
        // Payloads arrive split at arbitrary points.
        reader.parseSection(new ParsableByteArray(java.util.Arrays.copyOfRange(data, 0, 500)));
        reader.parseSection(new ParsableByteArray(java.util.Arrays.copyOfRange(data, 500, data.length)));

        assertEquals(MimeTypes.AUDIO_MPEG, output.format.sampleMimeType);
        assertEquals(44100, output.format.sampleRate);
        assertEquals("und", output.format.language);
        assertEquals(3, output.sampleTimes.size());
        assertEquals(1_000_000L, (long) output.sampleTimes.get(0));
        // Each MPEG-1 layer III frame holds 1152 samples, so the second frame starts 1152 ×
        // 1,000,000 / 44100 = 26122 us later.
        assertEquals(1_000_000L + 1152L * 1_000_000L / 44100, (long) output.sampleTimes.get(1));
        // Only frame bytes are counted; the 3 junk bytes before the first sync never reach the
        // output.
        assertEquals(3 * 417, output.bytes);
    }

    @Test
    public void sectionReaderPassesSectionsOnOnlyOnceTheTimestampIsKnown() {
        SectionPayloadReader reader = new SectionPayloadReader(MimeTypes.APPLICATION_SCTE35);
        TimestampAdjuster adjuster = new TimestampAdjuster(0);
        Output output = new Output();
        reader.init(adjuster, output, new TsPayloadReader.TrackIdGenerator(0, 1));
        assertEquals(MimeTypes.APPLICATION_SCTE35, output.format.sampleMimeType);

        reader.consume(new ParsableByteArray(new byte[] {1, 2, 3}));
        assertEquals(0, output.sampleTimes.size());

        // 90,000 ticks of the 90 kHz clock is one second. As the adjuster's first timestamp, with
        // a first sample time of 0, it maps to 0 us, the time asserted below.
        adjuster.adjustTsTimestamp(90_000);
        reader.consume(new ParsableByteArray(new byte[] {1, 2, 3, 4}));
        assertEquals(1, output.sampleTimes.size());
        assertEquals(0L, (long) output.sampleTimes.get(0));
        // The count is 4 bytes, not 7: the 3 bytes consumed before any timestamp were dropped
        // rather than held.
        assertEquals(4, output.bytes);
    }

    private static byte[] appInfoSection(int serviceId, String provider, String app) {
        ByteArrayOutputStream loop = new ByteArrayOutputStream();
        // service descriptor (tag 2): app super type 3, a reserved byte, provider name, no service names
        loop.write(2);
        loop.write(2 + 1 + 1 + provider.length() + 1);
        loop.write(0); loop.write(3); loop.write(0);
        loop.write(provider.length());
        loop.write(provider.getBytes(), 0, provider.length());
        loop.write(0);
        // application name descriptor (tag 0x15)
        loop.write(0x15);
        loop.write(app.length());
        loop.write(app.getBytes(), 0, app.length());
        byte[] descriptors = loop.toByteArray();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x74); // table id
        int bodyStart = 3;
        // Counts the bytes after the length field: 9 (the 7 and 2 zero bytes) + 6 + 1 + 2 + the
        // descriptors + 4 CRC. For "prov:" and "game" the descriptors take 12 + 6 = 18 bytes,
        // giving 40.
        int sectionLength = (12 - bodyStart) + 6 + 1 + 2 + descriptors.length + 4;
        // The top four bits are set and the length's high bits fill the low nibble, the same
        // layout the descriptor loop length uses below.
        out.write(0xF0 | (sectionLength >> 8));
        out.write(sectionLength & 0xFF);
        out.write(new byte[7], 0, 7); // bits skipped up to the common descriptors length (zero)
        out.write(new byte[2], 0, 2);
        out.write(new byte[6], 0, 6); // service entry header
        // A single byte, which the decoder reports as the table's controlCode (7 in the test).
        out.write(serviceId);
        out.write(0xF0 | (descriptors.length >> 8));
        out.write(descriptors.length & 0xFF);
        out.write(descriptors, 0, descriptors.length);
        out.write(new byte[4], 0, 4); // CRC
        return out.toByteArray();
    }

    @Test
    public void appInfoDecoderNamesEachServiceByProviderAndApplication() {
        AppInfoMetadataDecoder decoder = new AppInfoMetadataDecoder();
        byte[] section = appInfoSection(7, "prov:", "game");
        Metadata metadata = decoder.decode(new MetadataInputBuffer(), ByteBuffer.wrap(section));
        assertEquals(1, metadata.length());
        AppInfoTable table = (AppInfoTable) metadata.get(0);
        assertEquals(7, table.controlCode);
        // The url joins the provider name from the service descriptor with the application name.
        assertEquals("prov:game", table.url);

        // Another table id is not an app info table.
        section[0] = 0x42;
        assertNull(decoder.decode(new MetadataInputBuffer(), ByteBuffer.wrap(section)));
    }
}
