/*
 * Singleton that buffers page events in two lists under its own lock; checkAndReportEvents sends
 * each one as a custom event through AppInitializer2 and then empties the list.
 */
package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面事件上报：记下页面的创建与销毁，回到前台时一并上报
 * （AppLifecycleTracker 以 AnalyticsReporter 之名调用，与上报广告事件的 {@link AnalyticsReporter} 同名，故另名）
 */
public final class ActivityEventReporter {

    private static final ActivityEventReporter INSTANCE = new ActivityEventReporter();

    private final List<ActivityEvent> createdEvents = new ArrayList<>();
    private final List<ActivityEvent> destroyedEvents = new ArrayList<>();

    private ActivityEventReporter() {
    }

    public static ActivityEventReporter getInstance() {
        return INSTANCE;
    }

    public synchronized void appendEventData(ActivityEvent event) {
        createdEvents.add(event);
    }

    public synchronized void recordDestroyEvent(ActivityEvent event) {
        destroyedEvents.add(event);
    }

    /**
     * 上报记下的页面事件并清空
     */
    public synchronized void checkAndReportEvents() {
        // Created events go out before destroyed ones; the event names and the JSON keys all come
        // from StringDecoder.
        report(createdEvents, StringDecoder.decode(new byte[]{}, new byte[]{}));
        report(destroyedEvents, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static void report(List<ActivityEvent> events, String eventName) {
        for (ActivityEvent event : events) {
            // An exception on one event is swallowed so the rest are still sent.
            try {
                JSONObject data = new JSONObject();
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event.activityName);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event.time);
                AppInitializer2.reportCustomEvent(eventName, data);
            } catch (Exception ignored) {
            }
        }
        // Cleared after the loop whatever each send did, so each event is sent at most once.
        events.clear();
    }
}
