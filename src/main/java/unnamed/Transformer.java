/*
 * Maps a value, together with its int index, to a result of type R.
 */
package unnamed;

public interface Transformer<T, R> {
    R apply(int index, T value);
}
