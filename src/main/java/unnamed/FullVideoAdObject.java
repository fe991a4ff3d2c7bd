/*
 * An ad object whose listener type is fixed to AdInteractionListener.
 */
package unnamed;

public interface FullVideoAdObject extends AdObject<AdInteractionListener> {
}
