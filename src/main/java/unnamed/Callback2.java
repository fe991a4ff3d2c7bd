/*
 * Receives either a plain string message or a RemoteConfig object from the code that holds it.
 */
package unnamed;

public interface Callback2 {
    void onMessage(String message);

    void onEvent(RemoteConfig configObject);
}
