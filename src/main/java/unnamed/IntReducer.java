/*
 * Combines two ints into one, as in a fold over a sequence of values.
 */
package unnamed;

public interface IntReducer {
    int reduce(int left, int right);
}
