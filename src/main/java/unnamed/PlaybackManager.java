/*
 * Keeps one shared manager that picks and drives a single PlaybackState. setListener stores the
 * listener, stops any current state and starts a new one chosen from AppLifecycleManager
 * readiness, initialization and version code plus SettingsStore readiness. onPause and onResume
 * forward to that state, while shouldPlayNow combines the same permission check with
 * QuietHoursTask.isQuietHour.
 */
package unnamed;

import java.util.Calendar;

/**
 * PlaybackManager:
 * - 負責管理播放狀態切換。
 * - 支援靜音時段判斷。
 * - 依 AppLifecycleManager 狀態切換 MutedPlayback / FallbackPlayback / DefaultPlayback。
 * - 保存對外 listener。
 */
public class PlaybackManager {

    /**
     * Created lazily on the first getInstance call and reused afterwards; the constructor is
     * private, so this is the only way to obtain a manager.
     */
    private static PlaybackManager m_Instance;

    /**
     * Null until the first setListener, so onPause and onResume do nothing before then.
     */
    private PlaybackState playback;
    private PlaybackListener listener;

    /**
     * Static and public, so it is shared by every caller and can be written directly as well as
     * through setEnabled; it is separate from the instance state.
     */
    public static boolean enabled = false;

    private PlaybackManager() {
    }

    public static PlaybackManager getInstance() {
        long start = System.currentTimeMillis();

        if (m_Instance == null) {
            m_Instance = new PlaybackManager();
        }

        PlaybackManager result = m_Instance;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230932L) {
            System.out.println(
                    elapsed +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static void setEnabled(boolean enabled) {
        long start = System.currentTimeMillis();

        PlaybackManager.enabled = enabled;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230932L) {
            System.out.println(
                    elapsed +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lifecycle ready, version code 2 and settings store not ready.
     */
    private boolean isPlaybackAllowed() {
        long start = System.currentTimeMillis();

        // Re-reads lifecycle and settings state on every call instead of caching it, so the answer
        // follows later changes in AppLifecycleManager and SettingsStore.
        boolean allowed = AppLifecycleManager.getInstance().isReady()
                && AppLifecycleManager.getInstance().getVersionCode() == 2
                && isSettingsNotReady();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230932L) {
            System.out.println(
                    elapsed +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return allowed;
    }

    private boolean isSettingsNotReady() {
        long start = System.currentTimeMillis();
        // Example: a ready store makes this return false, which blocks the muted branch in
        // setListener and makes shouldPlayNow return false.
        boolean ready = SettingsStore.getInstance().isReady();

        final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

        Logger.info(
                LOG_TAG,
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + ready
        );

        // Inverted so that the muted path requires the settings store not to be ready yet.
        boolean allowed = !ready;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230932L) {
            System.out.println(
                    elapsed +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return allowed;
    }

    // ===============================================================
    // 生命周期管理
    // ===============================================================

    public void onPause() {
        long start = System.currentTimeMillis();

        if (playback != null) {
            playback.onPause();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230932L) {
            System.out.println(
                    elapsed +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onResume() {
        long start = System.currentTimeMillis();

        if (playback != null) {
            playback.onResume();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230932L) {
            System.out.println(
                    elapsed +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void setListener(PlaybackListener listener) {
        long start = System.currentTimeMillis();

        this.listener = listener;

        // The old state gets stop before a replacement is chosen, so its stop always precedes the
        // new state's start.
        if (playback != null) {
            playback.stop();
        }

        final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

        Logger.info(
                LOG_TAG,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + AppLifecycleManager.getInstance().isReady()
        );

        Logger.info(
                LOG_TAG,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + AppLifecycleManager.getInstance().isInitialized()
        );

        // Read once here for the second branch; isPlaybackAllowed reads the version again itself.
        int version = AppLifecycleManager.getInstance().getVersionCode();

        // Order matters: the muted check wins first. Example: ready, version 2 and store not ready
        // gives MutedPlayback; initialized with version 1 gives QuietHoursTask; version 2 with a
        // ready store, or any other version, falls to DefaultPlayback.
        if (isPlaybackAllowed()) {
            playback = new MutedPlayback();
            Logger.info(
                    LOG_TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        } else if (AppLifecycleManager.getInstance().isInitialized() && version == 1) {
            playback = new QuietHoursTask();
            Logger.info(
                    LOG_TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        } else {
            playback = new DefaultPlayback();
            Logger.info(
                    LOG_TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );

        }

        // Always reached, since every branch assigns playback, so a state is started on each
        // setListener call.
        playback.start();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230932L) {
            System.out.println(
                    elapsed +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    // ===============================================================
    // 靜音時段控制
    // ===============================================================

    public boolean shouldPlayNow() {
        long start = System.currentTimeMillis();

        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);

        // True only when playback is allowed and QuietHoursTask does not report a quiet hour.
        boolean result =
                isPlaybackAllowed() && !QuietHoursTask.isQuietHour();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230932L) {
            System.out.println(
                    elapsed +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    // ===============================================================
    // Getter
    // ===============================================================

    public PlaybackListener getListener() {
        long start = System.currentTimeMillis();

        // Returns the last listener passed to setListener, or null if none has been set; the
        // playback state itself is not exposed.
        PlaybackListener result = listener;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230932L) {
            System.out.println(
                    elapsed +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }
}
