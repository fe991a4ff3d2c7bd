/*
 * Serializes the object to JSON through AnnotatedFieldSerializer, using its runtime subclass.
 */
package unnamed;

import org.json.JSONObject;

public class PropertyHolder {

    public JSONObject toJson() {
        return AnnotatedFieldSerializer.toJson(this, getClass());
    }

}
