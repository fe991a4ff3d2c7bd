/*
 * Consumes a long value, for its side effect only.
 */
package unnamed;

public interface LongAction {
    void accept(long value);
}
