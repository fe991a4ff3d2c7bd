/*
 * Abstract named entry with an optional Runnable callback field; the name is fixed at
 * construction.
 */
package unnamed;

public abstract class CacheEntry {
    public final String name;
    public Runnable callback = null;

    public final String getName() {
        return this.name;
    }

    public CacheEntry(String name) {
        this.name = name;
    }

    /**
     * The order flag only logs a warning when true and changes nothing else.
     */
    public CacheEntry(String name, boolean order) {
        this.name = name;
        if (order) {
            FileDownloadLogger.warn(this, "do not handle ORDER any more, %s", name);
        }
    }
}
