/*
 * Forwards named events with their JSON data to the shared event tracker, but only for names in
 * the allow list. When a marker field is found by reflection, a fixed key with the value 2 is
 * added to the data first; errors while adding it are ignored.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class EventReporter8 implements AdModule {
    private static final List<String> ALLOWED_EVENTS = Arrays.asList(new String[0]);
    /**
     * Null until the first lookup, then caches the reflection result so the lookup runs at most
     * once.
     */
    private Boolean markerCache = null;

    @Override
    public void report(Context context, String eventName, JSONObject data) {
        boolean allow = ALLOWED_EVENTS.contains(eventName);
        if (allow) {
            try {
                if (hasMarkerField()) {
                    if (data != null) data.put(StringDecoder.decode(new byte[0], new byte[0]), 2);
                }
            } catch (Throwable throwable) {

            }
            ComponentManager.Companion.getInstance().getEventTracker().trackEvent(eventName, data);
        }
    }

    private boolean hasMarkerField() {
        if (markerCache != null) return markerCache;

        try {
            EncryptedStrings.StatusCodes.class.getDeclaredField(StringDecoder.decode(new byte[0], new byte[0]));
            markerCache = true;
        } catch (Throwable throwable) {
            markerCache = false;
        }
        return markerCache;
    }
}
