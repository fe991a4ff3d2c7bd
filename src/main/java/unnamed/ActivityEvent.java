/*
 * Immutable event made only through build(), which copies the builder's name and stamps the time
 * of the call, so one builder can yield events with different times.
 */
package unnamed;

/**
 * 页面事件：页面名与发生时间
 */
public class ActivityEvent {

    public final String activityName;
    public final long time;

    private ActivityEvent(String activityName, long time) {
        this.activityName = activityName;
        this.time = time;
    }

    public static ActivityEvent build(ActivityEventBuilder builder) {
        return new ActivityEvent(builder.activityName, System.currentTimeMillis());
    }

    public static class ActivityEventBuilder {
        public String activityName;
    }
}
