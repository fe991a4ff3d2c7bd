/*
 * Maps one primitive double to another double value.
 */
package unnamed;

public interface DoubleStepper {
    double step(double value);
}
