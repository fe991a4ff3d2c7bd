/*
 * Callback interface with one method, onClose, so it can be implemented with a lambda.
 */
package unnamed;

public interface CloseListener {
    void onClose();
}
