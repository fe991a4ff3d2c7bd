/*
 * Supplies the playback position by switching between a free-running standalone clock and the
 * media clock of at most one enabled renderer. onRendererEnabled and onRendererDisabled register
 * and drop that renderer clock. On each call, syncAndGetPositionUs decides which clock to use and
 * keeps the standalone clock aligned with the renderer clock. start and stop set the started flag,
 * which controls whether the standalone clock runs. Playback parameter changes go to the renderer
 * clock first, and changes it reports are passed on through the listener.
 */
package unnamed;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.MediaClock;
import com.google.android.exoplayer2.util.StandaloneMediaClock;

import com.google.android.exoplayer2.util.Assertions;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Renderer;

public final class MediaClockSwitcher implements MediaClock {
  /** Listener interface to be notified when the wrapper playback parameters change externally. */
  public interface PlaybackParametersListener {

    /** Called when the wrapped source's playback parameters change. */
    void onPlaybackParametersChanged(PlaybackParameters playbackParams);
  }

  /**
   * Called during a sync when the renderer clock's playback parameters differ from the standalone
   * clock's.
   */
  private final PlaybackParametersListener listener;
  private final StandaloneMediaClock standaloneClock;

  /**
   * True while positions come from standaloneClock. It starts true and goes back to true when the
   * renderer clock is dropped or unavailable.
   */
  private boolean isUsingStandaloneClock;
  /**
   * Mirrors start and stop, so a sync restarts the standalone clock only while playback is
   * running.
   */
  private boolean started;
  @Nullable private Renderer clockRenderer;
  @Nullable private MediaClock rendererClock;

  public MediaClockSwitcher(PlaybackParametersListener listener, Clock clock) {
    this.listener = listener;
    this.standaloneClock = new StandaloneMediaClock(clock);
    isUsingStandaloneClock = true;
  }

  // Decides whether the standalone clock has to be used instead of the renderer's clock.
  private boolean isRendererUnavailable(boolean isReadingAhead) {
    // Without a renderer or once it has ended, only the standalone clock can advance. A ready
    // renderer is always trusted. A renderer that is not ready is unusable while reading ahead,
    // and otherwise only once its stream has been read to the end.
    if (clockRenderer == null || clockRenderer.isEnded()) {
      return true;
    } else if (clockRenderer.isReady()) {
      return false;
    } else if (isReadingAhead) {
      return true;
    } else {
      return clockRenderer.hasReadStreamToEnd();
    }
  }

  private void syncClocks(boolean isReadingAhead) {
    if (isRendererUnavailable(isReadingAhead)) {
      isUsingStandaloneClock = true;
      if (started) {
        standaloneClock.start();
      }
      return;
    }

    // This cannot be null: clockRenderer and rendererClock are set and cleared together, and
    // reaching this point needs a non-null clockRenderer.
    MediaClock rendererClock = Assertions.checkNotNull(this.rendererClock);
    long rendererClockPositionUs = rendererClock.getPositionUs();
    if (isUsingStandaloneClock) {
      // Keep the standalone clock until the renderer clock has caught up with it.
      if (rendererClockPositionUs < standaloneClock.getPositionUs()) {
        standaloneClock.stop();
        return;
      }
      // The renderer clock has caught up with the standalone clock, so switch back to it.
      isUsingStandaloneClock = false;
      if (started) {
        standaloneClock.start();
      }
    }

    // Keeping the standalone position equal to the renderer's lets a later fallback continue from
    // the same point without a jump.
    standaloneClock.resetPosition(rendererClockPositionUs);
    PlaybackParameters playbackParams = rendererClock.getPlaybackParameters();
    if (!playbackParams.equals(standaloneClock.getPlaybackParameters())) {
      standaloneClock.setPlaybackParameters(playbackParams);
      // The listener fires only when the parameters actually change, not on every sync.
      listener.onPlaybackParametersChanged(playbackParams);
    }
  }

  public void onRendererDisabled(Renderer renderer) {
    if (renderer == clockRenderer) {
      // The clock renderer is being disabled.
      clockRenderer = null;
      rendererClock = null;
      // Clearing both fields together keeps the pairing that syncClocks relies on. The standalone
      // clock keeps the position from the last sync.
      isUsingStandaloneClock = true;
    }
  }

  public void stop() {
    started = false;
    standaloneClock.stop();
  }

  public void start() {
    started = true;
    standaloneClock.start();
  }

  @Override
  public PlaybackParameters getPlaybackParameters() {
    return rendererClock != null
        ? rendererClock.getPlaybackParameters()
        : standaloneClock.getPlaybackParameters();
  }

  public long syncAndGetPositionUs(boolean isReadingAhead) {
    syncClocks(isReadingAhead);
    return getPositionUs();
  }

  public void resetPosition(long positionUs) {
    // Only the standalone clock moves. While the renderer clock is in use, getPositionUs still
    // reports the renderer's position.
    standaloneClock.resetPosition(positionUs);
  }

  /**
   * @throws ExoPlaybackException If the renderer provides a media clock and another renderer
   *     provided a media clock already.
   */
  public void onRendererEnabled(Renderer renderer) throws ExoPlaybackException {
    MediaClock rendererMediaClock = renderer.getMediaClock();
    // Enabling the renderer that already owns the clock again does nothing. A second renderer with
    // its own clock throws.
    if (rendererMediaClock != null && rendererMediaClock != rendererClock) {
      if (rendererClock != null) {
        throw ExoPlaybackException.createForUnexpected(
            new IllegalStateException("Multiple renderer media clocks enabled."));
      }
      this.rendererClock = rendererMediaClock;
      this.clockRenderer = renderer;
      // The new renderer clock takes over the current parameters, so enabling it does not change
      // playback speed.
      rendererClock.setPlaybackParameters(standaloneClock.getPlaybackParameters());
    }
  }

  @Override
  public long getPositionUs() {
    return isUsingStandaloneClock
        ? standaloneClock.getPositionUs()
        : Assertions.checkNotNull(rendererClock).getPositionUs();
  }

  @Override
  public void setPlaybackParameters(PlaybackParameters playbackParams) {
    if (rendererClock != null) {
      rendererClock.setPlaybackParameters(playbackParams);
      // Reading the parameters back keeps the standalone clock on what the renderer clock actually
      // applied, which may differ from what was requested.
      playbackParams = rendererClock.getPlaybackParameters();
    }
    standaloneClock.setPlaybackParameters(playbackParams);
  }
}
