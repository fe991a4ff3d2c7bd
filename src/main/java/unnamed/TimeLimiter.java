/*
 * Declares ways to run a Runnable or Callable, or to wrap a target in a proxy of a given type,
 * each bounded by a duration and a time unit. A timeout is reported as TimeoutException.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@Beta
@GwtIncompatible
public interface TimeLimiter {
    void runWithTimeout(Runnable runnable, long timeoutDuration, TimeUnit timeUnit) throws TimeoutException,
            InterruptedException;

    /**
     * Unlike runWithTimeout, this does not declare InterruptedException.
     */
    void runWithTimeoutNoInterrupt(Runnable runnable, long timeoutDuration, TimeUnit timeUnit)
            throws TimeoutException;

    /**
     * Callers may ignore the result, as CanIgnoreReturnValue marks.
     */
    @CanIgnoreReturnValue
    <T> T callUninterruptiblyWithTimeout(Callable<T> callable, long timeoutDuration, TimeUnit timeUnit)
            throws TimeoutException, ExecutionException;

    <T> T newProxy(T target, Class<T> cls, long timeoutDuration, TimeUnit timeUnit);

    @CanIgnoreReturnValue
    <T> T callWithTimeout(Callable<T> callable, long timeoutDuration, TimeUnit timeUnit)
            throws TimeoutException, InterruptedException, ExecutionException;
}
