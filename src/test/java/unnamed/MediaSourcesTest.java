package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's media source copies on ExoPlayer 2.19.1's types: the silence source's period gives silence samples. */
@RunWith(RobolectricTestRunner.class)
public class MediaSourcesTest {

    @Test
    public void silencePeriodReadsFormatThenSilenceThenEndOfStream() {
        long durationUs = 10_000; // 441 frames of 4 bytes
        SilenceMediaSource.SilenceMediaPeriod period = new SilenceMediaSource.SilenceMediaPeriod(durationUs);
        TrackGroup group = period.getTrackGroups().get(0);
        assertEquals("audio/raw", group.getFormat(0).sampleMimeType);
        ExoTrackSelection[] selections = {new FixedTrackSelection(group, 0)};
        SampleStream[] streams = new SampleStream[1];
        period.selectTracks(selections, new boolean[1], streams, new boolean[1], 0);

        FormatHolder formatHolder = new FormatHolder();
        DecoderInputBuffer buffer = new DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_NORMAL);
        assertEquals(C.RESULT_FORMAT_READ, streams[0].readData(formatHolder, buffer, 0));
        assertEquals(44100, formatHolder.format.sampleRate);

        int bytes = 0;
        int result;
        while ((result = streams[0].readData(formatHolder, buffer, 0)) == C.RESULT_BUFFER_READ
                && !buffer.isEndOfStream()) {
            buffer.data.flip();
            while (buffer.data.hasRemaining()) {
                assertEquals(0, buffer.data.get());
                bytes++;
            }
            buffer.clear();
        }
        assertEquals(C.RESULT_BUFFER_READ, result);
        assertTrue(buffer.isEndOfStream());
        assertEquals(441 * 4, bytes);
    }
}
