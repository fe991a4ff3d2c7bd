package unnamed;

import java.util.HashMap;

/** Told by {@link CacheManager} when a refresh has sorted the cached loaders (written from that one call). */
public interface CacheListener {
    /**
     * Called after a refresh has sorted the loaders, with the map that refresh built.
     */
    void onCacheRefreshed(HashMap<Integer, AdLoaderEntry> loaders);
}
