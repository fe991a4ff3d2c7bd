/*
 * Tests a primitive double and answers true or false without boxing.
 */
package unnamed;

public interface DoublePredicate {
    boolean test(double value);
}
