/*
 * Singleton that accumulates active time in a persistent key-value store. resume marks a start in
 * uptime milliseconds and schedules run on a background HandlerThread after 60 seconds. run
 * credits a full 60 s and opens a new window, while stop credits the partial window and cancels
 * the pending run. For example, 90 s of activity is saved as 60,000 at the tick plus 30,000 at
 * stop. getTotalTime adds the still-open window to the stored sum.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

public class SessionTimer implements SessionLifecycle, Runnable {

    private static final int IDLE_TIMEOUT_MS = 60000;
    private LooperHandler handler;
    private long startTime;
    private static final String timerKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Loaded once when the singleton is built and then kept in memory. accumulate writes this
     * running total back on each credit.
     */
    private long totalTime = KeyValueStore.getInstance(AppUtils3.getApplication()).getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

    public static SessionTimer getInstance() {
        return SingletonHolder.getInstance();
    }

    private void accumulate(long time) {
        KeyValueStore keyValue = KeyValueStore.getInstance(AppUtils3.getApplication());
        totalTime += time;
        keyValue.putLong(timerKey, totalTime);
        keyValue.commitChanges();
    }

    @Override
    public void start() {
        resume();
    }

    @Override
    public void resume() {
        startTime = SystemClock.uptimeMillis();
        handler.postDelayed(this, IDLE_TIMEOUT_MS);
    }

    @Override
    public void pause() {
        stop();
    }

    @Override
    public void stop() {
        // startTime is 0 when no window is open, so a second stop adds nothing.
        if (startTime != 0) {
            long time = SystemClock.uptimeMillis() - startTime;
            startTime = 0;
            if (time < IDLE_TIMEOUT_MS) {
                accumulate(time);
            }
        }
        handler.removeCallbacks(this);
    }

    public long getTotalTime() {
        long currTime = startTime != 0 ? SystemClock.uptimeMillis() - startTime : 0;
        return KeyValueStore.getInstance(AppUtils3.getApplication()).getLong(timerKey, 0) + currTime;
    }

    @Override
    public void run() {
        // Cleared first; then a full timeout is credited, and resume opens the next window with a
        // fresh start time.
        startTime = 0;
        accumulate(IDLE_TIMEOUT_MS);
        resume();
    }

    private SessionTimer() {
        HandlerThread ht = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ht.start();
        handler = new LooperHandler(ht.getLooper());
    }

    public static class SingletonHolder {
        private static final SessionTimer INSTANCE = new SessionTimer();

        private SingletonHolder() {
        }

        public static SessionTimer getInstance() {
            return INSTANCE;
        }
    }

    public static class LooperHandler extends Handler {

        public LooperHandler(Looper looper) {
            super(looper);
        }
    }
}
