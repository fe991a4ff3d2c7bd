/*
 * Static helpers that turn playback values into analytics events. Each sender puts a key and a
 * value into a JSONObject under decoded field names, then passes it to
 * AppInitializer2.reportCustomEvent under a decoded event name. logStatus also writes an info line
 * through LogUtil before sending. describeState maps an int to one of two decoded strings.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class EventLogger {


    public static String describeState(int playWhenReady) {
        long startTime2 = System.currentTimeMillis();
        // Only exactly 1 selects the first string; every other value, including 0 and negative
        // numbers, selects the second.
        String result = playWhenReady == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTime2 = System.currentTimeMillis();
        long timeSpent2 = endTime2 - startTime2;
        if (timeSpent2 > 1716955231310L) {
            System.out.println(timeSpent2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public static void sendBooleanEvent(String key, boolean value) {
        long startTime = System.currentTimeMillis();
        JSONObject eventData = new JSONObject();
        try {
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The event is sent outside the try block, so it goes out even when building the JSON
        // failed.
        AppInitializer2.reportCustomEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - startTime;
        if (timeSpent > 1716955231310L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static void logStatus(boolean isConfirmed, int playWhenReady, long position) {
        long startTime = System.currentTimeMillis();
        // playWhenReady and position appear only in this log line; only isConfirmed is sent as an
        // event below.
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isConfirmed + StringDecoder.decode(new byte[]{}, new byte[]{}) + playWhenReady + StringDecoder.decode(new byte[]{}, new byte[]{}) + position);
        sendBooleanEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), isConfirmed);
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - startTime;
        if (timeSpent > 1716955231310L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static void sendLongEvent(String key, long value) {
        long startTime = System.currentTimeMillis();
        JSONObject eventData = new JSONObject();
        try {
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            // Same shape as sendBooleanEvent; the value is stored as a long, so it is not
            // truncated to int.
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppInitializer2.reportCustomEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - startTime;
        if (timeSpent > 1716955231310L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static void logTimedEvent(boolean doubleOperation, long sum, int number) {
        long startTime = System.currentTimeMillis();
        // Only sum is reported, sent as a long event under a fixed decoded key.
        sendLongEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), sum);
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - startTime;
        if (timeSpent > 1716955231310L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
