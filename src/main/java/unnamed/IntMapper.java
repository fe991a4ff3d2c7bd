/*
 * Maps a primitive int to a primitive long result.
 */
package unnamed;

public interface IntMapper {
    long applyAsLong(int value);
}
