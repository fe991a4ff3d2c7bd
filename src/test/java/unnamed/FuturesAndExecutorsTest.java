/*
 * Checks the app's concurrency helpers against plain JDK executors and Guava listeners. One test
 * subclasses ListeningExecutorBase with an execute that only queues, so it can run the submitted
 * task by hand and see a listener fire afterwards. The others turn a FutureTask into a listenable
 * future, bound calls with ExecutorTimeLimiter over a cached pool, rename the thread while a
 * callable runs, and wrap each task of a forwarding scheduled executor. Pools made in a test are
 * shut down in a finally block, so no worker thread outlives the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;

/** The future and executor copies: listenable tasks, adapters, time limits and thread renaming. */
public class FuturesAndExecutorsTest {

    @Test
    public void listeningExecutorRunsTasksAsListenableFutureTasksAndCallsListenersWhenDone() throws Exception {
        // Tasks are only collected here, so nothing runs until the test calls queued.get(0).run().
        final List<Runnable> queued = new ArrayList<>();
        ListeningExecutorBase executor = new ListeningExecutorBase() {
            @Override
            public void execute(Runnable command) {
                queued.add(command);
            }

            @Override
            public void shutdown() {
            }

            @Override
            public List<Runnable> shutdownNow() {
                return queued;
            }

            @Override
            public boolean isShutdown() {
                return false;
            }

            @Override
            public boolean isTerminated() {
                return false;
            }

            @Override
            public boolean awaitTermination(long timeout, TimeUnit unit) {
                return true;
            }
        };
        ListenableFuture<String> future = executor.submit(new Callable<String>() {
            @Override
            public String call() {
                return "done";
            }
        });
        // Submit must wrap the callable in a ListenableFutureTask and pass that to execute, which
        // is why queued holds the runnable that completes the future.
        assertTrue(future instanceof ListenableFutureTask);
        final List<String> heard = new ArrayList<>();
        // With the direct executor the listener runs on the thread that completes the future:
        // heard is empty before the queued run and holds one entry after it.
        future.addListener(new Runnable() {
            @Override
            public void run() {
                heard.add("listener");
            }
        }, MoreExecutors.directExecutor());
        assertTrue(heard.isEmpty());
        queued.get(0).run();
        assertEquals("done", future.get());
        assertEquals(1, heard.size());
    }

    @Test
    public void plainFuturesBecomeListenableAndForwardingFuturesDelegate() throws Exception {
        FutureTask<Integer> plain = new FutureTask<>(new Callable<Integer>() {
            @Override
            public Integer call() {
                return 42;
            }
        });
        final CountDownLatch heard = new CountDownLatch(1);
        // The adapter gives a plain FutureTask listener support; the listener fires once
        // plain.run() completes the task, and the latch waits up to 5 s for it.
        ListenableFuture<Integer> listenable = ListenableFutures.toListenableFuture(plain);
        listenable.addListener(new Runnable() {
            @Override
            public void run() {
                heard.countDown();
            }
        }, MoreExecutors.directExecutor());
        plain.run();
        assertTrue(heard.await(5, TimeUnit.SECONDS));
        // Get on the forwarding wrapper is passed on to listenable, which already holds 42.
        ForwardingFuture<Integer> forwarding = new ForwardingFuture.SimpleForwardingFuture<Integer>(listenable) {
        };
        assertEquals(Integer.valueOf(42), forwarding.get());
        // Converting a future that is already listenable returns the same instance, which is
        // checked by reference.
        assertTrue(ListenableFutures.toListenableFuture(listenable) == listenable);
    }

    @Test
    public void timeLimiterReturnsInTimeAndCancelsWhatOverruns() throws Exception {
        ExecutorService pool = Executors.newCachedThreadPool();
        try {
            // Calls run on the pool's threads, and the limiter waits for each one up to the given
            // timeout.
            ExecutorTimeLimiter limiter = ExecutorTimeLimiter.create(pool);
            assertEquals("quick", limiter.callUninterruptiblyWithTimeout(new Callable<String>() {
                @Override
                public String call() {
                    return "quick";
                }
            }, 5, TimeUnit.SECONDS));
            try {
                // The 10 s sleep overruns the 50 ms limit, so a TimeoutException is thrown instead
                // of a result; shutdownNow in the finally block interrupts any worker still
                // sleeping.
                limiter.callWithTimeout(new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        Thread.sleep(10000);
                        return "slow";
                    }
                }, 50, TimeUnit.MILLISECONDS);
                fail();
            } catch (TimeoutException expected) {
                // the slow call is cut off
            }
            try {
                // A checked exception thrown by the callable comes back wrapped in an
                // ExecutionException, with the original exception as its cause.
                limiter.callWithTimeout(new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        throw new java.io.IOException("failed");
                    }
                }, 5, TimeUnit.SECONDS);
                fail();
            } catch (ExecutionException expected) {
                assertTrue(expected.getCause() instanceof java.io.IOException);
            }
            try {
                limiter.callWithTimeout(new Callable<String>() {
                    @Override
                    public String call() {
                        return "";
                    }
                }, 0, TimeUnit.SECONDS);
                fail();
            } catch (IllegalArgumentException expected) {
                // a timeout must be positive
            }
        } finally {
            pool.shutdownNow();
        }
    }

    @Test
    public void threadRenamerNamesTheThreadOnlyWhileTheTaskRuns() throws Exception {
        final String before = Thread.currentThread().getName();
        final String[] during = new String[1];
        // The name comes from a Supplier, here a fixed one; the test records the name seen inside
        // the callable so it can be compared with the names before and after.
        Callable<String> named = ThreadRenamer.withThreadName(new Callable<String>() {
            @Override
            public String call() {
                during[0] = Thread.currentThread().getName();
                return "ok";
            }
        }, Suppliers.ofInstance("ad-loader"));
        // Named.call() runs on the test thread itself, so the name before, during and after the
        // call can all be read from one thread.
        assertEquals("ok", named.call());
        assertEquals("ad-loader", during[0]);
        assertEquals(before, Thread.currentThread().getName());
        assertFalse(before.equals(during[0]));
    }

    @Test
    public void scheduledExecutorWrapsEveryTaskBeforeItsDelegateRunsIt() throws Exception {
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        try {
            // Each task given to named passes through wrapTask before it reaches scheduler, so a
            // scheduled Callable and a submitted Runnable both run under the name
            // scheduled-report.
            ForwardingScheduledExecutorService named = new ForwardingScheduledExecutorService(scheduler) {
                @Override
                public <T> Callable<T> wrapTask(Callable<T> callable) {
                    return ThreadRenamer.withThreadName(callable, Suppliers.ofInstance("scheduled-report"));
                }
            };
            assertEquals("scheduled-report", named.schedule(new Callable<String>() {
                @Override
                public String call() {
                    return Thread.currentThread().getName();
                }
            }, 1, TimeUnit.MILLISECONDS).get(5, TimeUnit.SECONDS));
            final String[] seen = new String[1];
            // A Runnable goes through the same Callable hook, which the name captured in seen[0]
            // shows.
            named.submit(new Runnable() {
                @Override
                public void run() {
                    seen[0] = Thread.currentThread().getName();
                }
            }).get(5, TimeUnit.SECONDS);
            assertEquals("scheduled-report", seen[0]);
        } finally {
            // Stops the single scheduler thread so that it does not outlive the test.
            scheduler.shutdownNow();
        }
    }
}
