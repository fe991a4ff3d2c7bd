/*
 * Runs small hand-built audio and container streams through the app's ExoPlayer extractor
 * factories and checks which extractor each factory offers first and what it reads. The extract
 * helper works as the player does: it sniffs each extractor on a fresh input, then runs the first
 * that accepts it until end of input, reopening the input at the asked position on a seek. Output
 * is both the ExtractorOutput and the single TrackOutput, and it counts the format, samples and
 * bytes. The byte builders write valid frame headers with zero payloads, so expected counts follow
 * from the frame counts. Separate tests call the PS seeker and the FLAC helpers directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The app's extractor factories pick the extractor for a stream and read its samples. */
@RunWith(RobolectricTestRunner.class)
public class ExtractorFactoriesTest {

    /**
     * With no Content-Type header, only the uri's extension decides which extractor comes first.
     */
    private static final Map<String, List<String>> NO_HEADERS = Collections.emptyMap();

    @Test
    public void mediaExtractorFactoryPicksByUriAndReadsAdtsAndAc3() throws IOException {
        MediaExtractorFactory factory = new MediaExtractorFactory();
        // The .aac extension puts the ADTS extractor first.
        Extractor[] forAac = factory.createExtractors(Uri.parse("http://localhost/v/clip.aac"), NO_HEADERS);
        assertTrue(forAac[0] instanceof AdtsExtractor);
        // Each of the 12 ADTS frames comes out as one sample.
        Output aac = extract(forAac, adts(12));
        assertEquals(MimeTypes.AUDIO_AAC, aac.format.sampleMimeType);
        assertEquals(12, aac.samples);

        // The app's own AC-3 extractor reads the sync frames as ExoPlayer's own does.
        Extractor[] forAc3 = factory.createExtractors(Uri.parse("file:///sdcard/a.ac3"), NO_HEADERS);
        assertTrue(forAc3[0] instanceof Ac3Extractor);
        Output ac3 = extract(forAc3, ac3(6));
        // ExoPlayer's own AC-3 extractor, run on the same bytes, gives the sample and byte counts
        // the app's extractor must match.
        Output reference = extract(new Extractor[] {
                new com.google.android.exoplayer2.extractor.ts.Ac3Extractor()}, ac3(6));
        assertEquals(MimeTypes.AUDIO_AC3, ac3.format.sampleMimeType);
        // A sync info byte of zero selects sample-rate code 0, which is 48 kHz.
        assertEquals(48000, ac3.format.sampleRate);
        assertEquals(reference.samples, ac3.samples);
        assertEquals(reference.bytes, ac3.bytes);
        assertTrue(ac3.samples >= 5);

        // The response's content type wins over the uri's extension, and both are tried before the other types.
        Extractor[] both = factory.createExtractors(Uri.parse("http://localhost/v/clip.wav"),
                Collections.singletonMap("Content-Type", Collections.singletonList("audio/mpeg")));
        assertTrue(both[0] instanceof Mp3Extractor);
        assertTrue(both[1] instanceof WavExtractor);
        assertEquals(15, both.length);

        // PS, TS, Ogg and AC-4 get their own extractors; a stream of unknown type is found among all the types.
        assertTrue(factory.createExtractors(Uri.parse("a.mpg"), NO_HEADERS)[0] instanceof PsExtractor);
        assertTrue(factory.createExtractors(Uri.parse("a.ts"), NO_HEADERS)[0] instanceof TsExtractor);
        assertTrue(factory.createExtractors(Uri.parse("a.ogg"), NO_HEADERS)[0] instanceof OggExtractor);
        assertTrue(factory.createExtractors(Uri.parse("a.ac4"), NO_HEADERS)[0] instanceof Ac4StreamExtractor);
        // With no uri or headers all types are offered, and sniffing picks the ADTS one for these
        // bytes.
        assertEquals(12, extract(factory.createExtractors(), adts(12)).samples);
    }

    @Test
    public void singleFormatFactoriesReadTheirStreams() throws IOException {
        Output adts = extract(AdtsExtractorFactory.INSTANCE.createExtractors(), adts(12));
        assertEquals(12, adts.samples);

        // Uri.EMPTY with no headers still gives the AMR extractor, which reads the 7 frames after
        // the magic.
        Output amr = extract(AmrExtractorsFactory.INSTANCE.createExtractors(Uri.EMPTY, NO_HEADERS), amr(7));
        assertEquals(MimeTypes.AUDIO_AMR_NB, amr.format.sampleMimeType);
        assertEquals(7, amr.samples);

        Output mp3 = extract(Mp3ExtractorsFactory.INSTANCE.createExtractors(), mp3(6));
        assertEquals(MimeTypes.AUDIO_MPEG, mp3.format.sampleMimeType);
        assertEquals(6, mp3.samples);

        // 800 16-bit mono samples at 8000 Hz are 1600 bytes of PCM.
        Output wav = extract(DefaultExtractorsProvider.INSTANCE.createExtractors(), wav(800));
        assertEquals(MimeTypes.AUDIO_RAW, wav.format.sampleMimeType);
        assertEquals(8000, wav.format.sampleRate);
        assertEquals(1600, wav.bytes);

        // The stream is the FLAC header only; extract treats the EOFException that follows as end
        // of input, and the format is already known by then.
        Output flac = extract(FlacExtractorsFactory.INSTANCE.createExtractors(), flacHeader());
        assertEquals(MimeTypes.AUDIO_FLAC, flac.format.sampleMimeType);
        assertEquals(44100, flac.format.sampleRate);

        assertTrue(MatroskaExtractorsFactory.INSTANCE.createExtractors()[0] instanceof MatroskaExtractor);
        assertTrue(FlacExtractorsFactory.INSTANCE.createExtractors()[0] instanceof FlacExtractor);
        assertTrue(AmrExtractorsFactory.INSTANCE.createExtractors()[0] instanceof AmrExtractor);
        assertTrue(DefaultExtractorsFactory3.INSTANCE.createExtractors()[0] instanceof OggExtractor);
        // This factory offers no extractors at all.
        assertEquals(0, DefaultExtractorsFactory2.INSTANCE.createExtractors().length);
    }

    @Test
    public void extractorsRejectStreamsOfAnotherFormat() throws IOException {
        // Each pair gives an extractor bytes of another format, so sniff must refuse them.
        assertFalse(sniff(new Ac3Extractor(), adts(6)));
        assertFalse(sniff(new Ac4StreamExtractor(), ac3(6)));
        assertFalse(sniff(AdtsExtractorFactory.INSTANCE.createExtractors()[0], wav(100)));
        assertFalse(sniff(MatroskaExtractorsFactory.INSTANCE.createExtractors()[0], mp3(4)));
        // An accepted pair shows the refusals above come from the format, not from sniff refusing
        // everything.
        assertTrue(sniff(new Ac3Extractor(), ac3(6)));
    }

    // ---- running an extractor over bytes

    static final class Output implements ExtractorOutput, TrackOutput {
        /**
         * The last format reported; extract requires it to be set by end of input.
         */
        Format format;
        SeekMap seekMap;
        int samples;
        long bytes;
        boolean ended;

        /**
         * Every track id maps to this one Output, so counts from all tracks add up here.
         */
        @Override public TrackOutput track(int id, int type) { return this; }
        @Override public void endTracks() { ended = true; }
        @Override public void seekMap(SeekMap seekMap) { this.seekMap = seekMap; }
        @Override public void format(Format format) { this.format = format; }

        @Override
        public int sampleData(DataReader input, int length, boolean allowEndOfInput, int part) throws IOException {
            byte[] skip = new byte[length];
            int read = input.read(skip, 0, length);
            if (read == C.RESULT_END_OF_INPUT) {
                if (allowEndOfInput) return C.RESULT_END_OF_INPUT;
                throw new java.io.EOFException();
            }
            bytes += read;
            return read;
        }

        @Override
        public void sampleData(ParsableByteArray data, int length, int part) {
            // Skips the bytes so the array's position moves on as the extractor expects, and adds
            // them to the byte count.
            data.skipBytes(length);
            bytes += length;
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
            // Counts one sample per call; the time, flags and size are ignored.
            samples++;
        }
    }

    /**
     * Opens the array at the given position and tells DefaultExtractorInput that absolute
     * position. The end is position plus the bytes left, which is the whole array's length.
     */
    private static ExtractorInput input(byte[] data, long position) throws IOException {
        com.google.android.exoplayer2.upstream.ByteArrayDataSource source =
                new com.google.android.exoplayer2.upstream.ByteArrayDataSource(data);
        long length = source.open(new DataSpec.Builder().setUri(Uri.EMPTY).setPosition(position).build());
        return new DefaultExtractorInput(source, position, position + length);
    }

    /**
     * An EOFException while sniffing means the stream ran out before the extractor could decide,
     * so it counts as a refusal.
     */
    private static boolean sniff(Extractor extractor, byte[] data) throws IOException {
        try {
            return extractor.sniff(input(data, 0));
        } catch (java.io.EOFException e) {
            return false;
        }
    }

    /** Picks the first extractor that sniffs the data, as the player does, and reads to the end. */
    private static Output extract(Extractor[] extractors, byte[] data) throws IOException {
        // Each extractor sniffs its own fresh input, because sniffing moves the peek position.
        for (Extractor extractor : extractors) {
            if (!sniff(extractor, data)) continue;
            Output output = new Output();
            extractor.init(output);
            ExtractorInput in = input(data, 0);
            PositionHolder seek = new PositionHolder();
            // 10000 read calls is a bound, so an extractor that never reaches the end fails the
            // test instead of looping.
            for (int i = 0; i < 10000; i++) {
                int result;
                try {
                    result = extractor.read(in, seek);
                } catch (java.io.EOFException e) {
                    // A stream that ends inside a frame (the FLAC one is its header only).
                    result = Extractor.RESULT_END_OF_INPUT;
                }
                if (result == Extractor.RESULT_END_OF_INPUT) {
                    assertNotNull(output.format);
                    return output;
                }
                // A seek reopens the input at the asked position; RESULT_CONTINUE keeps reading
                // the same input.
                if (result == Extractor.RESULT_SEEK) in = input(data, seek.position);
            }
            throw new AssertionError("extractor did not reach the end");
        }
        throw new AssertionError("no extractor took the stream");
    }

    // ---- small streams

    static byte[] adts(int frames) {
        // Each frame is a 7-byte header plus 20 zero bytes, 27 in all. Byte 1, 0xF1, means MPEG-4
        // with no CRC, which is why the header is 7 bytes.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int len = 7 + 20;
        for (int i = 0; i < frames; i++) {
            out.write(0xFF); out.write(0xF1);
            out.write(0x50); // AAC LC, 44.1 kHz, channel config high bit 0
            // The 13-bit frame length is split over three bytes: the top 2 bits here (27 >> 11 =
            // 0), the middle 8 bits next (27 >> 3 = 3), and the low 3 bits at the top of byte 5
            // ((27 & 7) << 5 = 0x60, with 0x1F making 0x7F). The rest of byte 5 and the 0xFC that
            // follows are buffer-fullness bits set to all ones, with zero extra raw blocks.
            out.write(0x80 | (len >> 11)); // 2 channels
            out.write((len >> 3) & 0xFF);
            out.write(((len & 7) << 5) | 0x1F);
            out.write(0xFC);
            out.write(new byte[20], 0, 20);
        }
        return out.toByteArray();
    }

    static byte[] ac3(int frames) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < frames; i++) {
            byte[] frame = new byte[128]; // 48 kHz, frmsizecod 0: 64 words
            // Every frame starts with the AC-3 sync word 0x0B77. Byte 4 is zero, giving
            // sample-rate code 0 (48 kHz) and frame-size code 0, which is 64 16-bit words, hence
            // the 128-byte frame.
            frame[0] = 0x0B; frame[1] = 0x77;
            frame[4] = 0x00;
            frame[5] = (byte) (8 << 3); // bsid 8
            frame[6] = (byte) (2 << 5); // acmod 2, stereo
            out.write(frame, 0, frame.length);
        }
        return out.toByteArray();
    }

    static byte[] amr(int frames) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The AMR-NB magic header, which the AMR extractor sniffs for.
        byte[] magic = "#!AMR\n".getBytes();
        out.write(magic, 0, magic.length);
        for (int i = 0; i < frames; i++) {
            byte[] frame = new byte[32]; // frame type 7 (12.2 kbit/s)
            // The table-of-contents byte holds the frame type in bits 3 to 6 and the quality bit
            // 0x04. A 12.2 kbit/s frame is 31 bytes plus this byte, so 32.
            frame[0] = (byte) ((7 << 3) | 0x04);
            out.write(frame, 0, frame.length);
        }
        return out.toByteArray();
    }

    static byte[] mp3(int frames) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < frames; i++) {
            // 144 × 128000 / 44100 = 417.96, so an unpadded frame is 417 bytes. The header is the
            // sync with MPEG-1 layer III and no CRC, then 0x90 for bitrate index 9 and sample-rate
            // index 0, then the channel-mode byte.
            byte[] frame = new byte[417]; // MPEG-1 layer III, 128 kbit/s, 44.1 kHz
            frame[0] = (byte) 0xFF; frame[1] = (byte) 0xFB; frame[2] = (byte) 0x90; frame[3] = (byte) 0x64;
            out.write(frame, 0, frame.length);
        }
        return out.toByteArray();
    }

    static byte[] wav(int sampleCount) {
        // 16-bit mono uses 2 bytes per sample.
        int dataSize = sampleCount * 2;
        // The ParsableByteArray only supplies a zeroed array of the full file size.
        ParsableByteArray b = new ParsableByteArray(44 + dataSize);
        byte[] d = b.getData();
        // The RIFF size field is the file size minus 8, which is 36 plus the data size for a
        // 44-byte header.
        put(d, 0, "RIFF"); le32(d, 4, 36 + dataSize); put(d, 8, "WAVE");
        put(d, 12, "fmt "); le32(d, 16, 16);
        // PCM format 1, one channel, 8000 Hz, byte rate 16000 (8000 × 2), block align 2 and 16
        // bits per sample.
        le16(d, 20, 1); le16(d, 22, 1); le32(d, 24, 8000); le32(d, 28, 16000); le16(d, 32, 2); le16(d, 34, 16);
        put(d, 36, "data"); le32(d, 40, dataSize);
        return d;
    }

    static byte[] flacHeader() {
        // The 4-byte marker, a 4-byte metadata block header, and the 34-byte STREAMINFO body.
        byte[] d = new byte[4 + 4 + 34];
        put(d, 0, "fLaC");
        d[4] = (byte) 0x80; // last metadata block, STREAMINFO
        // The block length is a 24-bit big-endian value in bytes 5 to 7; only its low byte is
        // non-zero.
        d[7] = 34;
        // The minimum and maximum block sizes are big-endian 16-bit values at bytes 8 and 10;
        // 0x1000 is 4096.
        d[8] = 0x10; d[10] = 0x10; // block sizes 4096
        // sample rate 44100 (20 bits), channels-1 = 1 (3 bits), bits-1 = 15 (5 bits)
        long v = (44100L << 12) | (1L << 9) | (15L << 4);
        // Byte 18 starts a 32-bit big-endian word. The sample rate fills bits 31 to 12, channels
        // minus 1 fills bits 11 to 9, bits minus 1 fills bits 8 to 4, and the high bits of the
        // total sample count are zero. Reading it back gives 44100 Hz, 2 channels and 16 bits.
        d[18] = (byte) (v >> 24); d[19] = (byte) (v >> 16); d[20] = (byte) (v >> 8); d[21] = (byte) v;
        return d;
    }

    private static void put(byte[] d, int at, String s) {
        // Writes each char as one byte, which is enough for the ASCII tags used here.
        for (int i = 0; i < s.length(); i++) d[at + i] = (byte) s.charAt(i);
    }

    /**
     * Little-endian, as WAV headers require.
     */
    private static void le32(byte[] d, int at, int v) {
        d[at] = (byte) v; d[at + 1] = (byte) (v >> 8); d[at + 2] = (byte) (v >> 16); d[at + 3] = (byte) (v >> 24);
    }

    private static void le16(byte[] d, int at, int v) {
        d[at] = (byte) v; d[at + 1] = (byte) (v >> 8);
    }

    /** An MPEG-PS pack header (start code, SCR in 90 kHz ticks with its marker bits, mux rate, no stuffing). */
    private static void packHeader(ByteArrayOutputStream out, long scr) {
        // The pack start code 0x000001BA.
        out.write(0); out.write(0); out.write(1); out.write(0xBA);
        // The 33-bit SCR is spread over five bytes with marker bits. 0x44 is the MPEG-2 '01'
        // prefix plus a marker, with SCR bits 32–30 and 29–28 around it. Bytes 7 and 9 carry 0x04
        // markers between the next groups.
        out.write((int) (0x44 | ((scr >> 30) & 0x07) << 3 | ((scr >> 28) & 0x03)));
        out.write((int) ((scr >> 20) & 0xFF));
        out.write((int) (0x04 | ((scr >> 15) & 0x1F) << 3 | ((scr >> 13) & 0x03)));
        out.write((int) ((scr >> 5) & 0xFF));
        out.write((int) (0x04 | (scr & 0x1F) << 3));
        // A zero SCR extension ending in a marker bit.
        out.write(0x01);
        // A 22-bit mux rate with its two marker bits set.
        out.write(0x01); out.write(0x89); out.write(0xC3);
        // Reserved bits set and a stuffing length of 0, so the pack header is 14 bytes.
        out.write(0xF8);
    }

    @Test
    public void mpegPsSeekerFindsThePackBeforeTheTargetTime() throws IOException {
        // ten packs, one every 0.1 s, each with a 1,000-byte video PES packet
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The byte offset where each pack starts, used for the expected seek position.
        long[] packStarts = new long[10];
        for (int i = 0; i < 10; i++) {
            packStarts[i] = out.size();
            // SCR is in 90 kHz ticks, so 9000 per pack puts the packs 0.1 s apart.
            packHeader(out, i * 9_000L);
            // A video PES packet, stream id 0xE0, with a 16-bit length of 1000 and then 1000 zero
            // bytes.
            out.write(0); out.write(0); out.write(1); out.write(0xE0);
            out.write(1000 >> 8); out.write(1000 & 0xFF);
            out.write(new byte[1000], 0, 1000);
        }
        byte[] stream = out.toByteArray();

        // A duration of 1,000,000 µs and the stream's byte length are what the seeker's map is
        // built from.
        MpegPsSeeker seeker = new MpegPsSeeker(
                new com.google.android.exoplayer2.util.TimestampAdjuster(
                        com.google.android.exoplayer2.util.TimestampAdjuster.MODE_NO_OFFSET),
                1_000_000, stream.length);
        assertTrue(seeker.getSeekMap().isSeekable());
        // 650 ms falls between the packs at 0.6 s and 0.7 s, so pack 6 is the last one at or
        // before it.
        seeker.setSeekTargetUs(650_000);
        PositionHolder holder = new PositionHolder();
        ExtractorInput in = input(stream, 0);
        int result;
        int rounds = 0;
        // Each round reopens the input where the seeker asks and stops once it no longer asks to
        // seek. The rounds are limited to under 20 so a search that never settles fails.
        while ((result = seeker.handlePendingSeek(in, holder)) == Extractor.RESULT_SEEK && seeker.isSeeking()) {
            in = input(stream, holder.position);
            assertTrue(++rounds < 20);
        }
        assertFalse(seeker.isSeeking());
        // the pack at 0.6 s starts the window the target falls in: the seek lands right after its start code
        long target = result == Extractor.RESULT_SEEK ? holder.position : in.getPosition();
        assertEquals(packStarts[6] + 4, target);
    }

    @Test
    public void flacUtilReadsTheStreamInfoAndRejectsAnotherMarker() throws IOException {
        ExtractorInput in = input(flacHeader(), 0);
        assertTrue(FlacUtil.isFlac(in));
        // isFlac only peeks, and resetting the peek position lets readStreamMarker start at byte
        // 0.
        in.resetPeekPosition();
        FlacUtil.readStreamMarker(in);
        FlacUtil.MetadataHolder holder = new FlacUtil.MetadataHolder(null);
        // Returns true because the block header's top bit (0x80) marks it as the last metadata
        // block.
        assertTrue(FlacUtil.readMetadataBlock(in, holder)); // the last block
        assertEquals(44100, holder.flacStreamMetadata.sampleRate);
        assertEquals(2, holder.flacStreamMetadata.channels);
        assertEquals(16, holder.flacStreamMetadata.bitsPerSample);

        try {
            // A WAV stream starts with RIFF instead of the FLAC marker, so readStreamMarker throws
            // ParserException.
            FlacUtil.readStreamMarker(input(wav(4), 0));
            throw new AssertionError("a WAV stream passed as FLAC");
        } catch (com.google.android.exoplayer2.ParserException expected) {
            // not the FLAC marker
        }
    }

    @Test
    public void flacFrameReaderTakesAValidFrameHeader() {
        // Offset 8 skips the 4-byte marker and the 4-byte block header, so parsing starts at the
        // STREAMINFO body.
        FlacStreamMetadata streamInfo = new FlacStreamMetadata(flacHeader(), 8);
        // sync code 0xFFF8, 192 samples at the stream's rate, two channels at the stream's depth, frame 0, CRC-8, then data
        byte[] frame = {(byte) 0xFF, (byte) 0xF8, 0x10, 0x10, 0x00, 0, 1, 2, 3, 4};
        // Byte 5 holds the CRC-8 of the first five header bytes. In those bytes, 0x10 means
        // block-size code 1 (192 samples) with the sample rate taken from STREAMINFO, the next
        // 0x10 means two independent channels with the depth taken from STREAMINFO, and 0x00 is
        // frame number 0.
        frame[5] = (byte) Util.crc8(frame, 0, 5, 0);
        // 0xFFF8 is the sync code for fixed-blocksize frames; the header is accepted only if its
        // sync, fields and CRC match.
        assertTrue(FlacFrameReader.checkFrameHeader(new ParsableByteArray(frame), streamInfo, 0xFFF8,
                new FlacFrameReader.SampleNumberHolder()));
    }
}
