/*
 * Abstract filter whose accept reports whether a given CacheEntry passes.
 */
package unnamed;

public abstract class ClassHolder {
    public abstract boolean accept(CacheEntry entry);
}
