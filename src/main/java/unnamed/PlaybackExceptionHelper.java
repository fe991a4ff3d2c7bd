/*
 * Returns the error that stopped the given ExoPlayer player, or null when it has none.
 */
package unnamed;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

public final class PlaybackExceptionHelper {
    public static PlaybackException getPlaybackException(Player param1PlaybackHolder) {
        return param1PlaybackHolder.getPlayerError();
    }
}
