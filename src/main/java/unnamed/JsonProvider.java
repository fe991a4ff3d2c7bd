/*
 * A contract for objects that can supply their content as a JSONObject.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonProvider {
    JSONObject getJson();
}
