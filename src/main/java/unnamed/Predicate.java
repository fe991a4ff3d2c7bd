/*
 * A test that also gets the element's index, for index-aware filtering.
 */
package unnamed;

public interface Predicate<T> {
    boolean test(int index, T value);
}
