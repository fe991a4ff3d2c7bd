/*
 * Builds an org.json object from the fields of a given class that carry AutoSensorsField, reading
 * each value from the passed instance and keying it by the annotation's value. Strings, boxed
 * numbers, characters and org.json objects or arrays are put directly. Any other type is stored as
 * the JSON text that fastjson produces for it.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.statistics.AutoSensorsField;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnnotatedFieldSerializer {

    public static JSONObject toJson(PropertyHolder instance, Class<?> clazz) {
        // Only fields declared on clazz itself are read, so inherited annotated fields are left
        // out unless clazz is the class that declares them.
        Field[] declaredFields = clazz.getDeclaredFields();

        if (declaredFields != null && declaredFields.length > 0) {
            Field.setAccessible(declaredFields, true);
        } else {
            // A class with no declared fields yields null rather than an empty object, so callers
            // must handle null.
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        for (Field f : declaredFields) {
            try {
                AutoSensorsField autoSensorsField = f.getAnnotation(AutoSensorsField.class);
                if (autoSensorsField != null) {
                    // If instance is not of the declaring type, get throws; the catch below
                    // handles it and that field is skipped.
                    Object fieldValue = f.get(instance);
                    // Null fields are omitted entirely, so a missing key means the field was null.
                    if (fieldValue == null) continue;

                    String keyName = autoSensorsField.value();

                    if (fieldValue instanceof String) {
                        jsonObject.put(keyName, fieldValue);
                    } else if (fieldValue instanceof Long) {
                        jsonObject.put(keyName, ((Long) fieldValue).longValue());
                    } else if (fieldValue instanceof Integer) {
                        jsonObject.put(keyName, ((Integer) fieldValue).intValue());
                    } else if (fieldValue instanceof Double) {
                        jsonObject.put(keyName, ((Double) fieldValue).doubleValue());
                    } else if (fieldValue instanceof Float) {
                        jsonObject.put(keyName, ((Float) fieldValue).floatValue());
                    } else if (fieldValue instanceof Character) {
                        // a char is stored as its numeric code
                        jsonObject.put(keyName, ((Character) fieldValue).charValue());
                    } else if (fieldValue instanceof JSONObject || fieldValue instanceof JSONArray) {
                        jsonObject.put(keyName, fieldValue);
                    } else {
                        // For example, a List or nested bean ends up as a string value holding
                        // JSON text, not as a nested JSON object.
                        jsonObject.put(keyName, JSON.toJSONString(fieldValue));
                    }
                }
            } catch (Exception e) {
                // A failure on one field is printed, and the loop goes on with the remaining
                // fields.
                e.printStackTrace();
            }

        }

        return jsonObject;
    }

}
