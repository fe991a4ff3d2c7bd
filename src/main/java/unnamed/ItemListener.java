/*
 * Marker interface: an AdObject typed to BundleEventListener, adding nothing.
 */
package unnamed;

public interface ItemListener extends AdObject<BundleEventListener> {
}
