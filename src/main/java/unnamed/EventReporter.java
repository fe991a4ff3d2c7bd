/*
 * Builds small JSON payloads from an event type plus either an integer value or the configured
 * user id, and passes each to EventReporter2.putTimed under a key produced by StringDecoder. Each
 * of the three static reporters creates a fresh JSONObject, prints and swallows any JSONException
 * so the report still goes out with whatever fields were added, then times the whole call. The
 * nested interfaces hold only constants; the string ones are computed once, when each interface is
 * first initialised.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

    public interface ReportKeys {
        String firstKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secondKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String thirdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String fourthKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public interface EventTypes {
        int one = 1;
        int three = 3;
        int four = 4;
        int five = 5;
        int six = 6;
        int two = 2;
    }

    public interface ActionTypes {
        int one = 1;
        int three = 3;
        int four = 4;
        int two = 2;
    }

    public interface GroupCodes {
        int one = 1;
        int two = 2;
    }

    public interface ExtraKeys {
        String firstKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secondKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Puts eventType first, then value, under two decoded keys; reportIntPairLogged below has the
     * same body and therefore yields the same payload.
     */
    public static void reportIntPair(int value, int eventType) {
        long startTime = System.currentTimeMillis();
        JSONObject extraJson = new JSONObject();
        try {
            extraJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            extraJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter2.putTimed(StringDecoder.decode(new byte[]{}, new byte[]{}), extraJson);
        long duration = System.currentTimeMillis() - startTime;
        // Elapsed milliseconds for the whole report are compared with a fixed constant, and a
        // message is printed only when that constant is exceeded.
        if (duration > 1716955231307L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportIntPairLogged(int value, int eventType) {
        long startTime = System.currentTimeMillis();
        JSONObject extraJson = new JSONObject();
        try {
            extraJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            extraJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter2.putTimed(StringDecoder.decode(new byte[]{}, new byte[]{}), extraJson);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231307L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportWithUserId(int eventType) {
        long startTime = System.currentTimeMillis();
        JSONObject extraJson = new JSONObject();
        try {
            extraJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            // The user id is added only when non-empty, so a null or empty id leaves a payload
            // carrying just the event type.
            if (!TextUtils.isEmpty(AppInitializer2.getConfig().getUserId())) {
                extraJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInitializer2.getConfig().getUserId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter2.putTimed(StringDecoder.decode(new byte[]{}, new byte[]{}), extraJson);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231307L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
