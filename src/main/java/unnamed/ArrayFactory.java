/*
 * Turns a single int into a result of type R.
 */
package unnamed;

public interface ArrayFactory<R> {
    R apply(int value);
}
