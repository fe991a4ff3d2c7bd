package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.annotations.GwtIncompatible;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 扩展 {@link ExecutorService} 接口，提供返回 {@link ListenableFuture} 对象的方法。
 */
@GwtIncompatible
public interface ListeningExecutor extends ExecutorService {

    /**
     * @see ExecutorService#invokeAll(Collection)
     */
    @Override
    <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
        throws InterruptedException;

    /**
     * @see ExecutorService#invokeAll(Collection, long, TimeUnit)
     */
    @Override
    <T> List<Future<T>> invokeAll(
        Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
        throws InterruptedException;

    /**
     * @see ExecutorService#submit(Callable)
     */
    public <T> ListenableFuture<T> submit(Callable<T> task);

    /**
     * @see ExecutorService#submit(Runnable, Object)
     */
    public <T> ListenableFuture<T> submit(Runnable task, T result);

    /**
     * @see ExecutorService#submit(Runnable)
     */
    public ListenableFuture<?> submit(Runnable task);
}
