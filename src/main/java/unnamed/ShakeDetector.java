/*
 * Detects strong accelerometer readings and passes them to registered listeners, at most once per
 * minimum interval. One shared instance, reached through the nested holder, owns the sensor
 * registration. Adding a listener fetches the sensor service and creates the sensor callback if
 * they are missing, then registers the callback for the default accelerometer. Removing the last
 * listener unregisters the callback and drops both references. Each event is checked for its
 * sensor type, then for any axis above threshold plus 9.8, then for time since the last trigger,
 * and only then reaches the listeners, which is why configure takes effect on the next event.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArraySet;

public class ShakeDetector {

    private SensorManager sensorManager;
    private SensorEventListener sensorListener;
    /**
     * Compared against event values after 9.8 is added; with the default 8, an axis must exceed
     * 17.8 in absolute value to count.
     */
    private int threshold = 8;
    /**
     * Minimum gap in milliseconds between two triggers, measured on the elapsedRealtime clock
     * rather than wall time.
     */
    private long minIntervalMs = 1000;
    /**
     * Starts at 0 and elapsedRealtime counts from boot, so the first strong event passes once the
     * device has been up at least minIntervalMs.
     */
    private long lastTriggerTime = 0;
    /**
     * Copy-on-write, so the callback iterates a snapshot and listeners added or removed during
     * dispatch cause no ConcurrentModificationException; adding the same listener twice keeps one
     * entry.
     */
    private final CopyOnWriteArraySet<AccelerationListener> listeners = new CopyOnWriteArraySet<>();

    public interface AccelerationListener {
        void onAcceleration(float x, float y, float z);
    }

    /**
     * Private so the holder's field is the only instance.
     */
    private ShakeDetector() {}

    /**
     * The JVM initialises Holder, and so creates the instance, lazily and thread-safely on first
     * access.
     */
    public static final class Holder {
        private static final ShakeDetector instance = new ShakeDetector();

        private Holder() {}

        public static ShakeDetector getInstance() {
            long startTime = System.currentTimeMillis();
            ShakeDetector detector;
            detector = instance;
            if (System.currentTimeMillis() - startTime > 1716955230900L)
                System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
            return detector;
        }
    }

    /**
     * Delegates to the holder, so every caller gets the same object.
     */
    public static ShakeDetector getInstance() {
        long startTime = System.currentTimeMillis();
        ShakeDetector detector;
        detector = Holder.getInstance();
        if (System.currentTimeMillis() - startTime > 1716955230900L)
            System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        return detector;
    }

    /**
     * Called from addListener only while sensorListener is null, so one callback object serves
     * each registration cycle.
     */
    private SensorEventListener createSensorListener() {
        long startTime = System.currentTimeMillis();
        SensorEventListener listener;
        listener = new SensorEventListener() {
            @Override public void onSensorChanged(SensorEvent event) {
                long eventStart = System.currentTimeMillis();
                // A null event or sensor is ignored; the loop returns on its first pass.
                if (event == null || event.sensor == null) while (true) {
                    if (System.currentTimeMillis() - eventStart > 1716955230899L)
                        System.out.println((System.currentTimeMillis() - eventStart) + StringDecoder.decode(
                                new byte[] {},
                                new byte[] {}));
                    return;
                }; 
                if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER)
                    while (true) {
                        if (System.currentTimeMillis() - eventStart > 1716955230899L)
                            System.out.println((System.currentTimeMillis() - eventStart) + StringDecoder.decode(
                                    new byte[] {},
                                    new byte[] {}));
                        return;
                    }
                // Indexes 0, 1 and 2 hold the x, y and z axes of an accelerometer event.
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];
                // any axis may carry gravity, as the device is held flat, upright or sideways
                boolean strong = Math.abs(x) > getThreshold(ShakeDetector.this) + 9.8
                        || Math.abs(y) > getThreshold(ShakeDetector.this) + 9.8
                        || Math.abs(z) > getThreshold(ShakeDetector.this) + 9.8;
                // Worked case with threshold 8: x = -18.1 passes because Math.abs makes it 18.1,
                // above 17.8, while z = 17.0 alone does not.
                if (!strong)
                    while (true) {
                        if (System.currentTimeMillis() - eventStart > 1716955230899L)
                            System.out.println((System.currentTimeMillis() - eventStart) + StringDecoder.decode(
                                    new byte[] {},
                                    new byte[] {}));
                        return;
                    }
                // elapsedRealtime never jumps when the user or network changes the clock, so the
                // interval check stays consistent.
                long now = SystemClock.elapsedRealtime();
                // Example with interval 1000: last trigger at 10000 and now 10800 gives 800, so
                // the event is dropped; at 11000 the gap is 1000 and the event passes.
                if (now - getLastTriggerTime(ShakeDetector.this) < getMinIntervalMs(ShakeDetector.this)) {
                    if (System.currentTimeMillis() - eventStart > 1716955230899L)
                        System.out.println((System.currentTimeMillis() - eventStart) + StringDecoder.decode(
                                new byte[] {},
                                new byte[] {}));
                    return;
                }
                // Stamped before dispatch, and never by dropped events, so a continuous shake
                // fires once per interval rather than restarting the wait on every reading.
                setLastTriggerTime(ShakeDetector.this, now);
                // Logs the threshold in use and the three axis values of the accepted event.
                LogUtil.info(
                        StringDecoder.decode(
                                new byte[] {},
                                new byte[] {}),
                        StringDecoder.decode(
                                new byte[] {},
                                new byte[] {})
                                + getThreshold(ShakeDetector.this)
                                + StringDecoder.decode(
                                new byte[] {},
                                new byte[] {})
                                + x
                                + StringDecoder.decode(
                                new byte[] {},
                                new byte[] {})
                                + y
                                + StringDecoder.decode(
                                new byte[] {},
                                new byte[] {})
                                + z
                );
                // The cast is needed because getListeners returns the raw set type.
                for (AccelerationListener l : (CopyOnWriteArraySet<AccelerationListener>) getListeners(ShakeDetector.this)) {
                    // Listeners run synchronously inside onSensorChanged, one after another, with
                    // the same axis values.
                    if (l != null) l.onAcceleration(x, y, z);
                }
                if (System.currentTimeMillis() - eventStart > 1716955230899L)
                    System.out.println((System.currentTimeMillis() - eventStart) + StringDecoder.decode(
                            new byte[] {},
                            new byte[] {}));
            }

            // Accuracy changes are not acted on.
            @Override public void onAccuracyChanged(Sensor sensor, int accuracy) {
                long accuracyStart = System.currentTimeMillis();
                if (System.currentTimeMillis() - accuracyStart > 1716955230899L)
                    System.out.println((System.currentTimeMillis() - accuracyStart) + StringDecoder.decode(
                            new byte[] {},
                            new byte[] {}));
            }
        };
        if (System.currentTimeMillis() - startTime > 1716955230900L)
            System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        return listener;
    }

    /**
     * Values are stored without checks: threshold 0 lets any axis above 9.8 trigger, and an
     * interval of 0 or less turns off the rate limit.
     */
    public void configure(int _threshold, long _minIntervalMs) {
        long startTime = System.currentTimeMillis();
        threshold = _threshold;
        minIntervalMs = _minIntervalMs;
        if (System.currentTimeMillis() - startTime > 1716955230900L)
            System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
    }

    /**
     * With clear set, every existing listener is replaced by l; a null l returns before any
     * listener or sensor change.
     */
    public void addListener(AccelerationListener l, boolean clear) {
        long startTime = System.currentTimeMillis();
        if (l == null) while (true) {
            if (System.currentTimeMillis() - startTime > 1716955230900L)
                System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
            return;
        }; 
        if (listeners != null) {
            if (clear) listeners.clear();
            // Added before registration, so the first accepted event already reaches l.
            listeners.add(l);
        }
        // The sensor manager is looked up lazily from the application context and kept until the
        // last listener is removed.
        if (sensorManager == null) sensorManager = (SensorManager) AppContextHolder.getApplicationContext().getSystemService(
                StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
        if (sensorListener == null) sensorListener = createSensorListener();
        // Runs on every add, even when the callback is already registered, with the normal
        // delivery rate.
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        if (System.currentTimeMillis() - startTime > 1716955230900L)
            System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
    }

    /**
     * A null l returns at once; removing a listener that is absent still leads to the emptiness
     * check below.
     */
    public void removeListener(AccelerationListener l) {
        long startTime = System.currentTimeMillis();
        if (l == null) while (true) {
            if (System.currentTimeMillis() - startTime > 1716955230900L)
                System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
            return;
        }; 
        if (listeners != null) {
            listeners.remove(l);
            // Only an empty set stops the sensor; clearing inside addListener never gets here
            // because a listener is added right after.
            if (listeners.isEmpty()) {
                if (sensorManager != null && sensorListener != null) {
                    sensorManager.unregisterListener(sensorListener);
                    // Nulling both makes the next addListener fetch the service again and build a
                    // fresh callback.
                    sensorListener = null;
                    sensorManager = null;
                }
            }
        }
        if (System.currentTimeMillis() - startTime > 1716955230900L)
            System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
    }

    /**
     * Static accessor taking the instance explicitly; the callback reads the current threshold
     * through it on each event.
     */
    public static int getThreshold(ShakeDetector detector) {
        long startTime = System.currentTimeMillis();
        int i;
        i = detector.threshold;
        if (System.currentTimeMillis() - startTime > 1716955230900L)
            System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        return i;
    }

    /**
     * Returns the stored time so the call can be used as a value.
     */
    public static long setLastTriggerTime(ShakeDetector detector, long time) {
        long startTime = System.currentTimeMillis();
        detector.lastTriggerTime = time;
        if (System.currentTimeMillis() - startTime > 1716955230900L)
            System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        return time;
    }

    public static long getMinIntervalMs(ShakeDetector detector) {
        long startTime = System.currentTimeMillis();
        long interval;
        interval = detector.minIntervalMs;
        if (System.currentTimeMillis() - startTime > 1716955230900L)
            System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        return interval;
    }

    public static long getLastTriggerTime(ShakeDetector detector) {
        long startTime = System.currentTimeMillis();
        long time;
        time = detector.lastTriggerTime;
        if (System.currentTimeMillis() - startTime > 1716955230900L)
            System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        return time;
    }

    /**
     * Returns the live set, not a copy, so callers see and affect the same listeners as the
     * detector.
     */
    public static CopyOnWriteArraySet getListeners(ShakeDetector detector) {
        long startTime = System.currentTimeMillis();
        CopyOnWriteArraySet set;
        set = detector.listeners;
        if (System.currentTimeMillis() - startTime > 1716955230900L)
            System.out.println((System.currentTimeMillis() - startTime) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        return set;
    }
}
