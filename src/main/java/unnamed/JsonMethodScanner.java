/*
 * Uses reflection to find a JSONObject produced by an object's own methods, and reports which
 * classes it handles. findJsonObject passes the class's declared methods to invokeJsonGetter. That
 * method calls each no-argument method returning JSONObject on the target and keeps the first
 * result that passes hasJsonKey. isSupported inverts isAllowedClass, which screens canonical names
 * against excludedSubstrings and then allowedPrefixes. Most methods time themselves and print the
 * elapsed milliseconds only when it exceeds a fixed threshold. The class holds no mutable state.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class JsonMethodScanner implements ReflectiveInvoker2 {

    /**
     * A JSONObject is accepted when any one of these keys maps to a non-null value.
     */
    private final static String[] jsonKeys = {
    };
    private final static Class<?> jsonClass = JSONObject.class;
    /**
     * A canonical name starting with any of these is allowed, unless an excluded substring has
     * already matched.
     */
    private final static String allowedPrefixes[] = {
    };
    /**
     * A canonical name containing any of these is rejected before any prefix is checked.
     */
    private final static String[] excludedSubstrings = {
    };

    /**
     * Times a single call to Logger2.logElapsed with the given message and prints the duration
     * only above the threshold.
     */
    private void runTimed(String logMessage) {
        long t0 = System.currentTimeMillis();
        Logger2.logElapsed(logMessage);
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1716955231209L) {
            System.out.println(dt + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Only methods returning exactly JSONObject with no parameters are tried, in the unspecified
     * order that getDeclaredMethods gives. An exception thrown inside an invoked method propagates
     * wrapped in InvocationTargetException. Returns null for a null or empty array, or when no
     * candidate's result passes hasJsonKey.
     */
    private JSONObject invokeJsonGetter(Method[] jsonMethods, Object target) throws Exception {
        long t0 = System.currentTimeMillis();
        if (jsonMethods != null && jsonMethods.length > 0) {
            for (Method method : jsonMethods) {
                // Check return type (has to be a JSONObject)
                if (method.getReturnType().equals(jsonClass)) {
                    // No arguments
                    Class<?>[] args = method.getParameterTypes();
                    if (args == null || args.length == 0) {
                        // Found a valid candidate
                        method.setAccessible(true);
                        runTimed(StringDecoder.decode(new byte[] {}, new byte[] {}) + method.getName());
                        // A static method ignores the target, while an instance method called on a
                        // target of an unrelated type throws IllegalArgumentException.
                        JSONObject json = (JSONObject) method.invoke(target);
                        if (hasJsonKey(json)) {
                            long dt = System.currentTimeMillis() - t0;
                            if (dt > 1716955231209L) {
                                System.out.println(dt + StringDecoder.decode(new byte[] {}, new byte[] {}));
                            }
                            return json; // Found JSON
                        }
                    }
                }
            }
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1716955231209L) {
            System.out.println(dt + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    /**
     * getCanonicalName returns null for anonymous and local classes, so the emptiness check
     * rejects them.
     */
    private boolean isAllowedClass(Class<?> clazz) {
        long t0 = System.currentTimeMillis();
        String className = clazz.getCanonicalName();
        if (TextUtils.isEmpty(className)) {
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1716955231209L) {
                System.out.println(dt + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }

        for (String exclude : excludedSubstrings) {
            if (className.contains(exclude)) {
                long dt = System.currentTimeMillis() - t0;
                if (dt > 1716955231209L) {
                    System.out.println(dt + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
        }

        for (String prefix : allowedPrefixes) {
            if (className.startsWith(prefix)) {
                long dt = System.currentTimeMillis() - t0;
                if (dt > 1716955231209L) {
                    System.out.println(dt + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return true;
            }
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1716955231209L) {
            System.out.println(dt + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
    }

    /**
     * opt returns null for a missing key, so the result turns true at the first key present. A
     * value of JSONObject.NULL is non-null and counts as present. A null json yields false.
     */
    private boolean hasJsonKey(JSONObject json) {
        long t0 = System.currentTimeMillis();
        boolean result = false;
        if (json != null) {
            for (String key : jsonKeys) {
                result |= (json.opt(key) != null);
                if (result) {
                    break;
                }
            }
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1716955231209L) {
            System.out.println(dt + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    @Override
    public Object invoke(Object data, Class clazz) throws Exception {
        long t0 = System.currentTimeMillis();
        JSONObject result = findJsonObject(data, clazz);
        long dt = System.currentTimeMillis() - t0;

        if (dt > 1716955231209L) {
            System.out.println(dt + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return result;
    }

    @Override
    public boolean isSupported(Class clazz) {
        long t0 = System.currentTimeMillis();
        boolean result = !isAllowedClass(clazz);
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1716955231209L) {
            System.out.println(dt + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Inherited methods are not scanned because getDeclaredMethods covers only clazz itself. On
     * success it logs the class name before returning.
     */
    public JSONObject findJsonObject(Object input, Class<?> clazz) throws Exception {
        long t0 = System.currentTimeMillis();
        JSONObject result;
        result = invokeJsonGetter(clazz.getDeclaredMethods(), input);

        if (result != null) {
            runTimed(StringDecoder.decode(new byte[] {}, new byte[] {}) + clazz.getCanonicalName() + StringDecoder.decode(new byte[] {}, new byte[] {}));
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1716955231209L) {
                System.out.println(dt + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1716955231209L) {
            System.out.println(dt + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }
}
