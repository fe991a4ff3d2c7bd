/*
 * Callback for an action: it receives a blocked-or-not result, or continues the action.
 */
package unnamed;

public interface ActionRequest {

    void onResult(boolean blocked);

    void proceed();
}
