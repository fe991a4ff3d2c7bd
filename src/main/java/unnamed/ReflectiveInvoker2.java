/*
 * Strategy that reports class support and produces a T from an object and a class.
 */
package unnamed;

public interface ReflectiveInvoker2<T> {
    T invoke(Object obj, Class<?> cls) throws Exception;

    boolean isSupported(Class<?> cls);
}
