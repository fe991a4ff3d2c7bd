/*
 * Callback interface receiving each ad event as a JSON object.
 */
package unnamed;

import org.json.JSONObject;

public interface AdEventSink {
    void handleJson(JSONObject jSONObject);
}
