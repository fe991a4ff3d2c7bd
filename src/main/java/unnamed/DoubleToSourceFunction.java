/*
 * Maps a primitive double to a result of type R.
 */
package unnamed;

public interface DoubleToSourceFunction<R> {
    R apply(double value);
}
