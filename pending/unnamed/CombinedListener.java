/*
 * One type extending both DataListener and RefreshLayoutBinder, adding no members of its own.
 */
package unnamed;

public interface CombinedListener extends DataListener, RefreshLayoutBinder {
}
