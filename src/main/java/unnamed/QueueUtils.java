/*
 * Static factories for JDK queues and deques, plus two bounded-time bulk drains for a
 * BlockingQueue. Factories taking an Iterable hand a Collection to the target's copy constructor
 * and otherwise add elements one at a time with Iterables.addAll. Both drains run the same loop:
 * move whatever is ready with drainTo, then block in poll for one more element until a single
 * deadline. They repeat until maxElements are moved or poll times out.
 */
package unnamed;

import com.google.common.collect.Iterables;
import com.google.common.collect.Queues;
import com.google.common.base.Preconditions;
import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

@GwtCompatible(emulated = true)
public final class QueueUtils {
  private QueueUtils() {}

  /**
   * Returns how many elements moved into c. Example: with maxElements 10 and 4 ready, drainTo
   * moves 4, poll waits for a fifth, then drainTo asks for up to 5 more; if poll then times out,
   * the result is 5. A maxElements of 0 or less returns 0 without draining. An interrupt while
   * polling throws InterruptedException and leaves the moved elements in c.
   */
  @Beta
  @GwtIncompatible
  @CanIgnoreReturnValue
  public static <E> int drainToTimed(
      BlockingQueue<E> queue,
      Collection<? super E> c,
      int maxElements,
      long timeout,
      TimeUnit unit)
      throws InterruptedException {
    Preconditions.checkNotNull(c);
    // One deadline covers the whole call, so each poll waits only the time left. Once the deadline
    // passes, the wait is zero or negative and poll returns at once.
    long deadline = System.nanoTime() + unit.toNanos(timeout);
    int added = 0;
    while (added < maxElements) {
      added += queue.drainTo(c, maxElements - added);
      if (added < maxElements) { // not enough elements immediately available; will have to poll
        E e = queue.poll(deadline - System.nanoTime(), TimeUnit.NANOSECONDS);
        if (e == null) {
          break; // we already waited enough, and there are no more elements in sight
        }
        c.add(e);
        added++;
      }
    }
    return added;
  }

  @GwtIncompatible
  public static <E> ConcurrentLinkedQueue<E> newConcurrentLinkedQueue() {
    return new ConcurrentLinkedQueue<>();
  }

  @GwtIncompatible
  public static <E> LinkedBlockingDeque<E> newLinkedBlockingDeque() {
    return new LinkedBlockingDeque<>();
  }

  /**
   * ConcurrentLinkedQueue rejects null elements on both paths.
   */
  @GwtIncompatible
  public static <E> ConcurrentLinkedQueue<E> newConcurrentLinkedQueue(Iterable<? extends E> elements) {
    if (elements instanceof Collection) {
        return new ConcurrentLinkedQueue<E>((Collection<? extends E>) elements);
    }
      ConcurrentLinkedQueue<E> queue = new ConcurrentLinkedQueue<E>();
      Iterables.addAll(queue, elements);
      return queue;
  }

  @GwtIncompatible
  public static <E> LinkedBlockingQueue<E> newLinkedBlockingQueue(
      Iterable<? extends E> elements) {
    if (elements instanceof Collection) {
      return new LinkedBlockingQueue<E>((Collection<? extends E>) elements);
    }
    LinkedBlockingQueue<E> queue = new LinkedBlockingQueue<E>();
    Iterables.addAll(queue, elements);
    return queue;
  }

  @GwtIncompatible
  public static <E> ArrayBlockingQueue<E> newArrayBlockingQueue(int capacity) {
    return new ArrayBlockingQueue<E>(capacity);
  }

  /**
   * Each call on the result is locked, but iterating it still needs a manual synchronized block on
   * the returned queue.
   */
  public static <E> Queue<E> synchronizedQueue(Queue<E> queue) {
    return Queues.synchronizedQueue(queue);
  }

  @GwtIncompatible
  public static <E> LinkedBlockingDeque<E> newLinkedBlockingDeque(int capacity) {
    return new LinkedBlockingDeque<E>(capacity);
  }

  /**
   * Uses natural ordering: elements must be mutually comparable, and null is rejected.
   */
  public static <E extends Comparable> PriorityQueue<E> newPriorityQueue() {
    return new PriorityQueue<E>();
  }

  public static <E> ArrayDeque<E> newArrayDeque() {
    return new ArrayDeque<E>();
  }

  /**
   * Gives the same result as drainToTimed but never throws InterruptedException. An interrupted
   * poll is retried, and the thread's interrupt flag is set again in finally, even when c.add
   * throws, so callers still see the interrupt.
   */
  @Beta
  @GwtIncompatible
  @CanIgnoreReturnValue
  public static <E> int drainToTimedUninterruptibly(
      BlockingQueue<E> queue,
      Collection<? super E> c,
      int maxElements,
      long timeout,
      TimeUnit unit) {
    Preconditions.checkNotNull(c);
    long deadline = System.nanoTime() + unit.toNanos(timeout);
    int added = 0;
    int interrupted = 0; // set when a poll was interrupted; the interrupt is restored at the end
    try {
      while (added < maxElements) {
        added += queue.drainTo(c, maxElements - added);
        if (added < maxElements) { // not enough elements immediately available; will have to poll
          E e;
          // Retries stay bounded because each one recomputes the wait from the same deadline.
          while (true) {
            try {
              e = queue.poll(deadline - System.nanoTime(), TimeUnit.NANOSECONDS);
              break;
            } catch (InterruptedException ex) {
              interrupted = 1;
            }
          }
          if (e == null) {
            break; // we already waited enough, and there are no more elements in sight
          }
          c.add(e);
          added++;
        }
      }
      return added;
    } finally {
      if (interrupted != 0) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @GwtIncompatible
  public static <E> SynchronousQueue<E> newSynchronousQueue() {
    return new SynchronousQueue<E>();
  }

  public static <E> Deque<E> synchronizedDeque(Deque<E> deque) {
    return Queues.synchronizedDeque(deque);
  }

  @GwtIncompatible
  public static <E extends Comparable>
  PriorityBlockingQueue<E> newPriorityBlockingQueue(Iterable<? extends E> elements) {
    if (elements instanceof Collection) {
      return new PriorityBlockingQueue<E>((Collection<? extends E>) elements);
    }
    PriorityBlockingQueue<E> queue = new PriorityBlockingQueue<E>();
    Iterables.addAll(queue, elements);
    return queue;
  }

  /**
   * A PriorityQueue or SortedSet passed in keeps its comparator through the copy constructor; any
   * other source is ordered naturally.
   */
  public static <E extends Comparable> PriorityQueue<E> newPriorityQueueFrom(Iterable<? extends E> elements) {
    if (elements instanceof Collection) {
        return new PriorityQueue<E>((Collection<? extends E>) elements);
    }
      PriorityQueue<E> queue = new PriorityQueue<E>();
      Iterables.addAll(queue, elements);
      return queue;
  }

  @GwtIncompatible
  public static <E> LinkedBlockingQueue<E> newLinkedBlockingQueue() {
    return new LinkedBlockingQueue<E>();
  }

  @GwtIncompatible
  public static <E> LinkedBlockingQueue<E> newLinkedBlockingQueue(int capacity) {
    // A capacity below 1 throws IllegalArgumentException; put blocks while the queue is full.
    return new LinkedBlockingQueue<E>(capacity);
  }

  @GwtIncompatible
  public static <E> LinkedBlockingDeque<E> newLinkedBlockingDeque(Iterable<? extends E> elements) {
    if (elements instanceof Collection) {
      return new LinkedBlockingDeque<E>((Collection<? extends E>) elements);
    }
    LinkedBlockingDeque<E> queue = new LinkedBlockingDeque<E>();
    Iterables.addAll(queue, elements);
    return queue;
  }

  /**
   * ArrayDeque rejects null elements on both paths.
   */
  public static <E> ArrayDeque<E> newArrayDeque(Iterable<? extends E> elements) {
    if (elements instanceof Collection) {
        return new ArrayDeque<E>((Collection<? extends E>) elements);
    }
      ArrayDeque<E> deque = new ArrayDeque<E>();
      Iterables.addAll(deque, elements);
      return deque;
  }

  @GwtIncompatible
  public static <E extends Comparable>
  PriorityBlockingQueue<E> newPriorityBlockingQueue() {
    return new PriorityBlockingQueue<E>();
  }
}
