/*
 * Supplies one value of type T on each get call and takes no arguments.
 */
package unnamed;

public interface ThrowingSupplier<T> {
    T get();
}
