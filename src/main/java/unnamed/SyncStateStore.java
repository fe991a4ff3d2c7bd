/*
 * Keeps one process-wide set of sync counters and a pending flag, restored from an MMKV store when
 * the single instance is built. Callers reach it through getInstance, which goes through a lazily
 * loaded holder class. The primary and secondary counters are persisted on every increment, and
 * getActiveSequence picks between them. requestSync sends a payload through AnalyticsTracker2 at
 * most once while pending is false; the success listener persists pending as true and the error
 * listener clears it in memory only. Each method except the constructor times its work and prints
 * to stdout only when the elapsed milliseconds exceed a fixed threshold.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public final class SyncStateStore {
    private static final String counterKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String secondaryCounterKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The JVM initializes this nested class, and so runs the private constructor, only on its
     * first use, which here is the first getInstance call.
     */
    public static class InstanceHolder {
        private static final SyncStateStore instance = new SyncStateStore();

        private InstanceHolder() {
        }

        public static SyncStateStore getInstance() {
            long startTime = System.currentTimeMillis();
            SyncStateStore result = instance;
            if (System.currentTimeMillis() - startTime > 1716955231166L) {
                System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * The atomics allow reads and writes from other threads; the check-then-set pairs in
     * incrementSecondary and requestSync are still two separate steps.
     */
    private final AtomicLong sequence = new AtomicLong(0);
    private final AtomicLong secondarySequence = new AtomicLong(0);
    /**
     * Set by the first incrementSecondary call; nothing in this class clears it.
     */
    private final AtomicBoolean inFlight = new AtomicBoolean(false);
    /**
     * In-memory copy of the persisted pending flag; requestSync and handleError change it without
     * writing it to the store.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    public static SyncStateStore getInstance() {
        long startTime = System.currentTimeMillis();
        SyncStateStore result = InstanceHolder.getInstance();
        if (System.currentTimeMillis() - startTime > 1716955231166L) {
            System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Restores both counters with default 0 and the pending flag with default false, so a fresh
     * install starts with everything at zero.
     */
    private SyncStateStore() {
        MMKV store = MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sequence.set(store.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
        pending.set(store.decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
        secondarySequence.set(store.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
    }

    /**
     * The counter is bumped in memory first, and the new value is then written under counterKey
     * and logged, so a restart reloads the same number.
     */
    public void incrementSequence() {
        long startTime = System.currentTimeMillis();
        long newSeq = sequence.incrementAndGet();
        MMKV store = MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        store.encode(counterKey, newSeq);
        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + newSeq);
        if (System.currentTimeMillis() - startTime > 1716955231166L) {
            System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isPending() {
        long startTime = System.currentTimeMillis();
        boolean result = pending.get();
        if (System.currentTimeMillis() - startTime > 1716955231166L) {
            System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Concatenating the AtomicLong uses its toString, so the log shows the current value read just
     * before the return.
     */
    public long getSequence() {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sequence);
        long result = sequence.get();
        if (System.currentTimeMillis() - startTime > 1716955231166L) {
            System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * After the first call sets inFlight, every later call returns at once, so in one process the
     * secondary counter advances at most once, for example from a stored 4 to 5.
     */
    public void incrementSecondary() {
        long startTime = System.currentTimeMillis();
        if (inFlight.get()) {
            if (System.currentTimeMillis() - startTime > 1716955231166L) {
                System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        inFlight.set(true);
        long newSeq = secondarySequence.incrementAndGet();
        MMKV store = MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        store.encode(secondaryCounterKey, newSeq);
        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + newSeq);
        if (System.currentTimeMillis() - startTime > 1716955231166L) {
            System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Pending is checked through the singleton, which is this same object when reached through
     * getInstance. It is then set true before the send, so a second call made before any response
     * does nothing.
     */
    public void requestSync() {
        long startTime = System.currentTimeMillis();
        if (!getInstance().isPending()) {
            pending.set(true);
            JSONObject payload = new JSONObject();
            // If building the payload throws, the exception is rethrown unchecked and pending
            // stays true in memory.
            try {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                // On success the flag is stored as true; on error handleError resets it in memory
                // so a later requestSync can send again.
                AnalyticsTracker2.getInstance()
                        .send(payload,
                                response -> {
                                    long startTime1 = System.currentTimeMillis();
                                    SyncStateStore.getInstance().setPending(true);
                                    if (System.currentTimeMillis() - startTime1 > 1716955231166L) {
                                        System.out.println((System.currentTimeMillis() - startTime1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                },
                                error -> handleError(error));
            } catch (JSONException e) {
                RuntimeException wrapped = new RuntimeException(e);
                if (System.currentTimeMillis() - startTime > 1716955231166L) {
                    System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw wrapped;
            }
        }
        if (System.currentTimeMillis() - startTime > 1716955231166L) {
            System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only the in-memory flag is cleared; a value stored earlier by setPending stays in the store.
     */
    private void handleError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        pending.set(false);
        if (System.currentTimeMillis() - startTime > 1716955231166L) {
            System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike the other writers of pending, this also persists the value under pendingKey, so the
     * constructor restores it on the next launch.
     */
    public void setPending(boolean value) {
        long startTime = System.currentTimeMillis();
        pending.set(value);
        MMKV store = MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        store.encode(pendingKey, value);
        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (System.currentTimeMillis() - startTime > 1716955231166L) {
            System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The primary counter wins whenever it is positive: primary 2 with secondary 7 gives 2, and
     * primary 0 with secondary 3 gives 3.
     */
    public long getActiveSequence() {
        long startTime = System.currentTimeMillis();
        long primary = sequence.get();
        if (primary > 0) {
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + primary);
            if (System.currentTimeMillis() - startTime > 1716955231166L) {
                System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return primary;
        }
        long secondary = secondarySequence.get();
        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + secondary);
        if (System.currentTimeMillis() - startTime > 1716955231166L) {
            System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return secondary;
    }

    /**
     * Although declared last, this static field is set when SyncStateStore itself is initialized.
     * That happens before the holder builds the instance, so setPending never sees it unset.
     */
    private static final String pendingKey = StringDecoder.decode(new byte[]{}, new byte[]{});
}
