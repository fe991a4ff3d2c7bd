/*
 * Exercises the app's subtitle and caption classes against hand-built input. A small TextDecoder
 * drives BaseSubtitleDecoder through queued input buffers and seekTo steps, and the cue-list
 * subtitles are queried by time. SeiCaptionParser gets one SEI message, and MetadataRenderer reads
 * an ID3 sample from a scripted stream. The decoder tests share the queue helper, which fills,
 * flips and times each input buffer before handing it back to the decoder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.ParsableByteArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The app's subtitle decoder base turns timed input into cues; the SEI parser hands CEA-608 data to its outputs;
 * the metadata renderer hands decoded metadata to its output. */
@RunWith(RobolectricTestRunner.class)
public class SubtitleDecodingTest {

    /** A decoder of one text cue per input buffer, as the app's subtitle decoders build on the base. */
    static final class TextDecoder extends BaseSubtitleDecoder {
        /**
         * Cues and their relative times pile up from decode until createSubtitle takes them; the
         * two lists always grow together.
         */
        private final List<Cue> cues = new ArrayList<>();
        private final List<Long> times = new ArrayList<>();

        @Override
        public void decode(TimedInputBuffer inputBuffer) {
            // Reads from index 0 to the limit, which relies on queue having flipped the buffer
            // after writing.
            String text = new String(inputBuffer.data.array(), 0, inputBuffer.data.limit(), StandardCharsets.UTF_8);
            cues.add(new Cue.Builder().setText(text).build());
            times.add(0L); // cue times are relative to the input buffer's time
        }

        @Override
        public String getName() {
            return "TextDecoder";
        }

        @Override
        public boolean isSubtitleReady() {
            return !cues.isEmpty();
        }

        @Override
        public Subtitle createSubtitle() {
            // Copies the pending cues out, then clears both lists, so the next subtitle holds only
            // cues decoded after this one.
            Cue[] array = cues.toArray(new Cue[0]);
            long[] timesUs = new long[times.size()];
            for (int i = 0; i < timesUs.length; i++) timesUs[i] = times.get(i);
            cues.clear();
            times.clear();
            return new SubtitleCues(array, timesUs);
        }
    }

    private static void queue(BaseSubtitleDecoder decoder, long timeUs, String text) throws Exception {
        TimedInputBuffer input = decoder.dequeueInputBuffer();
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        input.ensureSpaceForWrite(bytes.length);
        input.data.put(bytes);
        // The flip sets the limit to the text length and the position to 0, the range that decode
        // reads.
        input.data.flip();
        input.timeUs = timeUs;
        decoder.queueInputBuffer(input);
    }

    @Test
    public void decoderGivesCuesOnceThePlaybackPositionReachesThem() throws Exception {
        TextDecoder decoder = new TextDecoder();
        // The buffers are queued out of time order, so getting the 1,000,000 one first shows that
        // the decoder orders by time, not by queue order.
        queue(decoder, 2_000_000, "second");
        queue(decoder, 1_000_000, "first");

        decoder.seekTo(500_000);
        assertNull(decoder.dequeueOutputBuffer()); // nothing due yet

        // Once the position reaches 1,000,000 the earlier cue is due, while the 2,000,000 one
        // stays queued.
        decoder.seekTo(1_000_000);
        DelegatingSubtitle out = decoder.dequeueOutputBuffer();
        assertNotNull(out);
        assertEquals(1_000_000, out.timeUs);
        assertEquals("first", out.getCues(1_200_000).get(0).text.toString());
        assertEquals(1, out.getEventTimeCount());
        // The cue's relative time of 0 comes back as 1,000,000, offset by the input buffer's time.
        assertEquals(1_000_000, out.getEventTime(0));
        out.release();

        decoder.seekTo(3_000_000);
        DelegatingSubtitle next = decoder.dequeueOutputBuffer();
        assertEquals("second", next.getCues(2_000_000).get(0).text.toString());
        // One microsecond before its start the second cue is absent, so the offset also applies
        // when cues are looked up.
        assertTrue(next.getCues(1_999_999).isEmpty());
        next.release();

        // The end of the stream comes out as a flagged buffer.
        TimedInputBuffer end = decoder.dequeueInputBuffer();
        end.addFlag(C.BUFFER_FLAG_END_OF_STREAM);
        end.timeUs = 3_000_000;
        decoder.queueInputBuffer(end);
        // The flagged input comes out as an output buffer marked end of stream rather than as a
        // subtitle.
        assertTrue(decoder.dequeueOutputBuffer().isEndOfStream());
    }

    @Test
    public void flushDropsQueuedInputAndCueListsAnswerByTime() throws Exception {
        TextDecoder decoder = new TextDecoder();
        queue(decoder, 1_000, "dropped");
        // Flushing discards the queued input, so even at 10,000, well past its time of 1,000,
        // nothing comes out.
        decoder.flush();
        decoder.seekTo(10_000);
        assertNull(decoder.dequeueOutputBuffer());

        Cue a = new Cue.Builder().setText("a").build();
        Cue b = new Cue.Builder().setText("b").build();
        CueSubtitle subtitle = new CueSubtitle(Arrays.asList(Collections.singletonList(a), Collections.singletonList(b)),
                Arrays.asList(100L, 200L));
        assertEquals(2, subtitle.getEventTimeCount());
        // Gives the index of the first event time strictly after the given time: 50 gives 0, 100
        // gives 1, and from 200 on there is none.
        assertEquals(0, subtitle.getNextEventTimeIndex(50));
        assertEquals(1, subtitle.getNextEventTimeIndex(100));
        assertEquals(C.INDEX_UNSET, subtitle.getNextEventTimeIndex(200));
        // Each cue list holds from its own time until the next one starts; before 100 none
        // applies, and after 200 the last one stays in force.
        assertTrue(subtitle.getCues(99).isEmpty());
        assertEquals("a", subtitle.getCues(150).get(0).text.toString());
        assertEquals("b", subtitle.getCues(250).get(0).text.toString());

        SingleCueSubtitle single = new SingleCueSubtitle(a);
        assertEquals(a, single.getCues(0).get(0));
        assertTrue(SingleCueSubtitle.EMPTY.getCues(0).isEmpty());
    }

    @Test
    public void seiParserHandsCeaCaptionDataToEachOutput() {
        List<Long> sampleTimes = new ArrayList<>();
        List<Integer> sizes = new ArrayList<>();
        TrackOutput output = new TrackOutput() {
            @Override public void format(Format format) { }
            @Override public int sampleData(DataReader input, int length, boolean allowEndOfInput, int part) { return 0; }
            @Override public void sampleData(ParsableByteArray data, int length, int part) {
                data.skipBytes(length);
                sizes.add(length);
            }
            @Override public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
                sampleTimes.add(timeUs);
            }
        };
        // One user-data SEI message (type 4) from ATSC (country 181, provider 49, "GA94", type 3) with two cc triplets.
        byte[] payload = {
                (byte) 181, 0, 49, 'G', 'A', '9', '4', 3,
                (byte) (0x40 | 2), (byte) 0xFF,
                (byte) 0xFC, 0x14, 0x20,
                (byte) 0xFC, 0x41, 0x42,
                (byte) 0xFF};
        // Holds the message type, then its size, then the payload and one byte of RBSP trailing
        // bits.
        byte[] sei = new byte[2 + payload.length + 1];
        sei[0] = 4;
        sei[1] = (byte) payload.length;
        System.arraycopy(payload, 0, sei, 2, payload.length);
        sei[sei.length - 1] = (byte) 0x80; // rbsp trailing bits
        // The same output is passed twice, so both entries below come from it: one sample per
        // output array slot, each at the packet time of 40,000.
        SeiCaptionParser.readSeiMessages(40_000, new ParsableByteArray(sei), new TrackOutput[] {output, output});
        assertEquals(Arrays.asList(40_000L, 40_000L), sampleTimes);
        // 6 bytes is the two cc triplets of 3 bytes each, the count coming from the low bits of
        // 0x40 | 2.
        assertEquals(Arrays.asList(6, 6), sizes);
    }

    @Test
    public void cueTimelineStacksCuesWithoutALineFromTheBottom() {
        Cue placed = new Cue.Builder().setText("top").setLine(0.1f, Cue.LINE_TYPE_FRACTION).build();
        CueTimeline timeline = new CueTimeline(Arrays.asList(
                new TimedCue(new Cue.Builder().setText("late").build(), 2_000, 9_000),
                new TimedCue(placed, 0, 5_000),
                new TimedCue(new Cue.Builder().setText("early").build(), 1_000, 9_000)));
        // Every start and end counts, duplicates included: 0, 1000, 2000, 5000, 9000 and 9000 make
        // 6. After 500 the next time is 1000, at index 1; after 9500 none is left.
        assertEquals(6, timeline.getEventTimeCount());
        assertEquals(1, timeline.getNextEventTimeIndex(500));
        assertEquals(-1, timeline.getNextEventTimeIndex(9_500));

        // At 3000 all three cues are active; the one with its own line keeps it, and the others
        // get numbered lines.
        List<Cue> cues = timeline.getCues(3_000);
        assertEquals(3, cues.size());
        assertEquals("top", cues.get(0).text.toString());
        assertEquals("early", cues.get(1).text.toString());
        // The cues without a line stack up from the bottom in start order: early (1000) takes line
        // -1 and late (2000) takes line -2.
        assertEquals(-1f, cues.get(1).line, 0f);
        assertEquals("late", cues.get(2).text.toString());
        assertEquals(-2f, cues.get(2).line, 0f);
        assertEquals(Cue.LINE_TYPE_NUMBER, cues.get(2).lineType);
    }

    /** The app's metadata renderer reads an ID3 sample from its stream and hands the decoded frame to its output. */
    @Test
    public void metadataRendererHandsDecodedId3FramesToItsOutput() throws Exception {
        List<Metadata> received = new ArrayList<>();
        MetadataRenderer renderer = new MetadataRenderer(received::add, null);
        Format format = new Format.Builder().setSampleMimeType(MimeTypes.APPLICATION_ID3).build();
        byte[] text = "Ad".getBytes(StandardCharsets.UTF_8);
        // The tag is a 10-byte tag header, a 10-byte frame header, one encoding byte and the text,
        // 23 bytes in all. The tag size byte is 23 - 10 = 13 and the frame size is 1 + 2 = 3; the
        // encoding byte 3 means UTF-8.
        byte[] id3 = new byte[20 + 1 + text.length];
        System.arraycopy(new byte[] {'I', 'D', '3', 4, 0, 0, 0, 0, 0, (byte) (id3.length - 10),
                'T', 'I', 'T', '2', 0, 0, 0, (byte) (1 + text.length), 0, 0, 3}, 0, id3, 0, 21);
        System.arraycopy(text, 0, id3, 21, text.length);
        // Scripted by call count: first the format, then the tag as one sample at time 0, then an
        // end-of-stream buffer on every later read.
        SampleStream stream = new SampleStream() {
            private int step;

            @Override public boolean isReady() { return true; }

            @Override public void maybeThrowError() {}

            @Override
            public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
                switch (step++) {
                    case 0:
                        formatHolder.format = format;
                        return C.RESULT_FORMAT_READ;
                    case 1:
                        buffer.timeUs = 0;
                        buffer.ensureSpaceForWrite(id3.length);
                        buffer.data.put(id3);
                        return C.RESULT_BUFFER_READ;
                    default:
                        buffer.addFlag(C.BUFFER_FLAG_END_OF_STREAM);
                        return C.RESULT_BUFFER_READ;
                }
            }

            @Override public int skipData(long positionUs) { return 0; }
        };
        // The low three bits of the capabilities hold the format support level.
        assertEquals(C.FORMAT_HANDLED, renderer.supportsFormat(format) & 7);
        renderer.init(0, PlayerId.UNSET);
        renderer.enable(RendererConfiguration.DEFAULT, new Format[] {format}, stream, 0, false, true, 0, 0);
        renderer.setCurrentStreamFinal(); // the stream's end of stream counts only in its last period
        // Reading the format, the sample and the end of stream takes several render calls. The cap
        // of 4 ends the loop if the renderer never finishes, and the assertion below then fails.
        for (int i = 0; i < 4 && !renderer.isEnded(); i++) {
            renderer.render(0, 0);
        }
        assertTrue(renderer.isEnded());
        assertEquals(1, received.size());
        TextInformationFrame frame = (TextInformationFrame) received.get(0).get(0);
        assertEquals("TIT2", frame.id);
        assertEquals("Ad", frame.values.get(0));
    }
}
