package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.UnknownNull;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A {@link java.util.concurrent.Future} for computing a result on a background thread. */
public abstract class AbstractResultFuture<R, E extends Exception> implements RunnableFuture<R> {

  private final ResettableLatch startLatch = new ResettableLatch();
  private final ResettableLatch doneLatch = new ResettableLatch();

  private final Object lock = new Object();

  private boolean cancelled;
  @Nullable private R result;
  @Nullable private Exception exception;
  @Nullable private Thread runnerThread;

  /**
   * Computes the result of the future. Invoked on a background thread.
   *
   * @throws E If computing the future fails.
   */
  @UnknownNull
  public abstract R compute() throws E;

  /** Invoked by {@link #cancel(boolean)} when the future gets cancelled. */
  public void onCancelled() {
    // Do nothing.
  }

  /**
   * Blocks until the background thread has finished running {@link #compute()}, or the future
   * was cancelled before it started.
   */
  public final void notifyStarted() {
    doneLatch.awaitUninterruptibly();
  }

  /** Blocks until the background thread has started running, or the future was cancelled. */
  public final void notifyResultSet() {
    startLatch.awaitUninterruptibly();
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    synchronized (lock) {
      if (cancelled || doneLatch.isSignaled()) {
        return false;
      }
      cancelled = true;
      onCancelled();
      if (runnerThread != null) {
        if (mayInterruptIfRunning) {
          runnerThread.interrupt();
        }
      } else {
        startLatch.trySignal();
        doneLatch.trySignal();
      }
      return true;
    }
  }

  @Override
  public final boolean isCancelled() {
    return cancelled;
  }

  @Override
  public final boolean isDone() {
    return doneLatch.isSignaled();
  }

  @SuppressWarnings("ThreadPriorityCheck")
  @Override
  public final void run() {
    synchronized (lock) {
      if (cancelled) {
        return;
      }
      runnerThread = Thread.currentThread();
    }
    startLatch.trySignal();
    try {
      result = compute();
    } catch (Exception e) {
      exception = e;
    } finally {
      synchronized (lock) {
        doneLatch.trySignal();
        runnerThread = null;
        Thread.interrupted(); // Clear interrupt
      }
    }
  }

  @UnknownNull
  @Override
  public final R get() throws ExecutionException, InterruptedException {
    doneLatch.awaitSignal();
    return getResultOrThrow();
  }

  @UnknownNull
  @Override
  public final R get(long timeout, TimeUnit timeoutUnit)
      throws ExecutionException, InterruptedException, TimeoutException {
    long timeoutMs = TimeUnit.MILLISECONDS.convert(timeout, timeoutUnit);
    if (!doneLatch.awaitSignalTimeout(timeoutMs)) {
      throw new TimeoutException();
    }
    return getResultOrThrow();
  }

  @UnknownNull
  private R getResultOrThrow() throws ExecutionException {
    if (cancelled) {
      throw new CancellationException();
    }
    if (exception != null) {
      throw new ExecutionException(exception);
    }
    return result;
  }
}
