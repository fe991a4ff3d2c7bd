/*
 * Tests a double value together with its int index.
 */
package unnamed;

public interface IndexedDoubleFilter {
    boolean test(int index, double value);
}
