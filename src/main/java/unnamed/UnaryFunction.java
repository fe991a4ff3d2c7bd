/*
 * Maps a value to another value of the same type T.
 */
package unnamed;

public interface UnaryFunction<T> {
    T apply(T value);
}
