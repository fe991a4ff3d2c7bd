/*
 * Supplies ExoPlayer with a seekable, fixed-length audio source that plays silence. The source
 * publishes a single-period timeline and creates a SilenceMediaPeriod, which exposes one raw-PCM
 * track group and hands out SilenceSampleStream instances for selected tracks. Each stream keeps a
 * byte position within the total duration and fills buffers from a shared zeroed chunk, converting
 * between microseconds and bytes with the static helpers. Seeks on the period are clamped to the
 * duration and pushed to every open stream.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.offline.StreamKey;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.source.MediaSource;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.ArrayList;
import java.util.List;

public final class SilenceMediaSource extends BaseMediaSource {
    private static final int CHANNEL_COUNT = 2;
    private static final int SAMPLE_RATE = 44100;

    public static final String TAG = "SilenceMediaSource";
    private static final Format SILENCE_FORMAT;
    private static final MediaItem SILENCE_MEDIA_ITEM;
    private static final int BYTES_PER_FRAME = 2;
    /**
     * Holds 1024 frames of stereo 16-bit PCM, 4 bytes each, so 4096 bytes; Java zero-fills new
     * arrays, which gives silence, and each read copies at most this many bytes.
     */
    private static final byte[] SILENCE_BYTES = new byte[Util.getPcmFrameSize(2, 2) * 1024];
    private final long durationUs;
    private final MediaItem mediaItem;

    public static Format getSilenceFormat() {
        return SILENCE_FORMAT;
    }

    public static MediaItem getSilenceMediaItem() {
        return SILENCE_MEDIA_ITEM;
    }

    public static long bytesToUs(long bytes) {
        return convertBytesToUs(bytes);
    }

    private static long convertBytesToUs(long bytes) {
        // Dividing by the 4-byte frame size first drops any partial frame; 176400 bytes become
        // 44100 frames and then 1,000,000 us.
        return bytes / (long) Util.getPcmFrameSize(2, 2) * 1000000L / 44100L;
    }

    public static long usToBytes(long durationUs) {
        return convertUsToBytes(durationUs);
    }

    private static long convertUsToBytes(long durationUs) {
        // Multiplying before dividing keeps precision and the result is truncated to whole frames;
        // 1,000,000 us gives 44100 frames and 176400 bytes, always a multiple of 4.
        long frameCount = durationUs * 44100L / 1000000L;
        return frameCount * (long) Util.getPcmFrameSize(2, 2);
    }

    public static byte[] getSilenceBytes() {
        return SILENCE_BYTES;
    }

    @Override
    public MediaPeriod createPeriod(MediaSource.MediaPeriodId id, Allocator allocator, long startPositionUs) {
        return new SilenceMediaPeriod(durationUs);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    public void prepareSourceInternal(@Nullable TransferListener mediaTransferListener) {
        // Publishes a timeline with the given duration that is seekable, not dynamic and without
        // live configuration, with no manifest.
        refreshSourceInfo(new SinglePeriodTimeline(durationUs, true, false, false, null, mediaItem));
    }

    @Override
    public void releaseSourceInternal() {
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
    }

    static {
        // PCM encoding 2 is 16-bit, matching the frame size used by the byte and microsecond
        // conversions.
        SILENCE_FORMAT = new Format.Builder().setSampleMimeType("audio/raw").setChannelCount(2).setSampleRate(44100).setPcmEncoding(2).build();
        SILENCE_MEDIA_ITEM = new MediaItem.Builder().setMediaId("SilenceMediaSource").setUri(Uri.EMPTY).setMimeType(SILENCE_FORMAT.sampleMimeType).build();
    }

    public SilenceMediaSource(long durationUs) {
        this(durationUs, SILENCE_MEDIA_ITEM);
    }

    private SilenceMediaSource(long durationUs, MediaItem mediaItem) {
        // Zero is accepted here, while Builder.build requires a strictly positive duration.
        Assertions.checkArgument(durationUs >= 0L);
        this.durationUs = durationUs;
        this.mediaItem = mediaItem;
    }

    public static final class Builder {
        private long durationUs;
        @Nullable
        private Object tag;

        public SilenceMediaSource build() {
            Assertions.checkState(durationUs > 0L);
            // Each build derives a new MediaItem from the shared silence item so the tag is
            // attached without changing the static one.
            return new SilenceMediaSource(durationUs, SilenceMediaSource.getSilenceMediaItem().buildUpon().setTag(tag).build());
        }

        public Builder setTag(@Nullable Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder setDurationUs(long durationUs) {
            this.durationUs = durationUs;
            return this;
        }
    }

    /**
     * Tracks readPosition in bytes, kept within [0, durationBytes], and sends the format before
     * any sample data.
     */
    public static final class SilenceSampleStream implements SampleStream {
        private final long durationBytes;
        private boolean sentEos;
        private long readPosition;

        public SilenceSampleStream(long durationUs) {
            durationBytes = SilenceMediaSource.usToBytes(durationUs);
            seekToPositionUs(0L);
        }

        public void seekToPositionUs(long positionUs) {
            // Clamps to the stream length, so seeking past the end leaves the stream at its end.
            readPosition = Util.constrainValue(SilenceMediaSource.usToBytes(positionUs), 0L, durationBytes);
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public void maybeThrowError() {
        }

        @Override
        public int skipData(long positionUs) {
            long previousPosition = readPosition;
            seekToPositionUs(positionUs);
            // Returns how many whole 4096-byte chunks lie between the old and new positions;
            // moving from 0 to 10000 bytes gives 2.
            return (int) ((readPosition - previousPosition) / (long) SilenceMediaSource.getSilenceBytes().length);
        }

        @Override
        public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
            // Once the format has been sent and the caller does not require it (flag 2), samples
            // are read; otherwise the format is reported.
            if (sentEos && (readFlags & 2) == 0) {
                long bytesRemaining = durationBytes - readPosition;
                if (bytesRemaining == 0L) {
                    // No bytes left ends the stream with the end-of-stream buffer flag.
                    buffer.addFlag(4);
                    return -4;
                }
                buffer.timeUs = SilenceMediaSource.bytesToUs(readPosition);
                // Every silence chunk is flagged as a key frame, so playback can start at any
                // chunk.
                buffer.addFlag(1);
                // The last chunk may be partial; with 10000 bytes total and the position at 8192,
                // only 1808 bytes are written.
                int bytesToWrite = (int) Math.min(SilenceMediaSource.getSilenceBytes().length, bytesRemaining);
                // Flag 4 omits sample data, so the buffer is left unfilled while the position
                // still advances.
                if ((readFlags & 4) == 0) {
                    buffer.ensureSpaceForWrite(bytesToWrite);
                    buffer.data.put(SilenceMediaSource.getSilenceBytes(), 0, bytesToWrite);
                }
                // Flag 1 is a peek, which reads the chunk but leaves readPosition unchanged for
                // the next read.
                if ((readFlags & 1) == 0) {
                    readPosition += (long) bytesToWrite;
                }
                return -4;
            }
            // The format is reported once before any sample data.
            formatHolder.format = SilenceMediaSource.getSilenceFormat();
            sentEos = true;
            return -5;
        }
    }

    /**
     * Needs no loading: it prepares at once, reports the end of source as buffered and keeps a
     * list of its live streams so seeks reach each one.
     */
    public static final class SilenceMediaPeriod implements MediaPeriod {
        private static final TrackGroupArray TRACK_GROUPS;
        private final long durationUs;
        private final ArrayList<SampleStream> streams;

        public SilenceMediaPeriod(long durationUs) {
            this.durationUs = durationUs;
            streams = new ArrayList<>();
        }

        private long clampPositionUs(long positionUs) {
            return Util.constrainValue(positionUs, 0L, durationUs);
        }

        @Override
        public TrackGroupArray getTrackGroups() {
            return TRACK_GROUPS;
        }

        @Override
        public void prepare(MediaPeriod.Callback callback, long positionUs) {
            callback.onPrepared(this);
        }

        @Override
        public long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
            long clampedPositionUs = clampPositionUs(positionUs);
            for (int i = 0; i < selections.length; ++i) {
                // Releases a stream whose track was deselected or cannot be kept, removing it from
                // the period's list before a replacement is considered.
                if (streams[i] != null && (selections[i] == null || !mayRetainStreamFlags[i])) {
                    this.streams.remove(streams[i]);
                    streams[i] = null;
                }
                if (streams[i] != null || selections[i] == null) {
                    continue;
                }
                // A new stream starts at the clamped position, and the reset flag tells the player
                // the slot holds a fresh stream.
                SilenceSampleStream silenceSampleStream = new SilenceSampleStream(durationUs);
                silenceSampleStream.seekToPositionUs(clampedPositionUs);
                this.streams.add(silenceSampleStream);
                streams[i] = silenceSampleStream;
                streamResetFlags[i] = true;
            }
            return clampedPositionUs;
        }

        @Override
        public void maybeThrowPrepareError() {
        }

        @Override
        public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
            return clampPositionUs(positionUs);
        }

        @Override
        public long readDiscontinuity() {
            // This value is C.TIME_UNSET, meaning there is no discontinuity to report.
            return -9223372036854775807L;
        }

        @Override
        public long getBufferedPositionUs() {
            // Long.MIN_VALUE is C.TIME_END_OF_SOURCE, so all data counts as buffered.
            return Long.MIN_VALUE;
        }

        @Override
        public long getNextLoadPositionUs() {
            return Long.MIN_VALUE;
        }

        @Override
        public long seekToUs(long positionUs) {
            // Clamps first so every stream and the returned value agree on a position inside the
            // duration.
            positionUs = clampPositionUs(positionUs);
            for (int i = 0; i < streams.size(); ++i) {
                ((SilenceSampleStream) streams.get(i)).seekToPositionUs(positionUs);
            }
            return positionUs;
        }

        @Override
        public boolean continueLoading(long positionUs) {
            // Returns false because there is never anything to load, as samples are generated on
            // read.
            return false;
        }

        @Override
        public boolean isLoading() {
            return false;
        }

        @Override
        public void reevaluateBuffer(long positionUs) {
        }

        @Override
        public void discardBuffer(long positionUs, boolean toKeyframe) {
        }

        @Override
        public List<StreamKey> getStreamKeys(List<ExoTrackSelection> list) {
            return MediaPeriod.super.getStreamKeys(list);
        }

        static {
            // Builds a single track group holding the silence format, shared by every period.
            TRACK_GROUPS = new TrackGroupArray(new TrackGroup(SilenceMediaSource.getSilenceFormat()));
        }
    }
}
