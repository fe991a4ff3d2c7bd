/*
 * A two-argument function: apply maps a first and a second value to one result.
 */
package unnamed;

public interface BiFunction<T, U, R> {
    R apply(T first, U second);
}
