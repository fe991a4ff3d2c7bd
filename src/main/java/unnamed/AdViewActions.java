package unnamed;

/**
 * Interface for ad view lifecycle operations.
 */
public interface AdViewActions {

    /**
     * @return Runnable for the tick task
     */
    Runnable getTickTask();

    void pause();

    void resume();

    void release();

    /**
     * @return true if finished
     */
    boolean isFinished();

    void dismiss();
}
