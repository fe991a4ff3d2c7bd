/*
 * Maps a long value to an object of type R.
 */
package unnamed;

public interface LongMapper<R> {
    R apply(long value);
}
