package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderException;

public interface SubtitleDecoder<I, O, E extends DecoderException> {

  /** Returns the name of the decoder. */
  String getName();

  /**
   * Dequeues the next input buffer, or null if none is available.
   *
   * @return The input buffer, or null.
   * @throws E If a decoder error has occurred.
   */
  @Nullable
  I dequeueInputBuffer() throws E;

  /**
   * Queues an input buffer for decoding.
   *
   * @param inputBuffer The input buffer to queue.
   * @throws E If a decoder error has occurred.
   */
  void queueInputBuffer(I inputBuffer) throws E;

  /**
   * Dequeues the next output buffer, or null if none is available.
   *
   * @return The output buffer, or null.
   * @throws E If a decoder error has occurred.
   */
  @Nullable
  O dequeueOutputBuffer() throws E;

  /** Flushes the decoder. */
  void flush();

  /** Releases the decoder. */
  void release();
}
