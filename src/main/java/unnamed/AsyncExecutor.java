package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's background executor: work that must not run on the main thread.
 */
public final class AsyncExecutor {
    /**
     * Cached pool: no cap on threads; idle threads are reused, and dropped after 60 seconds
     * unused.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private AsyncExecutor() {
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }

    public static Executor get() {
        // Same executor as getExecutor.
        return EXECUTOR;
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
