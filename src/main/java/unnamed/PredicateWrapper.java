/*
 * Adapts a Filter callback to the inherited accept check on CacheEntry objects: accept delegates
 * to the stored filter and rejects every entry when the filter is null.
 */
package unnamed;

public class PredicateWrapper extends ClassHolder {
    private final Filter filter;

    public interface Filter {
        boolean accepts(CacheEntry entry);
    }

    public PredicateWrapper(Filter filter) {
        this.filter = filter;
    }

    @Override
    public boolean accept(CacheEntry entry) {
        Filter current = this.filter;
        if (current == null || !current.accepts(entry)) {
            return false;
        }
        return true;
    }
}
