/*
 * Wraps blocking calls on latches, threads, queues, conditions, semaphores, futures and sleep so
 * that they keep waiting through interrupts. Each method loops on its blocking call and records
 * any InterruptedException in a local flag. A finally block then sets the current thread's
 * interrupt status again, so the caller still sees the interrupt once the wait ends. Timed
 * variants fix a deadline from System.nanoTime on entry and retry with only the time left, so
 * interrupts do not stretch the total wait.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.Condition;

@GwtCompatible(emulated = true)
public final class UninterruptibleCalls {

  /**
   * Private constructor: the class has only static methods and no instances.
   */
  private UninterruptibleCalls() {}

  @GwtIncompatible
  public static void awaitUninterruptibly(CountDownLatch latch) {
    boolean interrupted = false;
    try {
      // Each InterruptedException restarts the await; the flag keeps the interrupt for the finally
      // block, which restores it even if the await throws some other exception.
      while (true) {
        try {
          latch.await();
          return;
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        // The interrupt is restored only after the wait is over; setting it inside the loop would
        // make the next await throw at once and spin.
        Thread.currentThread().interrupt();
      }
    }
  }

  @GwtIncompatible
  public static void joinUninterruptibly(Thread toJoin) {
    boolean interrupted = false;
    try {
      while (true) {
        try {
          toJoin.join();
          return;
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @GwtIncompatible
  public static <E> void putUninterruptibly(BlockingQueue<E> queue, E element) {
    boolean interrupted = false;
    try {
      while (true) {
        try {
          queue.put(element);
          return;
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @GwtIncompatible
  public static void joinWithTimeoutUninterruptibly(Thread thread, long duration, TimeUnit unit) {
    // This is the only method with an explicit null check on its target; the others have none.
    Preconditions.checkNotNull(thread);
    boolean interrupted = false;
    try {
      long remainingNanos = unit.toNanos(duration);
      // Example: a 5 s timeout interrupted after 2 s retries with end minus now, about 3 s, so the
      // total wait stays near 5 s.
      long end = System.nanoTime() + remainingNanos;

      while (true) {
        try {
          TimeUnit.NANOSECONDS.timedJoin(thread, remainingNanos);
          return;
        } catch (InterruptedException e) {
          interrupted = true;
          // After the deadline this goes to zero or below; TimeUnit.timedJoin does nothing for
          // such values, so the next try returns at once.
          remainingNanos = end - System.nanoTime();
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @GwtIncompatible
  public static boolean awaitConditionUninterruptibly(
      Condition condition, long duration, TimeUnit unit) {
    boolean interrupted = false;
    try {
      long remainingNanos = unit.toNanos(duration);
      long end = System.nanoTime() + remainingNanos;

      while (true) {
        try {
          // Returns false once the time left is used up, including when remainingNanos is zero or
          // negative after a late interrupt.
          return condition.await(remainingNanos, TimeUnit.NANOSECONDS);
        } catch (InterruptedException e) {
          interrupted = true;
          remainingNanos = end - System.nanoTime();
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @GwtIncompatible
  public static void sleepUninterruptibly(long duration, TimeUnit unit) {
    boolean interrupted = false;
    try {
      long remainingNanos = unit.toNanos(duration);
      long end = System.nanoTime() + remainingNanos;

      while (true) {
        try {
          // TimeUnit.sleep() treats negative timeouts just like zero.
          TimeUnit.NANOSECONDS.sleep(remainingNanos);
          return;
        } catch (InterruptedException e) {
          interrupted = true;
          remainingNanos = end - System.nanoTime();
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @CanIgnoreReturnValue
  public static <V> V getUninterruptibly(Future<V> future)
      throws ExecutionException {
    boolean interrupted = false;
    try {
      while (true) {
        try {
          return future.get();
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @GwtIncompatible
  @CanIgnoreReturnValue
  public static boolean awaitLatchWithTimeoutUninterruptibly(
      CountDownLatch latch, long timeout, TimeUnit unit) {
    boolean interrupted = false;
    try {
      long remainingNanos = unit.toNanos(timeout);
      long end = System.nanoTime() + remainingNanos;

      while (true) {
        try {
          // True if the count reached zero in time, false on timeout.
          return latch.await(remainingNanos, TimeUnit.NANOSECONDS);
        } catch (InterruptedException e) {
          interrupted = true;
          remainingNanos = end - System.nanoTime();
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @GwtIncompatible
  public static boolean tryAcquireUninterruptibly(
      Semaphore semaphore, int permits, long timeout, TimeUnit unit) {
    boolean interrupted = false;
    try {
      long remainingNanos = unit.toNanos(timeout);
      long end = System.nanoTime() + remainingNanos;

      while (true) {
        try {
          // Returns whether all the requested permits were acquired; on false, none of them are
          // held.
          return semaphore.tryAcquire(permits, remainingNanos, TimeUnit.NANOSECONDS);
        } catch (InterruptedException e) {
          interrupted = true;
          remainingNanos = end - System.nanoTime();
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @GwtIncompatible
  public static boolean tryAcquireOneUninterruptibly(
      Semaphore semaphore, long timeout, TimeUnit unit) {
    // Delegates with one permit, so timing and interrupt handling are shared with the general
    // method.
    return tryAcquireUninterruptibly(semaphore, 1, timeout, unit);
  }

  @GwtIncompatible
  public static <E> E takeUninterruptibly(BlockingQueue<E> queue) {
    boolean interrupted = false;
    try {
      while (true) {
        try {
          // Blocks until an element is available; there is no time limit.
          return queue.take();
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @GwtIncompatible
  @CanIgnoreReturnValue
  public static <V> V getWithTimeoutUninterruptibly(Future<V> future, long timeout, TimeUnit unit)
     throws ExecutionException, TimeoutException {
    boolean interrupted = false;
    try {
      long remainingNanos = unit.toNanos(timeout);
      long end = System.nanoTime() + remainingNanos;

      while (true) {
        try {
          // A TimeoutException from get leaves the loop, after the finally block has restored any
          // recorded interrupt.
          return future.get(remainingNanos, TimeUnit.NANOSECONDS);
        } catch (InterruptedException e) {
          interrupted = true;
          remainingNanos = end - System.nanoTime();
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }
}
