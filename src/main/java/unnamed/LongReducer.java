/*
 * Combines a left and a right long into one long.
 */
package unnamed;

public interface LongReducer {
    long reduce(long left, long right);
}
