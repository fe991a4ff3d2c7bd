/*
 * Provides static no-op handlers shaped like the audio callbacks of AnalyticsListener; every body
 * is empty, so calls ignore their arguments and have no effect. Because the class does not
 * implement the listener interface and the methods are static, a listener has to forward to them
 * explicitly.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

/**
 * No-op audio event callbacks.
 */
public final class AudioEventLogger {

    /**
     * Older two-argument overload kept beside the three-argument one below; a caller may reach
     * either, and both do nothing.
     */
    @Deprecated
    public static void onAudioInputFormatChanged(
            AnalyticsListener.EventTime eventTime, Format format) {
    }
    public static void onAudioPositionAdvancing(
            AnalyticsListener.EventTime eventTime, long playoutStartSystemTimeMs) {
    }
    public static void onAudioDecoderReleased(
            AnalyticsListener.EventTime eventTime, String decoderName) {
    }

        public static void onAudioCodecError(AnalyticsListener.EventTime eventTime, Exception codecError) {
        }

        public static void onSkipSilenceEnabledChanged(AnalyticsListener.EventTime eventTime, boolean skipSilenceEnabled) {
        }

        public static void onAudioDisabled(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        }

        public static void onAudioDecoderInitialized(
                AnalyticsListener.EventTime eventTime,
                String decoderName,
                long initializedTimestampMs,
                long initializationDurationMs) {
        }

        public static void onAudioEnabled(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        }

        /**
         * Receives underrun figures but records nothing, so no underrun statistics come from here.
         */
        public static void onAudioUnderrun(
                AnalyticsListener.EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        }

        public static void onAudioSinkError(AnalyticsListener.EventTime eventTime, Exception audioSinkError) {
        }

        /**
         * Overload taking the decoder reuse evaluation; like the rest, it discards every argument.
         */
        public static void onAudioInputFormatChanged(
                AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        }
}
