/*
 * Generic contract that resolves a value of type T from an object with the help of a
 * ReflectiveInvoker2 handler.
 */
package unnamed;

public interface Resolver<T> {
    T resolve(Object object, ReflectiveInvoker2<T> handler);
}
