/*
 * A boolean handler paired with a readiness check.
 */
package unnamed;

public interface Switchable {
    boolean handle(boolean value);

    boolean isReady();
}
