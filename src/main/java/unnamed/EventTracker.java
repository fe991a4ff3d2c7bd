/*
 * Process-wide event logger that hands each event to a JsonEventLogger unless the EventFilter
 * stored by registerLifecycle says to skip it. It also flushes that delegate whenever the count of
 * started activities falls to zero. registerLifecycle must run before log, because log reads the
 * filter it stores.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public final class EventTracker implements AdRequestHandler {

  private static volatile EventTracker instance;

  private final AdRequestHandler delegate;

  private EventFilter filter;

  private EventTracker(Context context) {
    this.delegate = new JsonEventLogger(context);
  }

  /**
   * Uses double-checked locking on the volatile field, so only the first caller's context is used
   * to build the delegate.
   */
  public static EventTracker getInstance(Context context) {
    if (instance == null) {
      synchronized (EventTracker.class) {
        if (instance == null) {
          instance = new EventTracker(context);
        }
      }
    }
    return instance;
  }

  @Override
  public void log(String eventName, JSONObject payload) {
    // Skipped events are only written to the debug log and never reach the delegate.
    if (filter.shouldSkip(eventName, payload)) {
      LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}) + eventName + StringDecoder.decode(new byte[]{}, new byte[]{}));
      return;
    }
    delegate.log(eventName, payload);
  }

  public void registerLifecycle(EventFilter listener) {
    this.filter = listener;
    Application app = ServiceLocator.getInstance(AppConfig2.class).getApplication();
    // Each call registers another callbacks object with its own counter, so calling it twice gives
    // two flushes per idle moment.
    app.registerActivityLifecycleCallbacks(
        new Application.ActivityLifecycleCallbacks() {
          // Counts activities between onActivityStarted and onActivityStopped. For example, start
          // A and start B gives 2; stopping B gives 1 with no flush; stopping A gives 0 and
          // flushes.
          private int startedCount = 0;

          @Override
          public void onActivityStarted(Activity activity) {
            startedCount++;
          }

          @Override
          public void onActivityStopped(Activity activity) {
            startedCount--;
            flushIfIdle();
          }

          // flushes once no activity is started any more
          private void flushIfIdle() {
            if (startedCount > 0) {
              return;
            }
            flush();
          }

          @Override
          public void onActivityCreated(Activity a, Bundle b) {}

          @Override
          public void onActivityResumed(Activity a) {}

          @Override
          public void onActivityPaused(Activity a) {}

          @Override
          public void onActivitySaveInstanceState(Activity a, Bundle b) {}

          @Override
          public void onActivityDestroyed(Activity a) {}
        });
  }

  @Override
  public void flush() {
    delegate.flush();
  }
}
