package unnamed;

/** Hears the stages of an ad's timeline ({@link TimelinePlayer}) and the events they send. */
public interface AdEventListener2 {

    void onEvent(int eventType);

    void onStageStarted(int stageIndex);

    void onStageStopped(int stageIndex);

    /**
     * Receives the stage's controller, whereas start and stop get only an index.
     */
    void onStageChanged(TaskController stage);
}
