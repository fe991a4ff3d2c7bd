package unnamed;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

/**
 * Dispatches the operations a player's controls ask for to the {@link Player} (ExoPlayer 2.15's
 * {@code ControlDispatcher}, which 2.19.1 no longer has); {@link DefaultPlaybackDispatcher} hands each on as asked.
 * Each method answers whether the operation was dispatched.
 */
public interface PlaybackDispatcher {

  /**
   * Returning false means the operation was not passed on to the player.
   */
  boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady);

  /**
   * positionMs is in milliseconds within the window at windowIndex.
   */
  boolean dispatchSeekTo(Player player, int windowIndex, long positionMs);

  boolean dispatchSetPlaybackParameters(Player player, PlaybackParameters playbackParameters);

  /**
   * reset asks the player to also clear its playlist and position, as Player.stop(boolean) does.
   */
  boolean dispatchStop(Player player, boolean reset);

  boolean dispatchRewind(Player player);

  boolean dispatchFastForward(Player player);

  boolean dispatchSetRepeatMode(Player player, int repeatMode);

  boolean dispatchSetShuffleModeEnabled(Player player, boolean shuffleModeEnabled);

  boolean dispatchPrepare(Player player);

  boolean dispatchPlay(Player player);

  boolean dispatchPause(Player player);

  /**
   * Report whether rewind and fast forward are available at all.
   */
  boolean isRewindEnabled();

  boolean isFastForwardEnabled();
}
