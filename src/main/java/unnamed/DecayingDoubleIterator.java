/*
 * Produces an endless sequence of doubles: each call returns the current value, then replaces it
 * with the stepper's result, so init comes first and hasNext never ends.
 */
package unnamed;

public class DecayingDoubleIterator extends Iterators2.DoubleIterator {

    private final DoubleStepper stepper;

    private double current;

    public DecayingDoubleIterator(double init, DoubleStepper stepper) {
        this.stepper = stepper;
        this.current = init;
    }

    @Override
    public double nextDouble() {
        double now = current;
        current = stepper.step(current);
        return now;
    }

    @Override
    public boolean hasNext() {
        return true;
    }

}
