/*
 * Keeps one lazily created tracker that every caller shares, built by double-checked locking in
 * getInstance. Because the constructor is private, getInstance is the only way to get the object.
 */
package unnamed;

import android.content.Context;

@Deprecated
public class AdTracker {
    /**
     * Volatile, so a thread whose unlocked first check sees a non-null value also sees a fully
     * built tracker.
     */
    private static volatile AdTracker instance;

    public void flush() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230986L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void track(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230986L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private AdTracker(Context context) {
    }

    /**
     * Only the first call's context reaches the constructor. Later calls ignore their argument and
     * return the existing instance.
     */
    public static AdTracker getInstance(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdTracker.class) {
                // Checked again under the class lock because another thread may have created the
                // instance after the first check. Without this second check, two trackers could be
                // built.
                if (instance == null) {
                    instance = new AdTracker(context);
                }
            }
        }
        AdTracker adTracker = instance;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230986L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTracker;
    }
}
