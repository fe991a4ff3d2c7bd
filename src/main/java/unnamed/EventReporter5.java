/*
 * Sends one-property profile updates to AnalyticsTracker.profileSetProperties with false as the
 * second argument. Each method builds a one-entry JSONObject whose key comes from StringDecoder
 * and whose value is the argument or a chosen string. Exceptions are caught and dropped, so a
 * caller gets no signal that a report was lost.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter5 {

    /**
     * Null or empty events return before any object is built.
     */
    public static void reportEvent(String event) {
        if (TextUtils.isEmpty(event)) return;
        try {
            JSONObject eventJo = new JSONObject();
            eventJo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
            AnalyticsTracker.profileSetProperties(eventJo, false);
        } catch (Exception ignored) {
        }
    }

    /**
     * Catches only JSONException, so a runtime failure inside profileSetProperties reaches the
     * caller, unlike reportEvent and reportWarning.
     */
    public static void reportFlag(boolean para) {
        try {
            JSONObject eventJo = new JSONObject();
            eventJo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), para);
            AnalyticsTracker.profileSetProperties(eventJo, false);
        } catch (JSONException ignored) {
        }
    }

    /**
     * A null status makes JSONObject.put remove the key, so an empty object is sent.
     */
    public static void reportStatus(String status) {
        try {
            JSONObject eventJo = new JSONObject();
            eventJo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
            AnalyticsTracker.profileSetProperties(eventJo, false);
        } catch (JSONException ignored) {
        }
    }

    public static void reportWarning(String message) {
        try {
            JSONObject eventJo = new JSONObject();
            eventJo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            AnalyticsTracker.profileSetProperties(eventJo, false);
        } catch (Exception ignored) {
        }
    }

    /**
     * Picks exactly one of three values: the device check wins first, then the settings check,
     * else the last value.
     */
    public static void reportConnectionState() {
        try {
            String value = null;
            if (DeviceBrandChecker.isCompatibleDevice(AppContext.getApplication())) {
                value = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (AppSettings.getInstance().isAllowedAndNotBlocked()) {
                value = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                value = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            JSONObject eventJo = new JSONObject();
            eventJo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            AnalyticsTracker.profileSetProperties(eventJo, false);
        } catch (Exception ignored) {
        }
    }
}
