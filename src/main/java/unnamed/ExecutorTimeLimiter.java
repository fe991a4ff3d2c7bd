/*
 * Limits the running time of callables, runnables and proxied interface methods by submitting each
 * one to a single ExecutorService and waiting on its Future for at most the given timeout. On a
 * timeout, or an interrupt during an interruptible wait, the task is cancelled with interruption
 * before the caller sees the exception. Task failures arrive wrapped in ExecutionException and are
 * rethrown as ExecutionError, UncheckedExecutionException or ExecutionException, or, for proxies,
 * unwrapped to the original exception. newProxy's handler turns each method call into a callable
 * and runs it through invokeWithTimeout.
 */
package unnamed;

import com.google.common.collect.ObjectArrays;
import com.google.common.base.Preconditions;
import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.ExecutionError;
import com.google.common.util.concurrent.UncheckedExecutionException;
import com.google.common.util.concurrent.UncheckedTimeoutException;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@Beta
@GwtIncompatible
public final class ExecutorTimeLimiter implements TimeLimiter {

  /**
   * Shared by every call; the limiter never shuts it down, so its lifetime belongs to whoever
   * passed it to create.
   */
  private final ExecutorService executor;

  private ExecutorTimeLimiter(ExecutorService executor) {
    this.executor = Preconditions.checkNotNull(executor);
  }

  /**
   * Creates an instance of {@link ExecutorTimeLimiter} that runs each method call on the specified
   * {@code ExecutorService}.
   */
  public static ExecutorTimeLimiter create(ExecutorService executor) {
    return new ExecutorTimeLimiter(executor);
  }

  /**
   * Serves newProxy and invokeWithTimeoutOn. amInterruptible chooses between a plain future.get,
   * which can be interrupted, and the uninterruptible helper. A timeout becomes
   * UncheckedTimeoutException so that proxied methods declaring no TimeoutException can still
   * report it, and a task failure is unwrapped with the waiting thread's stack appended.
   */
  private <T> T invokeWithTimeout(Callable<T> callable, long timeoutDuration,
      TimeUnit timeoutUnit, boolean amInterruptible) throws Exception {
    Preconditions.checkNotNull(callable);
    Preconditions.checkNotNull(timeoutUnit);
    checkTimeout(timeoutDuration);

    Future<T> future = executor.submit(callable);

    try {
      if (amInterruptible) {
        try {
          return future.get(timeoutDuration, timeoutUnit);
        } catch (InterruptedException e) {
          future.cancel(true);
          throw e;
        }
      } else {
        return UninterruptibleCalls.getWithTimeoutUninterruptibly(future, timeoutDuration, timeoutUnit);
      }
    } catch (ExecutionException e) {
      throw unwrapAndThrow(e, true);
    } catch (TimeoutException e) {
      future.cancel(true);
      throw new UncheckedTimeoutException(e);
    }
  }

  /**
   * Static entry point for {@code invokeWithTimeout} on the given limiter.
   */
  public static Object invokeWithTimeoutOn(ExecutorTimeLimiter limiter, Callable callable,
      long timeoutDuration, TimeUnit timeoutUnit, boolean amInterruptible) throws Exception {
    return limiter.invokeWithTimeout(callable, timeoutDuration, timeoutUnit, amInterruptible);
  }

  /**
   * Public form of unwrapAndThrow; although it returns Exception it always throws, so callers
   * write throw unwrapException(...) to satisfy the compiler.
   */
  public static Exception unwrapException(Exception e, boolean stripRuntimeInvocation)
      throws Exception {
    return unwrapAndThrow(e, stripRuntimeInvocation);
  }

  /**
   * Rethrows the cause when it is an Exception or Error; otherwise, for example when the cause is
   * null, the given exception itself is thrown. With stripRuntimeInvocation true, the outer
   * exception's frames are appended to the cause's, so the trace shows both the task thread and
   * the waiting thread.
   */
  private static Exception unwrapAndThrow(Exception e, boolean stripRuntimeInvocation)
      throws Exception {
    Throwable throwable = e.getCause();

    if (throwable != null) {
      if (stripRuntimeInvocation) {
        throwable.setStackTrace(
            ObjectArrays.concat(
                throwable.getStackTrace(), e.getStackTrace(),
                StackTraceElement.class));
      }

      if (throwable instanceof Exception) {
        throw (Exception) throwable;
      } else if (throwable instanceof Error) {
        throw (Error) throwable;
      }
    }

    throw e;
  }

  /**
   * Creates a proxy of the given interface type that dispatches to the handler.
   */
  private static <T> T createProxy(Class<T> interfaceType, InvocationHandler handler) {
    Object object =
        Proxy.newProxyInstance(
            interfaceType.getClassLoader(),
            new Class<?>[] { interfaceType },
            handler);

    return interfaceType.cast(object);
  }

  /**
   * Ensures that a timeout used is positive.
   */
  private static void checkTimeout(long timeoutDuration) {
    // A zero or negative duration, such as 0 ms, fails with IllegalArgumentException before
    // anything is submitted.
    Preconditions.checkArgument(timeoutDuration > 0, "timeout must be positive: %s", timeoutDuration);
  }

  /**
   * An Error becomes ExecutionError and any other cause, checked or not, becomes
   * UncheckedExecutionException, so the run methods need not declare ExecutionException.
   */
  private void rethrowUnchecked(Throwable cause) {
    if (cause instanceof Error) {
      throw new ExecutionError((Error) cause);
    }
    throw new UncheckedExecutionException(cause);
  }

  /**
   * Keeps checked causes checked: only Error and RuntimeException are turned into unchecked
   * wrappers, so callers can tell the kinds of failure apart by type.
   */
  private void rethrowAsExecution(Throwable cause) throws ExecutionException {
    if (cause instanceof Error) {
      throw new ExecutionError((Error) cause);
    } else if (cause instanceof RuntimeException) {
      throw new UncheckedExecutionException(cause);
    }
    throw new ExecutionException(cause);
  }

  /**
   * Returns whether this method declares that it throws InterruptedException.
   */
  private static boolean declaresInterrupted(Method method) {
    for (Class<?> exceptionType : method.getExceptionTypes()) {
      if (exceptionType == InterruptedException.class) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the set of methods that can be interrupted, given the interface that is being proxied.
   */
  private static Set<Method> interruptibleMethods(Class<?> interfaceType) {
    Set<Method> output = Sets.newHashSet();

    for (Method method : interfaceType.getMethods()) {
      if (declaresInterrupted(method)) {
        output.add(method);
      }
    }

    return output;
  }

  /**
   * The wait here cannot throw InterruptedException, so only a timeout and a task failure need
   * handling; a timeout cancels the task with interruption.
   */
  @Override
  @CanIgnoreReturnValue
  public <T> T callUninterruptiblyWithTimeout(Callable<T> callable, long timeoutDuration,
      TimeUnit timeoutUnit) throws TimeoutException, ExecutionException {
    Preconditions.checkNotNull(callable);
    Preconditions.checkNotNull(timeoutUnit);
    checkTimeout(timeoutDuration);

    Future<T> future = executor.submit(callable);

    try {
      return UninterruptibleCalls.getWithTimeoutUninterruptibly(future, timeoutDuration, timeoutUnit);
    } catch (TimeoutException e) {
      future.cancel(true);
      throw e;
    } catch (ExecutionException e) {
      rethrowAsExecution(e.getCause());
      throw new AssertionError(); // Can never reach here.
    }
  }

  /**
   * Unlike the uninterruptible variant, an interrupt of the waiting thread cancels the task with
   * interruption and is then rethrown.
   */
  @Override
  @CanIgnoreReturnValue
  public <T> T callWithTimeout(Callable<T> callable, long timeoutDuration,
      TimeUnit timeoutUnit) throws TimeoutException, InterruptedException, ExecutionException {
    Preconditions.checkNotNull(callable);
    Preconditions.checkNotNull(timeoutUnit);
    checkTimeout(timeoutDuration);

    Future<T> future = executor.submit(callable);

    try {
      return future.get(timeoutDuration, timeoutUnit);
    } catch (InterruptedException e) {
      future.cancel(true);
      throw e;
    } catch (TimeoutException e) {
      future.cancel(true);
      throw e;
    } catch (ExecutionException e) {
      rethrowAsExecution(e.getCause());
      throw new AssertionError(); // Can never reach here.
    }
  }

  /**
   * Same flow as callWithTimeout for a Runnable: there is no result, and a failing task surfaces
   * as an unchecked exception through rethrowUnchecked.
   */
  @Override
  public void runWithTimeout(Runnable runnable, long timeoutDuration,
      TimeUnit timeoutUnit) throws TimeoutException, InterruptedException {
    Preconditions.checkNotNull(runnable);
    Preconditions.checkNotNull(timeoutUnit);
    checkTimeout(timeoutDuration);

    Future<?> future = executor.submit(runnable);

    try {
      future.get(timeoutDuration, timeoutUnit);
    } catch (InterruptedException e) {
      future.cancel(true);
      throw e;
    } catch (TimeoutException e) {
      future.cancel(true);
      throw e;
    } catch (ExecutionException e) {
      rethrowUnchecked(e.getCause());
      throw new AssertionError(); // Can never reach here because the line above will throw.
    }
  }

  @Override
  public void runWithTimeoutNoInterrupt(Runnable runnable, long timeoutDuration,
      TimeUnit timeoutUnit) throws TimeoutException {
    Preconditions.checkNotNull(runnable);
    Preconditions.checkNotNull(timeoutUnit);
    checkTimeout(timeoutDuration);

    Future<?> future = executor.submit(runnable);

    try {
      UninterruptibleCalls.getWithTimeoutUninterruptibly(future, timeoutDuration, timeoutUnit);
    } catch (TimeoutException e) {
      future.cancel(true);
      throw e;
    } catch (ExecutionException e) {
      rethrowUnchecked(e.getCause());
      throw new AssertionError(); // Can never reach here because the line above will throw.
    }
  }

  /**
   * Checks all arguments and computes the interruptible method set once, up front, so each proxied
   * call only needs a set lookup. Methods that declare InterruptedException get an interruptible
   * wait and all others wait uninterruptibly. Calls such as toString and equals also reach the
   * handler, so they too run on the executor under the timeout.
   */
  @Override
  public <T> T newProxy(T target, Class<T> interfaceType,
      long timeoutDuration, TimeUnit timeoutUnit) {
    Preconditions.checkNotNull(target);
    Preconditions.checkNotNull(interfaceType);
    Preconditions.checkNotNull(timeoutUnit);
    checkTimeout(timeoutDuration);
    Preconditions.checkArgument(interfaceType.isInterface(), "interfaceType must be an interface type");

    final Set<Method> interruptibleMethods = interruptibleMethods(interfaceType);

    InvocationHandler handler = new InvocationHandler() {
      @Override
      public Object invoke(Object obj, final Method method, final Object[] args) throws Throwable {
        Callable<Object> callable = new Callable<Object>() {
          @Override
          public Object call() throws Exception {
            try {
              return method.invoke(target, args);
            } catch (InvocationTargetException e) {
              // unwrapException throws the target's own exception without merging traces;
              // invokeWithTimeout then unwraps the executor's ExecutionException and does merge
              // them.
              throw unwrapException(e, false);
            }
          }
        };

        return invokeWithTimeout(callable, timeoutDuration, timeoutUnit,
            interruptibleMethods.contains(method));
      }
    };

    return createProxy(interfaceType, handler);
  }
}
