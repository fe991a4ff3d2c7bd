/*
 * Matches objects against a class resolved by name once, when the class loads. For a Collection
 * type, invoke() returns the first element when its runtime class is exactly that class. For any
 * other type it returns the first non-null value of a declared field of that class, read from the
 * given object. isSupported() filters classes by name lists and by whether they are collections.
 * targetClass is static and shared by all instances; if loading fails it stays null and no match
 * succeeds.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Iterator;

public class DefaultLoader implements ReflectiveInvoker2<Object> {

    /**
     * Null when lookup fails; comparisons use ==, and a runtime class or field type is never null,
     * so a null target matches nothing.
     */
    private static Class<?> targetClass;

    private static final String[] excludedClassNames =
            new String[]{
            };

    private static final String[] excludedPrefixes =
            new String[]{
            };

    private static final String[] excludedSubstrings =
            new String[]{
            };

    static {
        try {
            // A missing class is logged rather than rethrown, so this class still loads.
            targetClass = Class.forName(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            Logger2.logElapsed(e.getMessage());
        }
    }

    private Object validateObject(Object object) throws Exception {
        long startTime = System.currentTimeMillis();
        // Exact class equality, so subclass instances are rejected.
        if (object != null && object.getClass() == targetClass && isNotNull(object)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1716955231212L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return object;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231212L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    private Object findCollectionField(Field[] fields, Object instance) throws Exception {
        long startTime = System.currentTimeMillis();
        // A null or empty array falls through to null.
        if (fields != null && fields.length > 0) {
            for (Field field : fields) {
                // Compares the declared field type, not the runtime class of the value; matching
                // fields holding null are skipped and the first non-null value wins.
                if (field.getType() == targetClass) {
                    // Lets private fields be read.
                    field.setAccessible(true);
                    logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + field.getName());
                    // For an instance field with a null instance, Field.get throws
                    // NullPointerException, which propagates out of invoke.
                    Object fieldContent = field.get(instance);
                    if (isNotNull(fieldContent)) {
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1716955231212L)
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return fieldContent;
                    }
                }
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231212L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    private boolean isNotNull(Object object) {
        long startTime = System.currentTimeMillis();
        boolean result = object != null;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231212L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    private boolean isCollectionType(Class<?> clazz) {
        long startTime = System.currentTimeMillis();
        // isAssignableFrom also accepts implementations and subinterfaces such as List and Set.
        if (!Collection.class.isAssignableFrom(clazz)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1716955231212L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231212L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    private void logMessage(String message) {
        long startTime = System.currentTimeMillis();
        Logger2.logElapsed(message);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231212L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Object invoke(Object result, Class<?> type) throws Exception {
        long startTime = System.currentTimeMillis();
        if (isCollectionType(type)) {
            // Casting null succeeds; the null check comes next.
            Collection collection = (Collection) result;
            if (result != null) {
                Iterator iterator = collection.iterator();
                // Only the first element is examined; an empty collection yields null.
                if (iterator.hasNext()) {
                    Object sampleElement = iterator.next();
                    logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + (sampleElement != null ? sampleElement.getClass().getCanonicalName() : StringDecoder.decode(new byte[]{}, new byte[]{})));
                    Object validElement = validateObject(sampleElement);
                    if (validElement != null) {
                        logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + type.getCanonicalName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1716955231212L)
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return validElement;
                    }
                }
            }
        } else {
            // getDeclaredFields omits inherited fields, so superclass fields are not searched.
            Field[] fields = type.getDeclaredFields();
            Object fieldMatch = findCollectionField(fields, result);
            if (fieldMatch != null) {
                logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + type.getCanonicalName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1716955231212L)
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return fieldMatch;
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231212L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public boolean isSupported(Class<?> clazz) {
        long startTime = System.currentTimeMillis();
        String className = clazz.getCanonicalName();
        // getCanonicalName returns null for anonymous and local classes, and isEmpty treats null
        // as empty, so such classes count as supported.
        if (TextUtils.isEmpty(className)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1716955231212L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        // Order matters: a substring match returns true before any prefix match can return false.
        for (String substring : excludedSubstrings) {
            if (className.contains(substring)) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1716955231212L)
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            }
        }
        for (String prefix : excludedPrefixes) {
            if (className.startsWith(prefix)) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1716955231212L)
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }
        }
        // Collection types are rejected after both name checks.
        if (isCollectionType(clazz)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1716955231212L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231212L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }
}
