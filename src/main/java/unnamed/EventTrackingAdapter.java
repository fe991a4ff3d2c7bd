/*
 * A base class for tracking implementations, each of which receives a context, an event name and a
 * JSON payload.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * 打点适配器：把一个事件及其数据交给打点实现（{@link EventTracker3} 不做任何处理）。
 */
public abstract class EventTrackingAdapter {

  public abstract void track(Context context, String event, JSONObject payload);
}
