/*
 * Callback with two handlers, each receiving an EventPayload.
 */
package unnamed;

public interface DualEventCallback {

    void onPrimary(EventPayload payload);

    void onSecondary(EventPayload payload);
}
