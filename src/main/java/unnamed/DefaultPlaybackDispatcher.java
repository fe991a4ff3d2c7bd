package unnamed;

import com.google.android.exoplayer2.PlaybackParameters;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;

/**
 * Default {@link PlaybackDispatcher}.
 */
@Deprecated
public class DefaultPlaybackDispatcher implements PlaybackDispatcher {

  private final long fastForwardIncrementMs;
  private final long rewindIncrementMs;
  private final boolean customIncrements;

  /**
   * Creates an instance that leaves fast-forward and rewind to the player.
   */
  public DefaultPlaybackDispatcher() {
    this.fastForwardIncrementMs = C.TIME_UNSET;
    this.rewindIncrementMs = C.TIME_UNSET;
    this.customIncrements = false;
  }

  /**
   * Creates an instance that uses a specified fast-forward and rewind increment.
   *
   * @param fastForwardIncrementMs The fast forward increment in milliseconds.
   * @param rewindIncrementMs The rewind increment in milliseconds.
   */
  public DefaultPlaybackDispatcher(long fastForwardIncrementMs, long rewindIncrementMs) {
    this.fastForwardIncrementMs = fastForwardIncrementMs;
    this.rewindIncrementMs = rewindIncrementMs;
    this.customIncrements = true;
  }

  // PlaybackDispatcher implementation

  @Override
  public boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
    player.setPlayWhenReady(playWhenReady);
    return true;
  }

  @Override
  public boolean dispatchSeekTo(Player player, int windowIndex, long positionMs) {
    player.seekTo(windowIndex, positionMs);
    return true;
  }

  @Override
  public boolean dispatchSetPlaybackParameters(Player player, PlaybackParameters playbackParameters) {
    player.setPlaybackParameters(playbackParameters);
    return true;
  }

  @Override
  public boolean dispatchStop(Player player, boolean reset) {
    player.stop();
    if (reset) {
      player.clearMediaItems();
    }
    return true;
  }

  @Override
  public boolean dispatchRewind(Player player) {
    if (!customIncrements) {
      player.seekBack();
    } else if (isRewindEnabled() && player.isCurrentMediaItemSeekable()) {
      seekBy(player, -rewindIncrementMs);
    }
    return true;
  }

  @Override
  public boolean dispatchFastForward(Player player) {
    if (!customIncrements) {
      player.seekForward();
    } else if (isFastForwardEnabled() && player.isCurrentMediaItemSeekable()) {
      seekBy(player, fastForwardIncrementMs);
    }
    return true;
  }

  @Override
  public boolean dispatchSetRepeatMode(Player player, int repeatMode) {
    player.setRepeatMode(repeatMode);
    return true;
  }

  @Override
  public boolean dispatchSetShuffleModeEnabled(Player player, boolean shuffleModeEnabled) {
    player.setShuffleModeEnabled(shuffleModeEnabled);
    return true;
  }

  @Override
  public boolean dispatchPrepare(Player player) {
    player.prepare();
    return true;
  }

  @Override
  public boolean dispatchPlay(Player player) {
    player.play();
    return true;
  }

  @Override
  public boolean dispatchPause(Player player) {
    player.pause();
    return true;
  }

  @Override
  public boolean isRewindEnabled() {
    return !customIncrements || rewindIncrementMs > 0;
  }

  @Override
  public boolean isFastForwardEnabled() {
    return !customIncrements || fastForwardIncrementMs > 0;
  }

  /**
   * Returns the rewind increment in milliseconds.
   *
   * @param player {@link Player} that supplies the increment when none was configured.
   * @return The rewind increment in milliseconds.
   */
  public long getRewindIncrementMs(Player player) {
    return customIncrements ? rewindIncrementMs : player.getSeekBackIncrement();
  }

  /**
   * Returns the fast forward increment in milliseconds.
   *
   * @param player {@link Player} that supplies the increment when none was configured.
   * @return The fast forward increment in milliseconds.
   */
  public long getFastForwardIncrementMs(Player player) {
    return customIncrements ? fastForwardIncrementMs : player.getSeekForwardIncrement();
  }

  private static void seekBy(Player player, long offsetMs) {
    long positionMs = player.getCurrentPosition() + offsetMs;
    long durationMs = player.getDuration();
    if (durationMs != C.TIME_UNSET) {
      positionMs = Math.min(positionMs, durationMs);
    }
    positionMs = Math.max(positionMs, 0);
    player.seekTo(positionMs);
  }

}
