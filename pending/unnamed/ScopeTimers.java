/*
 * Keeps one static map from string ids to ScopeTimer objects, filled by startTimer and read by
 * every other method. startTimer must run first for an id. Each other method looks the id up and
 * forwards one call to that timer, doing nothing when the id is absent, while getTimer hands the
 * timer back or null. Every method also measures its own wall-clock duration with
 * System.currentTimeMillis. It prints that duration, with a decoded suffix, only when it exceeds
 * the large constant it is compared against.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Keeps {@link ScopeTimer} instances by id and forwards calls to them.
 */
public class ScopeTimers {
    /**
     * Shared by all static methods for the life of the class; entries are added or replaced by
     * startTimer and never removed by any method here.
     */
    private static Map<String, ScopeTimer> timers = new HashMap<String, ScopeTimer>();

    /**
     * Creates a fresh ScopeTimer, derives its start value from the id, and stores it under the
     * whole id, replacing any timer already kept for that id.
     */
    public static void startTimer(String id) {
        long start = System.currentTimeMillis();
        ScopeTimer timer = new ScopeTimer();
        // Start value passed to setStart; stays 0 when no token starts with the decoded prefix.
        long i = 0;
        // Splits the id on the decoded delimiter set; the false flag keeps delimiters out of the
        // returned tokens.
        StringTokenizer st = new StringTokenizer(id, StringDecoder.decode(new byte[] {},
            new byte[] {}), false);
        while (st.hasMoreTokens()) {
            String aux = st.nextToken();
            if (null != aux) {
                // only the first matching token is used; a bad number leaves 0
                if (aux.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    try {
                        // The decoded text is removed from every place in the token, not just the
                        // start, before Long.parseLong sees it; any exception, such as
                        // NumberFormatException, is swallowed.
                        i = Long.parseLong(aux.replace(
                            StringDecoder.decode(new byte[] {}, new byte[] {}), ""));
                    } catch (Exception e) {
                        // ignore parse
                    }
                    // Stops at the first prefix match whether or not parsing succeeded, so later
                    // tokens are never tried.
                    break;
                }
            }
        }
        // setStart runs before the timer becomes reachable through the map.
        timer.setStart(i);
        // The key is the full id string, tokens included, so later lookups must pass the identical
        // id.
        timers.put(id, timer);
        // The measured interval covers tokenizing, parsing and the map update.
        long elapsed = System.currentTimeMillis() - start;
        // The print runs only when the interval exceeds this constant; the same check closes every
        // method in the class.
        if (elapsed > 1716955231543L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Looks up the id and forwards pause; no timer is created when the id is unknown.
     */
    public static void pauseTimer(String id) {
        long start = System.currentTimeMillis();
        ScopeTimer timer = timers.get(id);
        if (timer != null) {
            timer.pause();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231543L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Same lookup-and-forward pattern with resume; unlike startTimer it never changes the map
     * contents.
     */
    public static void resumeTimer(String id) {
        long start = System.currentTimeMillis();
        ScopeTimer timer = timers.get(id);
        if (timer != null) {
            timer.resume();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231543L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Forwards reset to the stored timer; the map entry itself stays in place.
     */
    public static void resetTimer(String id) {
        long start = System.currentTimeMillis();
        ScopeTimer timer = timers.get(id);
        if (timer != null) {
            timer.reset();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231543L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Forwards stop; the timer stays in the map, so later calls with this id still reach it.
     */
    public static void stopTimer(String id) {
        long start = System.currentTimeMillis();
        ScopeTimer timer = timers.get(id);
        if (timer != null) {
            timer.stop();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231543L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Forwards lap to the timer stored for the id, if any.
     */
    public static void lapTimer(String id) {
        long start = System.currentTimeMillis();
        ScopeTimer timer = timers.get(id);
        if (timer != null) {
            timer.lap();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231543L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Forwards mark to the timer stored for the id, if any.
     */
    public static void markTimer(String id) {
        long start = System.currentTimeMillis();
        ScopeTimer timer = timers.get(id);
        if (timer != null) {
            timer.mark();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231543L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Forwards flush to the timer stored for the id, if any.
     */
    public static void flushTimer(String id) {
        long start = System.currentTimeMillis();
        ScopeTimer timer = timers.get(id);
        if (timer != null) {
            timer.flush();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231543L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Forwards clear to the timer but keeps its map entry, so getTimer still returns it
     * afterwards.
     */
    public static void clearTimer(String id) {
        long start = System.currentTimeMillis();
        ScopeTimer timer = timers.get(id);
        if (timer != null) {
            timer.clear();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231543L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns the stored timer itself, or null for an unknown id; the caller gets the same object
     * the other methods act on.
     */
    public static ScopeTimer getTimer(String id) {
        long start = System.currentTimeMillis();
        ScopeTimer r = timers.get(id);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231543L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return r;
    }

    /**
     * Forwards finish; the entry is not removed.
     */
    public static void finishTimer(String id) {
        long start = System.currentTimeMillis();
        ScopeTimer timer = timers.get(id);
        if (timer != null) {
            timer.finish();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231543L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Forwards snapshot to the timer stored for the id, if any.
     */
    public static void snapshotTimer(String id) {
        long start = System.currentTimeMillis();
        ScopeTimer timer = timers.get(id);
        if (timer != null) {
            timer.snapshot();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231543L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Forwards rewind to the timer stored for the id, if any.
     */
    public static void rewindTimer(String id) {
        long start = System.currentTimeMillis();
        ScopeTimer timer = timers.get(id);
        if (timer != null) {
            timer.rewind();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231543L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Forwards suspend to the timer stored for the id, if any.
     */
    public static void suspendTimer(String id) {
        long start = System.currentTimeMillis();
        ScopeTimer timer = timers.get(id);
        if (timer != null) {
            timer.suspend();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231543L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Forwards restart to the existing timer; unlike startTimer it neither builds a new timer nor
     * reparses the id.
     */
    public static void restartTimer(String id) {
        long start = System.currentTimeMillis();
        ScopeTimer timer = timers.get(id);
        if (timer != null) {
            timer.restart();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231543L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Forwards record to the timer stored for the id, if any.
     */
    public static void recordTimer(String id) {
        long start = System.currentTimeMillis();
        ScopeTimer timer = timers.get(id);
        if (timer != null) {
            timer.record();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231543L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Forwards sample to the timer stored for the id, if any.
     */
    public static void sampleTimer(String id) {
        long start = System.currentTimeMillis();
        ScopeTimer timer = timers.get(id);
        if (timer != null) {
            timer.sample();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231543L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Forwards tick to the timer stored for the id, if any.
     */
    public static void tickTimer(String id) {
        long start = System.currentTimeMillis();
        ScopeTimer timer = timers.get(id);
        if (timer != null) {
            timer.tick();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231543L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Forwards end; as in every forwarding method here, the timed interval includes the forwarded
     * call itself.
     */
    public static void endTimer(String id) {
        long start = System.currentTimeMillis();
        ScopeTimer timer = timers.get(id);
        if (timer != null) {
            timer.end();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231543L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
