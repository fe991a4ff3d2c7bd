/*
 * Adds lookups by ad position id to the shared loader cache: checking for cached loaders, removing
 * one, and fetching one or several loaders given two optional priority strings, an optional custom
 * loader and flags.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 按广告位类型分组的加载器缓存
 */
public interface AdCache extends AdCacheBase {
    String describeGroup(String positionId);

    boolean hasCached(String positionId, @Nullable String userId, @Nullable String adType);

    void removeLoader2(String positionId, AdLoader ad);

    AdLoader[] loadLoaders(String positionId, @Nullable String priority1, @Nullable String priority2,
                           @Nullable AdLoader customPriority, boolean withCustom);

    AdLoader fetchLoader(String positionId, @Nullable String priority1, @Nullable String priority2,
                         @Nullable AdLoader customPriority, boolean withCustom, boolean fallback);

    AdLoader fetchLoaderSimple(String positionId, @Nullable String priority1, @Nullable String priority2);

    AdLoader fetchLoaderWithFlag(String positionId, @Nullable String priority1, @Nullable String priority2, boolean flag);

    boolean containsEntry(String positionId, String positionItemId);
}
