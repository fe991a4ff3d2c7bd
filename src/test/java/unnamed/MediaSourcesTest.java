/*
 * Robolectric tests for the app's media classes built on ExoPlayer types: a silence media period
 * read through its sample stream, an event dispatcher delivering to a proxy listener, a batch
 * buffer that joins samples, and a seek map built from index points. Each test builds its objects
 * directly and drives them without a player. The dispatcher test checks its events without idling
 * the looper, even though the dispatcher's handler is on the main looper. The sample helper makes
 * a 4-byte decoder buffer with a chosen timestamp and flags for the batch test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.extractor.SeekMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app's media source copies on ExoPlayer 2.19.1's types: the silence source's period gives silence samples. */
@RunWith(RobolectricTestRunner.class)
public class MediaSourcesTest {

    @Test
    public void silencePeriodReadsFormatThenSilenceThenEndOfStream() {
        // At 44100 Hz, 10 ms is 441 frames, and at 4 bytes per frame the read loop below should
        // count 1764 bytes.
        long durationUs = 10_000; // 441 frames of 4 bytes
        SilenceMediaSource.SilenceMediaPeriod period = new SilenceMediaSource.SilenceMediaPeriod(durationUs);
        TrackGroup group = period.getTrackGroups().get(0);
        // The period exposes a single track group whose one format is raw PCM audio.
        assertEquals("audio/raw", group.getFormat(0).sampleMimeType);
        ExoTrackSelection[] selections = {new FixedTrackSelection(group, 0)};
        SampleStream[] streams = new SampleStream[1];
        // The period fills streams[0] for the one selection; the two flag arrays and the start
        // position of 0 are what selectTracks expects.
        period.selectTracks(selections, new boolean[1], streams, new boolean[1], 0);

        FormatHolder formatHolder = new FormatHolder();
        DecoderInputBuffer buffer = new DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_NORMAL);
        // The first read delivers the format rather than data, so the sample rate can be checked
        // before any sample arrives.
        assertEquals(C.RESULT_FORMAT_READ, streams[0].readData(formatHolder, buffer, 0));
        assertEquals(44100, formatHolder.format.sampleRate);

        int bytes = 0;
        int result;
        // Keeps reading while each read returns a buffer that is not end of stream, draining and
        // counting the bytes of each one.
        while ((result = streams[0].readData(formatHolder, buffer, 0)) == C.RESULT_BUFFER_READ
                && !buffer.isEndOfStream()) {
            // flip turns the written buffer into a readable one: position goes back to 0 and the
            // limit sits at the bytes written.
            buffer.data.flip();
            while (buffer.data.hasRemaining()) {
                assertEquals(0, buffer.data.get());
                bytes++;
            }
            // Clearing resets the buffer's data and flags before the next read.
            buffer.clear();
        }
        // The loop must end on a buffer read that carries end of stream, not on some other result.
        assertEquals(C.RESULT_BUFFER_READ, result);
        assertTrue(buffer.isEndOfStream());
        // Every byte read was zero, and all 441 * 4 = 1764 of them arrived.
        assertEquals(441 * 4, bytes);
    }

    @Test
    public void eventDispatcherNamesDiscardedDataAndFormatChangesAsTheyAre() {
        List<String> events = new ArrayList<>();
        // A dynamic proxy stands in for every listener method and records only the name of each
        // call, in order.
        MediaSourceEventListener listener = (MediaSourceEventListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {MediaSourceEventListener.class},
                (proxy, method, args) -> {
                    events.add(method.getName());
                    return null;
                });
        MediaSourceEventListener.EventDispatcher dispatcher = new MediaSourceEventListener.EventDispatcher()
                .withParameters(0, new MediaSource.MediaPeriodId(new Object()), 0);
        dispatcher.addListener(new Handler(Looper.getMainLooper()), listener);
        // Each of these two calls must reach its own listener method exactly once, in the order
        // called.
        dispatcher.upstreamDiscarded(C.TRACK_TYPE_AUDIO, 0, 1_000);
        dispatcher.downstreamFormatChanged(C.TRACK_TYPE_AUDIO, null, C.SELECTION_REASON_INITIAL, null, 0);
        assertEquals(Arrays.asList("onUpstreamDiscarded", "onDownstreamFormatChanged"), events);
    }

    @Test
    public void batchBufferJoinsSamplesUntilFullOrDecodeOnlyDiffers() {
        BatchSampleBuffer batch = new BatchSampleBuffer();
        // At most two samples, so a third append is refused.
        batch.setMaxSampleCount(2);
        assertTrue(batch.append(sample(1_000, 0)));
        assertTrue(batch.append(sample(2_000, 0)));
        assertFalse(batch.append(sample(3_000, 0))); // full
        assertEquals(2, batch.getSampleCount());
        assertEquals(1_000, batch.getFirstTimestampUs());
        assertEquals(2_000, batch.getLastTimestampUs());
        // Two 4-byte samples joined, so 8 bytes have been written.
        assertEquals(8, batch.data.position());

        // After clear, the batch accepts samples again.
        batch.clear();
        assertTrue(batch.append(sample(4_000, 0)));
        // Refused even though the batch has room, because its first sample was not decode-only and
        // this one is.
        assertFalse(batch.append(sample(5_000, C.BUFFER_FLAG_DECODE_ONLY)));
    }

    private static DecoderInputBuffer sample(long timeUs, int flags) {
        DecoderInputBuffer buffer = new DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_NORMAL);
        // Room for exactly the 4 zero bytes written next; the flip that follows makes them
        // readable for the batch.
        buffer.ensureSpaceForWrite(4);
        buffer.data.put(new byte[4]).flip();
        buffer.timeUs = timeUs;
        buffer.setFlags(flags);
        return buffer;
    }

    @Test
    public void indexSeekMapSkipsNearbyPointsAndSeeksToTheFloor() {
        // The third argument comes back as the data end position; the second comes back as the
        // byte position of the point found for 50 ms, which is the first point.
        IndexSeekMap map = new IndexSeekMap(1_000_000, 100, 10_000);
        map.addSeekPoint(50_000, 600);     // within 100 ms of the first point: skipped
        map.addSeekPoint(200_000, 2_100);
        map.addSeekPoint(500_000, 5_100);
        assertEquals(10_000, map.getDataEndPosition());
        // Byte position 3000 lies between the points at 2100 and 5100, so it maps back to the
        // lower point's time, 200 ms.
        assertEquals(200_000, map.getSeekPositionUs(3_000));
        // 300 ms falls between the 200 ms and 500 ms points, so the returned pair brackets it.
        SeekMap.SeekPoints points = map.getSeekPoints(300_000);
        assertEquals(2_100, points.first.position);
        assertEquals(5_100, points.second.position);
        // The skipped 50 ms point left no entry, so a seek to 50 ms lands on the first point, at
        // byte 100.
        assertEquals(100, map.getSeekPoints(50_000).first.position);
    }
}
