/*
 * Supplies one shared JsonCallback whose handler ignores every JSONObject it receives.
 */
package unnamed;

import org.json.JSONObject;

public class NoOpJsonHandler implements JsonCallback {
    private NoOpJsonHandler() {
    }

    public static NoOpJsonHandler getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public void onJsonReceived(JSONObject json) {
    }

    /**
     * Keeping the instance in a nested class delays its creation until getInstance first loads
     * InstanceHolder, and class initialization runs only once.
     */
    public static class InstanceHolder {
        private static final NoOpJsonHandler INSTANCE = new NoOpJsonHandler();

        private InstanceHolder() {
        }

        public static NoOpJsonHandler getInstance() {
            return INSTANCE;
        }
    }
}
