/*
 * A single-method check, usable as a lambda, that takes an event type and its JSON data.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 事件过滤：返回 true 时该事件不上报
 */
public interface EventFilter {
    boolean shouldSkip(String eventType, JSONObject data);
}
