/*
 * Provides one process-wide cached thread pool through a lazily initialised holder singleton;
 * execute hands each Runnable to the pool, which reuses idle threads or creates new ones.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadExecutor {

    private ExecutorService executor = Executors.newCachedThreadPool();

    public static ThreadExecutor getInstance() {
        return InstanceHolder.getInstance();
    }

    public void execute(Runnable command) {
        executor.execute(command);
    }

    public static class InstanceHolder {
        private static final ThreadExecutor INSTANCE = new ThreadExecutor();

        private InstanceHolder() {
        }

        public static ThreadExecutor getInstance() {
            return INSTANCE;
        }

    }
}
