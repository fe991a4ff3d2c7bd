/*
 * Wraps a task to run once, together with a delay value that callers can read and change.
 */
package unnamed;

public class DelayedRunnable implements Runnable {

    private Runnable task;
    public long delay;

    public DelayedRunnable(Runnable task, long delay) {
        this.task = task;
        this.delay = delay;
    }

    @Override
    public void run() {
        try {
            if (null != task) {
                task.run();
                // The task is cleared only after it finishes without throwing, so later runs do
                // nothing. If it throws, the task stays set and the next run tries it again.
                task = null;
            }
        } catch (Throwable t) {
            // NoClassDefFoundError is swallowed without output; any other Throwable has its stack
            // trace printed; neither is rethrown.
            if (!(t instanceof NoClassDefFoundError)) {
                t.printStackTrace();
            }
        }
    }
}
