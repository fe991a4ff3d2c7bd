/*
 * Maps a value of type T to a primitive int without boxing.
 */
package unnamed;

public interface ToIntMapper<T> {
    int applyAsInt(T value);
}
