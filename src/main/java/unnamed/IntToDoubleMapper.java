/*
 * Maps a primitive int to a primitive double.
 */
package unnamed;

public interface IntToDoubleMapper {
    double applyAsDouble(int value);
}
