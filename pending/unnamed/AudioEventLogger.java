package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

/**
 * No-op audio event callbacks.
 */
public final class AudioEventLogger {

    @Deprecated
    public static void onAudioInputFormatChanged(
            PlaybackEventTime eventTime, Format format) {
    }
    public static void onAudioPositionAdvancing(
            PlaybackEventTime eventTime, long playoutStartSystemTimeMs) {
    }
    public static void onAudioDecoderReleased(
            PlaybackEventTime eventTime, String decoderName) {
    }

        public static void onAudioCodecError(PlaybackEventTime eventTime, Exception codecError) {
        }

        public static void onSkipSilenceEnabledChanged(PlaybackEventTime eventTime, boolean skipSilenceEnabled) {
        }

        public static void onAudioDisabled(PlaybackEventTime eventTime, AudioDecoderCounters decoderCounters) {
        }

        public static void onAudioDecoderInitialized(
                PlaybackEventTime eventTime,
                String decoderName,
                long initializedTimestampMs,
                long initializationDurationMs) {
        }

        public static void onAudioEnabled(PlaybackEventTime eventTime, AudioDecoderCounters decoderCounters) {
        }

        public static void onAudioUnderrun(
                PlaybackEventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        }

        public static void onAudioSinkError(PlaybackEventTime eventTime, Exception audioSinkError) {
        }

        public static void onAudioInputFormatChanged(
                PlaybackEventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        }
}
