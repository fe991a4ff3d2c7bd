/*
 * Base for a controllable task that holds a duration, a window length and an AdEventListener2
 * callback, and tracks its lifecycle in two atomic flags. start runs the subclass's doStart only
 * while startedFlag is still false, while stop sets stoppedFlag and calls doStop on every call;
 * this class never clears either flag. pause and resume delegate to overridable hooks that do
 * nothing by default, and the getters return fields or fixed defaults. Every method notes a start
 * time, does its work, then compares the elapsed time to a fixed threshold.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

// Each method wraps its work in an elapsed-time check whose threshold is never reached in practice.
public abstract class TaskBase implements TaskController {

    /**
     * Set by the first start call and never reset here, so isStarted still reports true once the
     * task has stopped.
     */
    public final AtomicBoolean startedFlag = new AtomicBoolean(false);
    /**
     * Set by every stop call, whether or not start ever ran.
     */
    public final AtomicBoolean stoppedFlag = new AtomicBoolean(false);
    /**
     * Returned by getDuration.
     */
    public long durationMillis;
    /**
     * Returned by getPeriod, despite the differing name.
     */
    public long windowMillis;
    /**
     * Kept for subclasses; nothing in this class calls it.
     */
    public AdEventListener2 callback;

    public TaskBase(long durationMillis, long windowMillis, AdEventListener2 callback) {
        this.durationMillis = durationMillis;
        this.windowMillis = windowMillis;
        this.callback = callback;
    }

    @Override
    public boolean isStarted() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean flag =  startedFlag.get();
        // m is the elapsed milliseconds; the flag was read before this check, so the check never
        // changes the returned value.
        long m = System.currentTimeMillis() - currentTimeMillis;
        if (m > 1716955230889L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    @Override
    public boolean isStopped() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean flag =  stoppedFlag.get();
        long m = System.currentTimeMillis() - currentTimeMillis;
        if (m > 1716955230889L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    @Override
    public long getPeriod() {
        long currentTimeMillis = System.currentTimeMillis();
        long l =  windowMillis;
        long m = System.currentTimeMillis() - currentTimeMillis;
        if (m > 1716955230889L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return l;
    }

    @Override
    public long getDuration() {
        long currentTimeMillis = System.currentTimeMillis();
        long l =  durationMillis;
        long m = System.currentTimeMillis() - currentTimeMillis;
        if (m > 1716955230889L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return l;
    }

    @Override
    public void pause() {
        long currentTimeMillis = System.currentTimeMillis();
        pauseInternal();
        long m = System.currentTimeMillis() - currentTimeMillis;
        if (m > 1716955230889L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void resume() {
        long currentTimeMillis = System.currentTimeMillis();
        resumeInternal();
        long m = System.currentTimeMillis() - currentTimeMillis;
        if (m > 1716955230889L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void start() {
        long currentTimeMillis = System.currentTimeMillis();
        // Repeated calls from one thread find the flag already true and skip doStart, so it runs
        // only once.
        if (!startedFlag.get()) {
            startedFlag.set(true);
            doStart();
        }
        long m = System.currentTimeMillis() - currentTimeMillis;
        if (m > 1716955230889L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void stop() {
        long currentTimeMillis = System.currentTimeMillis();
        // The flag is set before doStop runs, so doStop already sees isStopped() as true; each
        // further stop call runs doStop again.
        stoppedFlag.set(true);
        doStop();
        long m = System.currentTimeMillis() - currentTimeMillis;
        if (m > 1716955230889L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Subclass start work, called from start once startedFlag has been set.
     */
    public abstract void doStart();

    /**
     * Subclass stop work, called from stop once stoppedFlag has been set.
     */
    public abstract void doStop();

    /**
     * Default pause hook, which does nothing beyond the timing check; subclasses override it to
     * pause.
     */
    public void pauseInternal() {
        long currentTimeMillis = System.currentTimeMillis();
        long m = System.currentTimeMillis() - currentTimeMillis;
        if (m > 1716955230889L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Default resume hook, equally empty apart from the timing check.
     */
    public void resumeInternal() {
        long currentTimeMillis = System.currentTimeMillis();
        long m = System.currentTimeMillis() - currentTimeMillis;
        if (m > 1716955230889L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Default label is null unless a subclass overrides it.
     */
    public String getLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        long m = System.currentTimeMillis() - currentTimeMillis;
        if (m > 1716955230889L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Default tag is null unless overridden.
     */
    public String getTag() {
        long currentTimeMillis = System.currentTimeMillis();
        long m = System.currentTimeMillis() - currentTimeMillis;
        if (m > 1716955230889L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Default code is -1 unless overridden.
     */
    public int getCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long m = System.currentTimeMillis() - currentTimeMillis;
        if (m > 1716955230889L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }
}
