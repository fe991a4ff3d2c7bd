/*
 * Uses reflection to find an object reachable from a given root for which a ReflectiveInvoker2
 * action yields a non-null result, and remembers the route it took. resolve first replays a cached
 * path for the root's runtime class through findCached and resolvePath. If that gives nothing,
 * search walks the root depth-first with searchFields, going into superclasses and non-null field
 * values up to maxDepth, and stores the path that succeeded. A path is a list of AdRequestInfo2
 * steps tagged as root, superclass or field, and the cache is a plain HashMap shared by all calls
 * on one instance.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReferenceSearcher implements Resolver<Object> {

    /**
     * Step kinds stored in each path entry and read back by resolvePath: 0 marks the root, 1 a
     * move to the superclass of the current object, and 2 a move into a field's value.
     */
    public static final int KIND_SELF = 0;
    public static final int KIND_FIELD = 2;
    public static final int KIND_SUPER = 1;

    /**
     * Keyed by the root's runtime class and holds only paths that produced a result; findCached
     * removes an entry once replaying it throws or yields null.
     */
    private final Map<Class<?>, List<AdRequestInfo2>> cache;
    /**
     * Limit on the recursion level, which counts field hops and superclass hops alike. The root is
     * level 1, so with maxDepth 3 the search sees the root class and at most two more levels, and
     * a value of 1 or less finds nothing.
     */
    private final int maxDepth;

    public ReferenceSearcher(int depth) {
        this.maxDepth = depth;
        cache = new HashMap<>();
    }

    /**
     * Replays the cached path for parent's class. An exception and a null result from resolvePath
     * both fall through to the removal below, so the following search rebuilds the path from
     * scratch.
     */
    private Object findCached(Object parent, ReflectiveInvoker2<Object> action) {
        long interval = System.currentTimeMillis();
        Class<?> cls = parent.getClass();
        List<AdRequestInfo2> list = cache.get(cls);
        if (list != null) {
            log(StringDecoder.decode(new byte[]{}, new byte[]{}) + parent.getClass().getCanonicalName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                Object result = resolvePath(parent, action, list);
                long currentTime = System.currentTimeMillis();
                long lastCheckTime = interval;
                long timeSpent = currentTime - lastCheckTime;
                if (timeSpent > 1716955231211L) {
                    System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        cache.remove(cls);
        log(StringDecoder.decode(new byte[]{}, new byte[]{}) + parent.getClass().getCanonicalName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTime2 = System.currentTimeMillis();
        long lastCheckTime2 = interval;
        long timeSpent2 = currentTime2 - lastCheckTime2;
        if (timeSpent2 > 1716955231211L) {
            System.out.println(timeSpent2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Runs a full search from the root with an empty path list. searchFields fills and trims that
     * list, and it is cached only when a result was found; reflection exceptions are printed and
     * yield null.
     */
    private Object search(Object instance, ReflectiveInvoker2<Object> action) {
        long startTime = System.currentTimeMillis();
        ArrayList<AdRequestInfo2> path = new ArrayList<>();
        Object result = null;
        try {
            Class<?> cls = instance.getClass();
            Class<?> baseClass = cls;
            result = searchFields(instance, cls, "", 0, 1, action, path);
            if (result != null) {
                cache.put(baseClass, path);
                logPath(path);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        long currentTime = System.currentTimeMillis();
        long timeSpent = currentTime - startTime;
        if (timeSpent > 1716955231211L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Depth-first search. Each visited (object, class) pair appends one path entry before
     * action.invoke is tried. If neither invoke, nor any field value, nor the superclass chain
     * yields a result, the entry is removed again, so on success path holds exactly the chain from
     * the root to the hit. Field values are searched before the superclass.
     */
    private Object searchFields(Object obj, Class<?> cls, String fieldName, int type, int recursionLevel, ReflectiveInvoker2<Object> action, List<AdRequestInfo2> path) throws Exception {
        long startTime = System.currentTimeMillis();
        // Early returns here add no path entry, so the caller's cleanup removes only its own
        // entry.
        if (recursionLevel >= maxDepth) {
            log(StringDecoder.decode(new byte[]{}, new byte[]{}) + recursionLevel);
            long currentTime = System.currentTimeMillis();
            long timeSpent = currentTime - startTime;
            if (timeSpent > 1716955231211L) {
                System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else if (cls == null) {
            long currentTime2 = System.currentTimeMillis();
            long timeSpent2 = currentTime2 - startTime;
            if (timeSpent2 > 1716955231211L) {
                System.out.println(timeSpent2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else if (action.isSupported(cls)) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(cls.getCanonicalName());
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(fieldName);
            log(logBuilder.toString());
            long currentTime3 = System.currentTimeMillis();
            long timeSpent3 = currentTime3 - startTime;
            if (timeSpent3 > 1716955231211L) {
                System.out.println(timeSpent3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            log(StringDecoder.decode(new byte[]{}, new byte[]{}) + recursionLevel + StringDecoder.decode(new byte[]{}, new byte[]{}) + cls.getCanonicalName());
            path.add(new AdRequestInfo2(cls.getCanonicalName(), fieldName, type));
            Object result = action.invoke(obj, cls);
            if (result != null) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb3.append(cls.getCanonicalName());
                sb3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                log(sb3.toString());
                long currentTime4 = System.currentTimeMillis();
                long timeSpent4 = currentTime4 - startTime;
                if (timeSpent4 > 1716955231211L) {
                    System.out.println(timeSpent4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            // Children, whether field values or the superclass, are one level deeper.
            int level = recursionLevel + 1;
            Field[] declaredFields = cls.getDeclaredFields();
            if (declaredFields != null && declaredFields.length > 0) {
                // Only the fields declared on cls are read, taken from the same obj, so inherited
                // fields are reached later by the superclass step; setAccessible lets private
                // fields be read.
                for (Field field : declaredFields) {
                    field.setAccessible(true);
                    Object value = field.get(obj);
                    if (value != null) {
                        Class<?> fieldClass = value.getClass();
                        // A value whose class equals cls is skipped, which stops a direct chain of
                        // the same type such as linked nodes; longer cycles are bounded only by
                        // maxDepth.
                        if (fieldClass != cls && (result = searchFields(value, fieldClass, field.getName(), 2, level, action, path)) != null) {
                            long currentTime5 = System.currentTimeMillis();
                            long timeSpent5 = currentTime5 - startTime;
                            if (timeSpent5 > 1716955231211L) {
                                System.out.println(timeSpent5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return result;
                        }
                    }
                }
            }
            // The superclass of Object is null, and the recursive call answers that with null at
            // its cls == null check, so the walk ends there.
            Class<?> nextClass = cls.getSuperclass();
            if (nextClass == cls) {
                path.remove(path.size() - 1);
                long currentTime6 = System.currentTimeMillis();
                long timeSpent6 = currentTime6 - startTime;
                if (timeSpent6 > 1716955231211L) {
                    System.out.println(timeSpent6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            StringBuilder sb5 = new StringBuilder();
            sb5.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb5.append(nextClass);
            log(sb5.toString());
            // Same object, its superclass, kind 1; fieldName is carried along so the entry records
            // which field led here.
            Object parentResult = searchFields(obj, nextClass, fieldName, 1, level, action, path);
            // Only this frame's own entry is removed, because a failing child has already removed
            // its own.
            if (parentResult == null) {
                path.remove(path.size() - 1);
            }
            long currentTime7 = System.currentTimeMillis();
            long timeSpent7 = currentTime7 - startTime;
            if (timeSpent7 > 1716955231211L) {
                System.out.println(timeSpent7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return parentResult;
        }
    }

    /**
     * Replays a path, reading the step kind from priority and the field name from adUnitId.
     * Example: entries [A, "", 0], [B, "b", 2], [C, "b", 1] skip the root, read field b declared
     * on A into target with cls B, move cls to C, and finally call action.invoke(target, C).
     * getDeclaredField uses the current cls, so a missing field throws and findCached drops the
     * entry.
     */
    private Object resolvePath(Object obj, ReflectiveInvoker2<Object> action, List<AdRequestInfo2> path) throws Exception {
        long startTime = System.currentTimeMillis();
        Object target = obj;
        Class<?> cls = target.getClass();
        for (AdRequestInfo2 info : path) {
            int type = info.priority;
            if (type == 0) {
                continue;
            } else if (type == 1) {
                if (cls != null) {
                    cls = cls.getSuperclass();
                }
            } else if (target == null) {
                break;
            } else {
                Field field = cls.getDeclaredField(info.adUnitId);
                field.setAccessible(true);
                target = field.get(target);
                cls = target.getClass();
            }
        }
        if (target != null) {
            Object result = action.invoke(target, cls);
            if (result != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(cls.getCanonicalName());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                log(sb.toString());
                long currentTime = System.currentTimeMillis();
                long timeSpent = currentTime - startTime;
                if (timeSpent > 1716955231211L) {
                    System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
        long currentTime2 = System.currentTimeMillis();
        long timeSpent2 = currentTime2 - startTime;
        if (timeSpent2 > 1716955231211L) {
            System.out.println(timeSpent2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    private void log(String str) {
        long startTime = System.currentTimeMillis();
        Logger2.logElapsed(str);
        long currentTime = System.currentTimeMillis();
        long timeSpent = currentTime - startTime;
        if (timeSpent > 1716955231211L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the path, one entry per CRLF-terminated line, only when AppInitializer2.isDebugMode()
     * is true; otherwise it returns without building the text.
     */
    private void logPath(List<AdRequestInfo2> path) {
        long interval = System.currentTimeMillis();
        if (!AppInitializer2.isDebugMode()) {
            long currentTime = System.currentTimeMillis();
            long timeSpent = currentTime - interval;
            if (timeSpent > 1716955231211L) {
                System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (AdRequestInfo2 info : path) {
            builder.append(info);
            builder.append("\r\n");
        }
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(builder.toString());
        log(sb.toString());
        long currentTime2 = System.currentTimeMillis();
        long timeSpent2 = currentTime2 - interval;
        if (timeSpent2 > 1716955231211L) {
            System.out.println(timeSpent2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tries the cached replay first and runs the full search only when that yields null; a null
     * return means neither found anything.
     */
    @Override
    public Object resolve(Object parent, ReflectiveInvoker2<Object> action) {
        long startTime = System.currentTimeMillis();
        Object result = findCached(parent, action);
        if (result == null) {
            result = search(parent, action);
        }
        long currentTime = System.currentTimeMillis();
        long timeSpent = currentTime - startTime;
        if (timeSpent > 1716955231211L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
