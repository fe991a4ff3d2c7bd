package unnamed;

/**
 * Callback interface extending BaseAdEventCallbacks without adding methods.
 */
public interface AdEventCallbacks extends BaseAdEventCallbacks {
}
