/*
 * A lazily created, process-wide singleton that maps string keys to the wall-clock time in
 * milliseconds at which recordTime was last called for them. getTime reads a stored time back and
 * returns 0 for a null key or a key never recorded. Every method times itself and prints the
 * elapsed time only above a fixed threshold.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimingCache {
    /**
     * volatile lets the double-checked locking below publish a fully built instance to other
     * threads.
     */
    private static volatile TimingCache instance;
    private Map<String, Long> timestamps = new ConcurrentHashMap<>();

    public static TimingCache getInstance() {
        final long enter = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (TimingCache.class) {
                    // A second check inside the lock keeps two racing threads from each creating
                    // an instance.
                    if (instance == null) {
                        instance = new TimingCache();
                    }
                }
            }
            return instance;
        } finally {
            final long elapsed = System.currentTimeMillis() - enter;
            if (elapsed > 1716955230975L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void recordTime(String key) {
        final long enter = System.currentTimeMillis();
        if (key != null) {
            // Overwrites any earlier time for the key. Null keys are skipped because
            // ConcurrentHashMap rejects null keys.
            timestamps.put(key, System.currentTimeMillis());
        }
        final long elapsed = System.currentTimeMillis() - enter;
        if (elapsed > 1716955230975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getTime(String key) {
        final long enter = System.currentTimeMillis();
        long time = 0L;
        // Returns early because ConcurrentHashMap.get throws on a null key.
        if (key == null) {
            final long elapsed = System.currentTimeMillis() - enter;
            if (elapsed > 1716955230975L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return time;
        }
        final Long value = timestamps.get(key);
        // A key never recorded also gives 0, so callers cannot tell it apart from a null key.
        time = null == value ? 0L : value;
        final long elapsed = System.currentTimeMillis() - enter;
        if (elapsed > 1716955230975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return time;
    }

}
