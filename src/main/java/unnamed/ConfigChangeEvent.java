/*
 * Immutable event carrying one enabled flag fixed at construction.
 */
package unnamed;

public class ConfigChangeEvent {
    public final boolean enabled;

    public ConfigChangeEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
