/*
 * Lazily created singleton that returns server-aligned time. setServerTime stores the difference
 * between the server time and SystemClock.elapsedRealtime, and currentTimeMillis adds it back.
 * Synced readings therefore follow the monotonic clock and ignore later changes to the device's
 * wall clock. Until the first sync, the device's wall-clock time is returned.
 */
package unnamed;

import android.os.SystemClock;

public class ServerTimeClock {

    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile ServerTimeClock newInstance;
    private long offsetMillis;
    private boolean synced;

    private ServerTimeClock() {

    }

    public static ServerTimeClock getInstance() {
        if (newInstance == null) {
            synchronized (ServerTimeClock.class) {
                if (newInstance == null) {
                    newInstance = new ServerTimeClock();
                }
            }
        }
        return newInstance;
    }

    public synchronized long setServerTime(long serverTimeMilliSeconds) {
        // Example: server time 1,000,000 at elapsedRealtime 400 gives an offset of 999,600. A
        // reading 250 ms later, at elapsedRealtime 650, returns 1,000,250.
        offsetMillis = serverTimeMilliSeconds - SystemClock.elapsedRealtime();
        synced = true;
        return serverTimeMilliSeconds;
    }

    public synchronized long currentTimeMillis() {
        if (!synced) {
            return System.currentTimeMillis();
        }
        return offsetMillis + SystemClock.elapsedRealtime();
    }
}
