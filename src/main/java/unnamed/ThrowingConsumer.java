/*
 * Callback that takes an int and may throw the checked exception E.
 */
package unnamed;

public interface ThrowingConsumer<E extends Throwable> {
    void accept(int value) throws E;
}
