package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.source.SampleStream;

import java.io.IOException;

public abstract class BaseRenderer implements Renderer, RendererCapabilities {

  private final int trackType;
  private final FormatHolder formatHolder;

  @Nullable private RendererConfiguration configuration;
  private int index;
  private int state;
  @Nullable private SampleStream stream;
  @Nullable private Format[] streamFormats;
  private long streamOffsetUs;
  // Long.MIN_VALUE means the stream has been read to its end.
  private long readingPositionUs;
  private boolean streamIsFinal;
  private boolean throwRendererExceptionIsExecuting;
  private long lastResetPositionUs;

  public BaseRenderer(int trackType) {
    this.trackType = trackType;
    formatHolder = new FormatHolder();
    readingPositionUs = Long.MIN_VALUE;
  }

  public final int getIndex() {
    return index;
  }

  @Override
  public final void setIndex(int index) {
    this.index = index;
  }

  @Override
  public final int getTrackType() {
    return trackType;
  }

  @Override
  public final RendererCapabilities getCapabilities() {
    return this;
  }

  @Override
  public int supportsMixedMimeTypeAdaptation() throws ExoPlaybackException {
    return ADAPTIVE_NOT_SUPPORTED;
  }

  @Override
  @Nullable
  public MediaClock getMediaClock() {
    return null;
  }

  @Override
  public final int getState() {
    return state;
  }

  @Override
  public final void setCurrentStreamFinal() {
    streamIsFinal = true;
  }

  @Override
  public final boolean hasReadStreamToEnd() {
    return readingPositionUs == Long.MIN_VALUE;
  }

  @Override
  public final long getReadingPositionUs() {
    return readingPositionUs;
  }

  @Override
  public final void enable(
      RendererConfiguration configuration,
      Format[] formats,
      SampleStream stream,
      long positionUs,
      boolean joining,
      boolean mayRenderStartOfStream,
      long startPositionUs,
      long offsetUs)
      throws ExoPlaybackException {
    Assertions.checkState(state == Renderer.STATE_DISABLED);
    this.configuration = configuration;
    state = Renderer.STATE_ENABLED;
    lastResetPositionUs = positionUs;
    onEnabled(joining, mayRenderStartOfStream);
    replaceStream(formats, stream, startPositionUs, offsetUs);
    onPositionReset(positionUs, joining);
  }

  @Override
  public final void start() throws ExoPlaybackException {
    Assertions.checkState(state == Renderer.STATE_ENABLED);
    state = Renderer.STATE_STARTED;
    onStarted();
  }

  @Override
  public final void replaceStream(
      Format[] formats, SampleStream stream, long startPositionUs, long offsetUs)
      throws ExoPlaybackException {
    Assertions.checkState(!streamIsFinal);
    this.stream = stream;
    if (readingPositionUs == Long.MIN_VALUE) {
      readingPositionUs = startPositionUs;
    }
    streamFormats = formats;
    streamOffsetUs = offsetUs;
    onStreamChanged(formats, startPositionUs, offsetUs);
  }

  public final long getLastResetPositionUs() {
    return lastResetPositionUs;
  }

  @Override
  public final void resetPosition(long positionUs) throws ExoPlaybackException {
    streamIsFinal = false;
    lastResetPositionUs = positionUs;
    readingPositionUs = positionUs;
    onPositionReset(positionUs, /* joining= */ false);
  }

  @Override
  public void handleMessage(int messageType, @Nullable Object message) throws ExoPlaybackException {
    // Do nothing.
  }

  @Override
  public final void stop() {
    Assertions.checkState(state == Renderer.STATE_STARTED);
    state = Renderer.STATE_ENABLED;
    onStopped();
  }

  @Override
  public final void disable() {
    Assertions.checkState(state == Renderer.STATE_ENABLED);
    formatHolder.clear();
    state = Renderer.STATE_DISABLED;
    stream = null;
    streamFormats = null;
    streamIsFinal = false;
    onDisabled();
  }

  @Override
  public final void reset() {
    Assertions.checkState(state == Renderer.STATE_DISABLED);
    formatHolder.clear();
    onReset();
  }

  @Override
  public void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed)
      throws ExoPlaybackException {
    PlaybackSpeedHelper.setSpeed(this, currentPlaybackSpeed, targetPlaybackSpeed);
  }

  @Override
  @Nullable
  public final SampleStream getStream() {
    return stream;
  }

  @Override
  public final void maybeThrowStreamError() throws IOException {
    Assertions.checkNotNull(stream).maybeThrowError();
  }

  @Override
  public final boolean isCurrentStreamFinal() {
    return streamIsFinal;
  }

  public final boolean isSourceReady() {
    return hasReadStreamToEnd() ? streamIsFinal : Assertions.checkNotNull(stream).isReady();
  }

  public final RendererConfiguration getConfiguration() {
    return Assertions.checkNotNull(configuration);
  }

  public final Format[] getStreamFormats() {
    return Assertions.checkNotNull(streamFormats);
  }

  /**
   * Reads from the enabled upstream source. If the upstream source has been read to the end then
   * the buffer-read result (-4) is only returned if {@link #setCurrentStreamFinal()} has been
   * called. The nothing-read result (-3) is returned otherwise.
   *
   * <p>If a buffer is read then {@link #streamOffsetUs} is added to its timestamp. If a format is
   * read, its subsample offset is shifted by {@link #streamOffsetUs}.
   *
   * @param formatHolder A {@link FormatHolder} to populate in the case of reading a format from the
   *     upstream source.
   * @param buffer A {@link DecoderInputBuffer} to populate in the case of reading a buffer or the
   *     format from the upstream source.
   * @param readFlags Flags controlling the behavior of this read operation.
   * @return -4 if a buffer was read, -5 if a format was read, -3 if nothing was read.
   */
  public final int readSource(
      FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
    int result = Assertions.checkNotNull(stream).readData(formatHolder, buffer, readFlags);
    if (result == -4) {
      if (buffer.isEndOfStream()) {
        readingPositionUs = Long.MIN_VALUE;
        return streamIsFinal ? -4 : -3;
      }
      buffer.timeUs += streamOffsetUs;
      readingPositionUs = Math.max(readingPositionUs, buffer.timeUs);
    } else if (result == -5) {
      Format format = Assertions.checkNotNull(formatHolder.format);
      if (format.subsampleOffsetUs != Format.OFFSET_SAMPLE_RELATIVE) {
        formatHolder.format =
            format.buildUpon().setSubsampleOffsetUs(format.subsampleOffsetUs + streamOffsetUs).build();
      }
    }
    return result;
  }

  public final FormatHolder getFormatHolder() {
    formatHolder.clear();
    return formatHolder;
  }

  public int skipSource(long positionUs) {
    return Assertions.checkNotNull(stream).skipData(positionUs - streamOffsetUs);
  }

  /**
   * Creates an {@link ExoPlaybackException} for this renderer. Its format support will be
   * determined by calling {@link #supportsFormat(Format)} on {@code format}.
   *
   * @param cause The cause of the failure.
   * @param format The current format used by the renderer.
   * @param errorCode An error code identifying the cause of the playback failure.
   * @return The corresponding {@link ExoPlaybackException}.
   */
  public final ExoPlaybackException createRendererException(
          Throwable cause, @Nullable Format format, int errorCode) {
    return createRendererException(
            cause, format, /* isRecoverable= */ false, errorCode);
  }

  /**
   * Creates an {@link ExoPlaybackException} for this renderer. Its format support will be
   * determined by calling {@link #supportsFormat(Format)} on {@code format}.
   *
   * @param cause The cause of the failure.
   * @param format The current format used by the renderer. {@code null} if there isn't a current
   *     format, for example because the media is being prepared to be played.
   * @param isRecoverable If the error is recoverable by disabling and re-enabling the renderer.
   * @param errorCode An error code identifying the cause of the playback failure.
   * @return The corresponding {@link ExoPlaybackException}.
   */
  public final ExoPlaybackException createRendererException(
          Throwable cause,
          @Nullable Format format,
          boolean isRecoverable,
          int errorCode) {
    // 4 means the format is handled.
    int formatSupport = 4;
    if (format != null && !throwRendererExceptionIsExecuting) {
      // Prevent recursive re-entry calling back into this method from the subtype.
      throwRendererExceptionIsExecuting = true;
      try {
        formatSupport = FormatSupportChecker.getFormatSupport(supportsFormat(format));
      } catch (ExoPlaybackException e) {
        // Ignore, we are already failing.
      } finally {
        throwRendererExceptionIsExecuting = false;
      }
    }
    return ExoPlaybackException.createForRenderer(
            cause, getName(), getIndex(), format, formatSupport, isRecoverable, errorCode);
  }

  public void onEnabled(boolean joining, boolean mayRenderStartOfStream)
      throws ExoPlaybackException {
    // Do nothing.
  }

  public void onPositionReset(long positionUs, boolean joining) throws ExoPlaybackException {
    // Do nothing.
  }

  public void onStarted() throws ExoPlaybackException {
    // Do nothing.
  }

  public void onStopped() {
    // Do nothing.
  }

  public void onStreamChanged(
      Format[] formats, long startPositionUs, long offsetUs) throws ExoPlaybackException {
    // Do nothing.
  }

  public void onDisabled() {
    // Do nothing.
  }

  public void onReset() {
    // Do nothing.
  }
}
