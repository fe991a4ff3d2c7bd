/*
 * Marker interface adding no members to AdObject over AdShowListener.
 */
package unnamed;

public interface ResponseCallback extends AdObject<AdShowListener> {
}
