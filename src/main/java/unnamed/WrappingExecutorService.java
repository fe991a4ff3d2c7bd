/*
 * Decorates an ExecutorService. Each task goes through the subclass's wrapTask before it reaches
 * the delegate, while lifecycle calls such as shutdown go straight through. A runnable is turned
 * into a callable, wrapped, and turned back into a runnable, so subclasses supply only the
 * callable wrapper. Every forwarding method is final, so no subclass can add a path that skips
 * wrapping.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * An executor service that hands every task to its delegate after wrapping it with
 * {@link #wrapTask(Callable)} (and runnables through {@link #wrapTask(Runnable)}).
 */
public abstract class WrappingExecutorService implements ExecutorService {
    private final ExecutorService delegate;

    public WrappingExecutorService(ExecutorService delegate) {
        // A null delegate fails here with NullPointerException rather than on the first task.
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    /** Wraps a callable before it runs on the delegate. */
    public abstract <T> Callable<T> wrapTask(Callable<T> callable);

    /** Wraps a runnable through the callable wrapper. */
    public Runnable wrapTask(Runnable command) {
        // Executors.callable turns the runnable into a callable that returns null, so one wrapper
        // serves both task kinds.
        final Callable<Object> wrapped = wrapTask(java.util.concurrent.Executors.callable(command, null));
        return new Runnable() {
            @Override
            public void run() {
                try {
                    wrapped.call();
                } catch (Exception e) {
                    // Runtime exceptions pass through unchanged. Checked exceptions from the
                    // wrapped callable are rethrown inside a RuntimeException, because run cannot
                    // declare them.
                    if (e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    throw new RuntimeException(e);
                }
            }
        };
    }

    private <T> ImmutableList<Callable<T>> wrapTasks(Collection<? extends Callable<T>> tasks) {
        // Wraps each task in iteration order into an immutable list. A null task in the collection
        // makes the builder throw before the delegate sees any task.
        ImmutableList.Builder<Callable<T>> builder = ImmutableList.builder();
        for (Callable<T> task : tasks) {
            builder.add(wrapTask(task));
        }
        return builder.build();
    }

    @Override
    public final void execute(Runnable command) {
        delegate.execute(wrapTask(command));
    }

    @Override
    public final <T> Future<T> submit(Callable<T> task) {
        // This overload checks the task for null explicitly before wrapping it.
        return delegate.submit(wrapTask(Preconditions.checkNotNull(task)));
    }

    @Override
    public final Future<?> submit(Runnable task) {
        return delegate.submit(wrapTask(task));
    }

    @Override
    public final <T> Future<T> submit(Runnable task, T result) {
        // The delegate's future yields the given result, since the wrapped runnable itself returns
        // nothing.
        return delegate.submit(wrapTask(task), result);
    }

    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        // The delegate receives only wrapped copies, so the futures' order matches the order of
        // the caller's collection.
        return delegate.invokeAll(wrapTasks(tasks));
    }

    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException {
        return delegate.invokeAll(wrapTasks(tasks), timeout, unit);
    }

    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> tasks)
            throws InterruptedException, ExecutionException {
        return delegate.invokeAny(wrapTasks(tasks));
    }

    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(wrapTasks(tasks), timeout, unit);
    }

    /**
     * Lifecycle methods forward directly and wrap nothing, since they carry no task.
     */
    @Override
    public final void shutdown() {
        delegate.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public final boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }
}
