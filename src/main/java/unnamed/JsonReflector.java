/*
 * Searches a target object, by reflection, for a JSONObject-typed field whose value holds at least
 * one of the configured keys. invoke delegates to reflectToJson, which scans the class's declared
 * fields through findJsonFieldValue. findJsonFieldValue tests each candidate with hasAnyKey and
 * logs the field name through log. isSupported screens classes by canonical name against fragment
 * and prefix lists. Every method times itself and prints the elapsed milliseconds only when they
 * exceed a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Field;

import org.json.JSONObject;

public class JsonReflector implements ReflectiveInvoker2 {

    /**
     * Keys whose presence marks a JSONObject field as the one to return.
     */
    private static final String[] jsonKeys = {};
    private static final Class<?> jsonObjectClass = JSONObject.class;

    /**
     * A canonical name starting with any of these makes isSupported return false.
     */
    private static final String[] excludedPrefixes = {};

    /**
     * A canonical name containing any of these makes isSupported return true, even if it also
     * matches an excluded prefix.
     */
    private static final String[] excludedFragments = {};

    /**
     * Returns the first matching JSONObject field in array order, or null when the array is null,
     * empty or has no match.
     */
    private JSONObject findJsonFieldValue(Field[] fields, Object target) throws Exception {
        long startTime = System.currentTimeMillis();
        if (fields != null && fields.length > 0) {
            for (Field field : fields) {
                // This is an exact type comparison, so fields declared as a JSONObject subclass or
                // as Object are not considered.
                if (field.getType() == jsonObjectClass) {
                    // Needed so that private fields can be read. Without it, field.get throws
                    // IllegalAccessException, which propagates to the caller.
                    field.setAccessible(true);
                    log(StringDecoder.decode(new byte[]{}, new byte[]{}) + field.getName());
                    JSONObject candidate = (JSONObject) field.get(target);
                    if (hasAnyKey(candidate)) {
                        long __duration = System.currentTimeMillis() - startTime;
                        if (__duration > 1716955231210L) System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return candidate;
                    }
                }
            }
        }
        long __duration = System.currentTimeMillis() - startTime;
        if (__duration > 1716955231210L) System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * A null candidate yields false. opt returns null for absent keys, so a key counts only when
     * it maps to a non-null value, and the loop stops at the first hit.
     */
    private boolean hasAnyKey(JSONObject candidate) {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        if (candidate != null) {
            for (String key : jsonKeys) {
                result |= candidate.opt(key) != null;
                if (result) break;
            }
        }
        long __duration = System.currentTimeMillis() - startTime;
        if (__duration > 1716955231210L) System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    private void log(String msg) {
        long startTime = System.currentTimeMillis();
        Logger2.logElapsed(msg);
        long __duration = System.currentTimeMillis() - startTime;
        if (__duration > 1716955231210L) System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Object invoke(Object target, Class clz) throws Exception {
        long startTime = System.currentTimeMillis();
        JSONObject result = reflectToJson(target, clz);
        long __duration = System.currentTimeMillis() - startTime;
        if (__duration > 1716955231210L) System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Only fields declared directly on clz are scanned; inherited fields are not. A caller that
     * wants a superclass searched must pass that class itself.
     */
    public JSONObject reflectToJson(Object target, Class<?> clz) throws Exception {
        long startTime = System.currentTimeMillis();
        JSONObject super_obj = findJsonFieldValue(clz.getDeclaredFields(), target);
        if (super_obj != null) {
            log(StringDecoder.decode(new byte[]{}, new byte[]{}) + clz.getCanonicalName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long __duration = System.currentTimeMillis() - startTime;
            if (__duration > 1716955231210L) System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return super_obj;
        }
        long __duration = System.currentTimeMillis() - startTime;
        if (__duration > 1716955231210L) System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public boolean isSupported(Class clz) {
        long startTime = System.currentTimeMillis();
        String clzName = clz.getCanonicalName();
        if (TextUtils.isEmpty(clzName)) {
            long __duration = System.currentTimeMillis() - startTime;
            if (__duration > 1716955231210L) System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }

        for (String p : excludedFragments) {
            if (clzName.contains(p)) {
                long __duration = System.currentTimeMillis() - startTime;
                if (__duration > 1716955231210L) System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            }
        }
        for (String excludedPrefix : excludedPrefixes) {
            if (clzName.startsWith(excludedPrefix)) {
                long __duration = System.currentTimeMillis() - startTime;
                if (__duration > 1716955231210L) System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }
        }
        long __duration = System.currentTimeMillis() - startTime;
        if (__duration > 1716955231210L) System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }
}
