/*
 * Declares a cache of AdLoader objects keyed by slot id, extending AdCacheBase with store, lookup,
 * replace, remove and take operations. Several lookups take flags about a sub-list, and getLoaders
 * also accepts an optional loader passed alongside the slot id.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderCache3 extends AdCacheBase {

    String DEFAULT_SLOT = StringDecoder.decode(new byte[]{}, new byte[]{});

    int getLoaderIndex(String slotId, boolean ensureList);

    void putLoader(String slotId, AdLoader loader);

    AdLoader getLoader(String slotId);

    boolean hasLoader(String slotId);

    AdLoader[] getLoaders(String slotId, @Nullable AdLoader priorityLoader, boolean includeSubList);

    void removeLoader(String slotId);

    void replaceLoader(String slotId, AdLoader loader);

    AdLoader getOrCreateLoader(String slotId, @Nullable AdLoader loader, boolean allowSubList, boolean forceInsertMain);

    AdLoader takeLoader(String slotId, boolean allowSubList);
}
