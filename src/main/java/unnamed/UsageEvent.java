package unnamed;

/**
 * 目标页面的使用时长（毫秒）与当天访问次数（SessionTracker 经 EventBus 发出）
 */
public class UsageEvent {

    /**
     * Both fields are public and final, so subscribers read them directly and the event cannot
     * change after it is posted.
     */
    public final long duration;
    public final int visitCount;

    public UsageEvent(long duration, int visitCount) {
        this.duration = duration;
        this.visitCount = visitCount;
    }
}
