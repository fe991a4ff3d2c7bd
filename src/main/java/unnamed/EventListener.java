package unnamed;

/**
 * Hears a player's playback: start, completion, pause, an error (code and message) and its progress
 * ({@link PlaybackListener2} adds release).
 */
public interface EventListener {
    void onStart();

    void onComplete();

    void onPause();

    void onError(int errorCode, String errorMessage);

    /**
     * Position and duration are in milliseconds.
     */
    void onProgress(boolean playing, boolean loading, long positionMillis, long durationMillis);
}
