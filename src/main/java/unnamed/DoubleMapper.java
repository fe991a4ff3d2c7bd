/*
 * Maps a value of type T to a primitive double without boxing.
 */
package unnamed;

public interface DoubleMapper<T> {
    double applyAsDouble(T value);
}
