package unnamed;

import com.google.common.annotations.Beta;

import java.util.concurrent.Executor;

@Beta
public class ExecutorTask extends TaskBase {
    /**
     * Creates a new task with the given name that runs on the given executor.
     */
    public ExecutorTask(String name, Executor executor) {
        super(name, executor, TaskDispatchers.newQueuedDispatcher(), Priority.DEFAULT);
    }

    /**
     * Creates a new task named "default" that runs on the given executor.
     *
     * @param executor Executor to run the task.
     * @param defaultErrorCallback Error callback passed to the base task.
     */
    public ExecutorTask(Executor executor, ErrorCallback defaultErrorCallback) {
        super("default", executor, TaskDispatchers.newQueuedDispatcher(), defaultErrorCallback);
    }

    /** Creates a new task named "default" that runs on the given executor. */
    public ExecutorTask(Executor executor) {
        this("default", executor);
    }
}
