/*
 * Callback with no payload: one method signals success and the other failure.
 */
package unnamed;

public interface ResultCallback4 {
    void success();

    void error();

}
