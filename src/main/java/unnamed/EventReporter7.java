/*
 * Builds analytics events as JSON objects and hands them to LocalStore under a URL chosen by event
 * type. Public report methods fix the event type, then either go through reportInternal (no extra
 * map) or call buildEvent directly with the caller's extra map. buildEvent adds fixed fields, the
 * caller's dimensions, a nested extra object carrying the user's current city, and two settings
 * values when positive. dispatchEvent then picks the URL, lifts one nested object's keys to the
 * top level and stores the result. sendWithCallbacks takes a separate path through AdRequester2. A
 * single instance per process is created lazily.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter7 {

    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed object, which double-checked locking needs.
     */
    private static volatile EventReporter7 instance;
    /**
     * Built from the application context; only sendWithCallbacks uses it, the JSON path never
     * does.
     */
    private final AdRequester2 eventStore;
    /**
     * Application context, passed on to ReportSettings and LocalStore when each event is built and
     * stored.
     */
    private Context appContext;

    /**
     * Both fields take the application context, so the long-lived singleton does not keep the
     * caller's context alive.
     */
    private EventReporter7(Context context) {
        appContext = context.getApplicationContext();
        eventStore = new AdRequester2(context.getApplicationContext());
    }

    /**
     * Only the context of the first call is used; later calls get the same instance and their
     * context is ignored.
     */
    public static EventReporter7 getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        try {
            // The outer check skips locking once the instance exists; the inner check stops two
            // threads that both saw null from each building an instance.
            if (instance == null) {
                synchronized (EventReporter7.class) {
                    if (instance == null) {
                        instance = new EventReporter7(context);
                    }
                }
            }
            return instance;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230954L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Passes a null extra map, so buildEvent creates a fresh one and no caller map is changed.
     */
    private void reportInternal(String pageName, String label, String value, int position, int eventType, TimedStringHolder viewHolder, Map<String, Object> properties) {
        long startTime = System.currentTimeMillis();
        buildEvent(pageName, label, value, position, eventType, viewHolder, properties, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230954L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fills the event in a fixed order and always dispatches it, even if a JSON step fails part
     * way.
     */
    private void buildEvent(String pageName, String eventCategory, String value, int position, int eventType, TimedStringHolder viewHolder, Map<String, Object> customDimensions, Map<String, Object> extraData) {
        long startTime = System.currentTimeMillis();
        JSONObject event = new JSONObject();
        // A non-numeric or null page name makes parseInt throw; the catch keeps -1. Example: "12"
        // gives 12, "home" gives -1.
        int pageId = -1;
        try {
            pageId = Integer.parseInt(pageName);
        } catch (Exception e) {
            // not numeric: pageId stays -1
        }
        try {
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pageId);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventCategory);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            // Positions of zero or below are stored as an empty string; 3 is stored as "3".
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position > 0 ? String.valueOf(position) : "");
            // One of two decoded values is chosen by comparing the category with a decoded string;
            // TextUtils.equals also copes with a null category.
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.equals(eventCategory, StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Caller dimensions are written after the fixed fields, so a dimension with the same
            // key replaces that fixed field.
            if (customDimensions != null) {
                for (Map.Entry<String, Object> entry : customDimensions.entrySet()) {
                    event.put(entry.getKey(), entry.getValue());
                }
            }
            // When a caller supplies this map, the city entry below is written into that same map,
            // so the caller sees it afterwards.
            if (extraData == null) {
                extraData = new HashMap<>();
            }
            UserInfo user = ServiceLocator.get(UserService.class).getUserInfo();
            // With no user info the city is stored as null.
            String cityName = user != null ? user.getCurrentCity() : null;
            extraData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cityName);
            JSONObject extra = new JSONObject(extraData);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            ReportSettings reportSettings = ServiceLocator.get(ReportSettings.class);
            int dimensionId1 = reportSettings.getFirstValue(appContext);
            // Each settings value is added only when positive; zero or a negative value leaves the
            // field out entirely.
            if (dimensionId1 > 0) {
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dimensionId1);
            }
            int dimensionId2 = reportSettings.getSecondValue(appContext);
            if (dimensionId2 > 0) {
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dimensionId2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dispatchEvent(event, eventType);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230954L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the event only when its type has a URL, after flattening one nested object into the
     * top level.
     */
    private void dispatchEvent(@NonNull JSONObject event, int eventType) {
        long startTime = System.currentTimeMillis();
        String url = "";
        // Only types 0, 1, 3, 4, 5 and 6 set a URL; any other type, including the 2 used by
        // reportType2, leaves it empty.
        switch (eventType) {
            case 0:
                url = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                url = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                url = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                url = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                url = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                url = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        // An empty URL ends the call here, so the event is never stored.
        if (TextUtils.isEmpty(url)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230954L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // If the event holds a JSON object under this key, that object is removed and its keys are
        // copied to the top level.
        JSONObject jsonObj = event.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (jsonObj != null) {
            event.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                Iterator<String> sIterator = jsonObj.keys();
                while (sIterator.hasNext()) {
                    // Copied keys overwrite top-level fields with the same name.
                    String key = sIterator.next();
                    event.put(key, jsonObj.opt(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The flattened event is stored against the chosen URL.
        LocalStore.getInstance().store(appContext, url, event);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230954L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The page name comes from the holder, so a null holder throws; value is stored as the
     * category and eventName as the value field.
     */
    public void reportSourceType0(TimedStringHolder viewHolder, String value, String eventName, int position, Map<String, Object> customDimensions) {
        long startTime = System.currentTimeMillis();
        reportInternal(viewHolder.getRawValue(), value, eventName, position, 0, viewHolder, customDimensions);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230954L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportSourceType1(TimedStringHolder viewHolder, String value, String eventName, int position, Map<String, Object> customDimensions) {
        long startTime = System.currentTimeMillis();
        reportInternal(viewHolder.getRawValue(), value, eventName, position, 1, viewHolder, customDimensions);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230954L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Here value becomes the page name, eventName the category and elementId the value field; type
     * 2 has no URL, so dispatchEvent stores nothing.
     */
    public void reportType2(String value, String eventName, String elementId, int position, Map<String, Object> customDimensions) {
        long startTime = System.currentTimeMillis();
        reportInternal(value, eventName, elementId, position, 2, null, customDimensions);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230954L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same argument mapping as reportType2, but type 3 has a URL, so the event is stored.
     */
    public void reportType3(String value, String eventName, String elementId, int position, Map<String, Object> customDimensions) {
        long startTime = System.currentTimeMillis();
        reportInternal(value, eventName, elementId, position, 3, null, customDimensions);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230954L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportType4(String value, String eventName, String elementId, int position, Map<String, Object> customDimensions) {
        long startTime = System.currentTimeMillis();
        reportInternal(value, eventName, elementId, position, 4, null, customDimensions);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230954L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The category is a fixed decoded string rather than a caller argument; value becomes the page
     * name.
     */
    public void reportType5(String value, String eventName, int position, Map<String, Object> customDimensions) {
        long startTime = System.currentTimeMillis();
        reportInternal(value, StringDecoder.decode(new byte[]{}, new byte[]{}), eventName, position, 5, null, customDimensions);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230954L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls buildEvent directly so the caller's extra map is used, and the city entry is added to
     * it.
     */
    public void reportSourceType0WithExtras(TimedStringHolder viewHolder, String value, String eventName, int position, Map<String, Object> customDimensions, Map<String, Object> extraData) {
        long startTime = System.currentTimeMillis();
        buildEvent(viewHolder.getRawValue(), value, eventName, position, 0, viewHolder, customDimensions, extraData);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230954L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportSourceType1WithExtras(TimedStringHolder viewHolder, String value, String eventName, int position, Map<String, Object> customDimensions, Map<String, Object> extraData) {
        long startTime = System.currentTimeMillis();
        buildEvent(viewHolder.getRawValue(), value, eventName, position, 1, viewHolder, customDimensions, extraData);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230954L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Type 6, like 0 and 1, maps to a URL, so these events are stored.
     */
    public void reportSourceType6WithExtras(TimedStringHolder viewHolder, String value, String eventName, int position, Map<String, Object> customDimensions, Map<String, Object> extraData) {
        long startTime = System.currentTimeMillis();
        buildEvent(viewHolder.getRawValue(), value, eventName, position, 6, viewHolder, customDimensions, extraData);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230954L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Skips JSON building and LocalStore; the arguments go straight to AdRequester2, and the two
     * callbacks only log success or the error message.
     */
    public void sendWithCallbacks(int eventType, String resourceId, String eventData, String pageId, String userId) {
        long startTime = System.currentTimeMillis();
        eventStore.reportEvent(eventType, resourceId, eventData, pageId, userId, o -> {
            long innerStart = System.currentTimeMillis();
            LogUtil.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long innerElapsed = System.currentTimeMillis() - innerStart;
            if (innerElapsed > 1716955230954L) {
                System.out.println(innerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> {
            long innerStart = System.currentTimeMillis();
            LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
            long innerElapsed = System.currentTimeMillis() - innerStart;
            if (innerElapsed > 1716955230954L) {
                System.out.println(innerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230954L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
