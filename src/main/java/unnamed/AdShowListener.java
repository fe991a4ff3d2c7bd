/*
 * Declares no members of its own; it only narrows AdEventListener into a separate type.
 */
package unnamed;

public interface AdShowListener extends AdEventListener {}
