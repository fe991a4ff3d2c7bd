/*
 * Turns one long value into another long.
 */
package unnamed;

public interface LongUnaryOperator {
    long applyAsLong(long value);
}
