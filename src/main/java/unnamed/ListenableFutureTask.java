package unnamed;

import com.google.common.util.concurrent.ExecutionList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.annotations.GwtIncompatible;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtIncompatible
public class ListenableFutureTask<V> extends FutureTask<V> implements ListenableFuture<V> {
    private final ExecutionList listeners = new ExecutionList();

    /**
     * Creates a {@code ListenableFutureTask} that will upon running, execute the given {@code
     * Callable}.
     *
     * @param callable the callable task
     */
    public static <V> ListenableFutureTask<V> createFromCallable(Callable<V> callable) {
        return new ListenableFutureTask<V>(callable);
    }

    public ListenableFutureTask(Callable<V> callable) {
        super(callable);
    }

    /**
     * Creates a {@code ListenableFutureTask} that will upon running, execute the given {@code
     * Runnable}, and arrange that {@code get} will return the given result on successful completion.
     *
     * @param runnable the runnable task
     * @param result the result to return on successful completion
     */
    public static <V> ListenableFutureTask<V> createFromRunnable(
            Runnable runnable, @NullableDecl V result) {
        return new ListenableFutureTask<V>(runnable, result);
    }

    public ListenableFutureTask(Runnable runnable, @NullableDecl V result) {
        super(runnable, result);
    }

    @Override
    public void done() {
        listeners.execute();
    }

    @Override
    public void addListener(Runnable listener, Executor exec) {
        listeners.add(listener, exec);
    }
}
