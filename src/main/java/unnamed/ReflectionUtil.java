package unnamed;

import java.lang.reflect.Field;

/**
 * Reads a field that an SDK object keeps to itself, by the class that declares it.
 */
public final class ReflectionUtil {

    private ReflectionUtil() {
    }

    public static Object getFieldValue(Object target, Class<?> declaringClass, String name) throws ReflectiveOperationException {
        // getDeclaredField searches only declaringClass itself, not its superclasses, so pass the
        // class that declares the field.
        Field field = declaringClass.getDeclaredField(name);
        // Needed to read private fields.
        field.setAccessible(true);
        return field.get(target);
    }

    public static Object getField(Object target, Class<?> declaringClass, String name) throws ReflectiveOperationException {
        return getFieldValue(target, declaringClass, name);
    }
}
