/*
 * Merges BundleEventListener and ResultCallback9 into one interface type and adds no members of
 * its own.
 */
package unnamed;

public interface AdEventCallback extends BundleEventListener, ResultCallback9 {
}
