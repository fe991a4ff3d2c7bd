/*
 * Static hooks named after AudioSink.Listener events; every method has an empty body, so the
 * listener and values passed are ignored.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioSink;

/**
 * No-op callbacks that take an {@link AudioSink.Listener}.
 */
public final class AudioSinkListeners {
  public static void onBufferEmptying(AudioSink.Listener listener, long bufferEmptyingDeadlineMs) {
  }

  public static void onPlayoutStart(AudioSink.Listener listener, long playoutStartSystemTimeMs) {
  }

  public static void onSinkIdle(AudioSink.Listener listener) {
  }

  public static void onAudioSinkError(AudioSink.Listener listener, Exception audioSinkError) {
  }
}
