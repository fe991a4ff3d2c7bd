/*
 * Converts a primitive double into a primitive long.
 */
package unnamed;

public interface DoubleToLongMapper {
    long applyAsLong(double value);
}
