/*
 * A callback that takes a primitive double and returns nothing.
 */
package unnamed;

public interface DoubleAction {
    void accept(double value);
}
