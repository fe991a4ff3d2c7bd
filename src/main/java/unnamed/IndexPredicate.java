/*
 * Tests an int value together with its int index.
 */
package unnamed;

public interface IndexPredicate {
    boolean test(int index, int value);
}
