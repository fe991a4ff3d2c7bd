/*
 * A single-argument test on a value of type T, with no index.
 */
package unnamed;

public interface Predicate3<T> {
    boolean test(T value);
}
