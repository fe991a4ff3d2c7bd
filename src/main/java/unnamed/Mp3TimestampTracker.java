/*
 * Derives MPEG audio buffer timestamps from the samples decoded so far instead of each buffer's
 * own time. The first buffer after reset fixes the start time, each later buffer adds its frame's
 * sample count read from the header, and a header that fails to parse switches to passing buffer
 * times through until reset.
 */
package unnamed;

import com.google.android.exoplayer2.audio.MpegAudioUtil;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;

public final class Mp3TimestampTracker {
    private static final String TAG = "C2Mp3TimestampTracker";
    /**
     * The number of samples to account for when computing the current time.
     */
    private static final long DECODER_DELAY_SAMPLES = 529L;

    private long startTimeUs;
    private long sampleCount;
    private boolean hasInvalidHeader;

    public void reset() {
        startTimeUs = 0L;
        sampleCount = 0L;
        hasInvalidHeader = false;
    }

    public long updateTimestamp(Format format, DecoderInputBuffer decoderInputBuffer) {
        if (sampleCount == 0) {
            startTimeUs = decoderInputBuffer.timeUs;
        }
        if (hasInvalidHeader) {
            return decoderInputBuffer.timeUs;
        }
        ByteBuffer data = Assertions.checkNotNull(decoderInputBuffer.data);
        int header = 0;
        // Absolute reads of the first four bytes, big-endian, leave the buffer position unchanged.
        for (int i = 0; i < 4; i++) {
            header <<= 8;
            header |= data.get(i) & 255;
        }
        int samplesPerFrame = MpegAudioUtil.parseMpegAudioFrameSampleCount(header);
        if (samplesPerFrame == -1) {
            hasInvalidHeader = true;
            sampleCount = 0L;
            startTimeUs = decoderInputBuffer.timeUs;
            Log.w(TAG, "MPEG audio header is invalid.");
            return decoderInputBuffer.timeUs;
        }

        // Computed before this frame's samples are added, so it marks the frame's start. At 44100
        // Hz after three 1152-sample frames: (3456 - 529) * 1000000 / 44100 = 66371 µs past the
        // start.
        long time = computeTimeUs(format.sampleRate);
        sampleCount += samplesPerFrame;
        return time;
    }

    public long getCurrentTimeUs(Format format) {
        return computeTimeUs(format.sampleRate);
    }

    private long computeTimeUs(long sampleRate) {
        return startTimeUs + Math.max(0L,
                ((sampleCount - DECODER_DELAY_SAMPLES) * 1_000_000L) / sampleRate);
    }
}
