package unnamed;

import com.google.android.exoplayer2.PlaybackException;

public final class PlaybackExceptionHelper {
    public static PlaybackException getPlaybackException(PlaybackHolder param1PlaybackHolder) {
        return param1PlaybackHolder.getException();
    }
}
