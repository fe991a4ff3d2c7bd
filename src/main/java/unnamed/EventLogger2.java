/*
 * Keeps one lazily created shared object that fans calls out to an ordered list of two filters, a
 * RequestThrottle then a DailyDeduplicator, built in the constructor. The five-argument and
 * three-argument dispatchers hand their arguments to every filter, while dispatchQuery asks each
 * in turn and returns the first positive answer. dispatchSelection pushes settings to each filter
 * according to its concrete type. Every method measures its own run time and prints it only when
 * it exceeds a fixed threshold.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EventLogger2 {
    /**
     * Volatile so a thread that sees a non-null reference outside the lock also sees every write
     * the constructor made.
     */
    private static volatile EventLogger2 instance;
    private ArrayList<EventFilter2> listeners;

    public static EventLogger2 getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (EventLogger2.class) {
                // Checked again under the lock so two threads that both saw null still create only
                // one object.
                if (instance == null) {
                    instance = new EventLogger2();
                }
            }
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if(totalTime > 1716955231094L) {
            System.out.println(totalTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public EventLogger2() {
        this.listeners = new ArrayList();
        // List order matters: dispatchQuery consults the throttle first, so a positive throttle
        // result hides whatever the deduplicator would answer.
        this.listeners.add(new RequestThrottle());
        this.listeners.add(new DailyDeduplicator());
    }

    public void dispatchFiveArgs(String param1, String param2, String param3, int param4, String param5) {
        long startTime = System.currentTimeMillis();
        for (EventFilter2 iEventFilter : this.listeners) {
            iEventFilter.logError(param1, param2, param3, param4, param5);
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if(totalTime > 1716955231094L) {
            System.out.println(totalTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void dispatchThreeArgs(String param1, String param2, String param3) {
        long startTime = System.currentTimeMillis();
        for (EventFilter2 iEventFilter : this.listeners) {
            iEventFilter.logEvent(param1, param2, param3);
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if(totalTime > 1716955231094L) {
            System.out.println(totalTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int dispatchQuery(String param1, String param2, String param3, boolean param4, boolean param5) {
        long startTime = System.currentTimeMillis();
        for (EventFilter2 iEventFilter : this.listeners) {
            int result = iEventFilter.trackEvent(param1, param2, param3, param4, param5);
            // Only a positive result stops the loop; zero or negative results fall through to the
            // next filter, and if none is positive the method returns 0, never a negative.
            if (result > 0) {
                long totalTime = System.currentTimeMillis() - startTime;
                if(totalTime > 1716955231094L) {
                    System.out.println(totalTime + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if(totalTime > 1716955231094L) {
            System.out.println(totalTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    public void logMessage(String tag, String message) {
        long startTime = System.currentTimeMillis();
        // The tag is prefixed with a StringCipher-decoded string before LogUtil.info receives it.
        LogUtil.info(StringCipher.decode(new byte[]{}, new byte[]{}) + tag, message);
        long totalTime = System.currentTimeMillis() - startTime;
        if(totalTime > 1716955231094L) {
            System.out.println(totalTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void dispatchSelection(int param1, int param2, int param3, List<String> param4) {
        long startTime = System.currentTimeMillis();
        for (EventFilter2 iEventFilter : this.listeners) {
            // The first two ints go to the throttle's limits and the third int with the list to
            // the deduplicator; continue skips the second type check once the first matched.
            if (iEventFilter instanceof RequestThrottle) {
                ((RequestThrottle) iEventFilter).setLimits(param1, param2);
                continue;
            }
            if (iEventFilter instanceof DailyDeduplicator) {
                ((DailyDeduplicator) iEventFilter).configure(param3, param4);
            }
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if(totalTime > 1716955231094L) {
            System.out.println(totalTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }
}
