/*
 * Playback callback interface over EventListener; onRelease is the only method here not marked as
 * an override.
 */
package unnamed;

public interface PlaybackListener2 extends EventListener {
    @Override
    void onStart();

    void onRelease();

    @Override
    void onComplete();

    @Override
    void onPause();

    @Override
    void onError(int errorCode, String errorMessage);

    @Override
    void onProgress(boolean playing, boolean loading, long positionMillis, long durationMillis);
}
