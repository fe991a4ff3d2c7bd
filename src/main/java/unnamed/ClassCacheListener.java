/*
 * Contract for registering and checking class names per injection key, and for testing or clearing
 * cache entries.
 */
package unnamed;

public interface ClassCacheListener {

    boolean registerClassName(String injectionKey, ClassHolder bindClassCallback);

    boolean containsClassName(String injectionKey, ClassHolder bindClassCallback);

    boolean hasEntry(CacheEntry cacheEntry);

    void clearEntry(CacheEntry entry);
}
