/*
 * Specializes AdUnit to AdItem item types without adding members.
 */
package unnamed;

public interface AdSourceBase<T extends AdItem> extends AdUnit<T> {
}
