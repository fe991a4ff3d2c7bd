/*
 * Declares next and isLast, both returning a boolean, and reset, which returns nothing.
 */
package unnamed;

public interface Track2 {
    boolean isLast();

    boolean next();

    void reset();
}
