/*
 * Maps a long value to an int result.
 */
package unnamed;

public interface LongFlatMapper {
    int apply(long value);
}
