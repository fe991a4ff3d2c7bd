/*
 * Adapts a ScheduledExecutorService so that each scheduled task first passes through the inherited
 * wrapTask hook and is then handed to the same delegate given to the superclass. The four
 * scheduling methods are final, so subclasses change behaviour only through how tasks are wrapped,
 * never by bypassing it.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@GwtIncompatible
@CanIgnoreReturnValue
public abstract class ForwardingScheduledExecutorService
        extends WrappingExecutorService
        implements ScheduledExecutorService {

    /**
     * Held with its scheduling type so the schedule methods can reach it; it is the same object
     * passed to the superclass constructor.
     */
    public final ScheduledExecutorService delegate;

    public ForwardingScheduledExecutorService(ScheduledExecutorService delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public final ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return this.delegate.schedule(wrapTask(command), delay, unit);
    }

    @Override
    public final <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return this.delegate.schedule(wrapTask(callable), delay, unit);
    }

    @Override
    public final ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // wrapTask is called once here, so the single wrapped instance is what runs on every
        // repetition.
        return this.delegate.scheduleAtFixedRate(wrapTask(command), initialDelay, period, unit);
    }

    @Override
    public final ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        // The delay counts from the end of one run to the start of the next, unlike the fixed rate
        // above.
        return this.delegate.scheduleWithFixedDelay(wrapTask(command), initialDelay, delay, unit);
    }
}
