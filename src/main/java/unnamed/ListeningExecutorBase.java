/*
 * Executor base whose tasks are all ListenableFutureTask instances, so the futures returned by the
 * inherited submit methods can be narrowed to ListenableFuture. Subclasses supply execute and the
 * shutdown methods; task wrapping and submission come from AbstractExecutorService.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@Beta
@GwtIncompatible
@CanIgnoreReturnValue
public abstract class ListeningExecutorBase extends AbstractExecutorService
    implements ListeningExecutor {
    /**
     * final so that subclasses cannot swap in another task type, which would make the casts in
     * submit throw.
     */
    @Override
    public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        return ListenableFutureTask.createFromRunnable(runnable, value);
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return ListenableFutureTask.createFromCallable(callable);
    }

    @Override
    public ListenableFuture<?> submit(Runnable task) {
        // AbstractExecutorService.submit wraps the task with newTaskFor, so the returned object is
        // always a ListenableFutureTask.
        return (ListenableFuture<?>) super.submit(task);
    }

    @Override
    public <T> ListenableFuture<T> submit(Runnable task, @NullableDecl T result) {
        return (ListenableFuture<T>) super.submit(task, result);
    }

    @Override
    public <T> ListenableFuture<T> submit(Callable<T> task) {
        return (ListenableFuture<T>) super.submit(task);
    }

}
