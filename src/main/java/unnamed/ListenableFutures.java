/*
 * Adapts plain Futures to Guava's ListenableFuture and returns the argument unchanged when it
 * already is one. The adapter forwards Future calls to the wrapped future and keeps listeners in
 * an ExecutionList. On the first addListener call, it either runs the listeners at once if the
 * delegate is done, or submits one task that blocks until the delegate completes and then runs
 * them. Without a caller-supplied executor, that task runs on a shared cached pool of daemon
 * threads.
 */
package unnamed;

import com.google.common.util.concurrent.Uninterruptibles;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.google.common.util.concurrent.ExecutionList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.base.Preconditions;
import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;

@Beta
@GwtIncompatible
public final class ListenableFutures {
    private ListenableFutures() {
    }

    /**
     * An existing ListenableFuture is returned as it is, so no adapter or waiting task is created
     * for it.
     */
    public static <V> ListenableFuture<V> toListenableFuture(Future<V> future) {
        return (future instanceof ListenableFuture)
                ? (ListenableFuture<V>) future
                : new ListenableFutureAdapter<>(future);
    }

    public static <V> ListenableFuture<V> toListenableFutureOn(Future<V> future, Executor executor) {
        // The executor is checked before the type test, so a null executor throws
        // NullPointerException even when the future would be returned unchanged.
        Preconditions.checkNotNull(executor);
        return (future instanceof ListenableFuture) ? (ListenableFuture<V>) future : new ListenableFutureAdapter<>(future, executor);
    }

    public static class ListenableFutureAdapter<V> extends com.google.common.util.concurrent.ForwardingFuture<V> implements ListenableFuture<V> {
        private static final ThreadFactory threadFactory = new ThreadFactoryBuilder()
                .setDaemon(true)
                .setNameFormat("ListenableFutureAdapter-thread-%d")
                .build();
        /**
         * A cached pool adds a thread for each waiter that is blocked at once; daemon threads keep
         * these waits from holding the JVM open.
         */
        private static final Executor executor = Executors.newCachedThreadPool(threadFactory);

        private final Executor userExecutor;
        private final ExecutionList listeners = new ExecutionList();
        /**
         * Flips to true only once, so only the first addListener call starts the wait. Later
         * listeners are added to the ExecutionList, which runs them directly once execute has
         * already been called.
         */
        private final AtomicBoolean started = new AtomicBoolean(false);

        private final Future<V> delegateFuture;

        public ListenableFutureAdapter(Future<V> delegate) {
            this(delegate, executor);
        }

        public ListenableFutureAdapter(Future<V> delegate, Executor userExecutor) {
            delegateFuture = Preconditions.checkNotNull(delegate);
            this.userExecutor = Preconditions.checkNotNull(userExecutor);
        }

        @Override
        public Future<V> delegate() {
            return delegateFuture;
        }

        @Override
        public void addListener(Runnable listener, Executor exec) {
            listeners.add(listener, exec);
            if (started.compareAndSet(false, true)) {
                // If the delegate is already done, execute runs on the calling thread and
                // dispatches each listener to its own executor, without using userExecutor.
                if (delegateFuture.isDone()) {
                    listeners.execute();
                } else {
                    userExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Waits while ignoring interrupts. Any failure or cancellation of the
                            // delegate is swallowed, because the listeners only need to know that
                            // it finished; the outcome is still available through get().
                            try {
                                Uninterruptibles.getUninterruptibly(delegateFuture);
                            } catch (Throwable t) {
                            }
                            listeners.execute();
                        }
                    });
                }
            }
        }
    }
}
