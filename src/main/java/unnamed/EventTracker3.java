/*
 * Event-tracking adapter whose track method ignores the context, event and payload it receives.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * 不做任何处理的打点适配器。
 */
public class EventTracker3 extends EventTrackingAdapter {

  @Override
  public void track(Context context, String event, JSONObject payload) {
  }
}
