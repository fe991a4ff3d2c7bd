/*
 * Builds analytics events as JSON objects and sends them through the Sensors Analytics SDK.
 * buildEvent fills the fields shared by both kinds of event, including the current source tag kept
 * in a static field. trackEvent and trackAction add their own fields under event types 1 and 2 and
 * pass the result to sendEvent. setSource changes the tag used by every later event until
 * resetSource restores the default.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public class TrackingEvents {

    private static String sourceTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Exceptions from JSONObject.put are printed, and the partly filled object is still returned,
     * so callers always get an event to send. A null or empty trackingTag is replaced by a fixed
     * default value.
     */
    private static JSONObject buildEvent(int eventType, String eventSource, String trackingTag) {
        JSONObject event = new JSONObject();
        try {
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventSource);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceTag);
            if (trackingTag == null || trackingTag.isEmpty()) {
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            else {
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), trackingTag);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return event;
    }


    public static void trackEvent(String clickType, String eventSource, String trackingTag) {
        // buildEvent receives a fixed source string here, and the caller's eventSource is added
        // afterwards under its own key, next to clickType.
        JSONObject event = buildEvent(1, StringDecoder.decode(new byte[]{}, new byte[]{}), trackingTag);
        try {
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), clickType);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventSource);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent(event);
    }

    public static void trackAction(String actionType, String trackingTag) {
        JSONObject event = buildEvent(2, StringDecoder.decode(new byte[]{}, new byte[]{}), trackingTag);
        try {
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), actionType);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent(event);
    }

    private static void sendEvent(JSONObject event) {
        // Every event is sent under a single event name, with the JSON object as its properties.
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
        if (FeatureFlags.getSdkReady()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String formatted = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(event.toString());
        }
    }

    public static void setSource(String source) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + source;
        sourceTag = source;
    }

    public static void resetSource() {
        sourceTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
